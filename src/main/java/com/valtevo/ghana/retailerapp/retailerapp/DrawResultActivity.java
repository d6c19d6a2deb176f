/*
 * Shows the latest draw result handed over by the launching screen and prints the draws on the
 * device's built-in printer. onCreate gets the printer from the SDK DriverManager.
 * wireViewToActivity then reads the extras through getPassData, chooses the heading, the jackpot
 * row and how the number boxes are filled from gameId, and lists the draws in a RecyclerView.
 * wireEventHandler routes the print and cancel buttons to onClick. The header views show only the
 * last draw of the list, while printDrawResult checks for paper, appends formatted lines for every
 * draw and starts the print job.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.DrawResultAdapter;
import com.valtevo.ghana.retailerapp.rtpadapter.DrawResultAdapterKeno;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawResultActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener {

    private String souceId, jackpotAmt, posId, drawId, drawDate;

    private Double appVersion;


    /**
     * Replaced by the "drawresults" extra in getPassData, so the initial empty list is only in
     * place before that call.
     */
    private ArrayList<DrawResultParcelData> drawresultparecel = new ArrayList<>();

    /**
     * Holds the results of the last draw in drawresultparecel and is read by index when filling
     * the six number boxes.
     */
    private ArrayList<Integer> result = new ArrayList<>();


    DrawResultAdapter adapter;

    RecyclerView.LayoutManager layoutManager;

    RecyclerView recyclerView;

    TextView bljackpot,txtResult1, txtResult2, txtResult3, txtResult4, txtResult5, txtResult6, txtDrawDate, txtJackpotAmt, txtHeading,txtDrawId;

    /**
     * Defaults to 1 until getPassData reads the "gameId" extra. It then decides the heading,
     * whether the jackpot is shown, which adapter is used and how result is spread over the boxes.
     */
    int gameId=1;


    private KioskMode kioskMode;

    protected View mDecorView;
    Handler handler = new Handler();

    ProgressDialog mConnectingDlg;
    PassBTPrinterService globalVariable;
    PrintUntilResponse printReport;


    private DriverManager mDriverManager ;
    private Printer mPrinter;

    /** 音量键 */
    private final  List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_UP));

    /** 是否支持切刀 */

    private boolean isSupportCutter = false;



    Context context;
    Button print_result_report;
    Button cancel_print;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawresult);
        // lock activity to portrait orientation
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The printer is fetched before wireViewToActivity and wireEventHandler run, so mPrinter
        // is ready by the time the print button can be tapped.
        mDriverManager = DriverManager.getInstance();

        mPrinter = mDriverManager.getPrinter();


        isSupportCutter = mPrinter.isSuppoerCutter();

        /** attach all layout views to activity */
        wireViewToActivity();

        /** attach all event listeners */
        wireEventHandler();

    }

    @Override
    public void wireViewToActivity() {
        // Must run first, because the heading, jackpot, draw id, date and number boxes set below
        // all depend on the extras it reads.
        getPassData();

        Typeface font = Typeface.createFromAsset(this.getAssets(), "font/calibri_regular.ttf");

        Toolbar drawResultToolbar;
        drawResultToolbar = (Toolbar) findViewById(R.id.toolbar_drawResult);

        drawResultToolbar.setTitleTextColor(DrawResultActivity.this.getResources().getColor(android.R.color.white));

        drawResultToolbar.setTitle("Draw Result");

        setSupportActionBar(drawResultToolbar);

        getSupportActionBar().setIcon(R.drawable.ic_drawresult);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);

        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtVersion = (TextView) findViewById(R.id.footertext);

        txtVersion.setTypeface(font);

        txtVersion.setText("App Version:" + appVersion);

        recyclerView = (RecyclerView) findViewById(R.id.listview_draw);

        layoutManager = new LinearLayoutManager(this);

        bljackpot=(TextView) findViewById(R.id.bljackpot);

        txtResult1 = (TextView) findViewById(R.id.text_result_num1);

        txtResult2 = (TextView) findViewById(R.id.text_result_num2);

        txtResult3 = (TextView) findViewById(R.id.text_result_num3);

        txtResult4 = (TextView) findViewById(R.id.text_result_num4);

        txtResult5 = (TextView) findViewById(R.id.text_result_num5);

        txtResult6 = (TextView) findViewById(R.id.text_result_num6);

        txtDrawDate=(TextView)findViewById(R.id.txtdrawdate);


        txtHeading=(TextView)findViewById(R.id.txtdrawresulttitle);


        // Only ids 1, 5, 3 and 7 set a heading. For any other id the layout's text stays, and
        // printDrawResult prints that same text.
        if(gameId==1){

            txtHeading.setText("NLA Lotto 5/90");
        } else if (gameId==5){
            txtHeading.setText("Super 5");
        } else if (gameId==3) {
            txtHeading.setText("Big Pot");
        } else if (gameId==7) {
            txtHeading.setText("Pick 1");
        }

        txtDrawId = (TextView) findViewById(R.id.txtdrawid);

        txtJackpotAmt = (TextView) findViewById(R.id.txtjackpot);

        print_result_report = (Button) findViewById(R.id.print_result_report);

        cancel_print = (Button) findViewById(R.id.cancel_print);


        Typeface font2 = Typeface.createFromAsset(this.getAssets(), "font/Sansation_Regular.ttf");

        txtDrawId.setTypeface(font2);

        txtDrawId.setText(drawId);

        txtDrawDate.setTypeface(font2);

        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm a");

        // Shows the draw date exactly as the toString of getDrawCloseDateTime gave it in
        // getPassData, without reformatting.
        txtDrawDate.setText(drawDate);


        txtJackpotAmt.setTypeface(font2);

        // Only game 1 shows a jackpot. For every other game both the label and the amount are
        // hidden.
        if (gameId==1){
            txtJackpotAmt.setText(jackpotAmt);
        }else {
            bljackpot.setVisibility(View.GONE);
            txtJackpotAmt.setVisibility(View.GONE);
        }


        System.out.println("result size " + result.size());


        // If result has fewer entries, or the game 5 number fewer digits, than the code below
        // reads, the exception lands in the catch. The remaining boxes are then left unset, and
        // the kiosk setup after the block still runs.
        try {
            adapter = new DrawResultAdapter(drawresultparecel,gameId);
            recyclerView.setLayoutManager(layoutManager);
            // Keno results (game id 2) have twenty numbers a row.
            if (gameId == 2) {
                recyclerView.setAdapter(new DrawResultAdapterKeno(drawresultparecel, gameId));
            } else {
                recyclerView.setAdapter(adapter);
            }


            // Game 1 fills the six boxes with the first six entries of result, in order.
            if (gameId==1){
                txtResult1.setText(result.get(0).toString());
                txtResult2.setText(result.get(1).toString());
                txtResult3.setText(result.get(2).toString());
                txtResult4.setText(result.get(3).toString());
                txtResult5.setText(result.get(4).toString());
                txtResult6.setText(result.get(5).toString());

            }else if(gameId==5){
                // Game 5 treats the first result as one number whose decimal digits fill five
                // boxes. For example, 40213 gives "4", "0", "2", "1", "3", and the sixth box is
                // hidden.
                StringBuffer resultString = new StringBuffer(result.get(0).toString());

                System.out.println("resultString " + resultString + " charAt 0 " + resultString.charAt(0) + " charAt 1 " + resultString.charAt(1) + " charAt 2 " + resultString.charAt(2) + " charAt 3 " + resultString.charAt(3) + " charAt 4 " + resultString.charAt(4));

                txtResult1.setText(String.valueOf(resultString.charAt(0)));

                txtResult2.setText(String.valueOf(resultString.charAt(1)));

                txtResult3.setText(String.valueOf(resultString.charAt(2)));

                txtResult4.setText(String.valueOf(resultString.charAt(3)));

                txtResult5.setText(String.valueOf(resultString.charAt(4)));

                txtResult6.setVisibility(View.GONE);

            }else if(gameId==3){
                // Game 3 shows only the first result and hides the other five boxes. Games 2 and 7
                // set none of the boxes here.
                txtResult1.setText(result.get(0).toString());

                txtResult2.setVisibility(View.GONE);
                txtResult3.setVisibility(View.GONE);
                txtResult4.setVisibility(View.GONE);
                txtResult5.setVisibility(View.GONE);
                txtResult6.setVisibility(View.GONE);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }


        kioskMode = KioskMode.getKioskMode();

        mDecorView = getWindow().getDecorView();

    }

    @Override
    public void wireEventHandler() {

        print_result_report.setOnClickListener(this);

        cancel_print.setOnClickListener(this);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void getPassData() {
        Intent intent = getIntent();
        // The application context is kept rather than the activity, so it outlives this screen.
        context = getApplicationContext();
        souceId = intent.getStringExtra("sourceId");
        appVersion = intent.getDoubleExtra("AppVersion", 1);
        posId = intent.getStringExtra("posId");
        // The "drawresults" extra has to be present: a null list would fail at the size call on
        // the next line.
        drawresultparecel = intent.getParcelableArrayListExtra("drawresults");
        gameId = intent.getIntExtra("gameId", 1);

        Log.e("drawresults", "drawresult" + drawresultparecel.size());

        // Each pass overwrites the four fields, so only the last entry's values remain. With three
        // draws, index 2 wins; with an empty list, drawId, drawDate and jackpotAmt stay null and
        // result keeps its previous list.
        for (int i = 0; i < drawresultparecel.size(); i++) {
            drawId = drawresultparecel.get(i).getDrawId().toString();
            drawDate = drawresultparecel.get(i).getDrawCloseDateTime().toString();
            result = drawresultparecel.get(i).getResults();
            jackpotAmt = String.valueOf(drawresultparecel.get(i).jackpotAmount);
        }

    }

    /**
     * Cancel closes the screen without printing, and the print button prints every draw in the
     * list.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_print:
                finish();
                break;

            case R.id.print_result_report:

                printDrawResult();
                break;

        }
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Keeps the kiosk in front when the user tries to leave through the home key.
        kioskMode.moveTaskToFront(this);
    }


    /**
     * 方法功能描述 ：打印开奖结果
     */
    private void printDrawResult() {
        // Only the out-of-paper status stops the job; any other status value goes on to queue and
        // start printing.
        int nRet = mPrinter.getPrinterStatus();
        // -1403: printer is out of paper
        if (nRet == -1403) {
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
        } else {
            // Plain 24-point monospace format, used here for spacing lines between sections.
            PrnStrFormat format = new PrnStrFormat();
            // 设置当前文本的字体大小
            format.setTextSize(24);
            format.setFont(PrnTextFont.MONOSPACE);

            // Bold, centred 24-point format for the two title lines.
            PrnStrFormat format1 = new PrnStrFormat();
            // 设置当前文本的字体大小
            format1.setTextSize(24);
            // 设置文本对齐方式
            format1.setAli(Layout.Alignment.ALIGN_CENTER);
            // 设置文本样式
            format1.setStyle(PrnTextStyle.BOLD);
            format1.setFont(PrnTextFont.SANS_SERIF);
            // 添加文本信息
            mPrinter.setPrintAppendString("Draw Result", format1);
            // The printed heading is read back from the on-screen view, so it always matches the
            // game name shown.
            mPrinter.setPrintAppendString(txtHeading.getText().toString(), format1);
            mPrinter.setPrintAppendString(" ", format);


            // Left-aligned 20-point monospace, so the space-padded labels such as "HID        :"
            // line their colons up in one column.
            PrnStrFormat tf = new PrnStrFormat();
            tf.setTextSize(20);
            tf.setFont(PrnTextFont.MONOSPACE);
            tf.setStyle(PrnTextStyle.NORMAL);
            tf.setAli(Layout.Alignment.ALIGN_NORMAL);
            mPrinter.setPrintAppendString("Retailer ID:" + souceId, tf);
            mPrinter.setPrintAppendString("HID        :" + posId, tf);
            // Unlike the header views, which show only the last draw, every draw in the list is
            // printed, each block followed by blank lines.
            for (int i = 0; i < drawresultparecel.size(); i++) {
                mPrinter.setPrintAppendString("DrawId     :" + drawresultparecel.get(i).drawId, tf);
                // The close time goes through Utilities.formatDateUSDraw here, while the screen
                // shows the raw toString value.
                mPrinter.setPrintAppendString("Draw Date  :" + Utilities.formatDateUSDraw(drawresultparecel.get(i).drawCloseDateTime), tf);
                // At most the first five results are printed,
                // joined by commas, for example "Draw Results: 3,17,45,60,88".
                StringBuilder drawResults = new StringBuilder();
                for (int j = 0; j < drawresultparecel.get(i).results.size() && j < 5; j++) {
                    if (j > 0) {
                        drawResults.append(",");
                    }
                    drawResults.append(String.valueOf(drawresultparecel.get(i).results.get(j)));
                }
                // A draw with an empty results list prints the label with nothing after it.
                mPrinter.setPrintAppendString("Draw Results: " + drawResults, tf);
                mPrinter.setPrintAppendString("\n\n", format);
            }

            // 开始打印进程
            mPrinter.setPrintStart();
        }
    }


}
