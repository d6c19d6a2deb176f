/*
 * Sells Keno bets on a retail terminal. The operator builds panels in one of four ways: by tapping
 * numbers on a grid, by entering a count of quick-pick panels, through a separate self-pick
 * screen, or through a lucky-pick dialog. Panels are appended by loadSelfPickList or
 * updatePanelLuckyPick into two lists kept in step: panelDataList, which is sent to the server,
 * and displayPanelDataList, which backs the summary list. The total shown is the sum of panel
 * amounts times the draw count set with the draw arrows. Submitting checks printer paper, asks for
 * confirmation and sends one Keno request through Connector; a successful response prints a
 * receipt, empties both lists and shows the new balance. Printer outcomes arrive later as
 * GlobalBus events, which are turned into dialogs that also close the progress dialog opened at
 * submit time.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.KenoSalePcAdapter;
import com.valtevo.ghana.retailerapp.rtpadapter.spImageKenoPcAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener for clicks, grid taps, web-service responses, dialog
 * confirmations and printer-retry requests, so every handler below reads and changes the same
 * fields.
 */
public class SellKenoPcActivity extends SessionTimeActivity implements IWSResponse, IActivityInitializer, View.OnClickListener,ConfirmCallBackInterface, CallBackRetryPrinter, AdapterView.OnItemClickListener{
    /**
     * Request code for the self-pick screen; onActivityResult reads a returned panel list only
     * when the result carries this code.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 2;
    private TextView  btluckypicklotto,total_salelotto,btselfpicklotto,btsubmit,lbtotal_salelotto;
    private double appVersion;
    private int channelId;
    private String client,clientSecret,posId,souceId;
    /**
     * Last value read from the quick-pick count field by the panel arrows; btAdd reads the field's
     * text again rather than using this value.
     */
    int currentPanel=0;
    TextView blTitle,drawText,blpanel,blbet,drawNumberText,blBalance;
    private KioskMode kioskMode;
    ProgressDialog mConnectingDlg ;
    PassBTPrinterService globalVariable;
    private int appLanguage;

    Button key_1, key_2,key_3,key_4,key_5,key_6,key_7,key_8,key_9,key_0,key_dot,key_backspace,btAdd;
    EditText betAmount,panelspinner;
    ImageView panelUp,panelDown,drawUp,drawDown;
    RadioButton rSelfPick,rluckyPick,chSpot1,chSpot2,chSpot3,chSpot4,chSpot5,chSpot6,chSpot7,chSpot8,chSpot9,chSpot10;
    TextView lbnumofline;
    /**
     * Scratch for the panel being converted: the selection string split into tokens, and the same
     * tokens as bytes. Both are overwritten for each panel, but a new byte array is allocated
     * every time, so each request row keeps its own numbers.
     */
    String[] matrix1Array;
    private int countPanel = 0;
    byte[] matrix1 = null;
    private Spinner spinnerLuckypick;
    String[] matrix2Array;
    byte[] matrix2 = null;
    ListView listView;
    private GridView mNumberGridView;
    KenoSalePcAdapter adapter;
    LinearLayout linearLayout;
    LottoLineParcel lottlineparcel;
    /**
     * Number of draws the bet runs for. The draw arrows keep it between 1 and 10, and it is reset
     * to 1 after a successful sale; every total is multiplied by it and it is sent in the request.
     */
    int currentDraw = 1;
    /**
     * Rows sent to the server, one per panel. Its length and order must match
     * displayPanelDataList, because both lists go to the list adapter and every add or clear in
     * this class touches both.
     */
    private ArrayList<KenoRequestPanelData> panelDataList;

    /**
     * Holder for the request row being built. Each add creates a fresh instance before filling it,
     * so rows already in panelDataList are not changed afterwards.
     */
    private KenoRequestPanelData kenorequetpaneldata = new KenoRequestPanelData();
    /**
     * Display rows for the summary list, holding the selection text, spot count and amount; the
     * total is computed from these amounts.
     */
    ArrayList<LottoLineParcel> displayPanelDataList = new ArrayList<>();

    private int grandTotal = 0;
    Handler handler = new Handler();
    private  CustomDialogue customDialogue;
    String phoneNumber;
    /**
     * Runs the delayed check in processRetryPrinter that decides whether to resend the bet after a
     * printer reconnect.
     */
    Handler handlerRetry = new Handler();
    PrintUntilResponse lottoResponse;
    private final List blockedKeys = new ArrayList(Arrays.asList(new Integer[]{
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP}));
    String temp = "";

