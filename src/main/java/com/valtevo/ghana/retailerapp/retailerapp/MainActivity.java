/*
 * Acts as the hub between the signed-in user and the Connector, which carries every request. A
 * button, a grid tile or a dialog callback first calls setConnector to load this session's values.
 * It then sends a request under a numeric id, and onResponseReceived dispatches the reply on that
 * same id. The reply either opens the next screen with the figures as extras or prints a receipt.
 * Values needed to finish a job (the draw game, the report dates, the receipt to print) are kept
 * in fields between the request and its reply. Bluetooth printing waits a fixed delay and checks
 * the printer status kept in the Application. If the printer is not ready, it offers a single
 * retry.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel;
import com.valtevo.ghana.retailerapp.printerinterface.BluetoothPrinterUtil;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerinterface.PrinterReceiver;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.ImageButtonAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.DrawResultData;
import com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSDealerBalanceReportResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSDrawResultsResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSRecallTransactionResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSReplayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSTerminalCurrentDayDetailsReportResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Main menu after sign-on. It takes the session values LoginActivity passes, re-seeds the Connector
 * with them (Login leaves a placeholder sourceId there), and opens every job: the 5/90 draws and
 * Keno, payout, cancel and replay of a ticket, draw results, reports, top-up, data plans, airtime,
 * change password and log out. Screens with a Pc twin are chosen by Utilities.getDeviceScreen
 * (1 = Pc, 2 = handheld).
 */
