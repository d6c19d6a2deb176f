/*
 * Shows a terminal's day sale totals, passed in as string extras on the launching intent, and
 * prints them on the device's built-in printer through the ZCS SDK. onCreate goes through
 * wireViewToActivity, which calls getPassData before any view is filled, because every text set
 * afterwards reads the fields it loads. Tapping print shows a non-cancelable progress dialog,
 * waits Translation.firstRetry milliseconds on the main-thread handler, then calls
 * printSaleReport. The retry callback reuses that same dialog and repeats the print after
 * Translation.seconRetry. Printing appends lines to the SDK buffer and sends them to paper only at
 * the final setPrintStart call.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.SaleDataParcel;
import com.valtevo.ghana.retailerapp.rtpadapter.SaleAdapterReport;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.util.ArrayList;

/**
 * CustomDialogue calls back into processRetryPrinter through CallBackRetryPrinter; the
 * registration happens at the end of wireViewToActivity.
 */
public class ReportSaleReportActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, CallBackRetryPrinter {

    private String sourceId, saleEndDate, saleStartDate, timestamp;
    private double appVersion;

    /**
     * Totals stay as the raw strings from the intent and are parsed with Double.valueOf each time
     * they are shown or printed, so each must hold a number; a missing or non-numeric extra makes
     * that call throw.
     */
    private String totalSales, totalCancels, totalPayout, totalCommission, totalNet;

    private String totalTopUp;
    private boolean isSupportCutter = false;
    private Button print_terminal_report, print_cancel;
    private TextView txtDealerInfo, txtDealerInfoValue, footerTitle;


    private SaleAdapterReport saleAdapterReport;


    private TextView txtStartDateTitle;

    private TextView txtStartDateValue;

    private TextView txtEndDateTitle;

    private TextView txtEndDateValue;
    private TextView sales_Text_value, cancel_text_value, payout_text_value, commission_text_value, topup_text_value, net_amount_text_value, operatorText, tax_text_value;


    private TextView txtTotalTitle;
    private TextView txtTotalValue;

    private ListView listView;


    //loading

    ProgressDialog mConnectingDlg;

    private TextView hid;
    CustomDialogue customDialogue;


    /**
     * Filled from Utilities.getOperatorId while binding views; printing fetches the id again
     * rather than reading this field.
     */
    String operator = "";


    //printer access
    private DriverManager mDriverManager;


    private Printer mPrinter;


