package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.retailerapp.KenoSelfPick;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.zcs.sdk.Printer;
import com.zj.usbsdk.UsbController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Selling Keno tickets from the main menu's Keno button on the handheld and the Pc screens. */
public class KenoSaleTest extends AppTest {
    private final List<Activity> saleScreens = new ArrayList<>();

    @Before
    public void emptyPrinters() {
        Printer.reset();
        UsbController.reset();
    }

    @After
    public void leaveBus() {
        // EventBus outlives the test: a sale screen left on it would take the next test's events.
        for (Activity screen : saleScreens) {
            if (GlobalBus.getEventBus().isRegistered(screen)) GlobalBus.getEventBus().unregister(screen);
        }
    }

    @Test
    public void handheldSellsSelfPickedSpotAndQuickPickedLines() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoActivity sale = openKeno(main, SellKenoActivity.class);

        // Spot 3 on 5, 17 and 60 at 2.00; a fourth number is refused
        KenoSelfPick pick = openSelfPick(sale);
        click(pick.findViewById(R.id.spot3));
        tap(pick, 60, 5, 17, 33);
        assertEquals("More than 3 Numbers", ShadowToast.getTextOfLatestToast());
        ((EditText) pick.findViewById(R.id.betamount)).setText("2");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);

        // one quick-picked spot 4 line at 1.00
        click(sale.findViewById(R.id.lottoluckypick));
        View quick = sale.getSupportFragmentManager().findFragmentByTag("Quick Pick").getView();
        click(quick.findViewById(R.id.spot4));
        ((EditText) quick.findViewById(R.id.spinnernumpanel)).setText("1");
        ((EditText) quick.findViewById(R.id.betamount)).setText("1");
        click(quick.findViewById(R.id.btok));
        assertEquals("3.00", ((TextView) sale.findViewById(R.id.totalsalelotto)).getText().toString());

        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        TextView total = sale.findViewById(R.id.totalsalelotto);
        await(() -> "0.0".equals(total.getText().toString()));
        String tsn = Printer.printed.get(0);
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(300, ticket.cost);
        LotteryServer.Panel self = ticket.panels.get(0);
        assertEquals(3, self.spot);
        assertArrayEquals(new int[]{5, 17, 60}, self.numbers);
        assertEquals(2, self.multiplier);
        LotteryServer.Panel lucky = ticket.panels.get(1);
        assertEquals(1, lucky.luckyPick);
        assertEquals(4, lucky.numbers.length);
        String printed = String.join("\n", Printer.printed);
        for (String line : Arrays.asList(tsn + "\n", "Draw       :" + ticket.drawIds.get(0) + "\n",
                "1 Spot3       GHS           2.00\n  05-17-60 ", "2 QP Spot4    GHS           1.00\n  " + dashed(lucky.numbers) + " ",
                "Total Stake:  GHS           3.00\n", "[QR " + tsn + "]")) {
            assertTrue(printed, printed.contains(line));
        }
        assertSold(sale, limit - 300);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSellsGridAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoPcActivity sale = openKeno(main, SellKenoPcActivity.class);

        click(sale.findViewById(R.id.btsubmit));
        String text = dialogText(awaitDialog("Choose your numbers first"));
        assertTrue(text, text.contains("Error Message"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));

        // Spot 2 on 8 and 80 at 3.00 on the screen's own grid and keypad
        click(sale.findViewById(R.id.spot2));
        tap(sale, 80, 8);
        keypad(sale, "3");
        click(sale.findViewById(R.id.btAdd));
        // two quick-picked spot 5 lines at 1.00
        click(sale.findViewById(R.id.lottoluckypick));
        View quick = sale.getSupportFragmentManager().findFragmentByTag("Quick Pick").getView();
        click(quick.findViewById(R.id.spot5));
        ((EditText) quick.findViewById(R.id.spinnernumpanel)).setText("2");
        ((EditText) quick.findViewById(R.id.betamount)).setText("1");
        click(quick.findViewById(R.id.btok));
        click(sale.findViewById(R.id.drawNumberUp));
        assertEquals("10.00", ((TextView) sale.findViewById(R.id.totalsalelotto)).getText().toString());

        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        awaitDialog("Printed successfully.");
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("BET RECEIPT"));
        String sent = new String(UsbController.sent.toByteArray(), StandardCharsets.US_ASCII);
        int title = sent.indexOf("\u001bE\u0001") + 3;
        String tsn = sent.substring(title, sent.indexOf('\n', title));
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(1000, ticket.cost);
        assertEquals(3, ticket.panels.size());
        assertEquals(2, ticket.panels.get(0).spot);
        assertArrayEquals(new int[]{8, 80}, ticket.panels.get(0).numbers);
        assertEquals(3, ticket.panels.get(0).multiplier);
        for (String line : Arrays.asList("Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1) + "\n",
                "1    Spot2     GHS  3.00\n  08-80 ", "2 QP Spot5     GHS  1.00\n  " + dashed(ticket.panels.get(1).numbers),
                "3 QP Spot5     GHS  1.00\n  " + dashed(ticket.panels.get(2).numbers), "Total Stake:  GHS        10.00\n", "1P0" + tsn)) {
            assertTrue(sent, sent.contains(line));
        }
        assertSold(sale, limit - 1000);
        assertEquals("1", ((TextView) sale.findViewById(R.id.spinnerdrawpanel)).getText().toString());
    }

    @Test
    public void overLimitBetShowsTheServerMessage() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellKenoActivity sale = openKeno(main, SellKenoActivity.class);
        KenoSelfPick pick = openSelfPick(sale);
        tap(pick, 7);
        // 600,000.00 on one number: more than the retailer's credit
        ((EditText) pick.findViewById(R.id.betamount)).setText("600000");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);

        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        String text = dialogText(awaitDialog("INSUFFICIENT CREDIT LIMIT"));
        assertTrue(text, text.contains("Error Message"));
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(1, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertTrue(Printer.printed.isEmpty());
    }

    private <T extends Activity> T openKeno(MainActivity main, Class<T> screen) {
        click(main.findViewById(R.id.btkeno));
        T sale = next(main, screen);
        saleScreens.add(sale);
        return sale;
    }

    private static KenoSelfPick openSelfPick(Activity sale) {
        click(sale.findViewById(R.id.lottoselfpick));
        Intent intent = nextIntent(sale);
        assertEquals(KenoSelfPick.class.getName(), intent.getComponent().getClassName());
        // Android tells the screen left behind that the user leaves it.
        ReflectionHelpers.callInstanceMethod(sale, "performUserLeaving");
        return Robolectric.buildActivity(KenoSelfPick.class, intent).setup().get();
    }

    /** Cancel closes the self-pick screen; the lines added there come back to the sale screen. */
    private static void closeSelfPick(Activity sale, KenoSelfPick pick) {
        click(pick.findViewById(R.id.btspcancel));
        assertTrue(pick.isFinishing());
        shadowOf(sale).receiveResult(shadowOf(sale).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
    }

    /** Taps numbers on the screen's number grid. */
    private static void tap(Activity screen, int... numbers) {
        GridView grid = screen.findViewById(R.id.gridView_Lotto);
        for (int n : numbers) {
            View cell = grid.getChildAt(n - 1 - grid.getFirstVisiblePosition());
            if (cell == null) cell = grid.getAdapter().getView(n - 1, null, grid);
            grid.performItemClick(cell, n - 1, n - 1);
            idle();
        }
    }

    private static String dashed(int[] numbers) {
        StringBuilder sb = new StringBuilder();
        for (int n : numbers) sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02d", n));
        return sb.toString();
    }

    /** The basket is empty and the balance the server's. */
    private void assertSold(Activity sale, long limit) {
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(0, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertEquals(String.format("%,.2f", limit / 100.0), ((TextView) sale.findViewById(R.id.blBalance)).getText().toString());
    }
}
