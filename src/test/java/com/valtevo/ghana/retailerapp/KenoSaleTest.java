/*
 * Sells Keno tickets through the UI, using the self-pick screen, the quick-pick dialog, or the Pc
 * screen's own grid and keypad. Each sale test records the retailer's remaining limit, builds
 * lines and checks the running total after each change of draws or lines. It then reads the ticket
 * back from LotteryServer by its serial, checks the panels and the cost in hundredths, and finds
 * the receipt lines in the built-in printer's log or the USB output. Each sale ends with
 * assertSold against the limit less the cost, and a third test shows a stake the server refuses.
 */
package com.valtevo.ghana.retailerapp;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.valtevo.ghana.retailerapp.retailerapp.KenoSelfPick;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.zcs.sdk.Printer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Selling Keno tickets from the main menu's Keno button on the handheld and the Pc screens. */
public class KenoSaleTest extends AppTest {

    @Test
    public void handheldSellsSelfPickedSpotAndQuickPickedLines() {
        MainActivity main = signOn();
        // Taken before the sale, so assertSold can check that the limit fell by exactly the cost
        // in hundredths (600 is 6.00).
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoActivity sale = openKeno(main, SellKenoActivity.class);

        // Spot 3 on 5, 17 and 60 at 2.00; a fourth number is refused
        KenoSelfPick pick = openSelfPick(sale, KenoSelfPick.class);
        click(pick.findViewById(R.id.spot3));
        // The numbers are tapped out of order, yet the ticket expects 5, 17, 60 ascending. The
        // fourth tap, 33, is the one refused under spot 3.
        tap(pick, 60, 5, 17, 33);
        assertEquals("More than 3 Numbers", ShadowToast.getTextOfLatestToast());
        ((EditText) pick.findViewById(R.id.betamount)).setText("2");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);

        // an emptied line count stays empty under the arrows
        click(sale.findViewById(R.id.lottoluckypick));
        // The quick-pick dialog is found by its fragment tag.
        DialogFragment quick = (DialogFragment) sale.getSupportFragmentManager().findFragmentByTag("Quick Pick");
        ((EditText) quick.getView().findViewById(R.id.spinnernumpanel)).setText("");
        click(quick.getView().findViewById(R.id.drawNumberUp));
        click(quick.getView().findViewById(R.id.drawNumberDown));
        // Up and down on an emptied field must leave it empty rather than fill in a number.
        assertEquals("", ((EditText) quick.getView().findViewById(R.id.spinnernumpanel)).getText().toString());
        click(quick.getView().findViewById(R.id.btcancel));
        // Runs pending main-thread work so the cancelled dialog is gone before the next quick pick
        // opens.
        idle();

        // two quick-picked spot 4 lines at 1.00, over two draws, then the last line deleted
        kenoQuickPick(sale, R.id.spot4, "2", "1");
        // One draw: 2.00 + 1.00 + 1.00 = 4.00.
        assertEquals("4.00", text(sale, R.id.totalsalelotto));
        click(sale.findViewById(R.id.drawNumberUp));
        // Two draws double it: 4.00 × 2 = 8.00.
        assertEquals("8.00", text(sale, R.id.totalsalelotto));
        deleteLine(sale, 2);
        // Deleting index 2 removes the second quick-picked line, leaving (2.00 + 1.00) × 2 = 6.00.
        assertEquals("6.00", text(sale, R.id.totalsalelotto));