    /**
     * Builds the views before attaching listeners, because wireEventHandler uses the view fields
     * that wireViewToActivity fills. The printer helper is created last; it is first needed when
     * submit is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellkenopc);
        wireViewToActivity();
        wireEventHandler();
        printReport = new PrinterPCResponse(this);
    }


    /**
     * Reads the launch extras first, because the balance text set on blBalance comes from
     * totalBalFormat, which getPassData fills. It then binds the views, creates both list adapters
     * over the shared lists, and sets the defaults: spot 1 selected, self-pick mode, and fields
     * that accept input only from the on-screen keypad.
     */
    @Override
    public void wireViewToActivity() {
        Typeface.createFromAsset(getAssets(),"font/calibri_bold.TTF" );

        getPassData();
        // The toolbar becomes the action bar, so its home arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_dream);
        toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        blTitle=(TextView)findViewById(R.id.bltitle);
        btsubmit=(TextView)findViewById(R.id.btsubmit);
        drawText=(TextView)findViewById(R.id.draw);
        blpanel=(TextView)findViewById(R.id.blPanel);
        blbet=(TextView)findViewById(R.id.blAmount);
        btluckypicklotto =(TextView) findViewById(R.id.lottoluckypick);
        btselfpicklotto=(TextView) findViewById(R.id.lottoselfpick);
        listView = (ListView) findViewById(R.id.mainLottolistView);
        total_salelotto = (TextView) findViewById(R.id.totalsalelotto);
        lbtotal_salelotto=(TextView)findViewById(R.id.blsubsalelotto);
        linearLayout=(LinearLayout)findViewById(R.id.linear_lotto_header);

        // Both lists are created here and handed to the adapter, so the adapter and this activity
        // work on the same list objects. Later code changes them in place with add and clear, then
        // calls notifyDataSetChanged.
        panelDataList = new ArrayList<KenoRequestPanelData>();
        displayPanelDataList = new ArrayList<LottoLineParcel>();

        adapter = new KenoSalePcAdapter(displayPanelDataList, this, panelDataList);

       listView.setAdapter(adapter);


        mNumberGridView = (GridView) findViewById(R.id.gridView_Lotto);
        // The grid adapter is created again whenever the spot count changes or a panel is added,
        // which is how the highlights on tapped numbers are cleared.
        mNumberGridView.setAdapter(new spImageKenoPcAdapter(this));


        chSpot1=(RadioButton)findViewById(R.id.spot1);
        chSpot2=(RadioButton)findViewById(R.id.spot2);
        chSpot3=(RadioButton)findViewById(R.id.spot3);
        chSpot4=(RadioButton)findViewById(R.id.spot4);
        chSpot5=(RadioButton)findViewById(R.id.spot5);
        chSpot6=(RadioButton)findViewById(R.id.spot6);
        chSpot7=(RadioButton)findViewById(R.id.spot7);
        chSpot8=(RadioButton)findViewById(R.id.spot8);
        chSpot9=(RadioButton)findViewById(R.id.spot9);
        chSpot10=(RadioButton)findViewById(R.id.spot10);
        rluckyPick=(RadioButton)findViewById(R.id.rlucky_pick);
        rSelfPick=(RadioButton)findViewById(R.id.rself_pick);

        lbnumofline = (TextView) findViewById(R.id.numofline);
        panelUp = (ImageView) findViewById(R.id.panelNumberUp);
        panelDown = (ImageView) findViewById(R.id.panelNumberDown);
        drawDown = (ImageView) findViewById(R.id.drawNumberDown);
        drawUp = (ImageView) findViewById(R.id.drawNumberUp);
        drawNumberText = (TextView) findViewById(R.id.spinnerdrawpanel);
        blBalance = (TextView) findViewById(R.id.blBalance);
        betAmount = (EditText) findViewById(R.id.betamount);
        panelspinner = (EditText) findViewById(R.id.spinnernumpanel);
        btAdd = (Button) findViewById(R.id.btAdd);
        btsubmit=(TextView)findViewById(R.id.btsubmit);

        key_0 = (Button) findViewById(R.id.key_0);
        key_1 = (Button) findViewById(R.id.key_1);
        key_2 = (Button) findViewById(R.id.key_2);
        key_3 = (Button) findViewById(R.id.key_3);
        key_4 = (Button) findViewById(R.id.key_4);
        key_5 = (Button) findViewById(R.id.key_5);
        key_6 = (Button) findViewById(R.id.key_6);
        key_7 = (Button) findViewById(R.id.key_7);
        key_8 = (Button) findViewById(R.id.key_8);
        key_9 = (Button) findViewById(R.id.key_9);
        key_dot = (Button) findViewById(R.id.key_dot);
        key_backspace = (Button) findViewById(R.id.key_backspace);

        // These defaults match the state after a reset: one spot and self-pick mode.
        chSpot1.setChecked(true);
        rSelfPick.setChecked(true);
        blBalance.setText(totalBalFormat);

        blTitle.setText("Bet Summary Keno");
        // TYPE_NULL stops the soft keyboard from appearing. The bet amount, quick-pick count and
        // draw count can then change only through the on-screen keypad and arrow buttons, which
        // apply their own length and range limits.
        betAmount.setInputType(InputType.TYPE_NULL);
        panelspinner.setInputType(InputType.TYPE_NULL);
        drawNumberText.setInputType(InputType.TYPE_NULL);

        // The dialog helper reports confirmations and printer-retry requests back to this activity
        // through the two callbacks set here.
        customDialogue = new CustomDialogue();
        customDialogue.assignCallBack(this);
        customDialogue.assignCallBackPrinterRety(this);
        kioskMode = KioskMode.getKioskMode();
        // The application object is cast to PassBTPrinterService. The printer reconnect and the
        // shared print flags used in processRetryPrinter and onEvent go through it.
        globalVariable = (PassBTPrinterService) getApplicationContext();

    }

