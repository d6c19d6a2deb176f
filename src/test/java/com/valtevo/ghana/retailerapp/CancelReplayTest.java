package com.valtevo.ghana.retailerapp;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.zj.usbsdk.UsbController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cancel and replay of a ticket from the main menu's ticket number entry. */
public class CancelReplayTest extends AppTest {

    @Before
    public void resetPrinter() {
        UsbController.reset();
    }

    @Test
    public void cancelTicketRestoresBalance() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        String tsn = sell(main);

        enterTsn(main, Utilities.formatDashTSN(tsn), R.id.btcancel);
        awaitDialog(Translation.enCancelSuccess);
        assertEquals(LotteryServer.CANCELLED, server.getTicket(tsn).status);
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(String.format("%,.2f", limit / 100.0), ((TextView) main.findViewById(R.id.txtbalance)).getText().toString());

        enterTsn(main, tsn, R.id.btcancel);
        awaitDialog("TICKET ALREADY CANCELLED");
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));

        enterTsn(main, "12345", R.id.btreplay);
        awaitDialog(Translation.enInvalidTSN);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void replayAndRefundReceiptsOnPc() {
        MainActivity main = signOn();
        String tsn = sell(main);

        enterTsn(main, tsn, R.id.btreplay);
        await(() -> sent().contains("Sale Time  :"));
        String replay = sent();
        assertTrue(replay, replay.contains("BET RECEIPT\n") && replay.contains(tsn + "\n") && replay.contains("1:  11, 22, 33\n")
                && replay.contains("Total Stake:"));

        UsbController.sent.reset();
        enterTsn(main, tsn, R.id.btcancel);
        awaitDialog(Translation.enCancelSuccess);
        String refund = sent();
        assertTrue(refund, refund.contains(Translation.enCancelReceipt + "\n") && refund.contains(Utilities.formatDashTSN(tsn) + "\n")
                && refund.contains("Refund Amount:GHS 2.00\n"));
        assertEquals(LotteryServer.CANCELLED, server.getTicket(tsn).status);
    }

    private static String sent() {
        return new String(UsbController.sent.toByteArray(), StandardCharsets.US_ASCII);
    }

    private static void enterTsn(MainActivity main, String tsn, int button) {
        ((EditText) main.findViewById(R.id.txttsn)).setText(tsn);
        click(main.findViewById(button));
    }

    /**
     * Sells a Keno spot-3 ticket of 2.00 through the app's Keno sale request (the session MainActivity
     * set on the Connector). Keno draws every 5 minutes and a ticket is cancelled only before its
     * draw: a sale in the last seconds before a draw waits for the draw to pass.
     */
    private String sell(MainActivity main) {
        long toDraw = 300_000 - System.currentTimeMillis() % 300_000;
        if (toDraw < 10_000) {
            try {
                Thread.sleep(toDraw + 100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        KenoSale sale = new KenoSale(main);
        KenoRequestPanelData panel = new KenoRequestPanelData();
        panel.spotPlayed = 3;
        panel.betMultiplier = 2;
        panel.numberOfMarks = 3;
        panel.matrix1 = new byte[] {11, 22, 33};
        ArrayList<KenoRequestPanelData> panels = new ArrayList<>();
        panels.add(panel);
        Connector connector = Connector.getConnectorInstance();
        connector.setContext(sale);
        connector.processKenoBetRequest(R.id.btsubmit, WSMessageFactory.createWSKenoRequest(2, 1, 1, 0, panels));
        await(() -> sale.response != null);
        return sale.response.ticketSerialNumber;
    }

    private static class KenoSale extends ContextWrapper implements IWSResponse {
        WSKenoGameResponse response;

        KenoSale(Context base) {
            super(base);
        }

        @Override
        public void onResponseReceived(int requestId, Context ctx, WSResponseMessage rMessage) {
            response = (WSKenoGameResponse) rMessage;
        }

        @Override
        public void onErrorResponseReceived(int requestId, Context ctx, WSErrorResponse rMessage) {
            throw new AssertionError(rMessage.message);
        }
    }
}
