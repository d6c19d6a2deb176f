package com.valtevo.ghana.retailerapp;

import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSReplayResponse;
import com.zj.usbsdk.UsbController;

import org.junit.Test;
import org.robolectric.annotation.Config;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cancel and replay of a ticket from the main menu's ticket number entry. */
public class CancelReplayTest extends AppTest {

    @Test
    public void cancelTicketRestoresBalance() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        String tsn = sell(main);

        // The dashed serial here and the plain one at the second cancel both reach the same
        // ticket.
        enterTsn(main, Utilities.formatDashTSN(tsn), R.id.btcancel);
        awaitDialog(Translation.enCancelSuccess);
        assertEquals(LotteryServer.CANCELLED, server.getTicket(tsn).status);
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        // The limit is held in hundredths, so a remaining 150000 shows as 1,500.00.
        assertEquals(String.format("%,.2f", limit / 100.0), text(main, R.id.txtbalance));

        enterTsn(main, tsn, R.id.btcancel);
        // A second cancel is refused and gives back nothing more.
        awaitDialog("TICKET ALREADY CANCELLED");
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));

        // Five digits are rejected with the invalid serial dialog.
        enterTsn(main, "12345", R.id.btreplay);
        awaitDialog(Translation.enInvalidTSN);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void replayAndRefundReceiptsOnPc() {
        MainActivity main = signOn();
        String tsn = sell(main);

        // The landscape qualifiers make the app print to the USB printer, read back through
        // usbText.
        enterTsn(main, tsn, R.id.btreplay);
        await(() -> usbText().contains("Sale Time  :"));
        String replay = usbText();
        assertTrue(replay, replay.contains("BET RECEIPT\n") && replay.contains(tsn + "\n") && replay.contains("1:  11, 22, 33\n")
                && replay.contains("Total Stake:"));

        // Cleared so the refund receipt is checked on its own.
        UsbController.sent.reset();
        enterTsn(main, tsn, R.id.btcancel);
        awaitDialog(Translation.enCancelSuccess);
        String refund = usbText();
        assertTrue(refund, refund.contains(Translation.enCancelReceipt + "\n") && refund.contains(Utilities.formatDashTSN(tsn) + "\n")
                && refund.contains("Refund Amount:GHS 2.00\n"));
        assertEquals(LotteryServer.CANCELLED, server.getTicket(tsn).status);
    }

    @Test
    public void replayResponseReadsItsHeader() {
        MainActivity main = signOn();
        String tsn = sell(main);
        Reply reply = new Reply(main);
        Connector connector = Connector.getConnectorInstance();
        connector.setContext(reply);
        // Reply stands in for the screen and keeps the response the Connector hands back.
        connector.processReplayRequest(R.id.btreplay, tsn);
        await(() -> reply.response != null);

        WSHeaderMessage header = ((WSReplayResponse) reply.response).headerMsg;
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), header.sourceId);
    }

    /** Sells a Keno spot-3 ticket of 2.00 on 11, 22 and 33, clear of a draw: a ticket is cancelled only before its draw. */
    private String sell(MainActivity main) {
        // A sale within 10 seconds of a draw waits for it, so the cancel still comes before the
        // ticket's draw.
        clearOfKenoDraw(10_000);
        return sellKenoThroughConnector(main, 3, 2, new byte[] {11, 22, 33}).ticketSerialNumber;
    }
}