    /**
     * Sends every button, radio button, arrow and keypad key to onClick, and grid taps to
     * onItemClick.
     */
    @Override
    public void wireEventHandler() {
        btselfpicklotto.setOnClickListener(this);
        btluckypicklotto.setOnClickListener(this);
        btsubmit.setOnClickListener(this);

         chSpot1.setOnClickListener(this);
         chSpot2.setOnClickListener(this);
         chSpot3.setOnClickListener(this);
        chSpot4.setOnClickListener(this);
        chSpot5.setOnClickListener(this);
        chSpot6.setOnClickListener(this);
        chSpot7.setOnClickListener(this);
        chSpot8.setOnClickListener(this);
        chSpot9.setOnClickListener(this);
        chSpot10.setOnClickListener(this);
        rSelfPick.setOnClickListener(this);
        rluckyPick.setOnClickListener(this);
        mNumberGridView.setOnItemClickListener(this);
        panelUp.setOnClickListener(this);
        panelDown.setOnClickListener(this);
        btAdd.setOnClickListener(this);
        key_0.setOnClickListener(this);
        key_1.setOnClickListener(this);
        key_2.setOnClickListener(this);
        key_3.setOnClickListener(this);
        key_4.setOnClickListener(this);
        key_5.setOnClickListener(this);
        key_6.setOnClickListener(this);
        key_7.setOnClickListener(this);
        key_8.setOnClickListener(this);
        key_9.setOnClickListener(this);
        key_dot.setOnClickListener(this);
        key_backspace.setOnClickListener(this);
        drawUp.setOnClickListener(this);
        drawDown.setOnClickListener(this);

    }

    /**
     * The toolbar home arrow closes the screen; any other menu item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sum of panel amounts times currentDraw, recomputed by processTotalAmount and shown in
     * total_salelotto.
     */
    double totalAmt = 0 ,totalBalance = 0;
    /**
     * Balance text shown in blBalance. It starts from the launch extra and is replaced by the
     * server's remaining limit after each successful sale.
     */
    String totalBalFormat = "0.0";
    /**
     * Taken from the launch extras and passed on unchanged, both to the self-pick screen and into
     * every bet request.
     */
    int advanceDraw = 0;

    /**
     * Copies the launch extras into the fields used for every request. If an extra is missing, the
     * numeric ones take the defaults given here and the strings stay null.
     */
    private void getPassData(){
        // get the intent variables
        Intent refIntent = getIntent();
        souceId= refIntent.getStringExtra("sourceId");
        appVersion=refIntent.getDoubleExtra("AppVersion", 1.0);
        channelId=refIntent.getIntExtra("channelId", 17);
        posId=refIntent.getStringExtra("posId");
        client=refIntent.getStringExtra("client");
        clientSecret=refIntent.getStringExtra("clientSecret");
        totalBalFormat = refIntent.getStringExtra("creditBal");
        advanceDraw = refIntent.getIntExtra("advanceDraw",0);
    }

