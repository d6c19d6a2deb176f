package com.valtevo.ghana.retailerapp;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.retailerapp.AirtimeActivity;
import com.valtevo.ghana.retailerapp.retailerapp.DataplanActivity;
import com.valtevo.ghana.retailerapp.retailerapp.FlowTopUpActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Retailer top-up, data plans and airtime from the main menu; receipts go to a bonded Bluetooth printer. */
public class TopUpTest extends AppTest {
    // shown when a purchase reply has come, until the printer delay has passed
    private static final String CONNECTING = "Connecting the printer...";
    // ESC @, LF, then the GS v 0 raster logo that starts every flow receipt
    private static final byte[] RECEIPT_START = {0x1B, 0x40, 0x0A, 0x1D, 0x76, 0x30};

    // what the app writes to the paired printer's socket
    private ByteArrayOutputStream printed;

    @Test
    public void topUpForTwoCarriersWithTheServersStatus() {
        MainActivity main = signOn();
        // Read before any sale so that each assertion checks only the drop this test causes.
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        click(main.findViewById(R.id.bttopup));
        FlowTopUpActivity topUp = next(main, FlowTopUpActivity.class);

        // Status "1" clears the screen for the next top-up.
        topUp(topUp, R.id.radioAT, "0241234567", "5");
        await(() -> text(topUp, R.id.phoneNumber).isEmpty() && text(topUp, R.id.topAmount).isEmpty());
        // A top-up of "5" costs 500 hundredths.
        assertEquals(limit - 500, server.getLimitRemaining(LotteryServer.RETAILER_ID));

        // Airtime spends the credit down to 5.00; any other status is shown with its message.
        airtime(main, "0244000002", "499990");
        // After the top-up, airtime of 499990 leaves 500 hundredths, the 5.00 that the next
        // assertion checks.
        click(awaitDialog("0244000002").findViewById(R.id.btsubmitdrawresult));
        awaitDialog(CONNECTING);
        assertEquals(500, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        // 12.5 needs 1250 hundredths, but only 500 are left, so the server refuses the sale and
        // the limit stays at 500.
        topUp(topUp, R.id.radioVDF, "0501234567", "12.5");
        awaitDialog("With Status:0\nINSUFFICIENT CREDIT LIMIT");
        assertEquals(500, server.getLimitRemaining(LotteryServer.RETAILER_ID));
    }

    @Test
    public void dataPlanBoughtAndPrinted() throws IOException {
        MainActivity main = signOnWithPrinter();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        ((EditText) main.findViewById(R.id.txtmobile)).setText("0244000001");
        click(main.findViewById(R.id.btdataplan));
        DataplanActivity plans = next(main, DataplanActivity.class);

        RecyclerView list = plans.findViewById(R.id.recyclerViewFlowPlans);
        await(() -> list.getAdapter() != null);
        // The rows are read with getChildAt just below, so the list is given time after its
        // adapter is set.
        idleFor(100);
        assertEquals("2.50", text(plans, R.id.loan_balance));
        // Child 1 is the second row, the plan that the confirm dialog below must name.
        click(list.getChildAt(1).findViewById(R.id.planId));
        // WEEKLY 1GB: 10.00, tax 5% of 10.00 + loan 2.50 = 0.62, total 13.12
        Dialog confirm = awaitDialog("WEEKLY 1GB");
        assertTrue(dialogText(confirm).contains("13.12"));
        click(confirm.findViewById(R.id.btsubmitdrawresult));

        awaitDialog(CONNECTING);
        // The total 13.12 is charged as 1312 hundredths.
        assertEquals(limit - 1312, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        // Waits out the first printer delay so the receipt has been written before `printed` is
        // read.
        idleFor(Translation.firstRetry);
        assertReceiptPrinted();
        assertEquals(View.INVISIBLE, list.getVisibility());
    }

    @Test
    public void airtimeBoughtAndPrinted() throws IOException {
        MainActivity main = signOnWithPrinter();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        airtime(main, "0244000002", "20");
        Dialog confirm = awaitDialog("0244000002");
        // The confirm dialog shows the amount exactly as it was typed.
        assertEquals("20", ((TextView) confirm.findViewById(R.id.totalAmountText)).getText().toString());
        click(confirm.findViewById(R.id.btsubmitdrawresult));

        awaitDialog(CONNECTING);
        // Airtime of 20 is charged as 2000 hundredths.
        assertEquals(limit - 2000, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        idleFor(Translation.firstRetry);
        assertReceiptPrinted();
    }

    @Test
    public void shortNumberOrEmptyAmountTakesTheCodesMessage() {
        MainActivity main = signOn();
        ((EditText) main.findViewById(R.id.txtmobile)).setText("024400000");
        click(main.findViewById(R.id.btdataplan));
        // Nine digits fail the mobile-number check before any data-plan screen opens.
        awaitDialog(Translation.enErrorMobileDigit);
        ((EditText) main.findViewById(R.id.txtmobile)).setText("0244000001");
        click(main.findViewById(R.id.btairtime));
        awaitDialog(Translation.enErrorAmount);
        // Neither failed check started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.bttopup));
        FlowTopUpActivity topUp = next(main, FlowTopUpActivity.class);
        // Six digits fail the length check, so the amount is never checked.
        keypad(topUp, "024123");
        click(topUp.findViewById(R.id.btSubmit));
        assertEquals(Translation.enPhoneNUmberLenght, ShadowToast.getTextOfLatestToast());
        // Four more digits make ten, so the next check to fail is the empty amount.
        keypad(topUp, "4567");
        click(topUp.findViewById(R.id.btSubmit));
        assertEquals(Translation.enInputAmount, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPrinterTakesTheRetryDialog() throws IOException {
        MainActivity main = signOn();
        airtime(main, "0244000002", "20");
        click(awaitDialog("0244000002").findViewById(R.id.btsubmitdrawresult));
        awaitDialog(CONNECTING);
        idleFor(Translation.firstRetry);
        // No printer is paired, so after the first delay the app offers a retry.
        Dialog retry = awaitDialog("Unable to connect to the printer.Do you want to retry?");

        // The printer is paired now; the retry connects to it by its name and prints.
        printed = pairPrinter(Translation.enPrinterName);
        click(retry.findViewById(R.id.btsubmitdrawresult));
        printerConnected();
        // Waits out the second delay so the retry has written the receipt.
        idleFor(Translation.seconRetry);
        assertReceiptPrinted();
    }

    @Test
    public void serverFaultShown() {
        MainActivity main = signOn();
        // 600000 is charged as 60000000 hundredths, more than the limit, so the server's refusal
        // text is shown.
        airtime(main, "0244000002", "600000");
        click(awaitDialog("0244000002").findViewById(R.id.btsubmitdrawresult));
        awaitDialog("INSUFFICIENT CREDIT LIMIT");
    }

    private void topUp(FlowTopUpActivity topUp, int carrier, String mobile, String amount) {
        click(topUp.findViewById(carrier));
        topUp.findViewById(R.id.phoneNumber).requestFocus();
        keypad(topUp, mobile);
        topUp.findViewById(R.id.topAmount).requestFocus();
        for (char c : amount.toCharArray()) {
            // Each character is tapped as its own key: for "12.5" the taps are key_1, key_2,
            // key_point and key_5, with digit ids found by name.
            click(topUp.findViewById(c == '.' ? R.id.key_point : topUp.getResources().getIdentifier("key_" + c, "id", topUp.getPackageName())));
        }
        click(topUp.findViewById(R.id.btSubmit));
        // The dialog is matched on the amount exactly as typed, so "12.5" stays unpadded.
        Dialog confirm = awaitDialog("Top-up Amount: " + amount);
        click(confirm.findViewById(R.id.btsubmitdrawresult));
    }

    private void airtime(MainActivity main, String mobile, String amount) {
        ((EditText) main.findViewById(R.id.txtmobile)).setText(mobile);
        ((EditText) main.findViewById(R.id.txtamount)).setText(amount);
        click(main.findViewById(R.id.btairtime));
        // Airtime goes through its own screen before the confirm dialog that callers wait for.
        next(main, AirtimeActivity.class);
    }

    /** Signs on with the printer MainActivity looks for paired, and waits until it is linked. */
    private MainActivity signOnWithPrinter() throws IOException {
        // Pairing comes before signOn, so the printer already exists when MainActivity looks for
        // it.
        printed = pairPrinter("BlueTooth Printer");
        MainActivity main = signOn();
        printerConnected();
        return main;
    }

    private void assertReceiptPrinted() {
        byte[] bytes = printed.toByteArray();
        // The receipt must be longer than the six-byte start, which also keeps the copy below
        // inside the array.
        assertTrue("receipt bytes", bytes.length > RECEIPT_START.length);
        byte[] start = new byte[RECEIPT_START.length];
        System.arraycopy(bytes, 0, start, 0, start.length);
        assertArrayEquals(RECEIPT_START, start);
    }
}
