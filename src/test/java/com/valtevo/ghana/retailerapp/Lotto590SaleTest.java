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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

        String printed = String.join("\n", Printer.printed);
        assertTrue(printed, printed.startsWith(tsn + "\n"));
        assertTrue(printed, printed.contains("Name       :" + drawName));
        assertTrue(printed, printed.contains("Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1)));
        assertTrue(printed, printed.contains("07-45"));
        assertTrue(printed, printed.contains(String.format("%02d", qp)));
        assertTrue(printed, printed.contains("Total Stake:") && printed.contains("GHS") && printed.contains("6.00"));
        assertTrue(printed, printed.contains("[QR " + tsn + "]"));
        assertSold(sale, limit - 600);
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