    /**
     * Dispatches by view id. The spot buttons are handled as one exclusive group, btAdd validates
     * and appends panels, the draw and panel arrows step counters within 1 to 10, and the keypad
     * edits the bet amount text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each radio button has its own case, so both are set explicitly to keep self-pick and
            // lucky-pick mutually exclusive.
            case R.id.rself_pick:
                rluckyPick.setChecked(false);
                rSelfPick.setChecked(true);
                break;
            case R.id.rlucky_pick:
                rluckyPick.setChecked(true);
                rSelfPick.setChecked(false);
                break;
            // Only paper status 1 continues; any other value leaves the screen unchanged here. The
            // progress dialog is created at this point, and processRetryPrinter and onEvent use
            // it, so both depend on a submit having passed this check first.
            case R.id.btsubmit:
                int paperStatus = printReport.checkPrinterPaper();
                if(paperStatus ==1) {
                    mConnectingDlg = new ProgressDialog(v.getContext());
                    if (panelDataList.size() > 0) {
                        customDialogue.showDialogueConfirmPlacingAbet(v.getContext(), "Confirmed ?", "", 1);
                    } else {
                        customDialogue.showDiaglogue(v.getContext(), "Error Message", "Choose your numbers first");
                    }
                }
                break;
            // Both pick screens open only while fewer than Translation.maxPanelKeno panels are
            // queued. The self-pick screen receives the current panel count, balance and
            // advance-draw setting, and returns its panels through onActivityResult.
            case R.id.lottoselfpick:
                if (panelDataList.size() < Translation.maxPanelKeno) {
                    Intent intent = new Intent(this, KenoSelfPick.class);
                    intent.putExtra("db_language",1);
                    intent.putExtra("panelsize",panelDataList.size());
                    intent.putExtra("creditBal",totalBalFormat);
                    intent.putExtra("advanceDraw",advanceDraw);
                    startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE);
                } else {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
                }
                break;
            // The lucky-pick dialog receives this activity as its confirm callback, which also
            // exposes getPanelSize.
            case R.id.lottoluckypick:
                if (panelDataList.size() < Translation.maxPanelKeno) {

                    FragmentManager fm = getSupportFragmentManager();
                    KenoPcLuckyPick luckyPickfrag = new KenoPcLuckyPick();
                    luckyPickfrag.setConfirmCallBackInterface(this);
                    luckyPickfrag.show(fm, "Quick Pick");
                } else {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
                }
                break;
            // Choosing a spot count empties chosedNumbers and gives the grid a fresh adapter, so
            // numbers picked for another count never carry over. The ten spot cases differ only in
            // which button is checked.
            case R.id.spot1:
                chSpot1.setChecked(true);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot2:
                chSpot1.setChecked(false);
                chSpot2.setChecked(true);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot3:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(true);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot4:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(true);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot5:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(true);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot6:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(true);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot7:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(true);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot8:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(true);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot9:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(true);
                chSpot10.setChecked(false);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;
            case R.id.spot10:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(true);
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
                break;

            // In self-pick mode, a panel is added only when the number of chosen numbers equals
            // the checked spot count and the bet amount is a whole multiple of
            // Translation.unitKeno. Only one spot button is checked at a time, so at most one of
            // the blocks below acts.
            case R.id.btAdd:
                if(rSelfPick.isChecked()){
                    if(chosedNumbers.isEmpty()){
                        Utilities.showToast(SellKenoPcActivity.this,"Please select the numbers");
                    }else {
                        if(chSpot1.isChecked()){
                            if(chosedNumbers.size() == 1) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                // Both sides are scaled by 100 and the remainder is cast to int,
                                // so any remainder below 1 counts as zero. If the unit were 0.50,
                                // an amount of 2.50 gives 250 % 50 = 0 and is accepted, while 2.30
                                // gives 230 % 50 = 30 and is refused.
                                int check = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (check == 0){
                                    processPerBetType(1);
                                }else{
                                    Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot2.isChecked()){
                            if(chosedNumbers.size() == 2) {
                                if ( betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(2);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot3.isChecked()){
                            if(chosedNumbers.size() == 3) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(3);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot4.isChecked()){
                            if(chosedNumbers.size() == 4) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(4);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot5.isChecked()){
                            if(chosedNumbers.size() == 5) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(5);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot6.isChecked()){
                            if(chosedNumbers.size() == 6) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(6);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot7.isChecked()){
                            if(chosedNumbers.size() == 7) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(7);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot8.isChecked()){
                            if(chosedNumbers.size() == 8) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(8);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot9.isChecked()){
                            if(chosedNumbers.size() == 9) {
                               if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(9);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                        if(chSpot10.isChecked()){
                            if(chosedNumbers.size() == 10) {
                                if (betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(SellKenoPcActivity.this, "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno*100));
                                    if (check == 0){
                                        processPerBetType(10);
                                    }else{
                                        Utilities.showToast(SellKenoPcActivity.this, "Invalid bet amount");
                                    }
                                }
                            }else{
                                Utilities.showToast(SellKenoPcActivity.this, "Invalid selected numbers");
                            }
                        }
                    }
                }else
                {
                    // In quick-pick mode the count field must hold a value from 1 to 10, and an
                    // empty field shows the same message as an out-of-range value.
                    if (panelspinner.getText().toString().length() > 0) {
                        if ((Integer.valueOf(panelspinner.getText().toString()) >=1) && (Integer.valueOf(panelspinner.getText().toString()) <=10)){
                            int panelNumber = Integer.valueOf(panelspinner.getText().toString());
                            // The new panels plus those already queued must not exceed
                            // Translation.maxPanelKeno. If the limit were 20 with 15 panels
                            // queued, a count of 5 is accepted and 6 is refused.
                            if ((panelNumber + panelDataList.size()) <= Translation.maxPanelKeno) {
                                if(betAmount.getText().toString().isEmpty()) {
                                    Utilities.showToast(v.getContext(), "Please input bet Amount");
                                }else {
                                    betAmt = Double.parseDouble(betAmount.getText().toString());
                                    int check = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                    if (check == 0) {
                                        // createLuckyPanel reads betAmt, which is set just above,
                                        // so this order matters.
                                        createLuckyPanel(panelNumber);
                                    } else {
                                        Utilities.showToast(v.getContext(), "Invalid bet amount");
                                    }
                                }
                            } else {
                                customDialogue.showDiaglogue(v.getContext(), "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
                            }
                        } else {
                            customDialogue.showDiaglogue(v.getContext(), "Error Message", "Please input the value from 1 to 10");
                        }
                    }else {
                        customDialogue.showDiaglogue(v.getContext(), "Error Message", "Please input the value from 1 to 10");
                    }

                }
                break;
            // The draw arrows read the count back from the text, step it within 1 to 10 and
            // recompute the total. For example, two panels of 2.00 at 3 draws show 12.00.
            case R.id.drawNumberDown:
                currentDraw = Integer.parseInt(drawNumberText.getText().toString());
                if(currentDraw <= 1){
                    Toast.makeText(getApplicationContext(),"Minimum draw limit reached",Toast.LENGTH_SHORT).show();
                }else{
                    currentDraw = currentDraw - 1;
                    drawNumberText.setText(String.valueOf(currentDraw));
                    processTotalAmount(displayPanelDataList);
                    total_salelotto.setText(String.format("%,.2f",totalAmt));
                }

                break;
            case R.id.drawNumberUp:
                currentDraw = Integer.parseInt(drawNumberText.getText().toString());
                if(currentDraw >= 10){
                    Toast.makeText(getApplicationContext(),"Maximum draw limit reached",Toast.LENGTH_SHORT).show();
                }else{
                    currentDraw = currentDraw + 1;
                    drawNumberText.setText(String.valueOf(currentDraw));
                    processTotalAmount(displayPanelDataList);
                    total_salelotto.setText(String.format("%,.2f",totalAmt));
                }
                break;
            case R.id.panelNumberDown:
                // The quick-pick panel count is clamped to 1 to 10. At a limit, the same value is
                // written back unchanged, and an empty field is left as is.
                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());
                if (currentPanel <= 1) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel - 1));
                }
                break;
            case R.id.panelNumberUp:
                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());
                if (currentPanel >= 10) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel + 1));
                }
                break;
            // Each digit key re-enables backspace and dot, then appends its digit while the text
            // is shorter than Translation.betAmountLength; at the limit the key does nothing.
            case R.id.key_0:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "0");
                    }
                break;
            case R.id.key_1:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "1");
                    }
                break;
            case R.id.key_2:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "2");
                    }
                break;
            case R.id.key_3:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "3");
                    }
                break;
            case R.id.key_4:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "4");
                    }
                break;
            case R.id.key_5:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "5");
                    }
                break;
            case R.id.key_6:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "6");
                    }
                break;
            case R.id.key_7:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "7");
                    }
                break;
            case R.id.key_8:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "8");
                    }
                break;
            case R.id.key_9:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        betAmount.setText(betAmount.getText() + "9");
                    }
                break;
            // Only one decimal point is allowed. A dot on an empty field writes "0.", so the text
            // always parses as a number, and the dot counts toward the same length limit.
            case R.id.key_dot:
                    if (betAmount.getText().toString().length() < Translation.betAmountLength) {
                        if (betAmount.getText().toString().contains(".")) {
                            Utilities.showToast(this, "Invalid bet amount");
                        } else {
                            betAmount.setText((betAmount.getText().length() == 0 ? "0" : betAmount.getText().toString()) + ".");
                        }
                    }
                break;
            // On empty text, substring(0, -1) throws StringIndexOutOfBoundsException, which is
            // caught here, so backspace on an empty field leaves it empty.
            case R.id.key_backspace:
                temp = "";
                try {
                    temp = betAmount.getText().toString();
                    betAmount.setText(temp.substring(0, temp.length() - 1));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows the summary header whether or not anything came back, then appends the returned panels
     * only for the self-pick request code and a non-null result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        linearLayout.setVisibility(View.VISIBLE);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (data != null) {
                ArrayList<LottoLineParcel> parcelArrayList = data.getParcelableArrayListExtra("pacelArray");
                loadSelfPickList(parcelArrayList);
            }
        }
    }

    /**
     * Turns each returned line into one display row and one request row. A selection is a
     * space-separated list of numbers: "03 12 40 " becomes the bytes 3, 12, 40 with numberOfMarks
     * 3, because String.split drops the trailing empty token. The list must not be empty, because
     * element 0 is read for logging.
     */
    private void loadSelfPickList(ArrayList<LottoLineParcel> parcelArrayList) {
        Log.e("PanelAdded", "PanelAdded" + parcelArrayList.size());
        Log.e("PanelAdded", "PanelAdded " + parcelArrayList.get(0).getSelection() + "");
        for (int i = 0; i < parcelArrayList.size(); i++) {
            System.out.println("Matrix1Array element bet type " + i + " is: " + parcelArrayList.get(i).getBetType() + "!");
            matrix1Array = parcelArrayList.get(i).getSelection().split(" ");
            matrix1 = new byte[matrix1Array.length];
            for (int j = 0; j < matrix1Array.length; j++) {
                System.out.println("Matrix1Array element " + j + " is: " + matrix1Array[j].trim() + "!");
                // Byte.valueOf accepts the zero padding, so "03" becomes 3.
                matrix1[j] = (Byte.valueOf(matrix1Array[j].trim()));
            }
            // The multiplier is the amount counted in units, truncated toward zero. With a unit of
            // 0.50, an amount of 2.50 gives 5.
            int multiplier = (int) (parcelArrayList.get(i).getAmount() / Translation.unitKeno);
            System.out.println("Matrix2Array element  multiplier is: " + multiplier + "!" + parcelArrayList.get(i).getAmount() + ":" + matrix1.length);

            lottlineparcel = new LottoLineParcel(parcelArrayList.get(i).getSelection(), parcelArrayList.get(i).getSelection2(), parcelArrayList.get(i).getBetType(), parcelArrayList.get(i).getAmount());
            displayPanelDataList.add(lottlineparcel);
            // Rows built here carry their numbers in matrix1 and set luckyPickFlag to 0; rows from
            // updatePanelLuckyPick set it to 1 and carry no numbers.
            kenorequetpaneldata = new KenoRequestPanelData();
            kenorequetpaneldata.betMultiplier = multiplier;
            kenorequetpaneldata.luckyPickFlag = 0;
            kenorequetpaneldata.spotPlayed = parcelArrayList.get(i).getBetType();
            kenorequetpaneldata.matrix1 = matrix1;
            kenorequetpaneldata.numberOfMarks = matrix1Array.length;
            panelDataList.add(kenorequetpaneldata);
        }
        System.out.println("Matrix2Array element  is: " + parcelArrayList.size() + "!");
        // After appending, refreshes the list and recomputes the total from every display row, so
        // the figure covers all queued panels.
        adapter.notifyDataSetChanged();
        processTotalAmount(displayPanelDataList);
        total_salelotto.setText(String.format("%,.2f",totalAmt));
    }
    double betAmt = 0;
    /**
     * Adds the display amounts and multiplies by currentDraw. Panels of 1.50 and 2.00 over 3 draws
     * give (1.50 + 2.00) × 3 = 10.50; an empty list gives 0.
     */
    private void processTotalAmount(ArrayList<LottoLineParcel> displayPanelDataList){
        totalAmt = 0;
        for(int i = 0; i <displayPanelDataList.size(); i++){
            totalAmt += displayPanelDataList.get(i).getAmount();
            System.out.println("total Amount  is: " + displayPanelDataList.get(i).getAmount() + "!");
        }
        totalAmt = currentDraw * totalAmt;
    }