    private ArrayList<SaleDataParcel> detailGameList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailersalereport);
        // Locked to portrait; the PC sale report screen uses the same layout in landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views must be bound first, because wireEventHandler attaches listeners to the two
        // buttons found there.
        wireViewToActivity();
        wireEventHandler();

    }

    @Override
    public void wireViewToActivity() {
        // Must come first: the toolbar footer and every total below read fields this call fills.
        getPassData();


        Typeface titleFont = Typeface.createFromAsset(getAssets(), "font/calibri_regular.ttf");
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Agent Sale Report");

        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(R.drawable.ic_reports);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        footerTitle = findViewById(R.id.footertext);
        footerTitle.setTypeface(titleFont);
        // With no AppVersion extra the field keeps its default 0.0, giving "App Version:0.0".
        String version = "App Version:" + appVersion;
        footerTitle.setText(version);


        sales_Text_value = (TextView) findViewById(R.id.sales_Text_value);
        cancel_text_value = (TextView) findViewById(R.id.cancel_text_value);
        payout_text_value = (TextView) findViewById(R.id.payout_text_value);
        commission_text_value = (TextView) findViewById(R.id.commission_text_value);
        topup_text_value = (TextView) findViewById(R.id.topup_text_value);
        net_amount_text_value = (TextView) findViewById(R.id.net_amount_text_value);
        print_terminal_report = (Button) findViewById(R.id.print_terminal_report);
        print_cancel = (Button) findViewById(R.id.cancel_print);
        hid = (TextView) findViewById(R.id.hid);
        txtDealerInfo = (TextView) findViewById(R.id.txtdealerinfo);
        txtStartDateTitle = (TextView) findViewById(R.id.txtstartdate);
        txtEndDateTitle = (TextView) findViewById(R.id.txtenddate);
        operatorText = (TextView) findViewById(R.id.operatortext);
        tax_text_value = (TextView) findViewById(R.id.tax_text_value);

        txtDealerInfo.setText(sourceId);
        txtStartDateTitle.setText(saleStartDate);
        operatorText.setText(Utilities.getOperatorId(ReportSaleReportActivity.this));
        operator = Utilities.getOperatorId(ReportSaleReportActivity.this);

        // Each total is formatted with grouping and two decimals, then a suffix: cancels, payout
        // and commission get "-", top-up "+", sales and net a space. For example, "1234.5" in
        // totalcancels shows as "1,234.50-".
        sales_Text_value.setText(String.format("%,.2f", Double.valueOf(totalSales)) + " ");
        cancel_text_value.setText(String.format("%,.2f", Double.valueOf(totalCancels)) + "-");
        payout_text_value.setText(String.format("%,.2f", Double.valueOf(totalPayout)) + "-");
        commission_text_value.setText(String.format("%,.2f", Double.valueOf(totalCommission)) + "-");
        topup_text_value.setText(String.format("%,.2f", Double.valueOf(totalTopUp)) + "+");
        net_amount_text_value.setText(String.format("%,.2f", Double.valueOf(totalNet)) + " ");
        hid.setText(Utilities.getposId(ReportSaleReportActivity.this));



        listView =  findViewById(R.id.detailsalelist);
        //footer showing the total
        View footerView = getLayoutInflater().inflate(R.layout.salelistviewfooter, null);
        listView.addFooterView(footerView);

        txtTotalTitle = footerView.findViewById(R.id.txttotaltitle);
        txtTotalValue = (TextView) footerView.findViewById(R.id.txttotalvalue);

        // The footer repeats the net figure in the same format as the summary row.
        if (totalNet != null) {
            txtTotalValue.setText(String.format("%,.2f", Double.valueOf(totalNet)) + " ");
        }



        customDialogue = new CustomDialogue();
        // Lets the dialog's retry action come back to processRetryPrinter on this activity.
        customDialogue.assignCallBackPrinterRety(ReportSaleReportActivity.this);

        mDriverManager = DriverManager.getInstance();
        mPrinter = mDriverManager.getPrinter();
        isSupportCutter = mPrinter.isSuppoerCutter();

    }

    @Override
    public void wireEventHandler() {
        print_terminal_report.setOnClickListener(this);
        print_cancel.setOnClickListener(this);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //GET pass value from another activity
    private void getPassData() {

        Intent intent = getIntent();


        context = this.getApplicationContext();
        sourceId = intent.getStringExtra("sourceId");
        appVersion = intent.getDoubleExtra("AppVersion", appVersion);
        saleStartDate = intent.getStringExtra("salestartdate");

        totalSales = intent.getStringExtra("totalsales");
        totalCancels = intent.getStringExtra("totalcancels");
        totalPayout = intent.getStringExtra("totalpayout");
        totalTopUp = intent.getStringExtra("totaltopup");

        totalCommission = intent.getStringExtra("totalcommission");
        totalNet = intent.getStringExtra("totalnet");
        timestamp = intent.getStringExtra("timestamp");


        // Writes every received value to standard output, which Android routes to the device log.
        System.out.println("Total sales " + totalSales + " Total Cancels " + totalCancels + " Total payout " + totalPayout + " Total Comm " + totalCommission + " Total Net " + totalNet + " App Version " + appVersion + " salesstartdate " + saleStartDate + " timestamp " + timestamp);
    }


    //handler functions
    Handler handler = new Handler();
    /**
     * Both handlers are built with the activity on the UI thread, so their delayed runnables run
     * there and can touch the dialog and views.
     */
    Handler handlerRetry = new Handler();
    Context context;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.cancel_print:

                finish();
                break;

            case R.id.print_terminal_report:
                // Kept in a field so the delayed runnable and processRetryPrinter can dismiss or
                // reshow it; it cannot be cancelled, so the user waits out the delay.
                mConnectingDlg = new ProgressDialog(view.getContext());
                mConnectingDlg.setMessage("Connecting the printer...");
                mConnectingDlg.setCancelable(false);
                mConnectingDlg.show();
                // Printing starts only after Translation.firstRetry milliseconds, on the main
                // thread, right after the dialog closes.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mConnectingDlg.dismiss();
                        printSaleReport();
                    }
                }, Translation.firstRetry);

                break;

        }


    }

    /**
     * Reached through CustomDialogue's retry callback. It reshows mConnectingDlg, which exists
     * only after the print button has been tapped once, and repeats the same print after
     * Translation.seconRetry milliseconds.
     */
    @Override
    public void processRetryPrinter() {

        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        try{
            handlerRetry.postDelayed(new Runnable() {
                public void run() {
                    mConnectingDlg.dismiss();
                    printSaleReport();
                }
            }, Translation.seconRetry);
        } catch (Exception ex){
            ex.printStackTrace();
        }


    }


    private void printSaleReport() {


        // Only the out-of-paper status stops the print, with a toast; any other status value
        // carries on to build and send the receipt.
        int ret = mPrinter.getPrinterStatus();
        // -1403: printer is out of paper
        if (ret == -1403) {
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
            return;
        }

        // Left-aligned monospace base format, used for the label cell of each row and for spacer
        // lines.
        PrnStrFormat format = new PrnStrFormat();


        format.setTextSize(24);

        format.setFont(PrnTextFont.MONOSPACE);


        // Centred bold sans-serif format for the heading and the first dashed rule.
        PrnStrFormat format1 = new PrnStrFormat();
        format1.setTextSize(24);
        format1.setAli(Layout.Alignment.ALIGN_CENTER);
        format1.setStyle(PrnTextStyle.BOLD);
        format1.setFont(PrnTextFont.SANS_SERIF);
        mPrinter.setPrintAppendString("TERMINAL CURRENT DAY DETAILS", format1);
        mPrinter.setPrintAppendString(" ", format);


        PrnStrFormat format3 = new PrnStrFormat();
        format3.setTextSize(22);
        format3.setFont(PrnTextFont.MONOSPACE);
        format3.setStyle(PrnTextStyle.NORMAL);
        // Header lines use a slightly smaller monospace face, and the labels are padded to the
        // same width so their colons line up.
        format3.setAli(Layout.Alignment.ALIGN_NORMAL);

        mPrinter.setPrintAppendString("Date         :" + saleStartDate, format3);
        mPrinter.setPrintAppendString("Agent ID     :" + Utilities.getRetailerId(ReportSaleReportActivity.this), format3);

        mPrinter.setPrintAppendString("Operator ID  :" + Utilities.getOperatorId(ReportSaleReportActivity.this), format3);

        mPrinter.setPrintAppendString("HID          :" + Utilities.getposId(ReportSaleReportActivity.this), format3);


        mPrinter.setPrintAppendString("----------------------------", format1);

        // format1 is switched to right-aligned monospace here and reused for the separator and
        // amount cells of every following row, so the amounts end at the right edge.
        format1.setTextSize(22);
        format1.setFont(PrnTextFont.MONOSPACE);
        format1.setAli(Layout.Alignment.ALIGN_OPPOSITE);

        // Holds one entry per cell, paired in order with the three strings of each row and the
        // three formats in formatt.
        int[] align = {12, 2, 16};
        PrnStrFormat[] formatt = new PrnStrFormat[3];
        formatt[0] = format;
        formatt[1] = format1;
        formatt[2] = format1;

        String salesLabel = "Sales";
        // Same format and suffix as the on-screen summary, so printed and shown figures match; for
        // example, "500" prints as "500.00 ".
        String salesAmount = String.format("%,.2f", Double.valueOf(totalSales)) + " ";

        String[] salesRow = {salesLabel, ": ", salesAmount};

        mPrinter.setPrintAppendStrings(salesRow, align, formatt);

        String cancelLabel = "Cancel";
        String cancelAmount = String.format("%,.2f", Double.valueOf(totalCancels)) + "-";

        String[] cancelRow = {cancelLabel, ": ", cancelAmount};

        mPrinter.setPrintAppendStrings(cancelRow, align, formatt);


        String payoutLabel = "Payout";
        String payoutAmount = String.format("%,.2f", Double.valueOf(totalPayout)) + "-";

        String[] payoutRow = {payoutLabel, ": ", payoutAmount};

        mPrinter.setPrintAppendStrings(payoutRow, align, formatt);


        String commissionLabel = "Commission";
        String commissionAmount = String.format("%,.2f", Double.valueOf(totalCommission)) + "-";

        String[] commissionRow = {commissionLabel, ": ", commissionAmount};

        mPrinter.setPrintAppendStrings(commissionRow, align, formatt);

        String topUpLabel = "Top Up";
        String topUpAmount = String.format("%,.2f", Double.valueOf(totalTopUp)) + "+";

        String[] topUpRow = {topUpLabel, ": ", topUpAmount};

        mPrinter.setPrintAppendStrings(topUpRow, align, formatt);

        // This rule uses the left-aligned base format, unlike the centred rule under the header.
        mPrinter.setPrintAppendString("----------------------------", format);


        String netLabel = "Net Amount";
        String netAmount = String.format("%,.2f", Double.valueOf(totalNet)) + " ";

        String[] netRow = {netLabel, ": ", netAmount};

        mPrinter.setPrintAppendStrings(netRow, align, formatt);

        mPrinter.setPrintAppendString("\n\n", format);

        // Nothing reaches paper until this call sends the buffered lines.
        mPrinter.setPrintStart();


    }



}
