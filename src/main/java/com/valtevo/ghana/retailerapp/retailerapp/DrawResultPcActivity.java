/*
 * Shows the latest draw result for one game in landscape and lets the operator print it or close
 * the screen. onCreate sets the layout, then wireViewToActivity calls getPassData first, so
 * gameId, draw id, date, jackpot and winning numbers are known before any view is filled.
 * wireEventHandler then attaches clicks to the two buttons that wireViewToActivity looked up. The
 * whole parcel list feeds the RecyclerView and, on print, the PrinterPCResponse created in
 * onCreate. When the user leaves the screen, for example with Home, the kiosk helper brings the
 * task back to the front.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.DrawResultAdapter;
import com.valtevo.ghana.retailerapp.rtpadapter.DrawResultAdapterKenoPc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DrawResultPcActivity  extends  SessionTimeActivity implements IActivityInitializer ,View.OnClickListener{

    TextView bljackpot,txtResult1,txtResult2,txtResult3,txtResult4,txtResult5,txtResult6,txtDrawDate,txtHeading,txtDrawId,txtJackpotAmt;
     RecyclerView recyclerView;
    private KioskMode kioskMode;
    protected View mDecorView;
    RecyclerView.LayoutManager layoutManager;
     DrawResultAdapter adapter;
    /**
     * Starts empty but is replaced in getPassData by the list from the "drawresults" extra. The
     * same list backs the adapter and is sent to the printer.
     */
    private ArrayList<DrawResultParcelData> drawresultparecel=new ArrayList<DrawResultParcelData>();
    private String souceId,posId,drawDate,drawId,jackpotAmt;
    private Double appVersion;
    ProgressDialog mConnectingDlg;
    /**
     * Winning numbers of the last parcel read in getPassData. If the list is empty this stays
     * empty, so the first result.get(0) below throws and the catch in wireViewToActivity handles
     * it.
     */
    private ArrayList<Integer> result = new ArrayList<Integer>();
    /**
     * Replaced by the "gameId" extra, which also defaults to 1. It picks the heading, whether the
     * jackpot shows, the adapter and how the number boxes are filled.
     */
    int gameId =1;
    Context context;
    PassBTPrinterService globalVariable;
    Button print_result_report,cancel_print;
    PrinterPCResponse printReport;
    Handler handler  = new Handler();
    // volume keys
    private final List<Integer> blockedKeys = new ArrayList<>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before wireViewToActivity, which looks up views in it.
        // wireEventHandler must come after, because the buttons it wires are assigned in
        // wireViewToActivity.
        setContentView(R.layout.activity_drawresult);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        wireViewToActivity();
        wireEventHandler();
        printReport = new PrinterPCResponse(this);
    }
    @Override
    public void wireViewToActivity() {
        getPassData();
        Typeface myTypeFaceNormal = Typeface.createFromAsset(getAssets(), "font/calibri_regular.ttf");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_drawResult);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Draw Result");
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(R.drawable.ic_drawresult);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView footerText = (TextView) findViewById(R.id.footertext);
        footerText.setTypeface(myTypeFaceNormal);
        // With no "AppVersion" extra, the footer reads "App Version:1.0".
        String appVer = "App Version:" + appVersion;
        footerText.setText(appVer);
        //calling for recyclerview
        recyclerView=(RecyclerView)findViewById(R.id.listview_draw);

        layoutManager = new LinearLayoutManager(this);
        bljackpot = (TextView) findViewById(R.id.bljackpot);
        txtResult1=(TextView)findViewById(R.id.text_result_num1);
        txtResult2=(TextView)findViewById(R.id.text_result_num2);
        txtResult3=(TextView)findViewById(R.id.text_result_num3);
        txtResult4=(TextView)findViewById(R.id.text_result_num4);
        txtResult5=(TextView)findViewById(R.id.text_result_num5);
        txtResult6=(TextView)findViewById(R.id.text_result_num6);
        txtDrawDate=(TextView)findViewById(R.id.txtdrawdate);
        txtHeading=(TextView)findViewById(R.id.txtdrawresulttitle);
        // Ids with no branch here, such as 2, keep the heading from the layout. The printout
        // reuses this heading text.
        if (gameId == 1) {
            txtHeading.setText("NLA Lotto 5/90");
        } else if (gameId == 5) {
            txtHeading.setText("Super 5");
        } else if (gameId == 3) {
            txtHeading.setText("Big Pot");
        } else if (gameId == 7) {
            txtHeading.setText("Pick 1");
        }

        txtDrawId=(TextView)findViewById(R.id.txtdrawid);
        txtJackpotAmt=(TextView)findViewById(R.id.txtjackpot);
        print_result_report=(Button)findViewById(R.id.print_result_report);
        cancel_print=(Button)findViewById(R.id.cancel_print);
        Typeface myTypeFaceTitle = Typeface.createFromAsset(getAssets(), "font/Sansation_Regular.ttf");
        txtDrawId.setTypeface(myTypeFaceTitle);
        txtDrawId.setText(drawId);
        txtDrawDate.setTypeface(myTypeFaceTitle);
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy hh:mm a");
        txtDrawDate.setText(drawDate);
        txtJackpotAmt.setTypeface(myTypeFaceTitle);
        // Only game 1 shows a jackpot. Other games hide both the label and the amount.
        if(gameId == 1){
            txtJackpotAmt.setText(jackpotAmt);
        }else{
            bljackpot.setVisibility(View.GONE);
            txtJackpotAmt.setVisibility(View.GONE);
        }

        System.out.println("result size "+result.size());
        try {

            adapter = new DrawResultAdapter(drawresultparecel, gameId);
            recyclerView.setLayoutManager(layoutManager);
            // Keno results (game id 2) have twenty numbers a row.
            if (gameId == 2) {
                recyclerView.setAdapter(new DrawResultAdapterKenoPc(drawresultparecel, gameId));
            } else {
                recyclerView.setAdapter(adapter);
            }
            if (gameId == 1) {
                // Fills the six boxes from the first six results. If there are fewer, get throws
                // before the later boxes are set, and they keep their layout text.
                txtResult1.setText(result.get(0).toString());
                txtResult2.setText(result.get(1).toString());
                txtResult3.setText(result.get(2).toString());
                txtResult4.setText(result.get(3).toString());
                txtResult5.setText(result.get(4).toString());
                txtResult6.setText(result.get(5).toString());
            } else if (gameId == 5) {
                // Pads the single result to five digits and shows one digit per box. For example,
                // 4217 becomes "04217", giving 0, 4, 2, 1, 7; the sixth box is hidden.
                StringBuffer resultString = new StringBuffer( String.format( Locale.US, "%05d", result.get( 0 ) ) );
                System.out.println("resultString "+resultString+" charAt 0 "+resultString.charAt(0)+" charAt 1 "+resultString.charAt(1)+" charAt 2 "+resultString.charAt(2)+" charAt 3 "+resultString.charAt(3)+" charAt 4 "+resultString.charAt(4));
                txtResult1.setText(String.valueOf(resultString.charAt(0)));
                txtResult2.setText(String.valueOf(resultString.charAt(1)));
                txtResult3.setText(String.valueOf(resultString.charAt(2)));
                txtResult4.setText(String.valueOf(resultString.charAt(3)));
                txtResult5.setText(String.valueOf(resultString.charAt(4)));
                txtResult6.setVisibility( View.GONE );

            } else if (gameId == 3 || gameId == 7) {

                // These games show one number, so boxes two to six are hidden.
                txtResult1.setText(result.get(0).toString());
                txtResult2.setVisibility(View.GONE);
                txtResult3.setVisibility(View.GONE);
                txtResult4.setVisibility(View.GONE);
                txtResult5.setVisibility(View.GONE);
                txtResult6.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            // Any exception thrown while filling the list or the boxes is only printed. The method
            // carries on, so the kiosk setup below still runs.
            e.printStackTrace();
        }

        // Must be set here, because onUserLeaveHint calls it.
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
        // handle arrow click here
        if (item.getItemId() == android.R.id.home)
        {
            finish(); // close this activity
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Reads the caller's extras into fields. Each pass of the loop overwrites drawId, drawDate,
     * result and jackpotAmt, so the last parcel wins; with three parcels, the third one's draw id
     * is shown. With an empty list these fields keep their starting values.
     */
    private void getPassData() {
        Intent intent = getIntent();
        context = this.getApplicationContext();
        souceId = intent.getStringExtra("sourceId");
        appVersion = intent.getDoubleExtra("AppVersion", 1.0);
        posId = intent.getStringExtra("posId");
        drawresultparecel = intent.getParcelableArrayListExtra("drawresults");
        gameId=intent.getIntExtra("gameId",1);
        Log.e("drawresults","drawresult"+drawresultparecel.size());
        for (int i = 0;i<drawresultparecel.size();i++) {
            drawId = drawresultparecel.get(i).getDrawId().toString();
            drawDate = drawresultparecel.get(i).getDrawCloseDateTime().toString();
            result = drawresultparecel.get(i).getResults();
            jackpotAmt =String.valueOf(drawresultparecel.get(i).jackpotAmount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

            case R.id.print_result_report:
                // Sends the on-screen heading and the full parcel list, not just the last parcel,
                // to the printer helper.
                printReport.printDrawResult( txtHeading.getText().toString(), drawresultparecel );
                break;

            case R.id.cancel_print:
                finish(); // close this activity
                break;
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        kioskMode.moveTaskToFront(this);
    }

}