    /**
     * Shows the caller's sum of the panel amounts times the number of draws, formatted with
     * grouping and two decimals, e.g. 617.25 over 2 draws becomes "1,234.50".
     */
    public void sendDataBack(double panelTotal) {
        total_salelotto.setText(String.format("%,.2f",panelTotal * currentDraw));
    }

    /**
     * Printer helper created in onCreate. It checks the paper before a submit and prints the
     * receipt after a successful response.
     */
    PrinterPCResponse printReport;

    /**
     * Responses are matched by the request code given when sending, which is the submit button id.
     * Only a response code equal to MessageId.KENO_GAME_RESPONSE completes the sale; any other
     * code leaves the panels and total as they were.
     */
    @Override
    public void onResponseReceived(int requestCode, Context context, WSResponseMessage responseMsg) {
        Log.i("Connector Activity : ", " processLottoBetRequest" + responseMsg.responseCode );
        switch (requestCode){
            case R.id.btsubmit:
                Log.i("590Response","Response received");
                Log.i("590Response",String.valueOf(responseMsg));
                if (responseMsg != null) {
                   Log.i("Sell Lotto ", "Response received");
                    WSKenoGameResponse betResponse = (WSKenoGameResponse) responseMsg;
                    if (betResponse.responseCode.intValue() == MessageId.KENO_GAME_RESPONSE) {
                        String currentTime = Utilities.formatRecallDate(betResponse.headerMsg.currentTime.toString());
                        // The receipt is printed from the response object before the lists are
                        // cleared; the result of printing arrives later through onEvent.
                        printReport.printKenoPcBetReceipt(betResponse,currentTime,this);
                        // Both lists are cleared together to keep them aligned, and the draw count
                        // and total return to 1 and 0.0 for the next sale.
                        panelDataList.clear();
                        displayPanelDataList.clear();
                        totalAmt = 0;
                        total_salelotto.setText(String.valueOf(0.0));
                        adapter.notifyDataSetChanged();
                        currentDraw = 1;
                        drawNumberText.setText(String.valueOf(currentDraw));
                        // limitRemaining is divided by 100 for display: 123456 becomes 1234.56 and
                        // is shown as "1,234.56".
                        totalBalance = Double.parseDouble(betResponse.limitRemaining.toString()) / 100.0;
                        totalBalFormat = String.format("%,.2f",totalBalance);
                        blBalance.setText(totalBalFormat);
                    }
                }
                break;

        }
    }


