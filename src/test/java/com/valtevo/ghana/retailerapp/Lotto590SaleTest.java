package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.retailerapp.LottoSelfPick;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoPcActivity;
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

/** Selling 5/90 tickets from the main menu's draw buttons on the handheld and the Pc screens. */
public class Lotto590SaleTest extends AppTest {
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
    public void handheldSellsSelfPickedAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellLottoActivity sale = openFirstMorningDraw(main, SellLottoActivity.class);
        String drawName = ((TextView) sale.findViewById(R.id.bltitle)).getText().toString();

        // Direct 2 (the self-pick screen opens on it) on 7 and 45 at 2.00
        LottoSelfPick pick = openSelfPick(sale);
        tap(pick, 45, 7);
        ((EditText) pick.findViewById(R.id.betamount)).setText("2");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);
        quickPickOneLine(sale);
        assertEquals(2, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        click(sale.findViewById(R.id.drawNumberUp));

        String tsn = submit(sale);
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(600, ticket.cost);
        assertEquals(1, ticket.panels.get(0).betType);
        assertArrayEquals(new int[]{7, 45}, ticket.panels.get(0).numbers);
        assertEquals(2, ticket.panels.get(0).multiplier);
        assertEquals(1, ticket.panels.get(1).luckyPick);
        assertEquals(1, ticket.panels.get(1).numbers.length);
        int qp = ticket.panels.get(1).numbers[0];

        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(Arrays.asList(
                tsn, drawName, "Name       :" + drawName, "Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1),
                "1 Direct-2    GHS           2.00\n  07-45", String.format("2 QP First-1    GHS           1.00\n  %02d", qp),
                "Total Stake:  GHS           6.00", "[QR " + tsn + "]")));
        assertSold(sale, limit - 600);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSellsPermAgainstAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellLottoPcActivity sale = openFirstMorningDraw(main, SellLottoPcActivity.class);
        String drawName = ((TextView) sale.findViewById(R.id.bltitle)).getText().toString();

        // Perm-Against on the screen's own grid: banker 3 against 10 and 20, 1.00 a line
        click(sale.findViewById(R.id.permagaist));
        tap(sale, 3);
        click(sale.findViewById(R.id.agaistNum));
        tap(sale, 20, 10);
        keypad(sale, "1");
        click(sale.findViewById(R.id.btAdd));
        quickPickOneLine(sale);
        assertEquals("3.00", ((TextView) sale.findViewById(R.id.totalsalelotto)).getText().toString());
        click(sale.findViewById(R.id.drawNumberUp));

        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        awaitDialog("Printed successfully.");
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("BET RECEIPT"));
        String sent = new String(UsbController.sent.toByteArray(), StandardCharsets.US_ASCII);
        int title = sent.indexOf("\u001bE\u0001") + 3;
        String tsn = sent.substring(title, sent.indexOf('\n', title));
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(600, ticket.cost);
        LotteryServer.Panel perm = ticket.panels.get(0);
        assertEquals(6, perm.betType);
        assertArrayEquals(new int[]{3}, perm.numbers);
        assertArrayEquals(new int[]{10, 20}, perm.against);
        assertEquals(2, perm.combinations);
        assertEquals(1, ticket.panels.get(1).luckyPick);
        String qp = String.format("%02d", ticket.panels.get(1).numbers[0]);
        for (String line : Arrays.asList("Name       :" + drawName, "Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1),
                "1 Perm Against  GHS        2.00\n   03 ", "\n   10-20 ", "2 First-1      GHS        1.00\n   " + qp + " ",
                "Total Stake:  GHS         6.00\n", "1P0" + tsn)) {
            assertTrue(sent, sent.contains(line));
        }
        assertSold(sale, limit - 600);
    }

    @Test
    public void refusedBetsShowTheirMessages() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellLottoActivity sale = openFirstMorningDraw(main, SellLottoActivity.class);

        click(sale.findViewById(R.id.btsubmit));
        String text = dialogText(awaitDialog("Choose your numbers first"));
        assertTrue(text, text.contains("Error Message"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));

        // Perm 2 on five numbers: ten lines
        LottoSelfPick pick = openSelfPick(sale);
        click(pick.findViewById(R.id.perm2));
        tap(pick, 1, 2, 3, 4, 5);
        click(pick.findViewById(R.id.btspfin));
        assertEquals("Please input bet Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) pick.findViewById(R.id.betamount)).setText("99999");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);
        assertEquals("999,990.00", ((TextView) sale.findViewById(R.id.totalsalelotto)).getText().toString());

        // 999,990.00 is more than the retailer's credit
        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        awaitDialog("INSUFFICIENT CREDIT LIMIT");
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(1, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertTrue(Printer.printed.isEmpty());
    }

    /** Opens the first morning draw of the main menu. */
    private <T extends SellLottoPcActivity> T openFirstMorningDraw(MainActivity main, Class<T> screen) {
        RecyclerView morning = main.findViewById(R.id.recycler_morning);
        if (morning.getChildCount() == 0) {
            morning.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            morning.layout(0, 0, 1080, morning.getMeasuredHeight());
        }
        click(morning.getChildAt(0).findViewById(R.id.imageButton));
        T sale = next(main, screen);
        saleScreens.add(sale);
        return sale;
    }

    private static LottoSelfPick openSelfPick(SellLottoPcActivity sale) {
        click(sale.findViewById(R.id.lottoselfpick));
        Intent intent = nextIntent(sale);
        assertEquals(LottoSelfPick.class.getName(), intent.getComponent().getClassName());
        // Android tells the screen left behind that the user leaves it.
        ReflectionHelpers.callInstanceMethod(sale, "performUserLeaving");
        return Robolectric.buildActivity(LottoSelfPick.class, intent).setup().get();
    }

    /** Cancel closes the self-pick screen; the lines added there come back to the sale screen. */
    private static void closeSelfPick(SellLottoPcActivity sale, LottoSelfPick pick) {
        click(pick.findViewById(R.id.btspcancel));
        assertTrue(pick.isFinishing());
        shadowOf(sale).receiveResult(shadowOf(sale).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
    }

    private static void quickPickOneLine(SellLottoPcActivity sale) {
        click(sale.findViewById(R.id.lottoluckypick));
        DialogFragment quick = (DialogFragment) sale.getSupportFragmentManager().findFragmentByTag("Quick Pick");
        ((EditText) quick.getView().findViewById(R.id.spinnernumpanel)).setText("1");
        click(quick.getView().findViewById(R.id.btok));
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

    /** Submits and confirms the basket; returns the serial of the ticket sold. */
    private String submit(SellLottoPcActivity sale) {
        int before = Printer.printed.size();
        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        TextView total = sale.findViewById(R.id.totalsalelotto);
        await(() -> "0.0".equals(total.getText().toString()));
        return Printer.printed.get(before);
    }

    /** The basket is empty, the draw count back to 1 and the balance the server's. */
    private void assertSold(SellLottoPcActivity sale, long limit) {
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(0, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertEquals("1", ((TextView) sale.findViewById(R.id.drawNumber)).getText().toString());
        assertEquals(String.format("%,.2f", limit / 100.0), ((TextView) sale.findViewById(R.id.blBalance)).getText().toString());
    }
}
