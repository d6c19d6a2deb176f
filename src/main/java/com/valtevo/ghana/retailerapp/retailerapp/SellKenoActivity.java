/*
 * Runs a keno sale screen where the seller builds a list of panels, either through a self-pick
 * activity or a lucky-pick dialog, chooses how many consecutive draws to play (1 to 10), and
 * submits the bet. Two lists grow in step: displayPanelDataList feeds the on-screen adapter, and
 * kenoRequestPanelData holds the request panels sent to the web service. Submitting opens a
 * confirmation dialog, whose callback processPlacingABet configures the shared Connector and sends
 * the request. onResponseReceived then prints the ticket on the built-in printer, clears both
 * lists and shows the remaining balance. Printer outcomes arrive as events on the global event
 * bus, registered in onStart and unregistered in onDestroy.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.eventprinterbus.PrinterEventMessage;
import com.valtevo.ghana.retailerapp.parceldata.LottoLineParcel;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.KenoSaleAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameRequest;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One instance receives button clicks, CustomDialogue confirmations and printer-retry requests,
 * and web-service replies, so all sale state lives in these fields.
 */
public class SellKenoActivity extends AppCompatActivity implements IWSResponse, IActivityInitializer, View.OnClickListener, ConfirmCallBackInterface,
        CallBackRetryPrinter {
    private int appLanguage;
    private String souceId;
    private TextView btsubmit;
    private int channelId;
    private String posId;
    private DriverManager mDriverManager;
    private Printer mPrinter;
    private CustomDialogue customDialogue;
    private TextView total_salelotto;
    private Spinner spinnerLuckypick;
    private TextView btluckypicklotto;
    private TextView btselfpicklotto;
    private double appVersion;
    private String client;
    private String clientSecret;
    private int countPanel = 0;

    /**
     * Holds the parsed numbers for the self-pick line being converted; a fresh array is allocated
     * per line so each request panel keeps its own numbers.
     */
    byte matrix1[] = null;
    byte matrix2[] = null;

    private KenoRequestPanelData kenorequetpaneldata = new KenoRequestPanelData();
    KenoSaleAdapter adapter;
    /**
     * Index-aligned with displayPanelDataList: every add and clear touches both lists together.
     * The adapter is given this same list instance, so later changes show after
     * notifyDataSetChanged.
     */
    private ArrayList<KenoRequestPanelData> kenoRequestPanelData;
    /**
     * Replaced in wireViewToActivity before the adapter is built, so the adapter and this field
     * refer to the same list.
     */
    ArrayList<LottoLineParcel> displayPanelDataList = new ArrayList<>();
    LottoLineParcel lottlineparcel;
    LinearLayout linearLayout;


    String[] matrix1Array;
    String[] matrix2Array;

    private int grandTotal = 0;
    private KioskMode kioskMode;

    /**
     * Created during construction on the main thread, so runnables posted to these handlers run on
     * the UI thread and may touch views.
     */
    Handler handler = new Handler();
    Handler handlerRetry = new Handler();

    ImageView drawUp;
    ImageView drawDown;
    TextView drawNumberText;
    TextView chosenNumberText;
    /**
     * Number of consecutive draws to play, kept between 1 and 10 by the arrow buttons; it scales
     * every displayed total and is sent as the draw count.
     */
    int currentDraw;
    ListView listView;
    TextView blTitle;
    TextView blpanel;
    TextView blbet;
    TextView blBalance;
    String phoneNumber;

    PrintUntilResponse lottoResponse;

    PassBTPrinterService globalVariable;
    private final List blockedKeys = new ArrayList<>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

    //Draw
    TextView drawText;
    private boolean isSupportCutter = false;
    protected View mDecorView;
    /**
     * Created anew on each submit press; the retry and printer-event handlers show and dismiss it
     * later.
     */
    ProgressDialog mConnectingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellkeno);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views must be bound before wireEventHandler attaches listeners to them.
        wireViewToActivity();
        wireEventHandler();
        // The cast requires the application class to be PassBTPrinterService; it exposes the
        // printer reconnect and the print-status flags used below.
        globalVariable = (PassBTPrinterService) getApplicationContext();

    }

    @Override
    public void wireViewToActivity() {
        Typeface font = Typeface.createFromAsset(getAssets(), "font/calibri_bold.TTF");
        // Must run before the balance text is set further down, because it loads totalBalFormat
        // and advanceDraw from the launching intent.
        getPassData();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_dream);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        blTitle = findViewById(R.id.bltitle);

        btluckypicklotto = findViewById(R.id.lottoluckypick);
        btselfpicklotto = findViewById(R.id.lottoselfpick);
        drawUp = findViewById(R.id.drawNumberUp);
        drawDown = findViewById(R.id.drawNumberDown);
        drawNumberText = findViewById(R.id.drawNumber);
        btsubmit = findViewById(R.id.btsubmit);
        drawText = findViewById(R.id.draw);
        blpanel = findViewById(R.id.blPanel);
        blbet = findViewById(R.id.blAmount);
        listView = findViewById(R.id.mainLottolistView);
        total_salelotto = findViewById(R.id.totalsalelotto);
        // The field this assigns is declared further down in the class, next to
        // updatePanelLuckyPick.
        lbtotal_salelotto = findViewById(R.id.blsubsalelotto);
        linearLayout = findViewById(R.id.linear_lotto_header);
        kenoRequestPanelData = new ArrayList<>();
        displayPanelDataList = new ArrayList<>();
        // The adapter receives both lists, so rows and request panels can be read together by
        // position.
        adapter = new KenoSaleAdapter(displayPanelDataList, this, kenoRequestPanelData);
        listView.setAdapter(adapter);
        customDialogue = new CustomDialogue();
        // Registers this activity for the confirm result (processPlacingABet) and for the
        // printer-retry request (processRetryPrinter).
        customDialogue.assignCallBack(this);
        customDialogue.assignCallBackPrinterRety(this);
        currentDraw = 1;
        btluckypicklotto.setTypeface(font);
        btselfpicklotto.setTypeface(font);
        total_salelotto.setTypeface(font);
        lbtotal_salelotto.setTypeface(font);
        drawNumberText.setTypeface(font);
        drawText.setTypeface(font);
        blbet.setTypeface(font);
        blpanel.setTypeface(font);

        blBalance = findViewById(R.id.blBalance);

        blBalance.setText(totalBalFormat);

        kioskMode = KioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();

        // The built-in printer is obtained only when the screen type is 2; all receipt printing
        // goes through mPrinter.
        if (Utilities.getDeviceScreen(getApplicationContext()) == 2) {
            mDriverManager = DriverManager.getInstance();
            mPrinter = mDriverManager.getPrinter();
            isSupportCutter = mPrinter.isSuppoerCutter();
            blTitle.setText("Bet Summary Keno");
        } else {
            blTitle.setText("Bet Summary Keno");
        }


    }

    @Override
    public void wireEventHandler() {
        btselfpicklotto.setOnClickListener(this);
        btluckypicklotto.setOnClickListener(this);
        btsubmit.setOnClickListener(this);
        drawUp.setOnClickListener(this);
        drawDown.setOnClickListener(this);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow closes the screen and discards any panels not yet submitted.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btsubmit:
                mConnectingDlg = new ProgressDialog(v.getContext());
                // With no panels, an error shows instead of the confirmation; confirming with
                // option 1 returns through processPlacingABet.
                if (kenoRequestPanelData.size() > 0) {
                    customDialogue.showDialogueConfirmPlacingAbet(v.getContext(), "Confirmed ?", "", 1);

                } else {
                    customDialogue.showDiaglogue(v.getContext(), "Error Message", "Choose your numbers first");
                }


                break;
            case R.id.drawNumberUp:
                // The count is read back from the label, so the label text is what drives the next
                // value.
                currentDraw = Integer.parseInt(drawNumberText.getText().toString());

                // Caps draws at 10; at 10 a press only shows a toast and leaves the total
                // unchanged.
                if (currentDraw >= 10) {
                    Toast.makeText(getApplicationContext(), "Maximum draw limit reached", Toast.LENGTH_SHORT).show();
                } else {
                    currentDraw = currentDraw + 1;
                    drawNumberText.setText(String.valueOf(currentDraw));
                    // Recomputes the total for the new draw count: panels of 2.00 and 3.00 over 3
                    // draws give 15.00, shown as "15.00".
                    processTotalAmount(displayPanelDataList);
                    total_salelotto.setText(String.format("%,.2f", totalAmt));
                }
                break;
            case R.id.drawNumberDown:

                currentDraw = Integer.parseInt(drawNumberText.getText().toString());

                // Floors draws at 1, the value the screen starts with and is reset to after a
                // sale.
                if (currentDraw <= 1) {
                    Toast.makeText(getApplicationContext(), "Minimum draw limit reached", Toast.LENGTH_SHORT).show();
                } else {
                    currentDraw = currentDraw - 1;
                    drawNumberText.setText(String.valueOf(currentDraw));
                    processTotalAmount(displayPanelDataList);
                    total_salelotto.setText(String.format("%,.2f", totalAmt));
                }
                break;
            //Self Pick
            case R.id.lottoselfpick:
                // The panel limit is checked against existing panels before the picker opens; the
                // result comes back through onActivityResult with request code 2.
                if (kenoRequestPanelData.size() < Translation.maxPanelKeno) {

                    Intent intent = new Intent(SellKenoActivity.this, KenoSelfPick.class);
                    intent.putExtra("db_language", 1);
                    intent.putExtra("panelsize", kenoRequestPanelData.size());
                    intent.putExtra("creditBal", totalBalFormat);
                    intent.putExtra("advanceDraw", advanceDraw);

                    startActivityForResult(intent, 2);
                } else {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
                }
                break;
            case R.id.lottoluckypick:
                if (kenoRequestPanelData.size() < Translation.maxPanelKeno) {


                    // The lucky-pick fragment gets this activity as its confirm callback.
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    KenoLuckyPick kenoLuckyPick = new KenoLuckyPick();
                    kenoLuckyPick.setConfirmCallBackInterface(this);
                    kenoLuckyPick.show(fragmentManager, "Quick Pick");
                } else {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);

                }

                break;
        }
    }

    /**
     * Missing extras fall back to AppVersion 1.0, channelId 17 and advanceDraw 0; the string
     * extras become null when absent.
     */
    private void getPassData() {
        Intent intent = getIntent();
        souceId = intent.getStringExtra("sourceId");
        appVersion = intent.getDoubleExtra("AppVersion", 1.0);
        channelId = intent.getIntExtra("channelId", 17);
        posId = intent.getStringExtra("posId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        totalBalFormat = intent.getStringExtra("creditBal");
        advanceDraw = intent.getIntExtra("advanceDraw", 0);

    }

    //Self Pick
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list header is made visible on any return from the picker, even when nothing was
        // picked.
        linearLayout.setVisibility(View.VISIBLE);

        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2 that carry data add panels; a result with null data adds
        // nothing.
        if (requestCode == 2 && data != null) {

            // The key must match the one the self-pick activity uses when it returns its lines.
            ArrayList<LottoLineParcel> pickedLines = data.getParcelableArrayListExtra("pacelArray");
            loadSelfPickList(pickedLines);

        }
    }

    //Self Pick
    private void loadSelfPickList(ArrayList<LottoLineParcel> parcelArray) {
        Log.e("PanelAdded", "PanelAdded" + parcelArray.size());
        Log.e("PanelAdded", "PanelAdded " + parcelArray.get(0).getSelection());
        for (int j = 0; j < parcelArray.size(); j++) {
            System.out.println("Matrix1Array element bet type " + j+ " is: " + parcelArray.get(j).getBetType() + "!");

            matrix1Array = parcelArray.get(j).getSelection().split(" ");
            matrix1 = new byte[matrix1Array.length];

            for (int i = 0; i < (matrix1Array.length); i++) {
                System.out.println("Matrix1Array element " + i + " is: " + matrix1Array[i].trim() + "!");
                matrix1[i] = Byte.valueOf(matrix1Array[i].trim());

            }


            // The multiplier is the stake divided by the keno unit, truncated to int: with a unit
            // of 1.0, 5.0 gives 5 and 2.5 gives 2.
            int multiplier = (int) (parcelArray.get(j).getAmount() / Translation.unitKeno);
            System.out.println("Matrix2Array element  multiplier is: " + multiplier + "!" +parcelArray.get(j).getAmount()+":"+matrix1.length );
            // A new parcel is built from the returned fields and added to the display list.
            lottlineparcel = new LottoLineParcel(parcelArray.get(j).getSelection(), parcelArray.get(j).getSelection2(), parcelArray.get(j).getBetType(), parcelArray.get(j).getAmount());
            displayPanelDataList.add(lottlineparcel);

            // A new instance per line is needed; reusing one object would make every list entry
            // the same panel.
            kenorequetpaneldata = new KenoRequestPanelData();
            kenorequetpaneldata.betMultiplier = multiplier;

            // Flag 0 marks a self-picked panel; lucky-pick panels use 1.
            kenorequetpaneldata.luckyPickFlag = 0;
            kenorequetpaneldata.spotPlayed = parcelArray.get(j).getBetType();
            kenorequetpaneldata.matrix1 = matrix1;
            kenorequetpaneldata.numberOfMarks = matrix1Array.length;

            kenoRequestPanelData.add(kenorequetpaneldata);

        }

        System.out.println("Matrix2Array element  is: " +  parcelArray.size() + "!");
        // The adapter is refreshed after the loop, once for the whole batch.
        adapter.notifyDataSetChanged();
        processTotalAmount(displayPanelDataList);

        total_salelotto.setText(String.format("%,.2f", totalAmt));
    }



    /**
     * Cached result of the last processTotalAmount call, read by every place that shows the total.
     */
    double totalAmt = 0;
    double totalBalance = 0;
    /**
     * Placeholder until getPassData overwrites it with the balance passed in, and later with the
     * balance from a sale response.
     */
    String totalBalFormat = "0.0";
    int advanceDraw = 0;

    /**
     * Sums the per-draw amount of every row and multiplies by currentDraw; an empty list gives 0.
     * For example, rows of 1.00 and 4.00 over 2 draws give 10.00.
     */
    private void processTotalAmount(ArrayList<LottoLineParcel> dataList) {

        totalAmt = 0;
        for (int t = 0; t < dataList.size(); t++) {
            totalAmt = totalAmt + dataList.get(t).getAmount();
            System.out.println("total Amount  is: " + dataList.get(t).getAmount()+ "!");
        }
        totalAmt = currentDraw * totalAmt;

    }

    /**
     * Shows a given per-draw total scaled by the current draw count, without changing totalAmt.
     */
    public void sendDataBack(double total) {
        total_salelotto.setText(String.format("%,.2f", total * currentDraw));
    }

    @Override
    public void onResponseReceived(int viewId, Context context, WSResponseMessage message) {

        Log.i("Connector Activity : ", " processLottoBetRequest" + message.responseCode);
        switch (viewId) {
//Sell
            case R.id.btsubmit:
                Log.i("590Response", "Response received");
                Log.i("590Response", String.valueOf(message));
                if (message != null) {

                    Log.i("Sell Lotto ", "Response received");
                    // The cast relies on the submit request always producing a keno game response
                    // message.
                    WSKenoGameResponse ws = (WSKenoGameResponse) message;

                    // Only a reply carrying the keno response code prints and clears; any other
                    // code leaves the panels in place.
                    if (ws.responseCode == MessageId.KENO_GAME_RESPONSE) {
                        // Printing comes first because it reads the response, and the lists are
                        // cleared only after it.
                        printKenoBetReceipt(ws);
                        //Clear All
                        kenoRequestPanelData.clear();
                        displayPanelDataList.clear();
                        totalAmt = 0;
                        // Unformatted, so the cleared total reads "0.0" rather than "0.00".
                        total_salelotto.setText(String.valueOf(totalAmt));
                        adapter.notifyDataSetChanged();
                        currentDraw = 1;
                        drawNumberText.setText(String.valueOf(currentDraw));
                        // limitRemaining is in minor units: 1234567 becomes 12345.67 and is shown
                        // as "12,345.67".
                        totalBalance = Double.parseDouble(ws.limitRemaining.toString());
                        totalBalance = totalBalance / 100;
                        totalBalFormat = String.format("%,.2f", totalBalance);
                        blBalance.setText(totalBalFormat);
                    }


                }
                break;


            default:
                break;
        }


    }

    @Override
    public void onErrorResponseReceived(int viewId, Context context, WSErrorResponse message) {
        //Sell Keno
        customDialogue.showDiaglogue(context, "Error Message", message.message);
    }

    @Override
    public void processPlacingABet(int option) {
        if (option == 1) {
            //Place A Bet Process
            int numberOfDraws = currentDraw;

            // The Connector is a shared instance, so every setter below overwrites what earlier
            // callers left; all must be set before processKenoBetRequest.
            Connector connector = Connector.getConnectorInstance();
            connector.setContext(this);
            connector.setAppVersion(appVersion);
            connector.setSourceId(souceId);
            connector.setPosId(posId);
            connector.setChannelId(channelId);
            connector.setclientId(client);
            connector.setclientSecret(clientSecret);
            // A time-based string plus the source id gives each submission its own external
            // reference.
            connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);

            if (kenoRequestPanelData.size() > 0) {
                // The draw count, advance draw and all panels go into a single request; the reply
                // arrives in onResponseReceived under R.id.btsubmit.
                WSKenoGameRequest wsKenoGameRequest = WSMessageFactory.createWSKenoRequest(2, kenoRequestPanelData.size(), numberOfDraws, advanceDraw, kenoRequestPanelData);
                connector.processKenoBetRequest(R.id.btsubmit, wsKenoGameRequest);
            } else {
                customDialogue.showDiaglogue(this, "Error Message", "Choose your numbers first");
            }

        }
    }

    @Override
    public int getPanelSize() {

        int totalLine = 0;
        totalLine = kenoRequestPanelData.size();
        return totalLine;
    }

    @Override
    public void processRetryPrinter() {
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();

        try {
            globalVariable.reconnectPrinter("MPT-II");
            Log.e("PrinterStatus", "Calling Retrying Printer" + globalVariable.btPrinterStatus);
            handlerRetry.postDelayed(new Runnable() {
                public void run() {
                    // The Connector setup and request repeat processPlacingABet, so the same
                    // draws, advance draw and panels are sent.
                    if (globalVariable.handleMsg == "completed") {
                        mConnectingDlg.dismiss();
                        ///Place A Bet
                        int numberOfDraws = currentDraw;

                        Connector connector = Connector.getConnectorInstance();
                        connector.setContext(SellKenoActivity.this);
                        connector.setAppVersion(appVersion);
                        connector.setSourceId(souceId);
                        connector.setPosId(posId);
                        connector.setChannelId(channelId);
                        connector.setclientId(client);
                        connector.setclientSecret(clientSecret);
                        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);

                        if (kenoRequestPanelData.size() > 0) {
                            WSKenoGameRequest wsKenoGameRequest = WSMessageFactory.createWSKenoRequest(2, kenoRequestPanelData.size(), numberOfDraws, advanceDraw, kenoRequestPanelData);
                            connector.processKenoBetRequest(R.id.btsubmit, wsKenoGameRequest);
                        } else {
                            customDialogue.showDiaglogue(SellKenoActivity.this, "Error Message", "Choose your numbers first");
                        }
                    }
                }
            }, Translation.seconRetry);

        } catch (Exception e) {
            e.printStackTrace();
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(this, "Error Message", "Unable to connect the printer");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Register
        if (!GlobalBus.getEventBus().isRegistered(this)) {
            GlobalBus.getEventBus().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister
        GlobalBus.getEventBus().unregister(this);


    }

    // EventBus Print Dialog
    @Subscribe
    public void onEvent(PrinterEventMessage event) {
        Log.e("printer", "SellLottoA onEvent Eventbus subcriber:" + event.getPrintedStatus());

        if (event.getPrintedStatus() == 1 && event.getPrinterStatus() == 1) {

            customDialogue.showDiaglogue(this, "BET RECEIPT", "Printed successfully.");
            mConnectingDlg.dismiss();
            globalVariable.setPrintReceived(0);
            globalVariable.setShowDialogue(true);

        } else if (event.getPrintedStatus() == 2 && event.getPrinterStatus() == 1) {
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(this, "Error Message", "Out of paper and failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
        } else if (event.getPrinterStatus() == 5) {

            customDialogue.showDiaglogue(this, "Error Message", "Printer connection lost.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        } else if (event.getPrinterStatus() == 6) {

            customDialogue.showDiaglogue(this, "Error Message", "Unable to connect the printer");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        } else if (event.getPrinterStatus() == 8) {

            customDialogue.showDiaglogue(this, "Error Message", "No Printer Connected.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        } else {
            customDialogue.showDiaglogue(this, "Error Message", "Unexpected printer error.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }


    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Pressing home or recents brings this task back to the front, keeping the terminal in
        // kiosk mode.
        kioskMode.moveTaskToFront(this);
    }


    /**
     * Appends the ticket to the printer buffer in order: serial number, logo, header, draw range,
     * one entry per panel, total, distributor and retailer details, a QR code, then the serial
     * again. printQrcode calls setPrintStart itself, so the ticket is started in two parts, once
     * after the QR code and once at the end.
     */
    private boolean printKenoBetReceipt(WSKenoGameResponse ws) {

        // -1403: printer out of paper
        if (mPrinter.getPrinterStatus() == -1403) {
            // Only a toast is shown here; by this point the sale has already been accepted.
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
        } else {

            PrnStrFormat format1 = new PrnStrFormat();
            // format1 is used only for spacer lines and the separator row.
            int fontSize = 24;
            format1.setTextSize(fontSize);
            format1.setFont(PrnTextFont.MONOSPACE);

            //Bet Tranaction Label
            PrnStrFormat format3 = new PrnStrFormat();
            format3.setTextSize(24);
            format3.setAli(Layout.Alignment.ALIGN_CENTER);
            format3.setStyle(PrnTextStyle.BOLD);
            format3.setFont(PrnTextFont.SANS_SERIF);

            // The serial number is printed at both the top and the bottom of the ticket.
            mPrinter.setPrintAppendString(ws.ticketSerialNumber, format3);

            InputStream is = null;
            try {
                is = getApplicationContext().getAssets().open("keno.bmp");

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (is == null) {
                return true;
            } else {
                // The cast assumes the asset decodes to a BitmapDrawable.
                Bitmap bm = ((BitmapDrawable) Drawable.createFromStream(is, null)).getBitmap();
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                printLabel(bm);
                mPrinter.setPrintAppendString("SAMPLE GAMING CO\nKENO GAMES", format3);
            }

            PrnStrFormat format2 = new PrnStrFormat();
            format2.setTextSize(20);
            format2.setFont(PrnTextFont.MONOSPACE);
            format2.setStyle(PrnTextStyle.NORMAL);
            format2.setAli(Layout.Alignment.ALIGN_NORMAL);
            mPrinter.setPrintAppendString(" ", format1);

            mPrinter.setPrintAppendString("Name       :" + "KENO", format2);

            // A multi-draw ticket prints a range and both dates, for example draws 501 to 505
            // print as "501-505"; when start and end are equal only the end draw is printed.
            if (ws.endDrawNumber > ws.startDrawNumber) {
                mPrinter.setPrintAppendString("Draw       :" + ws.startDrawNumber + "-" + ws.endDrawNumber, format2);
                mPrinter.setPrintAppendString("Date/Time  :" + Utilities.formatDateUSDraw(ws.startDrawDate.toString()), format2);
                mPrinter.setPrintAppendString("            " + Utilities.formatDateUSDraw(ws.endDrawDate.toString()) + "\n", format2);
            } else {
                mPrinter.setPrintAppendString("Draw       :" + ws.endDrawNumber, format2);
                mPrinter.setPrintAppendString("Date/Time  :" + Utilities.formatDateUSDraw(ws.endDrawDate.toString()), format2);
            }
            // Each panel prints its position, bet type name, currency and cost on one line and its
            // numbers on the next; betCost is in minor units, so 500 prints as 5.0 before
            // formatting.
            for (int i = 0; i < ws.kenoResponsePanelData.size(); i++) {

                mPrinter.setPrintAppendString(Utilities.spaceSelectionKenoMobile(String.valueOf((i + 1) + " " + Utilities.getKenoBetTypeNameSt(ws.kenoResponsePanelData.get(i).spotPlayed, ws.kenoResponsePanelData.get(i).luckyPickFlag))) + Translation.currencyName + " " + Utilities.spaceAmount(Utilities.currencyFormatter(String.valueOf(ws.kenoResponsePanelData.get(i).betCost / 100.0))) + "\n  " + Utilities.createMatrixStringKenoPc(ws.kenoResponsePanelData.get(i).matrix1, ws.kenoResponsePanelData.get(i).spotPlayed, 0, ws.kenoResponsePanelData.get(i).spotPlayed), format2);

            }

            mPrinter.setPrintAppendString("=============================", format1);

            // ticketCost is also in minor units and is divided by 100 the same way.
            mPrinter.setPrintAppendString(Utilities.spaceSelection("Total Stake:") + Translation.currencyName + " " + Utilities.spaceAmount(Utilities.currencyFormatter(String.valueOf(ws.ticketCost / 100.0))), format2);

            mPrinter.setPrintAppendString("Distributor:" + Translation.distributorId + " " + Translation.distributorName, format2);
            mPrinter.setPrintAppendString("Dis.Phone  :" + Translation.distributorPhone, format2);

            mPrinter.setPrintAppendString("Retailer   :" + ws.headerMsg.sourceId, format2);
            mPrinter.setPrintAppendString("Terminal   :" + ws.headerMsg.posId, format2);
            mPrinter.setPrintAppendString("Valid for  : 6 days", format2);

            mPrinter.setPrintAppendString("Sale Time  :" + Utilities.getCurrentTime(ws.currentTime), format2);
            // The QR code carries the serial number with its dashes removed.
            String ticketSerialnumberNo = Utilities.removeDashTSN(ws.ticketSerialNumber);

            printQrcode(ticketSerialnumberNo);

            mPrinter.setPrintAppendString(ws.ticketSerialNumber, format3);
            mPrinter.setPrintAppendString("\n\n", format1);

            mPrinter.setPrintStart();
            return false;
        }
        return false;

    }

    private void printQrcode(String txt) {
        // A 170 by 170 centered QR code is appended and printing is started, unless the printer
        // reports the out-of-paper status.
        if (mPrinter.getPrinterStatus() != -1403) {
            mPrinter.setPrintAppendQRCode(txt, 170, 170, Layout.Alignment.ALIGN_CENTER);
            mPrinter.setPrintStart();

        }


    }

    private void printLabel(Bitmap bm) {
        // The logo is skipped under the same out-of-paper status check.
        if (mPrinter.getPrinterStatus() != -1403) {
            mPrinter.printLabel(bm);

        }

    }

    private TextView lbtotal_salelotto;

    /**
     * Adds one row per lucky-pick selection, all with the same spot count and stake. Only the
     * first comma-separated part of each selection is shown. Each request panel sets only the
     * lucky-pick flag, spot count and multiplier. For example, 3 selections at 2.00 over 2 draws
     * give a total of 12.00.
     */
    public void updatePanelLuckyPick(ArrayList<String> selection, int spot, double amount) {
        linearLayout.setVisibility(View.VISIBLE);
        for (int j = 0; j < selection.size(); j++) {
            matrix1Array = selection.get(j).split(",");

            lottlineparcel = new LottoLineParcel(matrix1Array[0], "", spot, amount);
            displayPanelDataList.add(lottlineparcel);

            kenorequetpaneldata = new KenoRequestPanelData();
            kenorequetpaneldata.luckyPickFlag = 1;
            kenorequetpaneldata.spotPlayed = spot;
            // Uses the same truncating stake-to-multiplier division as the self-pick path.
            kenorequetpaneldata.betMultiplier = (int) (amount / Translation.unitKeno);

            kenoRequestPanelData.add(kenorequetpaneldata);

        }
        processTotalAmount(displayPanelDataList);
        total_salelotto.setText(String.format("%,.2f", totalAmt));
        // The total is set before the adapter refresh; the two steps don't depend on each other.
        adapter.notifyDataSetChanged();
    }

    /**
     * The remaining callbacks belong to the implemented interfaces and do nothing on this screen.
     */
    @Override
    public void processBalanceReport(Date fromDate, Date toDate, int option) {
    }

    @Override
    public void processDealerLogOut() {
    }

    @Override
    public void processDgConfirm(int option, String message, int value) {
    }

    @Override
    public void processDgValidation(int option, String message) {
    }

    @Override
    public void processDistributorReport() {
    }

    @Override
    public void processDrawResult(int gameId, Date drawDate) {
    }

    @Override
    public void processRecallTrans() {
    }

    @Override
    public void processSaleReport(Date fromDate, Date toDate) {
    }
}