    /**
     * A server error shows the server's message in a dialog and leaves the queued panels
     * untouched.
     */
    @Override
    public void onErrorResponseReceived(int requestCode, Context context, WSErrorResponse errMsg) {
        customDialogue.showDiaglogue(context,"Error Message", errMsg.message);
    }



    /**
     * Sends all queued panels as one request. The connector obtained here receives this activity
     * and the launch settings before every send.
     */
    @Override
    public void processPlacingABet(int display) {
        int draw = currentDraw;
        Connector conn = Connector.getConnectorInstance();
        conn.setContext(this);
        conn.setAppVersion(appVersion);
        conn.setSourceId(souceId);
        conn.setPosId(posId);
        conn.setChannelId(channelId);
        conn.setclientId(client);
        conn.setclientSecret(clientSecret);
        // A new external reference is made on each send from Utilities.extRefByTime with the
        // source id appended, so a resend after a printer reconnect carries a different reference.
        String tempEnRefId = Utilities.extRefByTime();
        conn.setExternalReferenceId(tempEnRefId + souceId);
        if (panelDataList.size() > 0) {
            // The request carries the panel count, the draw count captured above, advanceDraw and
            // the rows; the leading 2 is passed as it stands.
            conn.processKenoBetRequest(R.id.btsubmit,WSMessageFactory.createWSKenoRequest(2,panelDataList.size(), draw,advanceDraw, panelDataList));
        }else {
            customDialogue.showDiaglogue(this, "Error Message", "Choose your numbers first");
        }

    }

    @Override
    public void processDgConfirm(int i, String s, int j) {

    }

    @Override
    public void processDgValidation(int i, String s) {

    }

    /**
     * Reports the number of queued panels to callers of the confirm callback interface.
     */
    @Override
    public int getPanelSize() {
        return panelDataList.size();
    }

