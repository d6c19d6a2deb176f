/*
 * Runs the payout screen as a chain of asynchronous steps. onClick checks the TSN and sends a
 * request through the shared Connector, and onResponseReceived dispatches on the request id.
 * Dialog callbacks (processDgConfirm, processDgValidation, payoutChoice) and mobileProviderDialog
 * then send the next request. The fields ticketSerialNumber, payMethod, winCheckResponse and
 * printReceipt carry state from one step to the next, so each must be set before the step that
 * reads it. Receipts print only inside the response handler, after the server answers, through
 * overridable print methods that a subclass can replace.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackPayoutInterface;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSValidateMobileWinnerResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.util.Date;

/**
 * Pays a winning ticket on the handheld screen. The TSN is win-checked (7), then paid in cash or to
 * mobile money (5), or, for a high prize, a prize claim receipt is printed instead. A mobile/SMS
 * winner is validated (47) and confirmed with the code sent to the winner (48). Receipts go to the
 * built-in printer; PayoutPcActivity swaps the printer and the mobile money dialog.
 */
public class PayoutActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, IWSResponse,
        ConfirmCallBackInterface, CallBackPayoutInterface {

    /**
     * Session values loaded from the launching intent by getPassData and pushed into the Connector
     * again before every request.
     */
    private String souceId;
    private int channelId;
    private String posId;
    private String client;
    private String clientSecret;
    private double appVersion;
    /**
     * A value of 1 shows the mobile money button. Any other value hides it, including the default
     * 0 used when the extra is absent.
     */
    private int momoEnabled;
    /**
     * Formatted balance text, replaced after each pay response that carries limitRemaining.
     */
    private String totalBalFormat;

    EditText txtTsn;
    TextView blBalance;
    Button btPayCash;
    Button btPayMomo;
    Button btMobileWinner;
    Button btClose;

    CustomDialogue customDialogue;
    private KioskMode kioskMode;

    private DriverManager mDriverManager;
    private Printer mPrinter;

    // TSN without dashes, as sent in every request of this screen.
    String ticketSerialNumber;
    // 1 = cash, 2 = mobile money; chosen by the button that started the win check.
    int payMethod;
    /**
     * Read when a pay (5) or mobile confirm (48) response arrives. It is set just before each such
     * request and never reset afterwards, so every path that sends one must assign it first.
     */
    boolean printReceipt;
    /**
     * Holds the last win check result. The confirm and mobile money dialogs read its winAmount, so
     * they rely on a win check response having arrived first.
     */
    WSWinCheckResponse winCheckResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout);
        // Called before wireViewToActivity so that a subclass can pick a different orientation, as
        // PayoutPcActivity does with landscape.
        setScreenOrientation();
        wireViewToActivity();
        wireEventHandler();
    }

    protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void wireViewToActivity() {
        // Must run first, because the momoEnabled and totalBalFormat checks below read what it
        // loads.
        getPassData();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_payout);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle(Translation.enPayoutMenu);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // above.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtTsn = findViewById(R.id.txttsn);
        blBalance = findViewById(R.id.blBalance);
        btPayCash = findViewById(R.id.btpaycash);
        btPayMomo = findViewById(R.id.btpaymomo);
        btMobileWinner = findViewById(R.id.btmobilewinner);
        btClose = findViewById(R.id.btclose);

        if (totalBalFormat != null) {
            blBalance.setText(totalBalFormat);
        }
        // Mobile money is offered only when the login reported it enabled.
        if (momoEnabled != 1) {
            btPayMomo.setVisibility(View.GONE);
        }

        customDialogue = new CustomDialogue();
        customDialogue.assignCallBack(this);
        customDialogue.assignCallBackPayout(this);

        kioskMode = KioskMode.getKioskMode();
        // Overridable. The landscape subclass replaces the built-in printer with its own printing
        // helper.
        initPrinter();
    }

    protected void initPrinter() {
        mDriverManager = DriverManager.getInstance();
        mPrinter = mDriverManager.getPrinter();
    }

    @Override
    public void wireEventHandler() {
        btPayCash.setOnClickListener(this);
        btPayMomo.setOnClickListener(this);
        btMobileWinner.setOnClickListener(this);
        btClose.setOnClickListener(this);
    }

    private void getPassData() {
        Intent intent = getIntent();
        souceId = intent.getStringExtra("sourceId");
        // Missing extras fall back to defaults: app version 1.0, channel 17 and mobile money off.
        // Missing string extras become null.
        appVersion = intent.getDoubleExtra("AppVersion", 1.0);
        channelId = intent.getIntExtra("channelId", 17);
        posId = intent.getStringExtra("posId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        momoEnabled = intent.getIntExtra("momoEnabled", 0);
        totalBalFormat = intent.getStringExtra("creditBal");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btpaycash:
                // payMethod is set only after the TSN passes and before the request, because
                // processDgConfirm reads it once the win check dialog is confirmed.
                if (readTsn()) {
                    payMethod = 1;
                    // Request id 7 is the win check. Its answer comes back to case 7 of
                    // onResponseReceived.
                    getConnector().processWinCheckRequest(7, ticketSerialNumber);
                }
                break;
            case R.id.btpaymomo:
                if (readTsn()) {
                    payMethod = 2;
                    getConnector().processWinCheckRequest(7, ticketSerialNumber);
                }
                break;
            case R.id.btmobilewinner:
                if (readTsn()) {
                    // This path leaves payMethod untouched. The dialog's submit returns through
                    // processDgValidation, which sends request 47.
                    customDialogue.showDialoguMobileValidate(this, Translation.enMobileValTitle,
                            Translation.enTSN + Utilities.formatDashTSN(ticketSerialNumber), ticketSerialNumber);
                }
                break;
            case R.id.btclose:
                finish();
                break;
        }
    }

    /**
     * Takes the typed TSN with or without dashes. It must be 16 digits, which are kept in
     * ticketSerialNumber and shown back with dashes.
     */
    private boolean readTsn() {
        // The text is trimmed before dashes are removed, so surrounding spaces are accepted. For
        // example, "1234-5678-9012-3456" becomes 1234567890123456.
        String tsn = Utilities.removeDashTSN(txtTsn.getText().toString().trim());
        if (!tsn.matches("[0-9]{16}")) {
            customDialogue.showDiaglogue(this, "Error Message", Translation.enInvalidTSN);
            // On failure, ticketSerialNumber keeps the previous TSN and no request is sent.
            return false;
        }
        ticketSerialNumber = tsn;
        txtTsn.setText(Utilities.formatDashTSN(tsn));
        return true;
    }

    // The connector is shared, so every session value is set again before each request.
    private Connector getConnector() {
        Connector connector = Connector.getConnectorInstance();
        connector.setContext(this);
        connector.setAppVersion(appVersion);
        connector.setSourceId(souceId);
        connector.setPosId(posId);
        connector.setChannelId(channelId);
        connector.setclientId(client);
        connector.setclientSecret(clientSecret);
        // The external reference is recomputed for every request: Utilities.extRefByTime with the
        // source id appended.
        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
        return connector;
    }

    /**
     * Turns hundredths into units before formatting. For example, 12345 becomes 123.45 and gets
     * the currency name in front.
     */
    private String amountText(long hundredths) {
        return Translation.currencyName + " " + Utilities.currencyFormatter(String.valueOf(hundredths / 100.0));
    }

    @Override
    public void onResponseReceived(int requestId, Context context, WSResponseMessage message) {
        switch (requestId) {
            //Win check
            case 7:
                // The cast relies on request id 7 always carrying a win check response.
                winCheckResponse = (WSWinCheckResponse) message;
                // winMethod 2: a high prize, claimed at an office and not paid here.
                if (winCheckResponse.winMethod == 2) {
                    printPrizeClaimReceipt(winCheckResponse);
                    customDialogue.showDiaglogue(this, Translation.enHighPayReceipt, Translation.enHighPayWinnerDeclaraion + "\n"
                            + Translation.enYouWinAmount + " " + amountText(winCheckResponse.winAmount) + "\n"
                            + (winCheckResponse.winAmount / 100 >= 300000 ? Translation.getEnBigAmountClaimHQ : Translation.enBigAmountClaim));
                } else {
                    // Whether the winner accepts comes back through processDgConfirm with dialog
                    // type 47.
                    customDialogue.showDialoguWincheckConfirm(this, Translation.enWinCheckTitle,
                            Translation.enYouWinAmount + " " + amountText(winCheckResponse.winAmount) + "\n" + Translation.enWinCheckConfirm,
                            ticketSerialNumber);
                }
                break;
            //Mobile winner validation: the code went to the winner by SMS
            case 47:
                WSValidateMobileWinnerResponse validateResponse = (WSValidateMobileWinnerResponse) message;
                // The code entry opens first, so the server's message shows on top of it.
                customDialogue.processDgMobileConfirm(this, Translation.enMobileConfirmTitle, ticketSerialNumber);
                customDialogue.showDiaglogue(this, Translation.enMobileValTitle, validateResponse.statusMessage);
                break;
            //Pay, and mobile winner confirmation
            case 5:
            // Mobile winner confirmation shares this branch. For it printReceipt is always true,
            // since processDgConfirm sets it before sending 48.
            case 48:
                WSPayResponse payResponse = (WSPayResponse) message;
                if (printReceipt) {
                    printPayoutReceipt(payResponse);
                }
                if (payResponse.limitRemaining != null) {
                    // The limit is received in hundredths.
                    totalBalFormat = String.format("%,.2f", payResponse.limitRemaining / 100.0);
                    blBalance.setText(totalBalFormat);
                }
                customDialogue.showDiaglogue(this, Translation.enPaidSuccessTitle,
                        Translation.enSuccessPayout + Utilities.formatDashTSN(ticketSerialNumber));
                // Only the input box is cleared. ticketSerialNumber still holds the paid TSN.
                txtTsn.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponseReceived(int requestId, Context context, WSErrorResponse message) {
        // Every failed request lands here. printReceipt, payMethod and winCheckResponse are left
        // as they were, and the context passed in is used for the dialog.
        customDialogue.showDiaglogue(context, "Error Message", message.message);
    }

    /**
     * Wincheck Confirm (47, TSN, 0): cash asks whether to print the receipt, mobile money asks for
     * the number. Security code (48, TSN, code): confirms the mobile winner.
     */
    @Override
    public void processDgConfirm(int dgTYpe, String reference, int diStatus) {
        // Dialog type 47 means the win check confirmation, which is not the same as request id 47
        // used for mobile validation.
        if (dgTYpe == 47) {
            if (payMethod == 2) {
                showMobileAmountDialog(reference);
            } else {
                customDialogue.showPayoutDiaglogue(this, Translation.enPayReceipt,
                        Translation.enYouWinAmount + " " + amountText(winCheckResponse.winAmount), winCheckResponse);
            }
        } else if (dgTYpe == 48) {
            printReceipt = true;
            // The mobile confirmation goes out as request 48 with the code in diStatus, and its
            // answer is handled with the pay responses.
            getConnector().processMobileConfirmRequest(48, reference, diStatus);
        }
    }

    @Override
    public void processDgValidation(int dgTYpe, String referenceCode) {
        // Sends mobile winner validation (47). Its answer opens the code entry in case 47 of
        // onResponseReceived.
        getConnector().processMobileValidationRequest(47, referenceCode);
    }

    /**
     * Print (1) pays in cash and prints the receipt; NO (2) pays without a receipt.
     */
    @Override
    public void payoutChoice(int printChoice, WSWinCheckResponse selectResult, Context parent) {
        // Any choice other than 1 pays without printing. Pay method 1 is cash, so no number or
        // provider is sent.
        printReceipt = printChoice == 1;
        getConnector().processPayRequest(5, ticketSerialNumber, 1, null, null);
    }

    protected void showMobileAmountDialog(String tsn) {
        MobileAmountDialog mobileAmountDialog = new MobileAmountDialog();
        mobileAmountDialog.setTSN(tsn);
        mobileAmountDialog.show(getSupportFragmentManager(), "Mobile Money Details");
    }

    /**
     * Called by MobileAmountDialog(Pc) on Submit. Confirm pays the win to the number with the
     * provider as telco.
     */
    public void mobileProviderDialog(Context context, final String provider, final String mobileDigits, final String tsn) {
        // Not cancelable, so only the two buttons below can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
        View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
        builder.setCancelable(false);
        builder.setTitle(Translation.enMobileConfirmTitle);
        builder.setIcon(R.drawable.ic_payout);
        builder.setView(viewLayout);
        Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
        Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
        TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
        msg.setText(Translation.enMobileNumberText + mobileDigits + "\n" + provider + "\n"
                + Translation.enYouWinAmount + " " + amountText(winCheckResponse.winAmount));
        // builder.show returns the dialog, and the button listeners need it to dismiss.
        final AlertDialog dialog = builder.show();
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                printReceipt = true;
                // Pays the TSN handed in by the dialog, not the field, as mobile money (2) with
                // the number and provider. A receipt is always printed for it.
                getConnector().processPayRequest(5, tsn, 2, mobileDigits, provider);
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Payout Receipt, the lines of PrintUntilResponse's payout receipt (case 5) on the built-in
     * printer.
     */
    protected void printPayoutReceipt(WSPayResponse payResponse) {
        // -1403: printer reports paper out
        if (mPrinter.getPrinterStatus() == -1403) {
            // The payout has already gone through at this point. Only the receipt is skipped, and
            // the success dialog still follows.
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
        } else {
            printReceiptHeader(Translation.enPayReceipt);
            PrnStrFormat format2 = bodyFormat();
            // payAmount and winTaxAmount arrive in hundredths and are converted by amountText.
            mPrinter.setPrintAppendString(Translation.enYouWinAmount + amountText(payResponse.payAmount), format2);
            mPrinter.setPrintAppendString(Translation.enTaxWithheld + ":" + amountText(payResponse.winTaxAmount), format2);
            mPrinter.setPrintAppendString(Translation.enPayAmount + ":" + Translation.currencyName + " "
                    + Utilities.currencyFormatter(String.valueOf(Utilities.paidAmountAfterTax(payResponse.payAmount, payResponse.winTaxAmount))), format2);
            printReceiptEnd();
        }
    }

    /**
     * Prize Claim Receipt, the lines of PrintUntilResponse's win check receipt (case 7) on the
     * built-in printer.
     */
    protected void printPrizeClaimReceipt(WSWinCheckResponse winCheck) {
        if (mPrinter.getPrinterStatus() == -1403) {
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
        } else {
            printReceiptHeader(Translation.enHighPayReceipt);
            PrnStrFormat format2 = bodyFormat();
            mPrinter.setPrintAppendString(Translation.enHighPayWinnerDeclaraion, format2);
            mPrinter.setPrintAppendString(Translation.enYouWinAmount + amountText(winCheck.winAmount), format2);
            // Uses the same whole-unit threshold as the on-screen message in onResponseReceived,
            // so the screen and the paper name the same claim place.
            mPrinter.setPrintAppendString(winCheck.winAmount / 100 >= 300000 ? Translation.getEnBigAmountClaimHQ : Translation.enBigAmountClaim, format2);
            printReceiptEnd();
        }
    }

    /**
     * Builds a new format object on each call, so one caller's changes never reach another's
     * lines.
     */
    private PrnStrFormat bodyFormat() {
        PrnStrFormat format2 = new PrnStrFormat();
        format2.setTextSize(22);
        format2.setFont(PrnTextFont.MONOSPACE);
        format2.setStyle(PrnTextStyle.NORMAL);
        format2.setAli(Layout.Alignment.ALIGN_NORMAL);
        return format2;
    }

    private void printReceiptHeader(String title) {
        PrnStrFormat format = new PrnStrFormat();
        format.setTextSize(24);
        format.setFont(PrnTextFont.MONOSPACE);

        PrnStrFormat format1 = new PrnStrFormat();
        format1.setTextSize(24);
        format1.setAli(Layout.Alignment.ALIGN_CENTER);
        format1.setStyle(PrnTextStyle.BOLD);
        format1.setFont(PrnTextFont.SANS_SERIF);
        mPrinter.setPrintAppendString(title, format1);
        mPrinter.setPrintAppendString(" ", format);

        PrnStrFormat format2 = bodyFormat();
        // The retailer, operator and terminal ids are read through Utilities, not from the intent
        // extras.
        mPrinter.setPrintAppendString("Agent ID     :" + Utilities.getRetailerId(this), format2);
        mPrinter.setPrintAppendString("Operator ID  :" + Utilities.getOperatorId(this), format2);
        mPrinter.setPrintAppendString("HID          :" + Utilities.getposId(this), format2);
        // The separator uses the bold centred title format, not the body format.
        mPrinter.setPrintAppendString("----------------------------", format1);
        mPrinter.setPrintAppendString(Translation.enTNSPay, format2);
        // Prints the TSN field, so that field must still hold the ticket being paid when the
        // response arrives.
        mPrinter.setPrintAppendString(Utilities.formatDashTSN(ticketSerialNumber), format2);
    }

    private void printReceiptEnd() {
        PrnStrFormat format = new PrnStrFormat();
        format.setTextSize(24);
        format.setFont(PrnTextFont.MONOSPACE);
        // Blank lines feed the receipt past the tear bar.
        mPrinter.setPrintAppendString("\n\n", format);
        // Nothing appended before this call reaches the paper. The header and body lines must be
        // queued first.
        mPrinter.setPrintStart();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Brings the task back to the front whenever the user leaves, for example with the home
        // button, which keeps the terminal on this app.
        kioskMode.moveTaskToFront(this);
    }

    /**
     * Callbacks required by the implemented interfaces that this screen has no use for, so they do
     * nothing.
     */
    @Override
    public void processPlacingABet(int paymentType) {
    }

    @Override
    public void processRecallTrans() {
    }

    @Override
    public void processBalanceReport(Date fromDate, Date toDate, int type) {
    }

    @Override
    public void processDealerLogOut() {
    }

    @Override
    public void processSaleReport(Date fromDate, Date toDate) {
    }

    @Override
    public void processDrawResult(int drawId, Date date) {
    }

    @Override
    public void processDistributorReport() {
    }

    @Override
    public int getPanelSize() {
        // This screen has no bet panels, so it reports zero.
        return 0;
    }
}
