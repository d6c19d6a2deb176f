/*
 * Pays out Keno winners through the Payout screen. Each test signs on, sells a spot-1 ticket on 7
 * through the Connector, sets that draw's result on LotteryServer, opens Payout from the main
 * menu, enters the serial and answers the dialogs in turn. Cash, mobile-money and code-verified
 * payouts end with the ticket PAID. A losing ticket, an unknown serial, a malformed serial and a
 * high prize leave it SOLD. Receipts are matched in the built-in printer's log, or in the USB
 * output on the Pc screen.
 */
package com.valtevo.ghana.retailerapp;

import android.app.Dialog;
import android.widget.EditText;

import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.PayoutActivity;
import com.valtevo.ghana.retailerapp.retailerapp.PayoutPcActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.zcs.sdk.Printer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PayoutTest extends AppTest {
    // A Keno spot-1 panel on 7 at 10 x 1.00 wins 3 x 10.00: 30.00, 3.00 tax withheld, 27.00 paid.
    private static final String WIN = "GHS 30.00", TAX = "GHS 3.00", PAID = "27.00";

    @Test
    public void cashPayoutOnHandheldPrintsReceipt() {
        String tsn = cashPayout(PayoutActivity.class);
        // Every receipt line must be printed as a whole entry.
        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(receipt(tsn)));
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void cashPayoutOnPcPrintsReceipt() {
        String tsn = cashPayout(PayoutPcActivity.class);
        String sent = usbText();
        // On the Pc each receipt line must reach the USB printer followed by a newline.
        for (String line : receipt(tsn)) {
            assertTrue(sent, sent.contains(line + "\n"));
        }
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void mobileMoneyPayoutToTheNumberEntered() {
        MainActivity main = signOn();
        // 7 is among the numbers drawn, so the spot-1 ticket wins.
        String tsn = sell(main, 7, 11, 12);
        PayoutActivity payout = openPayout(main, PayoutPcActivity.class);
        enterTsn(payout, tsn, R.id.btpaymomo);
        click(awaitDialog(Translation.enWinCheckConfirm).findViewById(R.id.btsubmitdrawresult));

        DialogFragment details = (DialogFragment) payout.getSupportFragmentManager().findFragmentByTag("Mobile Money Details");
        Dialog amount = details.getDialog();
        // Each digit is typed on the dialog's keypad, whose view is found by the name "key_" plus
        // the digit, so every digit needs such an id.
        for (char c : "0244123456".toCharArray()) {
            click(amount.findViewById(payout.getResources().getIdentifier("key_" + c, "id", payout.getPackageName())));
        }
        // The network chosen here shows as AIRTEL in the confirmation below.
        click(amount.findViewById(R.id.radioAT));
        click(amount.findViewById(R.id.btSubmit));

        Dialog confirm = awaitDialog(Translation.enMobileNumberText);
        String text = dialogText(confirm);
        // The confirmation shows the gross win, not the amount after tax.
        assertTrue(text, text.contains("0244123456") && text.contains("AIRTEL") && text.contains(WIN));
        click(confirm.findViewById(R.id.btsubmitdrawresult));
        awaitDialog(Translation.enSuccessPayout + Utilities.formatDashTSN(tsn));
        assertEquals(LotteryServer.PAID, server.getTicket(tsn).status);
    }

    @Test
    public void mobileWinnerConfirmedWithCode() {
        MainActivity main = signOn();
        String tsn = sell(main, 7, 11, 12);
        PayoutActivity payout = openPayout(main, PayoutActivity.class);
        enterTsn(payout, tsn, R.id.btmobilewinner);
        click(awaitDialog(Translation.enMobileValTitle).findViewById(R.id.btsubmitdrawresult));

        // The code-entry dialog sits under the message just closed, so it is found by its input
        // field.
        click(awaitDialog("VERIFICATION CODE SENT TO THE WINNER").findViewById(R.id.okButton));
        Dialog code = shownDialogWith(R.id.txtphoneinput);
        ((EditText) code.findViewById(R.id.txtphoneinput)).setText(String.valueOf(server.getTicket(tsn).verificationCode));
        click(code.findViewById(R.id.btsubmit));

        awaitDialog(Translation.enSuccessPayout + Utilities.formatDashTSN(tsn));
        assertEquals(LotteryServer.PAID, server.getTicket(tsn).status);
        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(receipt(tsn)));
    }

    @Test
    public void refusedTicketsShowWhy() {
        MainActivity main = signOn();
        // 8, 11 and 12 do not include 7, so this ticket loses.
        String tsn = sell(main, 8, 11, 12);
        PayoutActivity payout = openPayout(main, PayoutActivity.class);

        enterTsn(payout, tsn, R.id.btpaycash);
        click(awaitDialog("TICKET HAS NOT WON").findViewById(R.id.okButton));

        // A 16-digit serial the server does not know.
        enterTsn(payout, "2401010299999999", R.id.btpaycash);
        click(awaitDialog("INVALID TICKET SERIAL NUMBER").findViewById(R.id.okButton));

        // A five-digit serial gets the app's own invalid-serial text.
        enterTsn(payout, "12345", R.id.btpaycash);
        awaitDialog(Translation.enInvalidTSN);
        // After three refusals the sold ticket is still unpaid.
        assertEquals(LotteryServer.SOLD, server.getTicket(tsn).status);
    }

    @Test
    public void highPrizeGetsClaimReceiptAndIsNotPaidHere() {
        MainActivity main = signOn();
        // 3 x 10000.00 = 30,000.00, above the server's high-prize amount
        WSKenoGameResponse sale = sellKenoThroughConnector(main, 1, 10000, new byte[] {7});
        // The same first argument, 2, that sell passes when setting the draw.
        server.setDrawResult(2, sale.startDrawNumber, 7, 11, 12);
        PayoutActivity payout = openPayout(main, PayoutActivity.class);

        enterTsn(payout, sale.ticketSerialNumber, R.id.btpaycash);
        awaitDialog(Translation.enBigAmountClaim);
        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(Arrays.asList(Translation.enHighPayReceipt,
                Translation.enYouWinAmount + "GHS 30,000.00", Translation.enBigAmountClaim)));
        // The claim receipt is printed but the ticket stays SOLD.
        assertEquals(LotteryServer.SOLD, server.getTicket(sale.ticketSerialNumber).status);
    }

    /** Pays a winner in cash with its receipt from the Payout entry; checks the ticket and the balance. */
    private String cashPayout(Class<? extends PayoutActivity> screen) {
        MainActivity main = signOn();
        String tsn = sell(main, 7, 11, 12);
        // Read after the sale, so only the payout changes it.
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        PayoutActivity payout = openPayout(main, screen);

        enterTsn(payout, tsn, R.id.btpaycash);
        Dialog check = awaitDialog(Translation.enWinCheckConfirm);
        assertTrue(dialogText(check), dialogText(check).contains(WIN));
        click(check.findViewById(R.id.btsubmitdrawresult));
        click(awaitDialog(Translation.enPayReceipt).findViewById(R.id.btsubmitdrawresult));

        awaitDialog(Translation.enSuccessPayout + Utilities.formatDashTSN(tsn));
        assertEquals(LotteryServer.PAID, server.getTicket(tsn).status);
        // The 27.00 paid after tax is credited back: 2700 in hundredths.
        assertEquals(limit + 2700, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        // Hundredths over 100.0 with grouping and two decimals, e.g. 123456 shows as "1,234.56" in
        // an English locale.
        assertEquals(String.format("%,.2f", (limit + 2700) / 100.0), text(payout, R.id.blBalance));
        return tsn;
    }

    private static List<String> receipt(String tsn) {
        return Arrays.asList(Translation.enPayReceipt, Utilities.formatDashTSN(tsn), Translation.enYouWinAmount + WIN,
                Translation.enTaxWithheld + ":" + TAX, Translation.enPayAmount + ":GHS " + PAID);
    }

    /** The dialog on screen that holds the view, under the one just closed. */
    private static Dialog shownDialogWith(int id) {
        // Dismissed dialogs stay in the shown list, so isShowing filters them out; the first match
        // is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        throw new AssertionError("no dialog shown with " + id);
    }

    private static PayoutActivity openPayout(MainActivity main, Class<? extends PayoutActivity> screen) {
        click(main.findViewById(R.id.btpayout));
        return next(main, screen);
    }

    /**
     * Sells a Keno spot-1 ticket on 7 through the app's Keno sale request (the session MainActivity
     * set on the Connector) and sets the numbers drawn in its draw.
     */
    private String sell(MainActivity main, int... drawn) {
        // Multiplier 10 at 1.00 makes the 10 × 1.00 bet that WIN, TAX and PAID assume.
        WSKenoGameResponse sale = sellKenoThroughConnector(main, 1, 10, new byte[] {7});
        assertNotNull(server.getTicket(sale.ticketSerialNumber));
        server.setDrawResult(2, sale.startDrawNumber, drawn);
        return sale.ticketSerialNumber;
    }
}