    /**
     * Reconnects the printer, then after Translation.seconRetry milliseconds checks whether the
     * reconnect finished. Only in that case does it send the bet request again, built the same way
     * as in processPlacingABet. A reconnect that throws closes the dialog and shows an error.
     */
    @Override
    public void processRetryPrinter() {
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        try {
            globalVariable.reconnectPrinter("MPT-II");
            {
                Log.e("PrinterStatus", "Calling Retrying Printer" + globalVariable.btPrinterStatus);
                // The check runs once after the delay. If it fails, nothing is sent and the
                // progress dialog stays open.
                handlerRetry.postDelayed(new Runnable() {
                    public void run() {
                        if (globalVariable.handleMsg == "completed") {
                            mConnectingDlg.dismiss();
                            // currentDraw and panelDataList are read when the delayed task runs,
                            // not when the retry was requested.
                            int draw = currentDraw;
                            Connector conn = Connector.getConnectorInstance();
                            conn.setContext(SellKenoPcActivity.this);
                            conn.setAppVersion(appVersion);
                            conn.setSourceId(souceId);
                            conn.setPosId(posId);
                            conn.setChannelId(channelId);
                            conn.setclientId(client);
                            conn.setclientSecret(clientSecret);
                            String tempEnRefId = Utilities.extRefByTime();
                            conn.setExternalReferenceId(tempEnRefId + souceId);
                            if (panelDataList.size() > 0) {
                                conn.processKenoBetRequest(R.id.btsubmit, WSMessageFactory.createWSKenoRequest(2, panelDataList.size(), draw, advanceDraw,panelDataList));
                            } else {
                                customDialogue.showDiaglogue(SellKenoPcActivity.this, "Error Message", "Choose your numbers first");
                            }

                        }
                    }
                }, Translation.seconRetry);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(this, "Error Message", "Unable to connect the printer");
        }

    }

    @Override
    public void processBalanceReport(Date date, Date date1, int i) {

    }

    @Override
    public void processSaleReport(Date date, Date date1) {

    }

    @Override
    public void processRecallTrans() {

    }

    @Override
    public void processDistributorReport() {

    }

    @Override
    public void processDrawResult(int i, Date date) {

    }

    @Override
    public void processDealerLogOut() {

    }


    /**
     * onStart can run several times during the activity's life, so registration is guarded against
     * registering twice; onDestroy unregisters once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(!GlobalBus.getEventBus().isRegistered(this)){
            GlobalBus.getEventBus().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getEventBus().unregister(this);
    }

    /**
     * Receives printer results posted on GlobalBus. Printed status 1 together with printer status
     * 1 is the only success case. Each other listed combination shows its own message, and
     * anything else shows a generic error. Every branch closes the progress dialog and sets the
     * shared show-dialogue flag; only the success branch also resets the print-received flag to 0.
     */
    @Subscribe
    public void onEvent(PrinterEventMessage eventMessage){
        Log.e("printer", "SellLottoA onEvent Eventbus subcriber:" +eventMessage.getPrintedStatus());
        if(eventMessage.getPrintedStatus()==1 && eventMessage.getPrinterStatus() ==1){
            customDialogue.showDiaglogue(this ,"BET RECEIPT","Printed successfully.");
            mConnectingDlg.dismiss();
            globalVariable.setPrintReceived(0);
            globalVariable.setShowDialogue(true);
        }else if (eventMessage.getPrintedStatus()==2 && eventMessage.getPrinterStatus() ==1){
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(this ,"Error Message","Out of paper and failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
        }else if (eventMessage.getPrinterStatus() ==5){
            customDialogue.showDiaglogue(this ,"Error Message","Printer connection lost.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }else if (eventMessage.getPrinterStatus() ==6){
            customDialogue.showDiaglogue(this, "Error Message", "Unable to connect the printer");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }else if (eventMessage.getPrinterStatus() ==8){
            customDialogue.showDiaglogue(this ,"Error Message","No Printer Connected.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }else {
            customDialogue.showDiaglogue(this ,"Error Message","Unexpected printer error.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }
    }

    /**
     * When the user leaves the screen, for example with the Home button, the kiosk helper brings
     * this task back to the front.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        kioskMode.moveTaskToFront(this);

    }

    /**
     * Appends one quick-pick panel per entry of quickPickList, all with the same spot count and
     * amount. Only the text before the first comma is displayed. Each request row gets
     * luckyPickFlag 1, the spot count and a multiplier, but no numbers. For example, three "QP"
     * entries at spot 4 and 1.00, with a unit of 0.50, add three rows with multiplier 2.
     */
    public void updatePanelLuckyPick(ArrayList<String> quickPickList, int spotBet,double amount) {
        linearLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < quickPickList.size(); i++) {
            matrix1Array = quickPickList.get(i).split(",");
            lottlineparcel = new LottoLineParcel(matrix1Array[0], "", spotBet, amount);
            displayPanelDataList.add(lottlineparcel);
            kenorequetpaneldata = new KenoRequestPanelData();
            kenorequetpaneldata.luckyPickFlag = 1;
            kenorequetpaneldata.spotPlayed = spotBet;
            kenorequetpaneldata.betMultiplier = (int) (amount / Translation.unitKeno);
            panelDataList.add(kenorequetpaneldata);
        }
        processTotalAmount(displayPanelDataList);
        total_salelotto.setText(String.format("%,.2f",totalAmt));
        adapter.notifyDataSetChanged();

    }
    /**
     * Holds one self-pick line only for the duration of processPerBetType, so loadSelfPickList can
     * be reused for a single panel.
     */
    private ArrayList<LottoLineParcel> selfpicklist = new ArrayList<LottoLineParcel>();
    /**
     * Grid numbers currently tapped, counted from 1. The list is cleared when the spot count
     * changes and after a panel is added.
     */
    private ArrayList<Integer> chosedNumbers = new ArrayList<Integer>();

    /**
     * Shared work string used to build self-pick selections and quick-pick placeholders.
     */
    private String tempNum = "";
    /**
     * A grid tap toggles one number, with position 0 as number 1, and also switches to self-pick
     * mode. A new number is accepted only while fewer numbers are chosen than the checked spot
     * count. A chosen number can always be removed, so at the limit a tap either deselects a
     * number or shows a warning.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Kept as an Integer object so that remove(touchPos) below removes by value instead of
        // treating the number as a list index.
        Integer touchPos = new Integer(position + 1);
        rSelfPick.setChecked(true);
        rluckyPick.setChecked(false);

        if(chSpot1.isChecked()){
            if(chosedNumbers.size() < 1){
                // Background colour 0 is fully transparent, which removes the highlight; a newly
                // chosen number is painted blue instead.
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 1 Number");
                }
            }
        }
        if(chSpot2.isChecked()){
            if(chosedNumbers.size() < 2){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 2 Numbers");
                }
            }
        }
        if(chSpot3.isChecked()){
            if(chosedNumbers.size() < 3){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 3 Numbers");
                }
            }
        }
        if(chSpot4.isChecked()){
            if(chosedNumbers.size() < 4){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 4 Numbers");
                }
            }
        }
        if(chSpot5.isChecked()){
            if(chosedNumbers.size() < 5){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 5 Numbers");
                }
            }
        }
        if(chSpot6.isChecked()){
            if(chosedNumbers.size() < 6){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 6 Numbers");
                }
            }
        }
        if(chSpot7.isChecked()){
            if(chosedNumbers.size() < 7){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 7 Numbers");
                }
            }
        }
        if(chSpot8.isChecked()){
            if(chosedNumbers.size() < 8){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 8 Numbers");
                }
            }
        }
        if(chSpot9.isChecked()){
            if(chosedNumbers.size() < 9){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 9 Numbers");
                }
            }
        }
        if(chSpot10.isChecked()){
            if(chosedNumbers.size() < 10){
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                } else {
                    chosedNumbers.add(touchPos);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            }else{
                if (chosedNumbers.contains(touchPos)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(touchPos);
                }else{
                    Utilities.showToast(getApplicationContext(),"More than 10 Numbers");
                }
            }
        }

    }
    int panelSize = 0;
    /**
     * Adds one self-pick panel if the queue has room. The chosen numbers are sorted and
     * zero-padded, so 40, 3, 12 become "03 12 40 ". The line passes to loadSelfPickList through
     * selfpicklist, which is emptied afterwards so the next call does not send this line again.
     */
    private void processPerBetType(int spot) {
        if((panelDataList.size() + 1) <= Translation.maxPanelKeno) {
            tempNum = "";
            System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
            Collections.sort(chosedNumbers);
            for (int i = 0; i < chosedNumbers.size(); i++) {
                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
            }
            // Parses the same text that the caller has already checked against the unit rule.
            betAmt = Double.parseDouble(betAmount.getText().toString());
            LottoLineParcel parcel = new LottoLineParcel(tempNum, "", spot, betAmt);
            selfpicklist.add(parcel);
            loadSelfPickList(selfpicklist);
            chosedNumbers.clear();
            selfpicklist.clear();
            mNumberGridView.setAdapter(new spImageKenoPcAdapter(SellKenoPcActivity.this));
            panelSize++;
        }else{
            customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
        }
    }

    /**
     * Pads numbers below 10 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private  String ValueString(int n){
        if (n < 10) {
            return "0" + String.valueOf(n);
        }else{
            return String.valueOf(n);
        }
    }

    /**
     * Placeholder list, rebuilt on every quick-pick add.
     */
    ArrayList<String> luckyDataList = new ArrayList<>();

    /**
     * Builds quantity placeholder entries of "QP" and passes them, with the checked spot count and
     * betAmt, to updatePanelLuckyPick. betAmt must already hold the checked amount. One spot
     * button is checked at a time, so one call is made.
     */
    void createLuckyPanel(int quantity){
        luckyDataList.clear();
        for(int i = 0; i < quantity; i++){
            tempNum = "QP";
            luckyDataList.add(tempNum);
            tempNum = null;
        }
        if(chSpot1.isChecked()){
            updatePanelLuckyPick(luckyDataList,1,betAmt);
        }
        if(chSpot2.isChecked()){
            updatePanelLuckyPick(luckyDataList,2,betAmt);
        }
        if(chSpot3.isChecked()){
            updatePanelLuckyPick(luckyDataList,3,betAmt);
        }
        if(chSpot4.isChecked()){
            updatePanelLuckyPick(luckyDataList,4,betAmt);
        }
        if(chSpot5.isChecked()){
            updatePanelLuckyPick(luckyDataList,5,betAmt);
        }
        if(chSpot6.isChecked()){
            updatePanelLuckyPick(luckyDataList,6,betAmt);
        }
        if(chSpot7.isChecked()){
            updatePanelLuckyPick(luckyDataList,7,betAmt);
        }
        if(chSpot8.isChecked()){
            updatePanelLuckyPick(luckyDataList,8,betAmt);
        }
        if(chSpot9.isChecked()){
            updatePanelLuckyPick(luckyDataList,9,betAmt);
        }
        if(chSpot10.isChecked()){
            updatePanelLuckyPick(luckyDataList,10,betAmt);
        }

    }

  private boolean printKenoBetReceipt(WSKenoGameResponse response) {

        return false;
    }




}
