/*
 * Sells 5/90 tickets on the first morning draw of the main menu, on the handheld screen and on the
 * Pc screen with its own grid and keypad. Lines come from the self-pick screen, the Pc grid or the
 * quick-pick dialog. After each change of lines or draws, the total is checked as the sum of the
 * lines times the number of draws. The sale tests submit, read the ticket back from LotteryServer,
 * compare its bet types, numbers, multipliers and cost in hundredths, and find the receipt in the
 * printer log or USB output. Other tests cover refused stakes and the basket's maxPanel590 line
 * cap.
 */
package com.valtevo.ghana.retailerapp;

import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.valtevo.ghana.retailerapp.retailerapp.LottoSelfPick;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoPcActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.zcs.sdk.Printer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Selling 5/90 tickets from the main menu's draw buttons on the handheld and the Pc screens. */
public class Lotto590SaleTest extends AppTest {

    @Test
    public void handheldSellsSelfPickedAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        // The draw name on the title is kept to match the receipt's name lines.
        SellLottoActivity sale = openFirstMorningDraw(main, SellLottoActivity.class);
        String drawName = text(sale, R.id.bltitle);

        // Direct 2 (the self-pick screen opens on it) on 7 and 45 at 2.00
        LottoSelfPick pick = openSelfPick(sale, LottoSelfPick.class);
        // Tapped as 45 then 7; the ticket expects {7, 45}.
        tap(pick, 45, 7);
        ((EditText) pick.findViewById(R.id.betamount)).setText("2");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);
        quickPickOneLine(sale);
        quickPickOneLine(sale);
        // 2.00 + 1.00 + 1.00 = 4.00 for one draw.
        assertEquals("4.00", text(sale, R.id.totalsalelotto));
        // the total is the lines' sum times the draws, after each change of draws or lines
        click(sale.findViewById(R.id.drawNumberUp));
        click(sale.findViewById(R.id.drawNumberUp));
        // Up, up, down leaves two draws: 4.00 × 2 = 8.00.
        click(sale.findViewById(R.id.drawNumberDown));
        assertEquals("8.00", text(sale, R.id.totalsalelotto));
        // Deleting index 2 removes the second quick pick, leaving two lines and (2.00 + 1.00) × 2
        // = 6.00.
        deleteLine(sale, 2);
        assertEquals(2, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertEquals("6.00", text(sale, R.id.totalsalelotto));

        String tsn = submitHandheld(sale);
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(600, ticket.cost);
        // Direct 2 reaches the server as bet type 1.
        assertEquals(1, ticket.panels.get(0).betType);
        assertArrayEquals(new int[]{7, 45}, ticket.panels.get(0).numbers);
        assertEquals(2, ticket.panels.get(0).multiplier);
        assertEquals(1, ticket.panels.get(1).luckyPick);
        // A quick-picked First-1 line carries a single number, read out for its receipt line.
        assertEquals(1, ticket.panels.get(1).numbers.length);
        int qp = ticket.panels.get(1).numbers[0];

        // printed is a list, and containsAll needs each string as a whole entry, so every receipt
        // line must be printed as one element.
        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(Arrays.asList(
                tsn, drawName, "Name       :" + drawName, "Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1),
                "1 Direct-2    GHS           2.00\n  07-45", String.format("2 QP First-1    GHS           1.00\n  %02d", qp),
                "Total Stake:  GHS           6.00", "[QR " + tsn + "]")));
        assertSold(sale, limit - 600);
        // The draw count returns to 1 after the sale.
        assertEquals("1", text(sale, R.id.drawNumber));
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSellsPermAgainstAndQuickPickedLinesForTwoDraws() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellLottoPcActivity sale = openFirstMorningDraw(main, SellLottoPcActivity.class);
        String drawName = text(sale, R.id.bltitle);

        // Perm-Against on the screen's own grid: banker 3 against 10 and 20, 1.00 a line; the
        // numbers picked under Direct 2 before it are dropped
        click(sale.findViewById(R.id.direct2));
        tap(sale, 5, 6);
        click(sale.findViewById(R.id.permagaist));
        tap(sale, 3);
        // After this button, grid taps become against numbers.
        click(sale.findViewById(R.id.agaistNum));
        tap(sale, 20, 10);
        keypad(sale, "1");
        // 1.00 a line over the two combinations 3-10 and 3-20 makes the 2.00 on the receipt.
        click(sale.findViewById(R.id.btAdd));
        // then Direct 2 on 11 and 22 at 1.00, which has no against numbers
        click(sale.findViewById(R.id.direct2));
        tap(sale, 22, 11);
        keypad(sale, "1");
        click(sale.findViewById(R.id.btAdd));
        quickPickOneLine(sale);
        quickPickOneLine(sale);
        click(sale.findViewById(R.id.drawNumberUp));
        // (2.00 + 1.00 + 1.00 + 1.00) × 2 draws = 10.00.
        assertEquals("10.00", text(sale, R.id.totalsalelotto));
        deleteLine(sale, 3);
        // Deleting index 3, the second quick pick, leaves (2.00 + 1.00 + 1.00) × 2 = 8.00.
        assertEquals("8.00", text(sale, R.id.totalsalelotto));

        String tsn = submitOnPc(sale);
        String sent = usbText();
        LotteryServer.Ticket ticket = server.getTicket(tsn);
        assertEquals(2, ticket.drawIds.size());
        assertEquals(800, ticket.cost);
        LotteryServer.Panel perm = ticket.panels.get(0);
        // Perm-Against reaches the server as bet type 6.
        assertEquals(6, perm.betType);
        assertArrayEquals(new int[]{3}, perm.numbers);
        assertArrayEquals(new int[]{10, 20}, perm.against);
        // One banker against two numbers gives 2 combinations.
        assertEquals(2, perm.combinations);
        LotteryServer.Panel direct = ticket.panels.get(1);
        assertArrayEquals(new int[]{11, 22}, direct.numbers);
        // A line without against numbers sends an empty array, not null.
        assertEquals(0, direct.against.length);
        assertEquals(1, ticket.panels.get(2).luckyPick);
        String qp = String.format("%02d", ticket.panels.get(2).numbers[0]);
        // The quick-picked line is the third and appears here as "3 First-1" without the QP mark
        // the handheld receipt carries.
        for (String line : Arrays.asList("Name       :" + drawName, "Draw       :" + ticket.drawIds.get(0) + "-" + ticket.drawIds.get(1),
                "1 Perm Against  GHS        2.00\n   03 ", "\n   10-20 ", "3 First-1      GHS        1.00\n   " + qp + " ",
                "Total Stake:  GHS         8.00\n", "1P0" + tsn)) {
            assertTrue(sent, sent.contains(line));
        }
        // "10-20" must appear exactly once, so the against numbers are not repeated on the Direct
        // 2 line.
        assertEquals(sent, sent.indexOf("10-20"), sent.lastIndexOf("10-20"));
        assertSold(sale, limit - 800);
        assertEquals("1", text(sale, R.id.drawNumber));
    }

    @Test
    public void refusedBetsShowTheirMessages() {
        MainActivity main = signOn();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        SellLottoActivity sale = openFirstMorningDraw(main, SellLottoActivity.class);
        // An empty basket is refused before any line is added.
        assertEmptyBasketRefused(sale);

        // Perm 2 on five numbers: ten lines
        LottoSelfPick pick = openSelfPick(sale, LottoSelfPick.class);
        click(pick.findViewById(R.id.perm2));
        // Perm 2 on five numbers is C(5, 2) = 10 lines.
        tap(pick, 1, 2, 3, 4, 5);
        click(pick.findViewById(R.id.btspfin));
        assertEquals("Please input bet Amount", ShadowToast.getTextOfLatestToast());
        // nor is a lone decimal point a stake
        ShadowToast.reset();
        ((EditText) pick.findViewById(R.id.betamount)).setText(".");
        click(pick.findViewById(R.id.btspfin));
        assertEquals("Please input bet Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) pick.findViewById(R.id.betamount)).setText("99999");
        click(pick.findViewById(R.id.btspfin));
        closeSelfPick(sale, pick);
        assertEquals("999,990.00", text(sale, R.id.totalsalelotto));

        // 999,990.00 is more than the retailer's credit
        assertOverLimitRefused(sale, limit);
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcGridRefillsTheBasketAfterADeleteAndASale() {
        MainActivity main = signOn();
        SellLottoPcActivity sale = openFirstMorningDraw(main, SellLottoPcActivity.class);
        ListView lines = sale.findViewById(R.id.mainLottolistView);
        // twelve First-1 lines fill the basket; one deleted leaves room for another
        click(sale.findViewById(R.id.first1));
        // One First-1 line per number from 1 up to maxPanel590.
        for (int n = 1; n <= Translation.maxPanel590; n++) {
            addFirstOneLine(sale, n);
        }
        deleteLine(sale, 0);
        // After the delete, one more line fits and brings the count back to maxPanel590.
        addFirstOneLine(sale, Translation.maxPanel590 + 1);
        assertEquals(Translation.maxPanel590, lines.getAdapter().getCount());
        // After the sale the basket starts empty, so the next line is its only one.
        submitOnPc(sale);
        addFirstOneLine(sale, 50);
        assertEquals(1, lines.getAdapter().getCount());
    }

    /** A First-1 line on the Pc grid: the number, 1.00 on the keypad, Add. */
    private static void addFirstOneLine(SellLottoPcActivity sale, int number) {
        tap(sale, number);
        keypad(sale, "1");
        click(sale.findViewById(R.id.btAdd));
    }

    /** Opens the first morning draw of the main menu. */
    private <T extends SellLottoPcActivity> T openFirstMorningDraw(MainActivity main, Class<T> screen) {
        clickFirstDraw(main, R.id.recycler_morning);
        T sale = next(main, screen);
        // The screen is recorded in the base class's saleScreens list.
        saleScreens.add(sale);
        return sale;
    }

    private static void quickPickOneLine(SellLottoPcActivity sale) {
        click(sale.findViewById(R.id.lottoluckypick));
        DialogFragment quick = (DialogFragment) sale.getSupportFragmentManager().findFragmentByTag("Quick Pick");
        ((EditText) quick.getView().findViewById(R.id.spinnernumpanel)).setText("1");
        click(quick.getView().findViewById(R.id.btok));
    }
}