public class MainActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, IWSResponse,
        ConfirmCallBackInterface, CallBackRetryPrinter, ImageButtonAdapter.OnItemClickListener {

    /**
     * Session credentials read once from the launching intent; setConnector writes them into the
     * shared Connector before every request, and sessionIntent hands them to each child screen.
     */
    private String sourceId, client, clientSecret, posId;
    private double appVersion;
    private int channelId;
    /**
     * Read from the intent but passed on only to the payout screens.
     */
    private int momoEnabled;
    /**
     * Set from Utilities.getDeviceScreen in wireViewToActivity; every branch that picks a screen
     * or a print path tests it, so it must be set before any click or reply is handled.
     */
    private int screen;

    // Shown on the sale screens; updated from limitRemaining after a cancel.
    private String creditBal = "0.0";

    private CustomDialogue customDialogue;
    private Connector connector;
    private KioskMode kioskMode;

    // Values of the draw result and report requests, used again when the reply arrives.
    private int drawGameId;
    /**
     * Set by processSaleReport and processBalanceReport and read back in reply cases 44 and 54 to
     * label the report; a reply handled before either was called would find them null.
     */
    private Date reportFromDate, reportToDate;
    private int reportFlag;
    /**
     * Formats report dates as two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

    // Refund and replay receipts: PrinterPCResponse on Pc, the Bluetooth printer on handheld
    PrinterPCResponse printPCReport;
    /**
     * The Application object cast to the printer holder; its btPrinterStatus and handleMsg fields
     * decide whether a Bluetooth print goes ahead.
     */
    PassBTPrinterService globalVariable;
    PrintUntilResponse printReport;
    PrinterReceiver printerReceiver;
    ProgressDialog mConnectingDlg;
    /**
     * Both handlers are created while the activity is constructed, so their delayed runnables run
     * on the main thread and may touch dialogs and views.
     */
    Handler handler = new Handler();
    Handler handlerRetry = new Handler();
    /**
     * The receipt waiting to print: set by the cancel or replay reply just before printReceipt and
     * read only when the delayed runnable runs, so the retry path prints the same receipt.
     */
    private int printType;
    private WSResponseMessage printMessage;
    private WSHeaderMessage printHeader;
    private String printTime;

    TextView txtBalance;
    EditText txtTsn, txtMobile, txtAmount;
    Button btKeno, btPayout, btCancel, btReplay, btDrawResult, btReports, btTopUp, btDataPlan, btAirtime,
            btChangePassword, btLogOut;
    RecyclerView recyclerMorning, recyclerAfternoon, recyclerEvening;

    /**
     * wireViewToActivity must run before wireEventHandler, because the listeners are attached to
     * buttons that the first call looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        /** attach all layout views to activity */
        wireViewToActivity();
        /** attach all event listeners */
        wireEventHandler();
    }

    @Override
    public void wireViewToActivity() {
        // Session values are read first so they are present when onResume calls setConnector right
        // after onCreate.
        getPassData();
        // Decided before printPCReport is created below, which exists only when this is 1.
        screen = Utilities.getDeviceScreen(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle(Translation.enMainMenu);
        setSupportActionBar(toolbar);

        // One dialog helper serves every dialog on this screen; the callbacks registered next make
        // its buttons come back into this activity's process methods.
        customDialogue = new CustomDialogue();
        // The logout, draw result and report dialogs call back through ConfirmCallBackInterface,
        // the printer retry dialog through CallBackRetryPrinter.
        customDialogue.assignCallBack(this);
        customDialogue.assignCallBackPrinterRety(this);

        connector = Connector.getConnectorInstance();
        kioskMode = KioskMode.getKioskMode();

        txtBalance = (TextView) findViewById(R.id.txtbalance);
        txtBalance.setText(creditBal);

        recyclerMorning = (RecyclerView) findViewById(R.id.recycler_morning);
        recyclerAfternoon = (RecyclerView) findViewById(R.id.recycler_afternoon);
        recyclerEvening = (RecyclerView) findViewById(R.id.recycler_evening);
        recyclerMorning.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerAfternoon.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerEvening.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerMorning.setAdapter(new ImageButtonAdapter(this, Translation.drawListsMorn, this));
        recyclerAfternoon.setAdapter(new ImageButtonAdapter(this, Translation.drawListsAfter, this));
        recyclerEvening.setAdapter(new ImageButtonAdapter(this, Translation.drawListsEve, this));

        txtTsn = (EditText) findViewById(R.id.txttsn);
        txtMobile = (EditText) findViewById(R.id.txtmobile);
        txtAmount = (EditText) findViewById(R.id.txtamount);

        btKeno = (Button) findViewById(R.id.btkeno);
        btPayout = (Button) findViewById(R.id.btpayout);
        btCancel = (Button) findViewById(R.id.btcancel);
        btReplay = (Button) findViewById(R.id.btreplay);
        btDrawResult = (Button) findViewById(R.id.btdrawresult);
        btReports = (Button) findViewById(R.id.btreports);
        btTopUp = (Button) findViewById(R.id.bttopup);
        btDataPlan = (Button) findViewById(R.id.btdataplan);
        btAirtime = (Button) findViewById(R.id.btairtime);
        btChangePassword = (Button) findViewById(R.id.btchangepassword);
        btLogOut = (Button) findViewById(R.id.btlogout);

        // The Bluetooth printer service lives in the Application for every screen that prints
        // over Bluetooth (refund and replay here, Dataplan, Airtime). It is created once.
        globalVariable = (PassBTPrinterService) getApplicationContext();
        // The check makes the first screen that reaches here create the service; later screens and
        // later visits reuse the one stored in the Application.
        if (globalVariable.getmService() == null) {
            BluetoothPrinterUtil bluetoothPrinterUtil = new BluetoothPrinterUtil(this, 1);
            globalVariable.setmService(bluetoothPrinterUtil.mBTService);
            bluetoothPrinterUtil.initPrinter();
        }
        // Built on every create around the shared service; it writes the header and body of cancel
        // and replay receipts on the handheld path.
        printReport = new PrintUntilResponse(globalVariable.getmService(), 1);
        // On handheld screens printPCReport stays null; every use is behind a screen == 1 test.
        if (screen == 1) {
            printPCReport = new PrinterPCResponse(this);
        }

        // PrinterReceiver keeps btPrinterStatus in step with the Bluetooth link.
        printerReceiver = new PrinterReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // Registered for the lifetime of this activity and unregistered in onDestroy.
        registerReceiver(printerReceiver, filter);
    }

    @Override
    public void wireEventHandler() {
        btKeno.setOnClickListener(this);
        btPayout.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btReplay.setOnClickListener(this);
        btDrawResult.setOnClickListener(this);
        btReports.setOnClickListener(this);
        btTopUp.setOnClickListener(this);
        btDataPlan.setOnClickListener(this);
        btAirtime.setOnClickListener(this);
        btChangePassword.setOnClickListener(this);
        btLogOut.setOnClickListener(this);
    }

    /**
     * Missing extras fall back to AppVersion 1.0, channelId 17 and momoEnabled 0; missing string
     * extras stay null.
     */
    private void getPassData() {
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("sourceId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        posId = intent.getStringExtra("posId");
        appVersion = intent.getDoubleExtra("AppVersion", 1.0);
        channelId = intent.getIntExtra("channelId", 17);
        momoEnabled = intent.getIntExtra("momoEnabled", 0);
    }

    /**
     * Puts this session's values in the Connector and makes this screen the receiver of the reply.
     * Called before each request and on resume, because the other screens leave their own values
     * there (ChangePasswordActivity an empty clientId).
     */
    private void setConnector() {
        connector.setAppVersion(appVersion);
        connector.setCurrentDateTime(new Date());
        connector.setSourceId(sourceId);
        connector.setPosId(posId);
        connector.setChannelId(channelId);
        connector.setclientId(client);
        connector.setclientSecret(clientSecret);
        connector.setLanguage(1);
        // The reference is the time-based text with sourceId appended; it is rebuilt on each call,
        // so every request gets a fresh one.
        connector.setExternalReferenceId(Utilities.extRefByTime() + sourceId);
        // Only the screen that last called setConnector receives replies, so this must run again
        // after another screen has used the Connector.
        connector.setContext(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ChangePasswordActivity stores the new password; the session goes on with it.
        if (clientSecret != null && Utilities.getRetailerPassword(this) != Integer.parseInt(clientSecret)) {
            // Example: clientSecret "1234" while the stored password is 5678 makes clientSecret
            // "5678", which setConnector then sends.
            clientSecret = String.valueOf(Utilities.getRetailerPassword(this));
        }
        setConnector();
    }

    /**
     * The extras every signed-in screen reads.
     */
    private Intent sessionIntent(Class<?> screenClass) {
        // The extras carry no balance or momo flag; callers that need them add them to the
        // returned intent.
        Intent intent = new Intent(MainActivity.this, screenClass);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("AppVersion", appVersion);
        intent.putExtra("channelId", channelId);
        intent.putExtra("posId", posId);
        intent.putExtra("client", client);
        intent.putExtra("clientSecret", clientSecret);
        return intent;
    }

    @Override
    public void onItemClick(int advanceDrawId, int imgIdx, String lotName, int dTime) {
        // All four values from the tapped tile are forwarded unchanged, together with the balance
        // last shown here.
        Intent intent = sessionIntent(screen == 1 ? SellLottoPcActivity.class : SellLottoActivity.class);
        intent.putExtra("creditBal", creditBal);
        intent.putExtra("advanceDraw", advanceDrawId);
        intent.putExtra("resImageId", imgIdx);
        intent.putExtra("drawName", lotName);
        intent.putExtra("tSession", dTime);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String tsn;
        switch (v.getId()) {
            case R.id.btkeno:
                intent = sessionIntent(screen == 1 ? SellKenoPcActivity.class : SellKenoActivity.class);
                intent.putExtra("creditBal", creditBal);
                // Keno always starts with advance draw 0, while the 5/90 tiles pass their own
                // value.
                intent.putExtra("advanceDraw", 0);
                startActivity(intent);
                break;
            case R.id.btpayout:
                intent = sessionIntent(screen == 1 ? PayoutPcActivity.class : PayoutActivity.class);
                intent.putExtra("creditBal", creditBal);
                intent.putExtra("momoEnabled", momoEnabled);
                startActivity(intent);
                break;
            case R.id.btcancel:
            case R.id.btreplay:
                // The number is taken with or without the dashes of the printed form
                // 1234-5678-9012-3456, and sent as its 16 digits.
                tsn = Utilities.removeDashTSN(txtTsn.getText().toString().trim());
                // Example: "1234-5678-9012-3456" becomes "1234567890123456" and passes, while an
                // empty field or "12345" fails and shows the invalid TSN error without any
                // request.
                if (!tsn.matches("[0-9]{16}")) {
                    customDialogue.showDiaglogue(this, Translation.enErrorTitle, Translation.enInvalidTSN);
                } else if (v.getId() == R.id.btcancel) {
                    setConnector();
                    // The first argument matches the case handled in onResponseReceived: 4 for
                    // cancel here and 36 for replay below.
                    connector.processCancelRequest(4, tsn);
                } else {
                    setConnector();
                    connector.processReplayRequest(36, tsn);
                }
                break;
            case R.id.btdrawresult:
                customDialogue.showDrawResultDialogue(this, Translation.enDrawResultMenu);
                break;
            case R.id.btreports:
                customDialogue.showReportOptionDialogue(this, Translation.enReportMenu);
                break;
            case R.id.bttopup:
                // FlowTopUpActivity sends with the clientId and clientSecret already in the
                // Connector.
                setConnector();
                startActivity(sessionIntent(FlowTopUpActivity.class));
                break;
            case R.id.btdataplan:
                // Both data plan and airtime need the mobile number; airtime also needs a
                // non-empty amount, which is forwarded as typed text.
                if (checkMobileNumber()) {
                    intent = sessionIntent(DataplanActivity.class);
                    intent.putExtra("MobileNumber", txtMobile.getText().toString().trim());
                    startActivity(intent);
                }
                break;
            case R.id.btairtime:
                if (checkMobileNumber()) {
                    if (txtAmount.getText().toString().trim().length() == 0) {
                        customDialogue.showDiaglogue(this, Translation.enErrorTitle, Translation.enErrorAmount);
                    } else {
                        intent = sessionIntent(AirtimeActivity.class);
                        intent.putExtra("MobileNumber", txtMobile.getText().toString().trim());
                        intent.putExtra("Amount", txtAmount.getText().toString().trim());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btchangepassword:
                customDialogue.showChangePasswordDialogue(this, Translation.enChangePassMenu);
                break;
            case R.id.btlogout:
                // The dialog only asks; the logout request goes out from processDealerLogOut.
                customDialogue.showDialogueConfirm(this, Translation.enLogOutMenu, Translation.enAreYouLogout, 6);
                break;
        }
    }

    /**
     * A trimmed length of exactly 10 passes, e.g. "0241234567"; 9 or 11 characters show the
     * digit-count error, and an empty field shows the missing-number error.
     */
    private boolean checkMobileNumber() {
        String mobileNumber = txtMobile.getText().toString().trim();
        if (mobileNumber.length() == 0) {
            customDialogue.showDiaglogue(this, Translation.enErrorTitle, Translation.enErrorMobile);
            return false;
        }
        if (mobileNumber.length() != 10) {
            customDialogue.showDiaglogue(this, Translation.enErrorTitle, Translation.enErrorMobileDigit);
            return false;
        }
        return true;
    }

    // The report screens parse every amount with Double.valueOf; an amount the reply left out
    // counts as 0.
    private String amount(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        // toPlainString never uses exponent form, so a value stored as 1E+3 reaches the report as
        // "1000".
        return value.toPlainString();
    }

    @Override
    public void onResponseReceived(int requestId, Context ctx, WSResponseMessage rMessage) {
        // A null reply is dropped silently; nothing on screen changes.
        if (rMessage == null) {
            return;
        }
        // Any exception inside a case, such as a failed cast or a null field, is only printed, and
        // the screen stays as it was.
        try {
            Intent intent;
            switch (requestId) {
                case 50:
                    // Logged out: back to the sign-on screen, clearing the signed-in screens.
                    intent = new Intent(MainActivity.this, LoginActivity.class);
                    // Together these flags remove the signed-in screens from the back stack, and
                    // finish closes this one as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    break;
                case 4:
                    WSCancelResponse cancelResponse = (WSCancelResponse) rMessage;
                    // limitRemaining is in hundredths: 1234567 becomes 12345.67 and, in an English
                    // locale, shows as "12,345.67".
                    creditBal = String.format("%,.2f", cancelResponse.limitRemaining / 100.0);
                    txtBalance.setText(creditBal);
                    // Clearing the field after a successful cancel means a repeated tap fails the
                    // 16-digit check instead of sending the same number again.
                    txtTsn.getText().clear();
                    if (screen == 1) {
                        // The Pc path prints at once; the handheld path below stores the receipt
                        // and waits for the printer.
                        printPCReport.printRefundReceipt(cancelResponse);
                    } else {
                        printType = 4;
                        printMessage = cancelResponse;
                        printHeader = cancelResponse.headerMsg;
                        printTime = cancelResponse.currentTime;
                        printReceipt();
                    }
                    // The success dialog appears straight away on both paths, while the handheld
                    // print is still waiting out its delay.
                    customDialogue.showDiaglogue(this, Translation.enInfoTitle, Translation.enCancelSuccess);
                    break;
                case 36:
                    WSReplayResponse replayResponse = (WSReplayResponse) rMessage;
                    if (screen == 1) {
                        printPCReport.printReplayReceipt(replayResponse);
                        break;
                    }
                    // A replayed ticket is either a 5/90 ticket (print type 11) or, when that part
                    // is absent, a Pick5 ticket (type 28).
                    if (replayResponse.WSLottoGameResponse != null) {
                        printType = 11;
                        printMessage = replayResponse.WSLottoGameResponse;
                        printHeader = replayResponse.WSLottoGameResponse.headerMsg;
                    } else {
                        printType = 28;
                        printMessage = replayResponse.WSPick5GameResponse;
                        printHeader = replayResponse.WSPick5GameResponse.headerMsg;
                    }
                    printTime = replayResponse.currentTime;
                    printReceipt();
                    break;
                case 46:
                    WSDrawResultsResponse drawResultsResponse = (WSDrawResultsResponse) rMessage;
                    // A null or empty result list opens no screen and shows the result-issue
                    // error.
                    if (drawResultsResponse.drawResultData == null || drawResultsResponse.drawResultData.isEmpty()) {
                        customDialogue.showDiaglogue(this, Translation.enErrorTitle, Translation.enResultIssue);
                        break;
                    }
                    ArrayList<DrawResultParcelData> drawResults = new ArrayList<>();
                    for (DrawResultData drawResultData : drawResultsResponse.drawResultData) {
                        // The close time is passed as its toString text, and a missing jackpot
                        // goes through amount, so it becomes 0.0.
                        drawResults.add(new DrawResultParcelData(drawResultData.drawId, drawResultData.drawCloseDateTime.toString(),
                                drawResultData.results, Float.valueOf(amount(drawResultData.jackpotAmount)), drawResultData.luckyTicketNumber));
                    }
                    intent = sessionIntent(screen == 1 ? DrawResultPcActivity.class : DrawResultActivity.class);
                    intent.putParcelableArrayListExtra("drawresults", drawResults);
                    // drawGameId was stored by processDrawResult, so the result screen knows which
                    // game these draws belong to.
                    intent.putExtra("gameId", drawGameId);
                    startActivity(intent);
                    break;
                case 44:
                    // The sales report takes the terminal current day details: the screen and its
                    // printout show sales, cancels, payouts, commission, top-up and net.
                    WSTerminalCurrentDayDetailsReportResponse dayResponse = (WSTerminalCurrentDayDetailsReportResponse) rMessage;
                    intent = sessionIntent(screen == 1 ? ReportSaleReportPcActivity.class : ReportSaleReportActivity.class);
                    // Both salestartdate and timestamp come from reportFromDate, which
                    // processSaleReport sets to the time of the request.
                    intent.putExtra("salestartdate", dateFormatter.format(reportFromDate));
                    intent.putExtra("totalsales", amount(dayResponse.sellAmount));
                    intent.putExtra("totalcancels", amount(dayResponse.cancelAmount));
                    intent.putExtra("totalpayout", amount(dayResponse.payAmount));
                    intent.putExtra("totaltopup", amount(dayResponse.mTopupAmount));
                    intent.putExtra("totalcommission", amount(dayResponse.sellCommission));
                    intent.putExtra("totalnet", amount(dayResponse.netAmount));
                    intent.putExtra("timestamp", dateFormatter.format(reportFromDate));
                    startActivity(intent);
                    break;
                case 54:
                    WSDealerBalanceReportResponse balanceResponse = (WSDealerBalanceReportResponse) rMessage;
                    ArrayList<ReportDataParcel> reportDataParcels = new ArrayList<>();
                    // A one-element list holding the same figures that are also sent one by one
                    // below, so the report screen can read either form.
                    reportDataParcels.add(new ReportDataParcel(dateFormatter.format(reportFromDate), dateFormatter.format(reportToDate),
                            amount(balanceResponse.startBalance), amount(balanceResponse.sellAmount), amount(balanceResponse.sellCommission),
                            amount(balanceResponse.cancelAmount), amount(balanceResponse.payAmount), amount(balanceResponse.payCommission),
                            amount(balanceResponse.topupAmount), amount(balanceResponse.taxAmount), amount(balanceResponse.endBalance),
                            amount(balanceResponse.creditLimit), amount(balanceResponse.transferinAmount), amount(balanceResponse.transferoutAmount),
                            amount(balanceResponse.mTopupAmount), amount(balanceResponse.mTopupCommAmt)));
                    intent = sessionIntent(screen == 1 ? ReportBalanceReportPcActivity.class : ReportBalanceReportActivity.class);
                    intent.putExtra("bretailerid", sourceId);
                    intent.putExtra("bstartdate", dateFormatter.format(reportFromDate));
                    intent.putExtra("benddate", dateFormatter.format(reportToDate));
                    intent.putExtra("bstartbalance", amount(balanceResponse.startBalance));
                    intent.putExtra("bsaleamt", amount(balanceResponse.sellAmount));
                    intent.putExtra("bsalecomm", amount(balanceResponse.sellCommission));
                    intent.putExtra("bpayoutamt", amount(balanceResponse.payAmount));
                    intent.putExtra("bpayoutcomm", amount(balanceResponse.payCommission));
                    intent.putExtra("btaxamt", amount(balanceResponse.taxAmount));
                    // The remittance line shown on the report is the reply's topupAmount.
                    intent.putExtra("bremittance", amount(balanceResponse.topupAmount));
                    intent.putExtra("bendbalance", amount(balanceResponse.endBalance));
                    intent.putExtra("bcreditlimit", amount(balanceResponse.creditLimit));
                    intent.putExtra("timestamp", dateFormatter.format(reportFromDate));
                    intent.putExtra("btranferInAmt", amount(balanceResponse.transferinAmount));
                    intent.putExtra("btranferOutAmt", amount(balanceResponse.transferoutAmount));
                    intent.putExtra("bcancelamt", amount(balanceResponse.cancelAmount));
                    intent.putParcelableArrayListExtra("responseParcel", reportDataParcels);
                    // The report type picked in the dialog, stored by processBalanceReport.
                    intent.putExtra("reportFlag", reportFlag);
                    startActivity(intent);
                    break;
                case 3:
                    WSRecallTransactionResponse recallResponse = (WSRecallTransactionResponse) rMessage;
                    intent = sessionIntent(RecallTransactionActivity.class);
                    intent.putExtra("transaction", recallResponse.recallResponseData);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponseReceived(int requestId, Context ctx, WSErrorResponse rMessage) {
        // Every failed request, whatever its id, ends here; only the server's message is shown and
        // no kept state is reset.
        customDialogue.showDiaglogue(this, Translation.enErrorTitle, rMessage.message);
    }

    /**
     * Prints the kept receipt over Bluetooth once the printer delay has passed, or offers a retry.
     */
    private void printReceipt() {
        // A new progress dialog is made for each print; processRetryPrinter later reuses this same
        // instance.
        mConnectingDlg = new ProgressDialog(this);
        mConnectingDlg.setMessage(Translation.enConnectingPrinter);
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        // The delay in milliseconds gives the Bluetooth link time to come up; the printer status
        // is read only when it has passed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConnectingDlg.dismiss();
                // Status 1 is the connected state that PrinterReceiver keeps; header and body are
                // printed in that order from the fields kept by the reply handler.
                if (globalVariable.btPrinterStatus == 1) {
                    printReport.printWSHeaderMessage(printHeader, printTime, MainActivity.this);
                    printReport.printWSResponseMessage(printType, printMessage, MainActivity.this);
                } else {
                    // The retry dialog reports back through CallBackRetryPrinter, which is
                    // processRetryPrinter on this screen.
                    customDialogue.showDialogueRetryPrinter(MainActivity.this, Translation.enErrorTitle, Translation.enPleaseChkPrinter, 1);
                }
            }
        }, Translation.firstRetry);
    }

    @Override
    public void processRetryPrinter() {
        // Relies on mConnectingDlg made by printReceipt, the only place on this screen that shows
        // the retry dialog.
        mConnectingDlg.setMessage(Translation.enRetryConnectingPrinter);
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        // A reconnect to the named printer is started, and the outcome is judged after a second
        // fixed delay.
        globalVariable.reconnectPrinter(Translation.enPrinterName);
        handlerRetry.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConnectingDlg.dismiss();
                // Printing now needs both the reconnect's "completed" message and status 1;
                // otherwise an error is shown and no further retry is offered.
                if ("completed".equals(globalVariable.handleMsg) && globalVariable.btPrinterStatus == 1) {
                    printReport.printWSHeaderMessage(printHeader, printTime, MainActivity.this);
                    printReport.printWSResponseMessage(printType, printMessage, MainActivity.this);
                } else {
                    customDialogue.showDiaglogue(MainActivity.this, Translation.enErrorTitle, Translation.enUnableConnectPrinterError);
                }
            }
        }, Translation.seconRetry);
    }

    // ConfirmCallBackInterface: the dialogs shown from this screen

    @Override
    public void processDealerLogOut() {
        setConnector();
        // The reply under id 50 returns to the sign-on screen.
        connector.processDealerLogoutRequest(50);
    }

    @Override
    public void processDrawResult(int drawId, Date date) {
        // drawId is the game: 1 = 5/90, 2 = Keno.
        drawGameId = drawId;
        // The chosen game is kept above so that reply case 46 can pass it to the result screen.
        setConnector();
        connector.processDrawResultRequest(46, drawId, date);
    }

    @Override
    public void processSaleReport(Date fromDate, Date toDate) {
        // Request 44 gives today's figures, whatever dates were picked, so the screen shows today.
        reportFromDate = new Date();
        // Only reportFromDate is set, so reply case 44 never reads reportToDate.
        setConnector();
        connector.processTerminalCurrentDayRequest(44);
    }

    @Override
    public void processBalanceReport(Date fromDate, Date toDate, int type) {
        // All three are kept for reply case 54, which labels the report with these dates and
        // passes the type as reportFlag.
        reportFromDate = fromDate;
        reportToDate = toDate;
        reportFlag = type;
        setConnector();
        connector.processDealerBalanceReportRequest(54, fromDate, toDate);
    }

    @Override
    public void processRecallTrans() {
        setConnector();
        // The reply under id 3 opens RecallTransactionActivity with the recalled transaction.
        connector.processRecallRequest(3);
    }

    @Override
    public void processDistributorReport() {
        // No request is sent; the Pc distributor screen opens on either screen type with the
        // session extras.
        startActivity(sessionIntent(DistributorPcActivity.class));
    }

    @Override
    public void processDgValidation(int dgTYpe, String referenceCode) {
    }

    @Override
    public void processDgConfirm(int dgTYpe, String reference, int diStatus) {
    }

    @Override
    public void processPlacingABet(int paymentType) {
    }

    @Override
    public int getPanelSize() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in wireViewToActivity.
        unregisterReceiver(printerReceiver);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // When the user leaves with Home or a similar action, the activity is handed to
        // KioskMode.moveTaskToFront.
        kioskMode.moveTaskToFront(this);
    }
}
