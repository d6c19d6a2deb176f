/*
 * Tests the app's SOAP requests against the LotteryServer test server. The first test signs on and
 * checks that the login reply fills Translation's static units, names and draw lists, and passes
 * the session to MainActivity through the intent extras. The second builds response panels from
 * hand-made SoapObjects and reads them back through ksoap2's KvmSerializable calls. The last two
 * show a server fault and a port with nothing listening, and each ends on a dialog with no new
 * screen started.
 */
package com.valtevo.ghana.retailerapp;

import android.content.Intent;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;
import com.valtevo.ghana.retailerapp.wsdl.ExtendedSoapSerializationEnvelope;
import com.valtevo.ghana.retailerapp.wsdl.KenoResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.N590ResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.Pick5ResponsePanelData;

import org.junit.Test;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.net.ServerSocket;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests through Connector and the SOAP client: a parsed login, response panels written back, a server fault, an unreachable server. */
public class ConnectorTest extends AppTest {

    @Test
    public void loginResponseIsParsedIntoDrawListsAndMainMenuExtras() {
        // Translation's fields are static and outlive a test, so they are cleared first. A value
        // of 1.0 or a draw list left over from an earlier sign-on would otherwise let the
        // assertions below pass without the login reply being parsed.
        Translation.unitN590 = 0;
        Translation.unitKeno = 0;
        Translation.drawListsMorn = null;
        Translation.drawListsAfter = null;
        Translation.drawListsEve = null;

        // Signs on with the known ID and PIN. nextIntent yields the intent the login screen
        // started, which must target MainActivity and carry the session.
        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);
        Intent intent = nextIntent(login);

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), intent.getStringExtra("sourceId"));
        // The extras are read with a default of 0, so a missing channelId or momoEnabled fails
        // instead of passing unnoticed.
        assertEquals(17, intent.getIntExtra("channelId", 0));
        assertEquals(1, intent.getIntExtra("momoEnabled", 0));
        // The retailer id must also be stored through Utilities, not only passed in the intent.
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), Utilities.getRetailerId(app));
        // gameData: 5/90 and Keno cost 100 hundredths each.
        assertEquals(1.0, Translation.unitN590, 0);
        // A delta of 0 demands exact equality, which 100 / 100 = 1.0 meets in double arithmetic.
        assertEquals(1.0, Translation.unitKeno, 0);
        assertEquals("ACCRA CENTRAL DISTRIBUTORS", Translation.distributorName);
        assertEquals("GHS", Translation.currencyName);

        // Six 5/90 draws at 10:00, 13:30 and 19:15: two in each slot, numbered in the server's order.
        assertSlot(Translation.drawListsMorn, " AM");
        // The afternoon and evening slots both end in " PM", so the suffix alone cannot tell them
        // apart. The name and image checks below pin the afternoon list.
        assertSlot(Translation.drawListsAfter, " PM");
        assertSlot(Translation.drawListsEve, " PM");
        for (DetailDrawList d : Translation.drawListsAfter) {
            assertEquals("NOON RUSH", d.drawName);
            // imageResId is a boxed Integer, unboxed here, and every afternoon draw must use the
            // noon drawable.
            assertEquals(R.drawable.noon, d.imageResId.intValue());
        }
    }

    /**
     * Each slot must hold exactly two draws, each with the given suffix, and the second's
     * advanceDraw must be three above the first. That gap fits six draws numbered in order over
     * three times, such as the first and fourth at 10:00.
     */
    private static void assertSlot(List<DetailDrawList> draws, String period) {
        assertEquals(2, draws.size());
        for (DetailDrawList d : draws) {
            // The draw time is the failure message, so a wrong slot shows the time that landed
            // there.
            assertTrue(d.drawTime, d.drawTime.endsWith(period));
        }
        assertEquals(3, draws.get(1).advanceDraw - draws.get(0).advanceDraw);
    }

    /** A response panel writes back, each under its own name, every field that it reads. */
    @Test
    public void responsePanelsWriteBackTheFieldsTheyRead() {
        // One envelope is shared by all three panel constructors, which take it alongside the
        // SoapObject.
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        // The expected strings follow written's index order, so they fix both the property names
        // and their order. Values print as the types the panels hold: "2.5" and "2.0" keep a
        // decimal point, while Pick5's "200" does not.
        assertEquals("{spotPlayed=3, luckyPickFlag=1, betMultiplier=2, betMultiplierSideBet=4, numberOfMarks=3, betCost=2.5}",
                written(new KenoResponsePanelData(panel("spotPlayed", "3", "luckyPickFlag", "1", "betMultiplier", "2",
                        "betMultiplierSideBet", "4", "numberOfMarks", "3", "betCost", "2.5"), envelope)));
        assertEquals("{betType=1, machineNumbers=0, luckyPickFlag=0, noOfBetCombinations=1, betMultiplier=2, numberOfNumbers=2, betCost=2.0}",
                written(new N590ResponsePanelData(panel("betType", "1", "machineNumbers", "0", "luckyPickFlag", "0",
                        "noOfBetCombinations", "1", "betMultiplier", "2", "numberOfNumbers", "2", "betCost", "2.0"), envelope)));
        // Pick5 is given only three fields. The others are expected back as 0, not skipped as
        // NullSkip.
        Pick5ResponsePanelData pick5 = new Pick5ResponsePanelData(panel("selection", "7", "betCost", "200", "betMultiplier", "2"), envelope);
        assertEquals(2, pick5.betMultiplier.intValue());
        // The written order differs from the input order: selection, then the defaulted fields,
        // then betCost and betMultiplier.
        assertEquals("{selection=7, betType=0, betType5D=0, betTypeF2=0, betTypeF3=0, betTypeF4=0, luckyPickFlag=0, betStatus=0, betCost=200,"
                + " betMultiplier=2}", written(pick5));
    }

    /**
     * Builds a SoapObject from alternating names and values, each value wrapped as a SoapPrimitive
     * under its own name. For example, ("selection", "7") gives one property selection = "7". An
     * odd-length argument throws on the last name.
     */
    private static SoapObject panel(String... namesAndValues) {
        SoapObject panel = new SoapObject("", "panel");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            PropertyInfo info = new PropertyInfo();
            info.name = namesAndValues[i];
            // Values stay strings inside SoapPrimitive, so each panel constructor must convert
            // them itself.
            info.setValue(new SoapPrimitive("", info.name, namesAndValues[i + 1]));
            panel.addProperty(info);
        }
        return panel;
    }

    /** What ksoap2 writes for an object: each index's name with its value, leaving out NullSkip values. */
    private static String written(KvmSerializable object) {
        // LinkedHashMap keeps index order, so toString produces the same order the expected
        // strings spell out.
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            // An empty Hashtable fills the properties parameter of the ksoap2 signature; only
            // info.name is read back.
            object.getPropertyInfo(i, new Hashtable(), info);
            Object value = object.getProperty(i);
            // Compared by identity, since NullSkip is one shared marker object.
            if (value != SoapPrimitive.NullSkip) {
                fields.put(info.name, value);
            }
        }
        return fields.toString();
    }

    @Test
    public void serverFaultShowsItsMessage() {
        LoginActivity login = startLogin();
        // The wrong PIN "9999" makes the server answer with a fault, whose text must reach the
        // dialog.
        enterSignOn(login, ID, "9999");

        awaitDialog("INVALID OPERATOR ID OR PASSWORD");
        // No started activity means the sign-on stopped on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void closedPortShowsServerUnreachable() throws Exception {
        // Binding port 0 takes a free port, and closing the socket at once leaves a port with
        // nothing listening, so the connection is refused.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Pointed at the closed port before the login screen starts, so the sign-on request goes
        // there.
        pointAt(closed);
        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);

        awaitDialog("Server Unreachable");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
