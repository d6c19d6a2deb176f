/*
 * Drives the retailer app's draw-result, report, recall and distributor screens end to end under
 * Robolectric, against a lottery server the tests seed with draw results and sales. Each test
 * signs on and reaches a screen through the main menu's dialogs (chooseDrawResult, report). It
 * then checks the on-screen text and what was printed: the handheld's Printer.printed lines or,
 * under the PC configuration, the text read back through usbText. Sales go through sell,
 * sellTwoCancelOne or sellPc, which share openSale and placeQuickPick. The default time zone is
 * switched before each test and put back after it.
 */
package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import com.valtevo.ghana.retailerapp.retailerapp.DistributorPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.DrawResultActivity;
import com.valtevo.ghana.retailerapp.retailerapp.DrawResultPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.PayoutActivity;
import com.valtevo.ghana.retailerapp.retailerapp.RecallTransactionActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ReportBalanceReportActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ReportBalanceReportPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ReportSaleReportActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ReportSaleReportPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoPcActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.zcs.sdk.Printer;
import com.zj.usbsdk.UsbController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.TimeZone;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportsTest extends AppTest {
    /**
     * Resource qualifiers for a landscape screen 1366dp wide and 768dp high; under them the menu
     * opens the Pc variants of the screens, which print through the USB controller instead of
     * Printer.
     */
    private static final String PC = "w1366dp-h768dp-land";
    /**
     * Twenty Keno numbers in ascending order; joined turns them into the newline-separated column
     * the result screen must show, and the first five start the printed result line.
     */
    private static final int[] KENO = {3, 8, 11, 19, 24, 27, 33, 36, 41, 45, 50, 52, 58, 61, 64, 69, 71, 74, 77, 80};

    /**
     * The JVM default zone, saved before each test so restoreZone can put it back.
     */
    private TimeZone zone;

    @Before
    public void pacificClock() {
        // The report dialog dates its reports by the US/Pacific clock: a terminal in that zone
        // dates them on the day of its sales at any hour.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("US/Pacific"));
    }

    @After
    public void restoreZone() {
        // The default time zone is JVM-wide, so without this the Pacific zone would carry into
        // later tests in the same run.
        TimeZone.setDefault(zone);
    }

    @Test
    public void drawResultsShowAndPrintOnHandheld() {
        // Yesterday, so both draws lie in the past whatever the hour; a day ahead is used further
        // down for the no-result case.
        LocalDate day = LocalDate.now().minusDays(1);
        // Game 1 gets slot 0 of the day and five numbers, game 2 gets slot 287 and the twenty KENO
        // numbers, so the two results carry different draw ids.
        server.setDrawResult(1, drawId(day, 0), 7, 21, 38, 64, 90);
        server.setDrawResult(2, drawId(day, 287), KENO);
        MainActivity main = signOn();

        chooseDrawResult(main, false, day);
        DrawResultActivity lotto = next(main, DrawResultActivity.class);
        assertTrue(screenText(lotto), screenText(lotto).contains("NLA Lotto 5/90\n" + drawId(day, 0) + "\n"));
        assertTrue(screenText(lotto).contains("7\n21\n38\n64\n90\n"));
        click(lotto.findViewById(R.id.print_result_report));
        // The handheld print lands in Printer.printed; the list's own text serves as the failure
        // message.
        assertTrue(Printer.printed.toString(), Printer.printed.contains("Draw Results: 7,21,38,64,90"));

        // Keno: a row of twenty numbers for each draw, the latest first
        Printer.reset();
        chooseDrawResult(main, true, day);
        DrawResultActivity keno = next(main, DrawResultActivity.class);
        // The draw id is followed on the next line by text starting with the draw's year.
        assertTrue(screenText(keno), screenText(keno).contains(drawId(day, 287) + "\n" + day.getYear() + " "));
        assertTrue(screenText(keno).contains(joined("\n", KENO)));
        click(keno.findViewById(R.id.print_result_report));
        assertTrue(Printer.printed.toString(), Printer.printed.contains("Draw Results: 3,8,11,19,24"));
        assertFalse(Printer.printed.contains("NLA Lotto 5/90"));

        // no draw held yet on that day
        chooseDrawResult(main, false, LocalDate.now().plusDays(1));
        // Tomorrow has no draw, so the result-issue dialog appears instead of a screen; peek
        // checks that no activity was started without consuming one.
        awaitDialog(Translation.enResultIssue);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    @Config(qualifiers = PC)
    public void kenoDrawResultsShowAndPrintOnPc() {
        LocalDate day = LocalDate.now().minusDays(1);
        server.setDrawResult(2, drawId(day, 287), KENO);
        MainActivity main = signOn();

        chooseDrawResult(main, true, day);
        DrawResultPcActivity keno = next(main, DrawResultPcActivity.class);
        assertTrue(screenText(keno), screenText(keno).contains(drawId(day, 287) + "\n"));
        assertTrue(screenText(keno).contains(joined("\n", KENO)));
        click(keno.findViewById(R.id.print_result_report));
        // On PC the print goes out as text through the USB controller, and the label is padded
        // with spaces before its colon.
        String sent = usbText();
        assertTrue(sent, sent.contains("DrawId     :" + drawId(day, 287) + "\n"));
        assertTrue(sent.contains("Draw Results: 3,8,11,19,24\n"));
        assertFalse(sent.contains("NLA Lotto 5/90"));
    }

    @Test
    public void salesReportTotalsMatchSalesAndCancels() {
        MainActivity main = signOn();
        String cancelled = sellTwoCancelOne(main);
        assertEquals(LotteryServer.CANCELLED, server.getTicket(cancelled).status);

        report(main, R.id.radiosalereport);
        ReportSaleReportActivity report = next(main, ReportSaleReportActivity.class);
        // two sales of 1.00, one cancelled; 5% commission on the 1.00 left
        assertEquals("2.00 ", text(report, R.id.sales_Text_value));
        assertEquals("1.00-", text(report, R.id.cancel_text_value));
        assertEquals("0.00-", text(report, R.id.payout_text_value));
        assertEquals("0.05-", text(report, R.id.commission_text_value));
        // Each amount carries a one-character sign column, a space for totals and a minus for
        // deductions, so 2.00 - 1.00 - 0.00 - 0.05 shows as "0.95 ".
        assertEquals("0.95 ", text(report, R.id.net_amount_text_value));
        print(report.findViewById(R.id.print_terminal_report));
        assertTrue(Printer.printed.toString(), Printer.printed.contains("TERMINAL CURRENT DAY DETAILS"));
        assertTrue(Printer.printed.contains("Sales: 2.00 "));
        assertTrue(Printer.printed.contains("Cancel: 1.00-"));
        // Top Up carries a plus sign; with no top-ups made it prints 0.00+.
        assertTrue(Printer.printed.contains("Top Up: 0.00+"));
        assertTrue(Printer.printed.contains("Net Amount: 0.95 "));
    }

    @Test
    public void balanceReportForTheDayAndTheCurrentWeek() {
        MainActivity main = signOn();
        // a Keno win of 30.00 paid in cash, 27.00 after tax
        WSKenoGameResponse won = sellKenoThroughConnector(main, 1, 10, new byte[] {7});
        // Puts the Keno result on the ticket's start draw with 7 among the numbers, matching the 7
        // the ticket was bought with.
        server.setDrawResult(2, won.startDrawNumber, 7, 11, 12);
        click(main.findViewById(R.id.btpayout));
        PayoutActivity payout = next(main, PayoutActivity.class);
        // Pays the ticket in cash by its TSN, then confirms the win-check and receipt dialogs,
        // both of which use btsubmitdrawresult as their confirm button.
        enterTsn(payout, won.ticketSerialNumber, R.id.btpaycash);
        click(awaitDialog(Translation.enWinCheckConfirm).findViewById(R.id.btsubmitdrawresult));
        click(awaitDialog(Translation.enPayReceipt).findViewById(R.id.btsubmitdrawresult));
        awaitDialog(Translation.enSuccessPayout);
        payout.finish();
        sellTwoCancelOne(main);
        // 500,000.00 - 1.00 - 1.00 + 1.00 - 10.00 + 27.00
        String credit = String.format("%,.2f", server.getLimitRemaining(LotteryServer.RETAILER_ID) / 100.0);
        assertEquals("500,016.00", credit);

        Printer.reset();
        report(main, R.id.radiobalancereport);
        ReportBalanceReportActivity day = next(main, ReportBalanceReportActivity.class);
        assertEquals("0.00    ", text(day, R.id.txtstartbalancevalue));
        // 12.00 of sales is the two 1.00 Lotto sales plus the 10.00 Keno stake; the cancel does
        // not lower this figure.
        assertEquals("12.00(+)", text(day, R.id.txtsaleamtvalue));
        // The end balance of -16.00 equals the 0.00 start plus 12.00 of sales, less the 1.00
        // cancel and the 27.00 paid out; values are padded with four trailing spaces.
        assertEquals("-16.00    ", text(day, R.id.txtendbalancevalue));
        assertEquals("CREDIT REMAINING", text(day, R.id.txtcreditremaining));
        assertEquals(credit + "    ", text(day, R.id.txtcreditemianingtvalue));
        // The day report hides the end date; the current-week report below shows it.
        assertEquals(View.GONE, day.findViewById(R.id.txtenddatevalue).getVisibility());
        print(day.findViewById(R.id.print_balance_report));
        assertTrue(Printer.printed.toString(), Printer.printed.contains("AGENT CURRENT DAY BALANCE"));
        assertTrue(Printer.printed.contains("Sales: 12.00 "));
        assertTrue(Printer.printed.contains("Credit Remain.: " + credit + " "));

        // the previous week had no business: the opening figure stands
        report(main, R.id.radio_previous_week);
        ReportBalanceReportActivity previous = next(main, ReportBalanceReportActivity.class);
        assertEquals("0.00    ", text(previous, R.id.txtendbalancevalue));
        // With nothing in that week, the credit shown is the untouched 500,000.00 limit.
        assertEquals("500,000.00    ", text(previous, R.id.txtcreditemianingtvalue));

        Printer.reset();
        report(main, R.id.radio_current_week);
        ReportBalanceReportActivity week = next(main, ReportBalanceReportActivity.class);
        assertEquals("AGENT CURRENT WEEK BALANCE", text(week, R.id.header_text));
        assertEquals("12.00(+)", text(week, R.id.txtsaleamtvalue));
        assertEquals(View.VISIBLE, week.findViewById(R.id.txtenddatevalue).getVisibility());
        print(week.findViewById(R.id.print_balance_report));
        // The screen spells the header out, while the printout uses the shortened AGENT CUR.WEEK
        // BALANCE.
        assertTrue(Printer.printed.toString(), Printer.printed.contains("AGENT CUR.WEEK BALANCE"));
        assertTrue(Printer.printed.contains("Sales: 12.00 "));
    }

    @Test
    public void recallShowsAndReprintsTheLastTransaction() {
        MainActivity main = signOn();
        // nothing sold yet: the server's fault is shown
        report(main, R.id.radio_recall);
        awaitDialog("NO TRANSACTION TO RECALL");

        String tsn = sell(main);
        report(main, R.id.radio_recall);
        RecallTransactionActivity recall = next(main, RecallTransactionActivity.class);
        String shown = text(recall, R.id.transactionDetails);
        // The recall text opens with the game line and then the TSN read off the sale receipt.
        assertTrue(shown, shown.startsWith("SALE NLA 5/90\nTSN: " + tsn + "\n"));
        print(recall.findViewById(R.id.print));
        assertTrue(Printer.printed.toString(), Printer.printed.contains("Recall Receipt"));
        // The reprint carries the screen's recall text unchanged.
        assertTrue(Printer.printed.contains(shown));
    }

    @Test
    @Config(qualifiers = PC)
    public void reportsAndRecallPrintOnTheUsbPrinterOnPc() {
        MainActivity main = signOn();
        // One quick pick on the PC sale screen, so the day's sales stand at 1.00.
        sellPc(main);

        report(main, R.id.radiosalereport);
        ReportSaleReportPcActivity sales = next(main, ReportSaleReportPcActivity.class);
        assertEquals("1.00 ", text(sales, R.id.sales_Text_value));
        // Cleared before each print so usbText holds only that report.
        UsbController.reset();
        print(sales.findViewById(R.id.print_terminal_report));
        assertTrue(usbText(), usbText().contains("TERMINAL CURRENT DAY DETAILS\n"));
        // (?s) lets .* cross newlines; the labels are padded with spaces around the colon, and
        // Sales must come before Top Up.
        assertTrue(usbText().matches("(?s).*Sales +: +1\\.00 \n.*Top Up +: +0\\.00\\+\n.*"));

        report(main, R.id.radio_previous_week);
        ReportBalanceReportPcActivity balance = next(main, ReportBalanceReportPcActivity.class);
        assertEquals("AGENT PREVIOUS WEEK BALANCE", text(balance, R.id.header_text));
        // Today's sale falls outside the previous week, so that week's sales read 0.00(+).
        assertEquals("0.00(+)", text(balance, R.id.txtsaleamtvalue));
        UsbController.reset();
        print(balance.findViewById(R.id.print_balance_report));
        // The printed header uses the abbreviated PRE.WEEK form.
        assertTrue(usbText(), usbText().contains("AGENT PRE.WEEK BALANCE\n"));

        report(main, R.id.radio_recall);
        RecallTransactionActivity recall = next(main, RecallTransactionActivity.class);
        String shown = text(recall, R.id.transactionDetails);
        UsbController.reset();
        print(recall.findViewById(R.id.print));
        // The USB reprint holds the recall text followed by a newline.
        assertTrue(usbText(), usbText().contains(shown + "\n"));
    }

    @Test
    public void distributorEntryOpensItsPage() {
        MainActivity main = signOn();
        report(main, R.id.radio_distri);
        DistributorPcActivity distributor = next(main, DistributorPcActivity.class);
        WebView web = distributor.findViewById(R.id.webview);
        // The distributor screen first loads Translation.webUrl.
        assertEquals(Translation.webUrl, shadowOf(web).getLastLoadedUrl());
        // once the page has loaded, the distributor's login from sign-on is filled in
        shadowOf(web).getWebViewClient().onPageFinished(web, Translation.webUrl);
        // Robolectric's WebView never finishes a page by itself, hence the manual onPageFinished;
        // the URL loaded after it must hold D300001 in single quotes.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("'D300001'"));
    }

    /**
     * Builds a draw id from the day and a slot as epoch day times 1000 plus the slot, so epoch day
     * 19000 with slot 287 gives 19000287; slots must stay below 1000 to keep different days apart.
     */
    private static int drawId(LocalDate day, int slot) {
        return (int) (day.toEpochDay() * 1000 + slot);
    }

    /**
     * Joins the numbers with the separator between them and none at either end, e.g. {3, 8, 11}
     * with a newline gives 3, newline, 8, newline, 11; an empty array gives an empty string.
     */
    private static String joined(String separator, int[] numbers) {
        StringBuilder sb = new StringBuilder();
        for (int n : numbers) {
            // The separator goes in only once something has been appended, which works because
            // every number adds at least one character.
            sb.append(sb.length() > 0 ? separator : "").append(n);
        }
        return sb.toString();
    }

    /** Presses a report's Print: it prints once the printer's connecting delay has passed. */
    private static void print(View button) {
        click(button);
        idleFor(Translation.firstRetry);
    }

    /** Draw Result, the game, a date picked in the date picker, Submit. */
    private static void chooseDrawResult(MainActivity main, boolean keno, LocalDate day) {
        click(main.findViewById(R.id.btdrawresult));
        // Held before the date picker opens, because the picker then becomes the latest dialog
        // while Submit lives on this one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(keno ? R.id.rkeno : R.id.rLotto));
        click(dialog.findViewById(R.id.txtinputdate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(dialog.findViewById(R.id.btsubmitdrawresult));
    }

    /** Reports, the report's option, Submit. */
    private static void report(MainActivity main, int option) {
        click(main.findViewById(R.id.btreports));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(option));
        click(dialog.findViewById(R.id.btsubmitreport));
    }

    /** Sells one quick-pick line of the first morning draw on the handheld sale screen; returns its TSN from the receipt. */
    private String sell(MainActivity main) {
        SellLottoActivity sale = openSale(main, SellLottoActivity.class);
        // Cleared so that the first printed line is this sale's TSN.
        Printer.reset();
        placeQuickPick(sale);
        // Waits for the receipt's first line before reading it.
        await(() -> !Printer.printed.isEmpty());
        sale.finish();
        String tsn = Printer.printed.get(0);
        // Cleared again so the caller's next printout is checked on its own.
        Printer.reset();
        return tsn;
    }

    /** Sells two quick picks and cancels the second from the main menu; returns the cancelled TSN. */
    private String sellTwoCancelOne(MainActivity main) {
        sell(main);
        String cancelled = sell(main);
        // The cancel goes through the main menu's TSN entry with the cancel button.
        enterTsn(main, cancelled, R.id.btcancel);
        // Waiting for the success dialog means the ticket is cancelled before the caller checks
        // the server.
        awaitDialog(Translation.enCancelSuccess);
        return cancelled;
    }

    private void sellPc(MainActivity main) {
        SellLottoPcActivity sale = openSale(main, SellLottoPcActivity.class);
        placeQuickPick(sale);
        // The PC receipt goes out over USB, and its Sale Time line shows the sale was printed;
        // usbText is not cleared here, so callers reset UsbController before their own prints.
        await(() -> usbText().contains("Sale Time"));
        sale.finish();
    }

    private static <T extends Activity> T openSale(MainActivity main, Class<T> type) {
        // Opens the first draw of the morning list; the screen it starts is returned as the
        // requested type.
        clickFirstDraw(main, R.id.recycler_morning);
        return next(main, type);
    }

    private static void placeQuickPick(Activity sale) {
        // Lucky pick, OK on its dialog, Submit, then confirm on the sale confirmation dialog.
        click(sale.findViewById(R.id.lottoluckypick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btok));
        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
    }
}