        String tsn = submitHandheld(sale);
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(600, ticket.cost);
        LotteryServer.Panel self = ticket.panels.get(0);
        assertEquals(3, self.spot);
        assertArrayEquals(new int[]{5, 17, 60}, self.numbers);
        // The 2.00 stake goes to the server as multiplier 2.
        assertEquals(2, self.multiplier);
        LotteryServer.Panel lucky = ticket.panels.get(1);
        assertEquals(1, lucky.luckyPick);
        // Quick-picked numbers are random, so only their count is fixed. The receipt line below is
        // built from the ticket's own numbers through dashed.
        assertEquals(4, lucky.numbers.length);
        String printed = String.join("\n", Printer.printed);
        // The draw line joins the first and last draw ids with a dash, and the amounts sit in
        // fixed-width columns.
        for (String line : Arrays.asList(tsn + "\n", "Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1) + "\n",
                "1 Spot3       GHS           2.00\n  05-17-60 ", "2 QP Spot4    GHS           1.00\n  " + dashed(lucky.numbers) + " ",
                "Total Stake:  GHS           6.00\n", "[QR " + tsn + "]")) {
            assertTrue(printed, printed.contains(line));
        }
        assertSold(sale, limit - 600);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSellsGridAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoPcActivity sale = openKeno(main, SellKenoPcActivity.class);
        // Submitting an empty basket is refused before any line exists.
        assertEmptyBasketRefused(sale);

        // Spot 2 on 8 and 80 at 3.00 on the screen's own grid and keypad; a decimal point typed
        // first reads as "0."
        click(sale.findViewById(R.id.spot2));
        tap(sale, 80, 8);
        click(sale.findViewById(R.id.key_dot));
        // A decimal point typed into an empty amount becomes "0.". The two backspaces below clear
        // both characters before 3 is typed.
        assertEquals("0.", text(sale, R.id.betamount));
        click(sale.findViewById(R.id.key_backspace));
        click(sale.findViewById(R.id.key_backspace));
        keypad(sale, "3");
        click(sale.findViewById(R.id.btAdd));
        // two quick-picked spot 5 lines at 1.00
        kenoQuickPick(sale, R.id.spot5, "2", "1");
        click(sale.findViewById(R.id.drawNumberUp));
        // (3.00 + 1.00 + 1.00) × 2 draws = 10.00.
        assertEquals("10.00", text(sale, R.id.totalsalelotto));
        // a deleted line leaves the rest times the draws
        deleteLine(sale, 2);
        // Deleting the third line leaves (3.00 + 1.00) × 2 = 8.00.
        assertEquals("8.00", text(sale, R.id.totalsalelotto));

        String tsn = submitOnPc(sale);
        // The text sent to the USB printer, searched below for the receipt lines.
        String sent = usbText();
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(800, ticket.cost);
        assertEquals(2, ticket.panels.size());
        assertEquals(2, ticket.panels.get(0).spot);
        assertArrayEquals(new int[]{8, 80}, ticket.panels.get(0).numbers);
        assertEquals(3, ticket.panels.get(0).multiplier);
        for (String line : Arrays.asList("Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1) + "\n",
                "1    Spot2     GHS  3.00\n  08-80 ", "2 QP Spot5     GHS  1.00\n  " + dashed(ticket.panels.get(1).numbers),
                "Total Stake:  GHS         8.00\n", "1P0" + tsn)) {
            assertTrue(sent, sent.contains(line));
        }
        assertSold(sale, limit - 800);
        // After the sale the draw count returns to 1.
        assertEquals("1", text(sale, R.id.spinnerdrawpanel));
    }

    @Test
    public void overLimitBetShowsTheServerMessage() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoActivity sale = openKeno(main, SellKenoActivity.class);
        KenoSelfPick pick = openSelfPick(sale, KenoSelfPick.class);
        tap(pick, 7);
        // a lone decimal point is no stake
        ((EditText) pick.findViewById(R.id.betamount)).setText(".");
        click(pick.findViewById(R.id.btspfin));
        assertEquals("Please input bet Amount", ShadowToast.getTextOfLatestToast());
        // 600,000.00 on one number: more than the retailer's credit
        ((EditText) pick.findViewById(R.id.betamount)).setText("600000");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);

        // The refusal dialog must show the server's error text.
        String text = dialogText(assertOverLimitRefused(sale, limit));
        assertTrue(text, text.contains("Error Message"));
    }

    /**
     * Zero-pads each number to two digits and joins them with dashes, so {5, 17, 60} gives
     * "05-17-60" and an empty array gives "".
     */
    private static String dashed(int[] numbers) {
        StringBuilder sb = new StringBuilder();
        // The dash is added only once the builder holds a number, so there is no leading dash.
        for (int n : numbers) sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02d", n));
        return sb.toString();
    }
}
