/*
 * Sells bets for a lottery whose numbers run from 1 to 90. The seller builds a basket of lines by
 * quick pick, by a separate self-pick screen, or by tapping numbers on an on-screen grid after
 * choosing a bet type and typing a stake on a keypad. Each accepted line is appended in step to
 * two parallel lists: displayPanelDataList feeds the basket view and panelDataList feeds the
 * request. recalculateTotalBetCost rebuilds the shown total from the first list times the draw
 * count. The bet-type buttons set a group of exclusive flags that onItemClick and the add button
 * read, and setBetTypeBackground turns them into the panel code kept in betTypeSelected.
 * Submitting runs a paper check, a confirmation dialog, processPlacingABet and the Connector;
 * onResponseReceived prints the receipt and empties the basket on success, and printer outcomes
 * arrive afterwards as PrinterEventMessage events on the global bus.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.valtevo.ghana.retailerapp.rtpadapter.LottoSalePcAdapter;
import com.valtevo.ghana.retailerapp.rtpadapter.spImagePcAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.N590RequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.WS590GameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One object handles all of this screen's inputs: its own clicks and grid taps, web-service
 * replies, the confirm and printer-retry callbacks it registers with CustomDialogue, and printer
 * events from the bus. The report, recall, draw-result and validation methods at the end have
 * empty bodies.
 */
