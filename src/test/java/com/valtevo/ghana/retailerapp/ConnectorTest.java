package com.valtevo.ghana.retailerapp;

import android.content.Intent;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests through Connector and the SOAP client: a parsed login, a server fault, an unreachable server. */
public class ConnectorTest extends AppTest {

    @Test
    public void loginResponseIsParsedIntoDrawListsAndMainMenuExtras() {
        Translation.unitN590 = 0;
        Translation.unitKeno = 0;
        Translation.drawListsMorn = null;
        Translation.drawListsAfter = null;
        Translation.drawListsEve = null;

        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);
        Intent intent = nextIntent(login);

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), intent.getStringExtra("sourceId"));
        assertEquals(17, intent.getIntExtra("channelId", 0));
        assertEquals(1, intent.getIntExtra("momoEnabled", 0));
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), Utilities.getRetailerId(app));
        // gameData: 5/90 and Keno cost 100 hundredths each.
        assertEquals(1.0, Translation.unitN590, 0);
        assertEquals(1.0, Translation.unitKeno, 0);
        assertEquals("ACCRA CENTRAL DISTRIBUTORS", Translation.distributorName);
        assertEquals("GHS", Translation.currencyName);

        // Six 5/90 draws at 10:00, 13:30 and 19:15: two in each slot, numbered in the server's order.
        assertSlot(Translation.drawListsMorn, " AM");
        assertSlot(Translation.drawListsAfter, " PM");
        assertSlot(Translation.drawListsEve, " PM");
        for (DetailDrawList d : Translation.drawListsAfter) {
            assertEquals("NOON RUSH", d.drawName);
            assertEquals(R.drawable.noon, d.imageResId.intValue());
        }
    }

    private static void assertSlot(List<DetailDrawList> draws, String period) {
        assertEquals(2, draws.size());
        for (DetailDrawList d : draws) {
            assertTrue(d.drawTime, d.drawTime.endsWith(period));
        }
        assertEquals(3, draws.get(1).advanceDraw - draws.get(0).advanceDraw);
    }

    @Test
    public void serverFaultShowsItsMessage() {
        LoginActivity login = startLogin();
        enterSignOn(login, ID, "9999");

        awaitDialog("INVALID OPERATOR ID OR PASSWORD");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void closedPortShowsServerUnreachable() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        pointAt(closed);
        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);

        awaitDialog("Server Unreachable");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