public class SellLottoPcActivity extends SessionTimeActivity implements IWSResponse,
        IActivityInitializer, View.OnClickListener, ConfirmCallBackInterface, CallBackRetryPrinter, AdapterView.OnItemClickListener {

    private TextView lbtotal_salelotto;
    private TextView btluckypicklotto;
    private TextView btselfpicklotto;
    private TextView btsubmit;
    TextView  drawNumberText;
    private TextView total_salelotto;
    private GridView mNumberGridView;
    TextView blTitle;
    BaseAdapter adapter;
    TextView blBalance;
    ImageView drawUp;
    ImageView drawDown;
    ListView listView;
    TextView drawText;
    private  int countPanel=0;
    TextView blbet;
    TextView blpanel;
    /**
     * Scratch number arrays that loadSelfPickList fills for the line it is converting. A fresh
     * array is allocated for every line and handed to that line's panel, so panels already queued
     * never share an array or see later changes.
     */
    byte[] matrix1=null;
    byte[] matrix2=null;
    /**
     * Built by each submit click that passes the paper check. processRetryPrinter and onEvent call
     * methods on this last instance without creating one, so they rely on a submit click having
     * happened first.
     */
    ProgressDialog mConnectingDlg;
    /**
     * Created once in initPrinter; it answers the paper check before each submit and prints the
     * receipt after a successful sale.
     */
    PrinterPCResponse printReport;
    private int appLanguage;
    private double appVersion;
    private int  channelId;
    private String souceId;
    private String posId;
    private String client;
    private String clientSecret;
    /**
     * Reassigned to a new panel object for every queued line, so each entry of panelDataList is
     * its own object; this initial instance is replaced before any use.
     */
    private N590RequestPanelData lottorequetpaneldata=new N590RequestPanelData();
    private int grandTotal=0;
    /**
     * Basket rows as shown, one per queued line and at the same index as the matching request
     * panel in panelDataList. wireViewToActivity replaces this initial list before the adapter
     * receives it.
     */
    ArrayList<LottoLineParcel> displayPanelDataList= new ArrayList<>();

    /**
     * Request panels sent with the bet, kept index-aligned with displayPanelDataList. Its size is
     * the panel count that the quick-pick, self-pick and add paths check against
     * Translation.maxPanel590 and that goes into the request.
     */
    private ArrayList<N590RequestPanelData> panelDataList;

    //linearlayout
    LinearLayout linearLayout;
    Handler handler= new Handler();
    Handler handlerRetry = new Handler();
    private final List blockedKeys = new ArrayList(
            Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    protected View mDecorView;

    private CustomDialogue customDialogue;
    private KioskMode kioskMode;

    LottoLineParcel lottlineparcel;
    Button btAdd;
    /**
     * Sum of the basket row amounts for a single draw, rebuilt from scratch by
     * recalculateTotalBetCost; the shown total is this value times currentDraw.
     */
    double totalAmt=0.00;
    double totalBalance=0.00;
    /**
     * Balance text shown in blBalance. It starts from the creditBal extra, is forwarded to
     * LottoSelfPick, and is replaced with the remaining limit after each successful sale.
     */
    String totalBalFormat="0.0";

    private Spinner spinnerLuckypick;
    String[] matrix1Array;
    String[] matrix2Array;

    //////////////////Self pick///////////////////
    int advanceDraw=2;
    int resImageId=0;
    String drawName="";
    TextView widgetBlank1;
    TextView widgetBlank;
    TextView chosenNumberText;
    Button betTypeFirst;
    Button betTypeDirect2;
    Button betTypeDirect3;
    Button betTypeDirect4;
    Button betTypeDirect5;
    Button betTypePerm2;
    Button betTypePerm3;
    Button betTypePerm4;
    Button betTypePerm5;
    Button betTypePermAg;
    Button betTypeBankerAg;
    TextView betDefinition;
    Button betTypeBankerNum;
    Button betTypeAgaistNum;
    String phoneNumber;
    EditText betAmount;
    PrintUntilResponse lottoResponse;

    Button key_0;
    Button key_1;
    Button key_2;
    Button key_3;
    Button key_4;
    Button key_5;
    Button key_6;
    Button key_7;
    Button key_8;
    Button key_9;
    Button key_backspace;
    Button key_dot;
    /**
     * Number of draws the basket is played for. The arrow handlers keep it between 1 and 10,
     * re-reading it from drawNumberText each time, and a successful sale resets it to 1; it
     * multiplies the shown total and is passed into the bet request.
     */
    int  currentDraw;
    PassBTPrinterService globalVariable;

    //Self pick

    int tSession=0;
    /**
     * Queued panel count for the limit check in processPerBetType, taken from panelDataList on each
     * call and incremented as a grid line is added. The lucky-pick and
     * self-pick buttons check panelDataList.size() against the same limit instead.
     */
    int panelSize=0;
    /**
     * Line amount being built by the add button: first the typed stake, then in processPerBetType
     * the stake scaled by the count rule of the bet type.
     */
    Double betAmt=0.0;
    /**
     * Selection text of the line being built: two-digit numbers in ascending order, each followed
     * by a space (3 and 17 give "03 17 "), or one number with no space for Banker-Against.
     * tempNum2 holds the against numbers in the same form, or null when there are none.
     */
    private String tempNum="";
    private String tempNum2="";
    /**
     * One-line staging list. processPerBetType puts the new line here, passes the list to
     * loadSelfPickList and clears it, so the list is empty between adds.
     */
    private ArrayList<LottoLineParcel> selfpicklist = new ArrayList<>();
    /**
     * Bet-type flags. Every bet-type button and setDefault set exactly one of these eleven to true
     * and the rest to false, so at most one of the mode blocks in onItemClick and
     * setBetTypeBackground runs for any tap.
     */
    Boolean chfirst1=false;
    Boolean chdirect2=false;
    Boolean chdirect3=false;
    Boolean chdirect4=false;
    Boolean chdirect5=false;
    Boolean chperm2=false;
    Boolean chperm3=false;
    Boolean chperm4=false;
    Boolean chperm5=false;
    Boolean chpermAg=false;
    Boolean chbankerAg=false;
    /**
     * Banker or against input mode for the two against bet types, always set opposite to each
     * other. Both start null; the Perm-Against, Banker-Against, banker and against buttons assign
     * them, and every read sits inside a Perm-Against or Banker-Against branch, which only those
     * buttons can open.
     */
    Boolean chAgaistNum;
    Boolean chBankerNum;
    /**
     * Panel code of the selected bet type as last written by setBetTypeBackground: 1 for First and
     * every Direct type, 2 to 5 for Perm-2 to Perm-5, 6 for Perm-Against and 7 for Banker-Against.
     * processPerBetType picks its branch by this code, and the code travels with each line as its
     * bet type.
     */
    int betTypeSelected=0;
    /**
     * Numbers marked blue on the grid for the current line, or the banker numbers in the against
     * types; agaistNumbers holds the numbers marked red. Both lists are cleared whenever the bet
     * type is re-applied and after each line is added.
     */
    private ArrayList<Integer> chosedNumbers = new ArrayList<>();
    private ArrayList<Integer> agaistNumbers = new ArrayList<>();
    String temp="";


    /**
     * The order of the calls matters. The layout must be set before wireViewToActivity looks up
     * views, the views must exist before wireEventHandler attaches listeners to them, and
     * initPrinter must run before a submit click calls checkPrinterPaper.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        setRequestedOrientation(screenOrientation());
        wireViewToActivity();
        wireEventHandler();
        initPrinter();
    }

    /**
     * Looks up and styles the views, creates the two basket lists and their adapter, registers the
     * dialog callbacks and applies the default bet type. wireEventHandler depends on the button
     * fields assigned here.
     */
    @Override
    public void wireViewToActivity() {
        Typeface font = Typeface.createFromAsset(getAssets(), "font/calibri_bold.TTF");
        // Runs before the labels are filled because blTitle and blBalance show drawName and
        // totalBalFormat, which come from the launching intent.
        getPassData();
        // toolbar settings
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_dream);
        (mToolbar).setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        blTitle=(TextView) findViewById(R.id.bltitle);
        btluckypicklotto=findViewById(R.id.lottoluckypick);
        btselfpicklotto=findViewById(R.id.lottoselfpick);
        drawUp=(ImageView) findViewById(R.id.drawNumberUp);
        drawDown=(ImageView) findViewById(R.id.drawNumberDown);
        drawNumberText=(TextView) findViewById(R.id.drawNumber);
        btsubmit=findViewById(R.id.btsubmit);
        drawText=(TextView) findViewById(R.id.draw);
        blpanel=(TextView) findViewById(R.id.blPanel);
        blbet=(TextView) findViewById(R.id.blAmount);
        listView=(ListView) findViewById(R.id.mainLottolistView);
        total_salelotto=findViewById(R.id.totalsalelotto);
        lbtotal_salelotto=findViewById(R.id.blsubsalelotto);
        linearLayout=(LinearLayout) findViewById(R.id.linear_lotto_header);
        // Both basket lists are created here and the same instances are handed to the adapter, so
        // every later append here and every change made through the adapter acts on one shared
        // pair. Replacing either list elsewhere would leave the view showing the old one.
        panelDataList=new ArrayList<N590RequestPanelData>();
        displayPanelDataList=new ArrayList<LottoLineParcel>();
        adapter=createSaleAdapter(displayPanelDataList,panelDataList);
        listView.setAdapter(adapter);
        // A single dialog helper serves the whole screen; it is given this activity as both its
        // confirm callback and its printer-retry callback, whose methods here are
        // processPlacingABet and processRetryPrinter.
        customDialogue=new CustomDialogue();
        customDialogue.assignCallBack(this);
        customDialogue.assignCallBackPrinterRety(this);

        // The arrow handlers read the count back from drawNumberText rather than from this field,
        // so the label's text is what they step from.
        currentDraw=1;
        btluckypicklotto.setTypeface(font);
        btselfpicklotto.setTypeface(font);
        total_salelotto.setTypeface(font);
        lbtotal_salelotto.setTypeface(font);
        drawNumberText.setTypeface(font);
        drawText.setTypeface(font);
        blbet.setTypeface(font);
        blpanel.setTypeface(font);
        blBalance=findViewById(R.id.blBalance);
        blBalance.setText(totalBalFormat);

        // The kiosk helper is used only in onUserLeaveHint. The application context is cast to
        // PassBTPrinterService so onEvent can reset its print flags.
        kioskMode = KioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();
        globalVariable = (PassBTPrinterService) getApplicationContext();

        blTitle.setText(drawName);
        mNumberGridView = findViewById(R.id.gridView_Lotto);
        // Every tap on the number grid goes to onItemClick. A new spImagePcAdapter is installed in
        // the same way wherever the selection is reset.
        mNumberGridView.setAdapter(new spImagePcAdapter(this));
        mNumberGridView.setOnItemClickListener(this);

        betTypeFirst=(Button) findViewById(R.id.first1);
        betTypeDirect2=(Button) findViewById(R.id.direct2);
        betTypeDirect3=(Button) findViewById(R.id.direct3);
        betTypeDirect4=(Button) findViewById(R.id.direct4);
        betTypeDirect5=(Button) findViewById(R.id.direct5);
        betTypePerm2=(Button) findViewById(R.id.perm2);
        betTypePerm3=(Button) findViewById(R.id.perm3);
        betTypePerm4=(Button) findViewById(R.id.perm4);
        betTypePerm5=(Button) findViewById(R.id.perm5);
        betTypePermAg=(Button) findViewById(R.id.permagaist);
        betTypeBankerAg=(Button) findViewById(R.id.bankeragaist);
        betDefinition=(TextView) findViewById(R.id.betname);
        betTypeBankerNum=(Button) findViewById(R.id.bankerNum);
        betTypeAgaistNum=(Button) findViewById(R.id.agaistNum);
        widgetBlank=(TextView) findViewById(R.id.widgetblank);
        widgetBlank1=(TextView) findViewById(R.id.widgetblank1);

        // setDefault must follow the bet-type lookups above, because setBetTypeBackground restyles
        // those buttons and resets the grid; it leaves Direct 2 selected with panel code 1.
        setDefault();
        key_0=(Button) findViewById(R.id.key_0);
        key_1=(Button) findViewById(R.id.key_1);
        key_2=(Button) findViewById(R.id.key_2);
        key_3=(Button) findViewById(R.id.key_3);
        key_4=(Button) findViewById(R.id.key_4);
        key_5=(Button) findViewById(R.id.key_5);
        key_6=(Button) findViewById(R.id.key_6);
        key_7=(Button) findViewById(R.id.key_7);
        key_8=(Button) findViewById(R.id.key_8);
        key_9=(Button) findViewById(R.id.key_9);
        key_dot=(Button) findViewById(R.id.key_dot);
        key_backspace=(Button) findViewById(R.id.key_backspace);

        betAmount=(EditText) findViewById(R.id.betamount);
        // TYPE_NULL keeps the soft keyboard from editing the amount, so it changes only through
        // the on-screen key buttons handled in onClick.
        betAmount.setInputType(InputType.TYPE_NULL);

        btAdd=(Button) findViewById(R.id.btAdd);
    }

    /**
     * Routes every clickable view to the single onClick switch, which tells them apart by view id.
     * It needs wireViewToActivity to have assigned all the button fields first.
     */
    @Override
    public void wireEventHandler() {
        btselfpicklotto.setOnClickListener(this);
        btluckypicklotto.setOnClickListener(this);
        btsubmit.setOnClickListener(this);
        drawUp.setOnClickListener(this);
        drawDown.setOnClickListener(this);

        betTypeFirst.setOnClickListener(this);
        betTypeDirect2.setOnClickListener(this);
        betTypeDirect3.setOnClickListener(this);
        betTypeDirect4.setOnClickListener(this);
        betTypeDirect5.setOnClickListener(this);
        betTypePerm2.setOnClickListener(this);
        betTypePerm3.setOnClickListener(this);
        betTypePerm4.setOnClickListener(this);
        betTypePerm5.setOnClickListener(this);
        betTypePermAg.setOnClickListener(this);
        betTypeBankerAg.setOnClickListener(this);
        betTypeBankerNum.setOnClickListener(this);
        betTypeAgaistNum.setOnClickListener(this);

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

        btAdd.setOnClickListener(this);
        betTypeBankerNum.setOnClickListener(this);
        betTypeAgaistNum.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * One switch serves the submit button, the draw arrows, the quick-pick and self-pick buttons,
     * the bet-type buttons, the add button and the amount keypad.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btsubmit:
                // Nothing happens unless checkPrinterPaper returns 1. The progress dialog is built
                // here, before confirmation, because processRetryPrinter and onEvent use it later.
                // An empty basket is refused before the confirmation dialog is shown, and the
                // option 1 passed to that dialog is the value processPlacingABet acts on.
                if(checkPrinterPaper()==1){
                    mConnectingDlg = new ProgressDialog(v.getContext());
                    if(panelDataList.size()>0){
                        customDialogue.showDialogueConfirmPlacingAbet(v.getContext(),"Confirmed ?","",1);
                    }
                    else {
                        customDialogue.showDiaglogue(v.getContext(), "Error Message", "Choose your numbers first");
                    }
                    break;
                }
                break;
            case R.id.drawNumberUp:
                // The cap is tested before the increment: at 10 a toast shows and the count stays
                // at 10; at 9 it becomes 10 and the total is redrawn for ten draws.
                currentDraw = Integer.parseInt(drawNumberText.getText().toString());
                if (currentDraw >= 10) {
                    Toast.makeText(getApplicationContext(), "Maximum draw limit reached", Toast.LENGTH_SHORT).show();
                    break;

                }
                currentDraw = currentDraw + 1;
                drawNumberText.setText(String.valueOf(currentDraw));
                // The total is the sum of the line amounts times the draw count. For example,
                // lines of 9.00 over 3 draws give 27.00.
                recalculateTotalBetCost();
                break;
            case R.id.drawNumberDown:
                // Mirrors the up arrow: at 1 a toast shows and the count is not lowered, so the
                // draw count never falls below one.
                currentDraw = Integer.parseInt(drawNumberText.getText().toString());
                if (currentDraw <= 1) {
                    Toast.makeText(getApplicationContext(), "Minimum draw limit reached", Toast.LENGTH_SHORT).show();
                    break;
                }
                currentDraw = currentDraw - 1;
                drawNumberText.setText(String.valueOf(currentDraw));
                recalculateTotalBetCost();
                break;
            case R.id.lottoluckypick:
                // The quick-pick dialog opens only while fewer than Translation.maxPanel590 panels
                // are queued, and it receives this activity as its callback.
                if(panelDataList.size()<Translation.maxPanel590) {
                    FragmentManager fm = this.getSupportFragmentManager();
                    LottoLuckyPick dialogFragment = new LottoLuckyPick();
                    dialogFragment.setConfirmCallBackInterface(this);
                    dialogFragment.show(fm, "Quick Pick");
                    break;
                }
                else
                {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                }
                break;

            case R.id.lottoselfpick:
                // Request code 2 is the one onActivityResult matches to load the returned lines.
                // The extras pass the current panel count, the balance text, advanceDraw and a
                // language value of 1.
                if(panelDataList.size()<Translation.maxPanel590) {
                    Intent intent = new Intent(this, LottoSelfPick.class);
                    intent.putExtra("db_language",1);
                    intent.putExtra("panelsize",panelDataList.size());
                    intent.putExtra("creditBal",totalBalFormat);
                    intent.putExtra("advanceDraw",advanceDraw);
                    startActivityForResult(intent,2);
                    break;
                }
                else
                {
                    customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanel590);
                }
                break;

            //self pick
            case R.id.first1:
                // Each bet-type case sets one flag true and the rest false, records a code, and
                // lets setBetTypeBackground restyle the buttons and reset the selection.
                // setBetTypeBackground then overwrites betTypeSelected with the panel code, so for
                // Direct 3, for example, the 3 written here ends up as 1.
                chfirst1=true;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=1;
                setBetTypeBackground();
                break;

            case R.id.direct2:
                chfirst1=false;
                chdirect2=true;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=2;
                setBetTypeBackground();
                break;

            case R.id.direct3:
                chfirst1=false;
                chdirect2=false;
                chdirect3=true;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=3;
                setBetTypeBackground();
                break;

            case R.id.direct4:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=true;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=4;
                setBetTypeBackground();
                break;

            case R.id.direct5:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=true;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=5;
                setBetTypeBackground();
                break;

            // The Perm cases follow the same pattern: the 6 written for Perm-2 becomes panel code
            // 2, and Perm-3 to Perm-5 end as 3 to 5.
            case R.id.perm2:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=true;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=6;
                setBetTypeBackground();
                break;

            case R.id.perm3:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=true;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=7;
                setBetTypeBackground();
                break;

            case R.id.perm4:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=true;
                chperm5=false;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=8;
                setBetTypeBackground();
                break;

            case R.id.perm5:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=true;
                chpermAg=false;
                chbankerAg=false;
                betTypeSelected=9;
                setBetTypeBackground();
                break;

            // Perm-Against opens in banker input. The code 10 written here differs from 6, so
            // setBetTypeBackground's clear-on-entry test passes and the grid and both lists are
            // reset even when Perm-Against was already the selected type.
            case R.id.permagaist:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=true;
                chbankerAg=false;
                chAgaistNum=false;
                chBankerNum=true;
                betTypeSelected=10;
                setBetTypeBackground();
                break;

            // Banker-Against also opens in banker input; setBetTypeBackground clears both lists
            // and the grid for it in every case and sets code 7.
            case R.id.bankeragaist:
                chfirst1=false;
                chdirect2=false;
                chdirect3=false;
                chdirect4=false;
                chdirect5=false;
                chperm2=false;
                chperm3=false;
                chperm4=false;
                chperm5=false;
                chpermAg=false;
                chbankerAg=true;
                chAgaistNum=false;
                chBankerNum=true;
                betTypeSelected=11;
                setBetTypeBackground();
                break;

            case R.id.bankerNum:
                // Switches grid taps to banker numbers without changing the bet type. In
                // Banker-Against the call to setBetTypeBackground clears the lists and grid again.
                // The definition text set after it replaces the one setBetTypeBackground wrote.
                chBankerNum=true;
                chAgaistNum=false;
                setBetTypeBackground();
                betDefinition.setText("Perm-Against:select 1 to 5 numbers for banker");
                break;

            case R.id.agaistNum:
                // Switches grid taps to against numbers, marked red. The flags are set before
                // setBetTypeBackground so it highlights the against button instead of the banker
                // button.
                chAgaistNum=true;
                chBankerNum=false;
                setBetTypeBackground();
                betDefinition.setText("Perm-Against:select 1 to 5 numbers for against");

                break;

            case R.id.btAdd:
                // Checks run in order: numbers marked, bet type chosen, amount typed, amount a
                // whole multiple of the unit, then a count rule for the flagged bet type. Only
                // when all of them pass does processPerBetType build and queue the line; each
                // failure shows a message and changes nothing.
                if(chosedNumbers.isEmpty())
                {

                    Utilities.showToast(this,"Please select the numbers");
                }
                else if(betTypeSelected==0)
                {
                    Toast.makeText(getApplicationContext(),"Please select bet type", Toast.LENGTH_LONG).show();
                    break;
                }
                else if(betAmount.getText().toString().isEmpty())
                {
                    Utilities.showToast(this,"Please input bet Amount");
                }
                else
                {
                    // A trailing dot still parses, so "5." gives 5.0. The amount and the unit are
                    // both scaled to hundredths and the remainder, truncated to int, must be 0: if
                    // the unit were 1.00, an amount of 2.50 gives 250 % 100 = 50 and is refused,
                    // while 3.00 gives 0 and passes.
                    betAmt=Double.parseDouble(betAmount.getText().toString());
                    System.out.println("Matrix1Array chosen number size  is: "+(betAmt*100%(Translation.unitN590*100))+"!");
                    if((int)(betAmt*100%(Translation.unitN590*100))!=0){
                        Utilities.showToast(this,"Invalid bet amount");
                        break;
                    }
                    // Count rules per type: First needs exactly 1 number and Direct 2 to Direct 5
                    // exactly 2 to 5. The upper limits for the other types come from onItemClick,
                    // which refuses taps beyond them.
                    if(chfirst1==true&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()==1){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }


                    else if(chfirst1==false&&chdirect2==true&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()==2){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }

                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==true&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()==3){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }

                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==true&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()==4){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==true&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()==5){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==true&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        // Perm minimums are one above the perm size: Perm-2 needs at least 3
                        // numbers, Perm-3 at least 4, Perm-4 at least 5 and Perm-5 at least 6.
                        if(chosedNumbers.size()>=3){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==true&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()>=4){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==true&&chperm5==false&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()>=5){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==true&&chpermAg==false&&chbankerAg==false){
                        if(chosedNumbers.size()>=6){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==true&&chbankerAg==false){
                        // With the empty check at the top of this case, Perm-Against needs 1 to 5
                        // banker numbers and at least one against number.
                        if(chosedNumbers.size()<=5&&agaistNumbers.size()>=1){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                    else if(chfirst1==false&&chdirect2==false&&chdirect3==false&&chdirect4==false&&chdirect5==false&&chperm2==false&&
                            chperm3==false&&chperm4==false&&chperm5==false&&chpermAg==false&&chbankerAg==true){
                        // Banker-Against takes exactly one number; its amount is scaled in
                        // processPerBetType.
                        if(chosedNumbers.size()==1){
                            processPerBetType();
                        }
                        else {
                            Utilities.showToast(this,"Invalid selected numbers");
                        }
                    }

                }

                break;
            case R.id.key_0:
                // Digit keys append only while the text is shorter than
                // Translation.betAmountLength, so presses past the limit are ignored. Each digit
                // also enables the backspace and dot keys.
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"0");
                }
                break;
            case R.id.key_dot:
                // A second dot is refused. On an empty field the dot becomes "0.", so the text
                // always starts with a digit; the dot counts toward the same length limit as the
                // digits.
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    if(betAmount.getText().toString().contains(".")){
                        Utilities.showToast(this,"Invalid bet amount");
                    }
                    else{
                        betAmount.setText((betAmount.getText().length()==0 ? "0" : betAmount.getText().toString())+".");
                    }
                }
                break;
            case R.id.key_1:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"1");
                }
                break;
            case R.id.key_2:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"2");
                }
                break;
            case R.id.key_3:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"3");
                }
                break;
            case R.id.key_4:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"4");
                }
                break;
            case R.id.key_5:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"5");
                }
                break;
            case R.id.key_6:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"6");
                }
                break;
            case R.id.key_7:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"7");
                }
                break;
            case R.id.key_8:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"8");
                }
                break;
            case R.id.key_9:
                key_backspace.setEnabled(true);
                key_dot.setEnabled(true);
                if(betAmount.getText().toString().length()<Translation.betAmountLength){
                    betAmount.setText(betAmount.getText()+"9");
                }
                break;
            case R.id.key_backspace:
                // Removes the last character. On an empty field substring(0, -1) throws
                // StringIndexOutOfBoundsException, which the catch absorbs, so the field just
                // stays empty.
                temp = "";
                try {

                    temp = betAmount.getText().toString();
                    betAmount.setText(temp.substring(0, temp.length() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }


    /**
     * Reads every session value used to build bet requests and receipts from the launching intent.
     * Missing numeric extras fall back to the defaults given here (app version 1.0, channel 17,
     * and 0 for the draw, image and session values); missing string extras are null.
     */
    private void getPassData() {
        Intent intent=getIntent();
        souceId=intent.getStringExtra("sourceId");
        appVersion=intent.getDoubleExtra("AppVersion",1.0);
        channelId=intent.getIntExtra("channelId",17);
        posId=intent.getStringExtra("posId");
        client=intent.getStringExtra("client");
        clientSecret=intent.getStringExtra("clientSecret");
        totalBalFormat=intent.getStringExtra("creditBal");
        // getIntExtra returns 0 when advanceDraw is absent, so the field's starting value of 2 is
        // replaced on every launch.
        advanceDraw=intent.getIntExtra("advanceDraw",0);
        resImageId=intent.getIntExtra("resImageId",0);
        drawName=intent.getStringExtra("drawName");
        tSession=intent.getIntExtra("tSession",0);
    }

    /**
     * The basket header is shown for any returning activity. Only request code 2, the self-pick
     * screen, is handled: its lines are loaded whenever a data intent comes back, and resultCode
     * is not consulted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        linearLayout.setVisibility(View.VISIBLE);
        super.onActivityResult(requestCode, resultCode, intent);
        switch(requestCode) {
            case (2) :
                // A return with no data intent adds nothing.
                if (intent != null) {
                    ArrayList<LottoLineParcel> lottoarrayList = intent.getParcelableArrayListExtra("pacelArray");
                    loadSelfPickList(lottoarrayList);
                }
                break;
        }

    }

    /**
     * Converts each display line into a request panel: it parses the space-separated selection
     * text into byte arrays, derives the bet multiplier from the amount, and appends the row and
     * the panel to their lists at the same index. The basket and total are refreshed once after
     * the loop. processPerBetType and the self-pick result both feed lines in here.
     */
    private void loadSelfPickList(ArrayList<LottoLineParcel> parcelArray){
        Log.e("PanelAdded","PanelAdded"+parcelArray.size());
        Log.e("PanelAdded","PanelAdded "+parcelArray.get(0).getSelection());
        for (int i=0; i<parcelArray.size();i++) {

            System.out.println("Matrix1Array element bet type "+i+" is: "+parcelArray.get(i).getBetType()+"!");
            // A Banker-Against line holds a single number with no separator, so it is parsed whole
            // instead of split.
            if(parcelArray.get(i).getBetType()==7){
                matrix1Array=new String[1];
                matrix1Array[0]=parcelArray.get(i).getSelection();
                matrix1 = new byte[matrix1Array.length];
                System.out.println("Matrix1Array element "+i+" is: "+parcelArray.get(i).getSelection()+"!");
                for (int j = 0; j < matrix1Array.length; j++) {
                    System.out.println("Matrix1Array element "+j+" is: "+matrix1Array[j].trim()+"!");
                    // Grid numbers 1 to 90 fit in a signed byte, and the leading zero is accepted:
                    // Byte.valueOf("07") gives 7.
                    matrix1[j] = Byte.valueOf(matrix1Array[j].trim());
                }
            }
            else{
                // Other lines are split on single spaces. split drops trailing empty strings, so
                // the trailing space the builders add leaves no empty element: "03 17 45 " gives
                // three numbers.
                matrix1Array = parcelArray.get(i).getSelection().split(" ");
                matrix1 = new byte[matrix1Array.length];
                for (int j = 0; j < matrix1Array.length; j++) {
                    System.out.println("Matrix1Array element "+j+" is: "+matrix1Array[j].trim()+"!");
                    matrix1[j] = Byte.valueOf(matrix1Array[j].trim());
                }
            }


            // Only Perm-Against lines carry a second selection, the against numbers. Lines without
            // one send no matrix2.
            matrix2 = null;
            // For Banker-Against no matrix2 is built, so its panel carries none whatever
            // selection2 holds.
            if(parcelArray.get(i).getBetType()!=7){
                if (parcelArray.get(i).getSelection2() != null) {
                    matrix2Array = parcelArray.get(i).getSelection2().split(" ");
                    matrix2 = new byte[matrix2Array.length];
                    for (int j = 0; j < matrix2Array.length; j++) {
                        System.out.println("Matrix2Array element "+j+" is: "+matrix2Array[j].trim()+"!");
                        matrix2[j] = Byte.valueOf(matrix2Array[j].trim());
                    }
                }
            }

            // Combination count for this panel code and the number of first-selection numbers; of
            // the cases below only the Perm codes 2 to 5 divide by it.
            int totalSelection = Utilities.calculatePerCombinations(parcelArray.get(i).getBetType(), matrix1.length);
            // The multiplier recovers the stake per combination in units. processPerBetType
            // multiplied the stake by the same count that is divided out here, so the result is
            // the stake divided by the unit; the int cast drops any fraction. For Banker-Against
            // the amount was stake times 89, and dividing by 89 again gives stake over unit.
            int betMultiplier;
            // A code 1 line, First or any Direct, was stored at the stake itself, so its
            // multiplier is the amount divided by the unit.
            if (parcelArray.get(i).getBetType() == 1) {
                //First / Direct
                betMultiplier = (int) ((parcelArray.get(i).getAmount() * 100)/( Translation.unitN590*100));
            } else if (parcelArray.get(i).getBetType() == 6) {
                //Perm-Against: banker numbers x against numbers
                int permTotal = matrix1.length * matrix2.length;
                // Worked example: 2 banker and 3 against numbers at stake S were stored as 6S, and
                // 6S divided by the unit and then by 2 × 3 gives S over the unit.
                betMultiplier = (int) ((parcelArray.get(i).getAmount() *100/(Translation.unitN590*100))/ permTotal);
            } else if(parcelArray.get(i).getBetType() ==7) {
                //Banker-Against: one number against the other 89
                betMultiplier = (int) ((parcelArray.get(i).getAmount() * 100)/( Translation.unitN590*100)/(90-1));
            }else if(parcelArray.get(i).getBetType() == 2|| parcelArray.get(i).getBetType()==3|| parcelArray.get(i).getBetType()==4||
                    parcelArray.get(i).getBetType()==5) {
                //Total / Unit price / Combinations
                betMultiplier = (int) ((parcelArray.get(i).getAmount() * 100/(Translation.unitN590*100))/totalSelection);
            }
            else{
                // Codes outside 1 to 7 get multiplier 0; processPerBetType only ever builds lines
                // with codes 1 to 7.
                betMultiplier=0;
            }
            System.out.println("Matrix2Array element "+" multiplier is: "+betMultiplier+"!"+parcelArray.get(i).getAmount()+":"+matrix1.length);
            // The display row is a new object built from the incoming line's values, so the
            // caller's list can be cleared afterwards without touching the basket.
            lottlineparcel=new LottoLineParcel(parcelArray.get(i).getSelection(),parcelArray.get(i).getSelection2(),parcelArray.get(i).getBetType(),parcelArray.get(i).getAmount());
            displayPanelDataList.add(lottlineparcel);
            lottorequetpaneldata=new N590RequestPanelData();
            lottorequetpaneldata.betMultiplier=betMultiplier;
            lottorequetpaneldata.luckyPickFlag=0;
            lottorequetpaneldata.betType=parcelArray.get(i).getBetType();
            lottorequetpaneldata.matrix1=matrix1;
            lottorequetpaneldata.matrix2=matrix2;
            // numberOfNumbersMarked counts only the first selection. The against numbers travel in
            // matrix2 with their own length, and First and the Direct types, which share code 1,
            // differ from each other only by this count.
            lottorequetpaneldata.numberOfNumbersMarked=matrix1Array.length;
            panelDataList.add(lottorequetpaneldata);
        }
        System.out.println("Matrix2Array element "+" is: "+parcelArray.size()+"!");
        // Redrawing and re-totalling after the loop means a result of several lines updates the
        // basket once.
        adapter.notifyDataSetChanged();
        recalculateTotalBetCost();
    }

    /**
     * Rebuilds totalAmt from the display rows, so the total never drifts from what is listed, and
     * shows it times the draw count. An empty list gives 0.
     */
    void recalculateTotalBetCost(){
        totalAmt=0;
        for(int i=0;i<displayPanelDataList.size();i++){
            totalAmt+=displayPanelDataList.get(i).getAmount();
        }
        // Formats with grouping and two decimals in the default locale, so lines totalling 1234.5
        // over 2 draws show as 2,469.00 in an English locale.
        total_salelotto.setText(String.format("%,.2f", Double.valueOf(totalAmt * currentDraw)));
    }


    /**
     * Called after the basket adapter deleted a line from the display list it shares with this
     * screen, so the total is rebuilt from that list; totalbet, the adapter's sum, is the same.
     */
    public void sendDataBack(double totalbet) {
        recalculateTotalBetCost();
    }

    /**
     * Queues one quick-pick panel per "QP" entry from LottoLuckyPick, each a First/Direct line
     * (panel code 1) of spot numbers at the given amount. The server picks the numbers: the panel
     * carries lucky-pick flag 1, spot as its count of numbers (all machine-picked) and no matrix.
     */
    public void updatePanelLuckyPick(ArrayList<String> quickPickList, int spot, double amount) {
        // Shows the basket header, as the self-pick result path does in onActivityResult.
        linearLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < quickPickList.size(); i++) {
            // The display row keeps the quick-pick entry text as its selection with no second
            // selection. Each entry is charged the full amount, so n entries add n × amount to the
            // one-draw total.
            lottlineparcel = new LottoLineParcel(quickPickList.get(i), null, 1, amount);
            displayPanelDataList.add(lottlineparcel);
            lottorequetpaneldata = new N590RequestPanelData();
            lottorequetpaneldata.luckyPickFlag = 1;
            lottorequetpaneldata.betType = 1;
            lottorequetpaneldata.numberOfNumbersMarked = spot;
            lottorequetpaneldata.machineNumbers = spot;
            // Same unit conversion as a First/Direct line in loadSelfPickList.
            lottorequetpaneldata.betMultiplier = (int) ((amount * 100) / (Translation.unitN590 * 100));
            panelDataList.add(lottorequetpaneldata);
        }
        adapter.notifyDataSetChanged();
        recalculateTotalBetCost();
    }

    /**
     * The parts the handheld screen (SellLottoActivity) replaces: layout, orientation, basket
     * adapter and printer. This screen is landscape and prints through PrinterPCResponse.
     */
    int layoutId() {
        return R.layout.activity_selllottopc;
    }

    /**
     * Fixed landscape, applied in onCreate right after the layout is set.
     */
    int screenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * The adapter receives both basket lists, the display rows and the request panels, as the same
     * instances this activity appends to and clears.
     */
    BaseAdapter createSaleAdapter(ArrayList<LottoLineParcel> displayList, ArrayList<N590RequestPanelData> panelList) {
        return new LottoSalePcAdapter(displayList, this, panelList);
    }

    /**
     * Called last in onCreate; printReport must exist before the submit button's paper check.
     */
    void initPrinter() {
        printReport = new PrinterPCResponse(this);
    }

    /**
     * Returns the printer's paper state; the submit handler goes on only when this is 1.
     */
    int checkPrinterPaper() {
        return printReport.checkPrinterPaper();
    }

    /**
     * Delegates to the landscape receipt method, passing the draw name, image and session values
     * read in getPassData.
     */
    void print590BetReceipt(WS590GameResponse ws590Response, String currentTime, Context context, String drawName, int resImageId, int tSession) {
        printReport.print590PcBetReceipt(ws590Response, currentTime, context, drawName, resImageId, tSession);
    }



    /**
     * Replies are routed by the request id given to processN590BetRequest, which is the submit
     * button's id. Only a reply whose responseCode is N590_GAME_RESPONSE changes anything; any
     * other reply is logged and left alone here.
     */
    @Override
    public void onResponseReceived(int requestedProcess, Context context, WSResponseMessage wsResponseMessage) {
        Log.i("Connector Activity : ", " processLottoBetRequest"+wsResponseMessage.responseCode);
        switch (requestedProcess)
        {
            case R.id.btsubmit:
                Log.i("590Response", "Response received");
                Log.i("590Response", String.valueOf(wsResponseMessage));
                if (wsResponseMessage != null) {
                    Log.i("Sell Lotto ", "Response received");
                    WS590GameResponse ws590Response = null;
                    ws590Response = (WS590GameResponse) wsResponseMessage;
                    if (ws590Response.responseCode == MessageId.N590_GAME_RESPONSE) {
                        // On success the receipt is printed first, then both basket lists are
                        // emptied, the draw count goes back to 1 and the balance is refreshed.
                        // Whether the printing worked is reported later through onEvent.
                        print590BetReceipt(ws590Response, Utilities.formatRecallDate(ws590Response.headerMsg.currentTime.toString()), this, drawName, resImageId, tSession);
                        panelDataList.clear();
                        displayPanelDataList.clear();
                        totalAmt = 0.0;
                        total_salelotto.setText(String.valueOf(totalAmt));
                        adapter.notifyDataSetChanged();
                        currentDraw = 1;
                        drawNumberText.setText(String.valueOf(currentDraw));
                        // limitRemaining is read as hundredths: 123456 becomes 1234.56 and shows
                        // as 1,234.56 in an English locale.
                        totalBalance = Double.parseDouble(ws590Response.limitRemaining.toString()) / 100;
                        totalBalFormat = String.format("%,.2f", totalBalance);
                        blBalance.setText(totalBalFormat);
                    }


                }
                break;

        }

    }

    /**
     * A server error only shows its message; the basket is left as it was, so the seller can
     * submit it again.
     */
    @Override
    public void onErrorResponseReceived(int requestedProcess, Context context, WSErrorResponse wsErrorResponse) {
        customDialogue.showDiaglogue(context, "Error Message",wsErrorResponse.message);
    }

    /**
     * Acts only on option 1, the value the submit click gives the confirmation dialog. The
     * Connector from getConnectorInstance is set up with every session value read in getPassData
     * before each request.
     */
    @Override
    public void processPlacingABet(int option) {
        Log.i("SellPCLotto", "place a  bet Response received");
        if(option==1) {
            Connector connector = Connector.getConnectorInstance();
            connector.setContext(this);
            connector.setAppVersion(appVersion);
            connector.setSourceId(souceId);
            connector.setPosId(posId);
            connector.setChannelId(channelId);
            connector.setclientId(client);
            connector.setclientSecret(clientSecret);
            // The external reference is computed anew on each call from Utilities.extRefByTime()
            // followed by the source id.
            connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
            if (panelDataList.size() > 0) {
                // The request carries the queued panel count, advanceDraw and currentDraw together
                // with the panels themselves. The reply comes back to onResponseReceived under the
                // submit button's id.
                connector.processN590BetRequest(R.id.btsubmit, WSMessageFactory.createWSN590Request(0, 1, 2, panelDataList.size(), advanceDraw, 0, currentDraw, panelDataList));
            } else {
                customDialogue.showDiaglogue(this, "Error Message", "Choose your numbers first");
            }

        }
    }

    /**
     * Current number of queued request panels, for callers outside this class.
     */
    public int getPanelSize() {
        return panelDataList.size();
    }

    /**
     * Sends the whole basket again as a new bet request with a new external reference, built the
     * same way as in processPlacingABet. The progress dialog made at submit time is shown and
     * dismissed at once before the request goes out.
     */
    @Override
    public void processRetryPrinter() {

        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        mConnectingDlg.dismiss();
        Connector connector = Connector.getConnectorInstance();
        connector.setContext(this);
        connector.setAppVersion(appVersion);
        connector.setSourceId(souceId);
        connector.setPosId(posId);
        connector.setChannelId(channelId);
        connector.setclientId(client);
        connector.setclientSecret(clientSecret);
        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
        if (panelDataList.size() > 0) {
            connector.processN590BetRequest(R.id.btsubmit, WSMessageFactory.createWSN590Request(0, 1, 2, panelDataList.size(), advanceDraw, 0, currentDraw, panelDataList));
        } else {
            customDialogue.showDiaglogue(this, "Error Message", "Choose your numbers first");
        }
    }

    /**
     * onStart runs again each time the screen returns to the foreground. The isRegistered check
     * avoids a second registration, which EventBus rejects with an exception.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!GlobalBus.getEventBus().isRegistered(this)) {
            GlobalBus.getEventBus().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops printer events from reaching a finished screen.
        GlobalBus.getEventBus().unregister(this);
    }

    /**
     * Branches are tested in order: printed 1 with printer 1 is success, printed 2 with printer 1
     * is the paper failure, then printer codes 5, 6 and 8 each get their own message, and anything
     * else gets the generic one. Every branch shows a dialog, sets the application's showDialogue
     * flag and dismisses the progress dialog; only the success branch also resets printReceived to
     * 0.
     */
    @Subscribe  //This will receive PrinterEvents
    public void  onEvent(PrinterEventMessage event){
        Log.e("printer","SellLottoA onEvent Eventbus subcriber:"+event.getPrintedStatus());
        if(event.getPrintedStatus()==1&&event.getPrinterStatus()==1) {
            customDialogue.showDiaglogue(SellLottoPcActivity.this,"BET RECEIPT", "Printed successfully.");
            mConnectingDlg.dismiss();
            globalVariable.setPrintReceived(0);
            globalVariable.setShowDialogue(true);

        }
        else if(event.getPrintedStatus()==2&&event.getPrinterStatus()==1){
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(this, "Error Message", "Out of paper and failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
        }

        else if(event.getPrinterStatus()==5){
            customDialogue.showDiaglogue(this, "Error Message", "Printer connection lost." +
                    "Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();

        }
        else if(event.getPrinterStatus()==6){
            customDialogue.showDiaglogue(this, "Error Message", "Unable to connect the printer");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();

        }
        else if(event.getPrinterStatus()==8){
            customDialogue.showDiaglogue(this, "Error Message", "No Printer Connected." +
                    "Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();

        }
        else{
            customDialogue.showDiaglogue(this, "Error Message", "Unexpected printer error.Failure to print,please check your printer.");
            globalVariable.setShowDialogue(true);
            mConnectingDlg.dismiss();
        }
    }

    //self pick
    protected void onUserLeaveHint()
    {
        // Android calls onUserLeaveHint when the user leaves on purpose, for example with the home
        // key; the kiosk helper is then asked to bring this task back to the front.
        super.onUserLeaveHint();
        kioskMode.moveTaskToFront(this);
    }

    /**
     * Grid position 0 stands for number 1, so a tap at position 44 means 45. Since exactly one
     * bet-type flag is true, at most one of the mode blocks below reacts to the tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Integer buttonKey=new Integer(position+1);
        Utilities.hideKeyboardFrom(this,view);
        if(chfirst1==true){
            // Toggle pattern shared by the First, Direct and Perm blocks: below the cap a tap adds
            // the number and marks it blue, or removes it if it is already there; at the cap only
            // removal works and any other tap shows a toast. Direct 3 with three numbers marked,
            // for example, refuses a fourth but still lets one be unmarked.
            if(chosedNumbers.size()<1){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 1 Number");
                }
            }
        }

        if(chdirect2==true){
            if(chosedNumbers.size()<2){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 2 Numbers");
                }
            }
        }

        if(chdirect3==true){
            if(chosedNumbers.size()<3){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    Utilities.showToast(getApplicationContext(), "More than 3 Numbers");
                }
            }
        }

        if(chdirect4==true){
            if(chosedNumbers.size()<4){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    Utilities.showToast(getApplicationContext(), "More than 4 Numbers");
                }
            }
        }

        if(chdirect5==true){
            if(chosedNumbers.size()<5){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 5 Numbers");
                }
            }
        }

        if(chperm2==true){
            // The Perm types share the cap Translation.maxPermSelected; their minimum counts are
            // enforced later by the add button.
            if(chosedNumbers.size()<Translation.maxPermSelected){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    Utilities.showToast(getApplicationContext(), "More than 20 Numbers Allowed");
                }
            }
        }

        if(chperm3==true){
            if(chosedNumbers.size()<Translation.maxPermSelected){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 20 Numbers Allowed");
                }
            }
        }

        if(chperm4==true){
            if(chosedNumbers.size()<Translation.maxPermSelected){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else {
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 20 Numbers Allowed");
                }
            }
        }

        if(chperm5==true){
            if(chosedNumbers.size()<Translation.maxPermSelected){
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    chosedNumbers.add(buttonKey);
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(Color.BLUE);
                }
            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 20 Numbers Allowed");
                }
            }
        }

        if(chpermAg==true){
            // Perm-Against tracks marks by background colour rather than by list lookup: blue is a
            // banker number and red an against number, so a number can be only one of them. Banker
            // numbers are capped at 5; against numbers have no cap here.
            if(chBankerNum==true){
                if(chosedNumbers.size()<5){
                    ImageView button = (ImageView) view;
                    Drawable background = button.getBackground();
                    // A background that is not a plain ColorDrawable reads as 0, as does a cell
                    // reset with setBackgroundColor(0), so an unmarked cell falls through to the
                    // add branch.
                    int color = 0;
                    if (background instanceof ColorDrawable)
                        color = ((ColorDrawable) background).getColor();
                    if(color==Color.RED){
                        Utilities.showToast(getApplicationContext(), "cannot choose anymore, it is against selection");
                    }
                    else if(color==Color.BLUE){
                        button.setBackgroundColor(0);
                        chosedNumbers.remove(buttonKey);
                    }
                    else{
                        button.setBackgroundColor(Color.BLUE);
                        chosedNumbers.add(buttonKey);
                    }
                }
                else {
                    if(chosedNumbers.contains(buttonKey)){
                        ImageView button = (ImageView) view;
                        button.setBackgroundColor(0);
                        chosedNumbers.remove(buttonKey);
                    }
                    else{
                        Utilities.showToast(getApplicationContext(), "More than 5 Numbers");
                    }

                }
            }

            // In against input a blue cell is a banker number and is refused, a red cell is
            // unmarked and removed, and any other cell is added and marked red.
            if(chAgaistNum==true){
                ImageView button = (ImageView) view;
                Drawable background = button.getBackground();
                int color = 0;
                if (background instanceof ColorDrawable)
                    color = ((ColorDrawable) background).getColor();
                if(color==Color.BLUE){
                    Utilities.showToast(getApplicationContext(), "cannot choose anymore, it is banker selection");
                }
                else if(color==Color.RED){
                    agaistNumbers.remove(buttonKey);
                    button.setBackgroundColor(0);
                }
                else {
                    agaistNumbers.add(buttonKey);
                    button.setBackgroundColor(Color.RED);
                }
            }
        }

        if(chbankerAg==true){
            // Banker-Against accepts a new number only while none is chosen. Once one is chosen,
            // the else branch lets that number be unmarked and refuses every other tap with a
            // toast.
            if(chosedNumbers.size()<1){
                if(chBankerNum==true){
                    ImageView button = (ImageView) view;
                    Drawable background = button.getBackground();
                    int color = 0;
                    if (background instanceof ColorDrawable)
                        color = ((ColorDrawable) background).getColor();
                    if(color==Color.RED){
                        Utilities.showToast(getApplicationContext(), "cannot choose anymore, it is banker selection");
                    }
                    else if(color==Color.BLUE){
                        chosedNumbers.remove(buttonKey);
                        button.setBackgroundColor(0);
                    }
                    else{
                        button.setBackgroundColor(Color.BLUE);
                        chosedNumbers.add(buttonKey);
                    }
                }

                if(chAgaistNum==true){
                    ImageView button = (ImageView) view;
                    Drawable background = button.getBackground();
                    int color = 0;
                    if (background instanceof ColorDrawable)
                        color = ((ColorDrawable) background).getColor();
                    if(color==Color.BLUE){
                        Utilities.showToast(getApplicationContext(), "cannot choose anymore, it is ONE NUMBER selection");
                    }
                    else if(color==Color.RED){
                        agaistNumbers.remove(buttonKey);
                        button.setBackgroundColor(0);
                    }

                    else{
                        agaistNumbers.add(buttonKey);
                        button.setBackgroundColor(Color.RED);
                    }

                }

            }
            else {
                if(chosedNumbers.contains(buttonKey)){
                    ImageView button = (ImageView) view;
                    button.setBackgroundColor(0);
                    chosedNumbers.remove(buttonKey);
                }
                else{
                    Utilities.showToast(getApplicationContext(), "More than 1 Number");
                }
            }

        }

    }

    /**
     * Applies the flag set by onClick or setDefault: highlights one bet button, writes its
     * definition text, sets betTypeSelected to the panel code and, except when staying in
     * Perm-Against, clears both number lists and resets the grid. The visibility of the banker,
     * against and blank widgets is set for each type.
     */
    private void setBetTypeBackground(){
        if(chfirst1==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("First 1:select one number(Numbers:1-90)");

            // First and every Direct type share panel code 1; only the count of numbers tells them
            // apart in the request.
            betTypeSelected=1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);

        }

        if(chdirect2==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 2:select 2 numbers (Numbers:1-90)");

            betTypeSelected=1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);
        }

        if(chdirect3==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 3:select 3 numbers (Numbers:1-90)");

            betTypeSelected=1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }

        if(chdirect4==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 4:select 4 numbers (Numbers:1-90)");

            betTypeSelected=1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);

        }

        if(chdirect5==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 5:select 5 numbers (Numbers:1-90)");

            betTypeSelected=1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }

        if(chperm2==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-2:select at least 3 numbers (Numbers:1-90)");

            // Perm-2 to Perm-5 take panel codes 2 to 5, which processPerBetType and
            // loadSelfPickList use to scale the amount by the combination count.
            betTypeSelected=2;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter(this));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }
        if(chperm3==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-3:select at least 4 numbers (Numbers:1-90)");

            betTypeSelected=3;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter( new spImagePcAdapter( this ) );
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }

        if(chperm4==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-4:select from 5 numbers (Numbers:1-90)");

            betTypeSelected=4;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter( this ));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }

        if(chperm5==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-5:select at least 6 numbers (Numbers:1-90)");

            betTypeSelected=5;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImagePcAdapter( this ));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
            widgetBlank.setVisibility(View.VISIBLE);
            widgetBlank1.setVisibility(View.VISIBLE);


        }

        if(chpermAg==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-Against:select 1 to 5 numbers for banker.");

            // Entering Perm-Against clears chosedNumbers, agaistNumbers and the grid. Switching
            // between banker and against input keeps both sets, because betTypeSelected is
            // already 6 then. BANKER and against are shown and the blank widgets hidden.
            betTypeBankerNum.setText("BANKER");
            betTypeAgaistNum.setVisibility(View.VISIBLE);
            betTypeBankerNum.setVisibility(View.VISIBLE);
            widgetBlank.setVisibility(View.GONE);
            widgetBlank1.setVisibility(View.GONE);
            if(betTypeSelected!=6){
                mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                chosedNumbers.clear();
                agaistNumbers.clear();

            }
            betTypeSelected=6;


            // The highlighted one of the BANKER and against buttons follows chAgaistNum and
            // chBankerNum, which the click handlers always set opposite to each other.
            if(chAgaistNum==true){
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstylebet);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstyle);
            }

            if(chBankerNum==true){
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstyle);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstylebet);
            }


        }

        if(chbankerAg==true){
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstylebet);
            betDefinition.setText("Banker-Against:select 1 number (Numbers:1-90)");

            // Code 7 shows only the banker button, relabelled ONE Number, with the against button
            // hidden; every click on it comes back through this branch and clears the selection
            // and the grid.
            betTypeSelected=7;
            chosedNumbers.clear();
            agaistNumbers.clear();
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.VISIBLE);
            widgetBlank.setVisibility(View.GONE);
            widgetBlank1.setVisibility(View.VISIBLE);
            mNumberGridView.setAdapter(new spImagePcAdapter( this ));
            betTypeBankerNum.setText("ONE Number");

            if(chAgaistNum==true){
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstylebet);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstyle);
            }

            if(chBankerNum==true){
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstyle);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstylebet);
            }

        }

    }

    /**
     * Opens the screen on Direct 2, which setBetTypeBackground records as panel code 1 while it
     * resets the lists and the grid.
     */
    private void setDefault(){
        chfirst1=false;
        chdirect2=true;
        chdirect3=false;
        chdirect4=false;
        chdirect5=false;
        chperm2=false;
        chperm3=false;
        chperm4=false;
        chperm5=false;
        chpermAg=false;
        chbankerAg=false;

        setBetTypeBackground();

    }

    /**
     * Pads to two digits so the selection text splits and parses back to the same numbers: 7 gives
     * "07" and 45 gives "45". Grid numbers never exceed 90, so two digits always suffice.
     */
    private String ValueString(int num){
        String value="";
        if(num<10){
            value="0"+String.valueOf(num);
        }
        else{
            value=String.valueOf(num);
        }
        return value;
    }

    /**
     * Builds one basket line from the marked numbers and the typed stake for the panel code in
     * betTypeSelected, hands it to loadSelfPickList as a one-line list, then clears the marks, the
     * amount and the grid for the next line. Each branch repeats the panel-limit check and works
     * out the line amount from the stake; an exception shows as a toast and leaves the selection
     * in place.
     */
    private void processPerBetType(){
        panelSize=panelDataList.size();

        if(betTypeSelected==1){
            if(chosedNumbers.isEmpty()){
                Utilities.showToast(this, "Please select the numbers");
            }
            else{
                try {
                    // The new line must fit: with maxPanel590 − 1 panels queued it is accepted,
                    // and with maxPanel590 queued it is refused with a dialog.
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        // Sorting first makes the selection text ascending whatever the tap order,
                        // so taps on 17 and then 3 give "03 17 ".
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            // Outside Perm-Against the second selection is null, which
                            // loadSelfPickList treats as no matrix2.
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());

                        if(betTypeSelected==1){
                            // For code 1 the line amount is the stake itself, which
                            // loadSelfPickList divides only by the unit.
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        // The rounded amount is what the basket shows and what loadSelfPickList
                        // turns into the multiplier.
                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        // The line reaches the request lists only through loadSelfPickList, the
                        // same path self-pick results take, which also refreshes the basket and
                        // the total.
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                    }
                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }

            }
        }

        else if(betTypeSelected==2){
            // Perm-2 needs at least 3 numbers, the same minimum the add button applies.
            if(chosedNumbers.size()>=3){
                try {
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());

                        System.out.println("Matrix1Array total selection size  is: "+combinations+"!");

                        if(betTypeSelected==1){
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                // A Perm line with C combinations at stake S costs C × S;
                                // loadSelfPickList divides the same C out again to get S back as
                                // the multiplier.
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                    }
                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }

            }
            else{
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");
            }

        }

        else if(betTypeSelected==3){
            // Perm-3 needs at least 4 numbers, matching the add button.
            if(chosedNumbers.size()>=4){
                try{
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());


                        if(betTypeSelected==1){
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);

                    }
                }
                catch(Exception e){
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }
            else{
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");


            }

        }

        else if(betTypeSelected==4){
            // Perm-4 needs at least 5 numbers, matching the add button.
            if(chosedNumbers.size()>=5){
                try{
                    if(panelSize+1<=Translation.maxPanel590) {
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());

                        if(betTypeSelected==1){
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);

                    }
                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }
            }
            else{
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");

            }

        }

        else if(betTypeSelected==5){
            // Perm-5 needs at least 6 numbers, matching the add button.
            if(chosedNumbers.size()>=6){
                try{
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());


                        if(betTypeSelected==1){
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                    }
                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }
            }
            else{
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");
            }

        }

        else if(betTypeSelected==6){
            // Perm-Against needs against numbers here; the add button has already made sure there
            // is at least one banker number.
            if(agaistNumbers.isEmpty()){
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");
            }
            else{
                try{
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        // Banker numbers become the first selection and against numbers the
                        // second, each sorted and written as two-digit text.
                        if(chosedNumbers.size()>0&&betTypeSelected==6){
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }
                        }
                        else{
                            tempNum=null;
                        }

                        tempNum2="";
                        if(agaistNumbers.size()>0&&betTypeSelected==6){
                            Collections.sort(agaistNumbers);
                            for(int j=0;j<agaistNumbers.size();j++){
                                tempNum2=tempNum2+ValueString(agaistNumbers.get(j))+" ";
                            }
                        }
                        else{
                            tempNum2=null;
                        }

                        int combinations=Utilities.calculatePerCombinations(betTypeSelected,chosedNumbers.size());

                        if(betTypeSelected==1){
                            betAmt= Double.parseDouble(betAmount.getText().toString());
                        }
                        else if(betTypeSelected==6){
                            // Worked example: 2 banker and 3 against numbers at a stake of 1.50
                            // cost 2 × 3 × 1.50 = 9.00.
                            betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                        }
                        else{
                            if(agaistNumbers.isEmpty()){
                                betAmt=(combinations)*Double.parseDouble(betAmount.getText().toString());
                            }
                            else{
                                betAmt=(1*chosedNumbers.size()*agaistNumbers.size())*Double.parseDouble(betAmount.getText().toString());
                            }
                        }

                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                    }
                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }

            }
        }

        else if(betTypeSelected==7){
            if(chosedNumbers.size()==1){
                // Banker-Against lines carry no second selection.
                tempNum2=null;
                try{
                    if(panelSize+1<=Translation.maxPanel590){
                        tempNum="";

                        System.out.println("Matrix1Array chosen number size  is: "+chosedNumbers.size()+"!");
                        Collections.sort(chosedNumbers);
                        if(betTypeSelected==7){
                            for(int i=0;i<chosedNumbers.size();i++){
                                // The single number is written without a trailing space, which is
                                // why loadSelfPickList parses code 7 whole instead of splitting
                                // it.
                                tempNum=ValueString(chosedNumbers.get(i));
                            }
                        }
                        else{
                            for(int i=0;i<chosedNumbers.size();i++){
                                tempNum=tempNum+ValueString(chosedNumbers.get(i))+" ";
                            }

                            System.out.println("Matrix1Array chosen number  is: "+tempNum+"!");
                        }

                        // one number against each of the other 89
                        betAmt= Double.parseDouble(betAmount.getText().toString())*(90-1);

                        // Example: a stake of 0.50 becomes 0.50 × 89 = 44.50 before this rounding
                        // step.
                        betAmt=Utilities.setDoubleDecimal(betAmt.toString());

                        LottoLineParcel lottlineparcel=new LottoLineParcel(tempNum,tempNum2,betTypeSelected,betAmt);
                        selfpicklist.add(lottlineparcel);

                        Intent intent=new Intent();
                        intent.putParcelableArrayListExtra("pacelArray",selfpicklist);
                        loadSelfPickList(selfpicklist);
                        selfpicklist.clear();
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        betAmount.setText("");
                        mNumberGridView.setAdapter(new spImagePcAdapter( this ));
                        panelSize=panelSize+1;

                    }
                    else{
                        customDialogue.showDiaglogue(getApplicationContext(), "Error Message", "Max panels allowed only "+Translation.maxPanel590);
                    }

                }
                catch(Exception e){
                    Utilities.showToast(getApplicationContext(), e.getMessage().toString());
                }


            }
            else{
                Utilities.showToast(getApplicationContext(), "Invalid selected numbers");
            }


        }
    }

    private  void printLabel(Bitmap betBitmap){
    }


    private void printQrcode(String qrtext){
    }

    /**
     * The report, recall, draw-result, logout and validation callbacks of the implemented
     * interfaces do nothing on this screen.
     */
    @Override
    public void processBalanceReport(Date fromDate, Date toDate, int reportMode) {

    }

    @Override
    public void processRecallTrans() {

    }

    @Override
    public void processDrawResult(int selectedGame, Date drawDate) {

    }

    @Override
    public void processDistributorReport() {

    }

    @Override
    public void processDealerLogOut() {

    }

    @Override
    public void processSaleReport(Date fromDate, Date toDate) {

    }

    @Override
    public void processDgValidation(int gameId, String reference) {

    }

    @Override
    public void processDgConfirm(int gameId, String reference, int isVariableBetAmount) {

    }
}
