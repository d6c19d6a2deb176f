/*
 * Landscape sale report screen that reads the same day totals from the launching intent, shows
 * them formatted in the same layout, and hands printing to a PrinterPCResponse instead of driving
 * a printer itself. onCreate fills fields from the intent before binding views, attaches the
 * button listeners, and then builds printReport. A print tap shows a non-cancelable dialog and,
 * after Translation.firstRetry milliseconds on the UI thread, passes the raw total strings to
 * printReport.printSaleReport.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.SaleDataParcel;
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.SaleAdapterReport;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.util.ArrayList;

/**
 * Registers itself with CustomDialogue as the retry callback at the end of wireViewToActivity.
 */
public class ReportSaleReportPcActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, CallBackRetryPrinter {

    private String sourceId, saleEndDate, saleStartDate, timestamp;
    private double appVersion;

    /**
     * Kept as the intent's raw strings; the screen parses them with Double.valueOf, so each must
     * hold a number, while the print call receives them unparsed.
     */
    private String totalSales, totalCancels, totalPayout, totalCommission, totalNet;

    private String totalTopUp;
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
     * Set from the operator id while binding views; the print call fetches the id again through
     * context.
     */
    String operator = "";


    private ArrayList<SaleDataParcel> detailGameList = new ArrayList<>();
    /**
     * Created at the end of onCreate with this activity as its argument; the delayed print
     * runnable calls it.
     */
    PrinterPCResponse  printReport;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailersalereport);
        // Landscape here, while the other sale report screen locks the same layout to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        wireViewToActivity();
        wireEventHandler();
        // Built once the views and listeners are in place; click events only arrive after onCreate
        // returns, so the print runnable finds it set.
        printReport = new PrinterPCResponse(ReportSaleReportPcActivity.this);

    }

    @Override
    public void wireViewToActivity() {
        // Runs before any view text is set, since the toolbar footer and all totals read the
        // fields it fills.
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
        operatorText.setText(Utilities.getOperatorId(ReportSaleReportPcActivity.this));
        operator = Utilities.getOperatorId(ReportSaleReportPcActivity.this);

        // Grouping and two decimals plus a suffix: "-" for deductions, "+" for top-up, a space
        // otherwise. For example, "2500" as totalpayout shows "2,500.00-".
        sales_Text_value.setText(String.format("%,.2f", Double.valueOf(totalSales)) + " ");
        cancel_text_value.setText(String.format("%,.2f", Double.valueOf(totalCancels)) + "-");
        payout_text_value.setText(String.format("%,.2f", Double.valueOf(totalPayout)) + "-");
        commission_text_value.setText(String.format("%,.2f", Double.valueOf(totalCommission)) + "-");
        topup_text_value.setText(String.format("%,.2f", Double.valueOf(totalTopUp)) + "+");
        net_amount_text_value.setText(String.format("%,.2f", Double.valueOf(totalNet)) + " ");
        hid.setText(Utilities.getposId(ReportSaleReportPcActivity.this));



        listView =  findViewById(R.id.detailsalelist);
        //footer showing the total
        View footerView = getLayoutInflater().inflate(R.layout.salelistviewfooter, null);
        listView.addFooterView(footerView);

        txtTotalTitle = footerView.findViewById(R.id.txttotaltitle);
        txtTotalValue = (TextView) footerView.findViewById(R.id.txttotalvalue);

        // Footer repeats the net total in the same format.
        if (totalNet != null) {
            txtTotalValue.setText(String.format("%,.2f", Double.valueOf(totalNet)) + " ");
        }



        customDialogue = new CustomDialogue();
        // Lets the dialog's retry action call processRetryPrinter here.
        customDialogue.assignCallBackPrinterRety(ReportSaleReportPcActivity.this);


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


        // This application context is what onClick passes to Utilities for the operator and POS
        // ids.
        context = this.getApplicationContext();
        sourceId = intent.getStringExtra("sourceId");
        // Without the AppVersion extra the field keeps 0.0.
        appVersion = intent.getDoubleExtra("AppVersion", appVersion);
        saleStartDate = intent.getStringExtra("salestartdate");

        totalSales = intent.getStringExtra("totalsales");
        totalCancels = intent.getStringExtra("totalcancels");
        totalPayout = intent.getStringExtra("totalpayout");
        totalTopUp = intent.getStringExtra("totaltopup");

        totalCommission = intent.getStringExtra("totalcommission");
        totalNet = intent.getStringExtra("totalnet");
        timestamp = intent.getStringExtra("timestamp");


        // Dumps every received value to standard output.
        System.out.println("Total sales " + totalSales + " Total Cancels " + totalCancels + " Total payout " + totalPayout + " Total Comm " + totalCommission + " Total Net " + totalNet + " App Version " + appVersion + " salesstartdate " + saleStartDate + " timestamp " + timestamp);
    }


    //handler functions
    Handler handler = new Handler();
    /**
     * Both handlers are created with the activity on the UI thread, so their delayed runnables run
     * there too.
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
                // Kept in a field so the delayed runnable and processRetryPrinter can reach it; it
                // is non-cancelable, so the user waits out the delay.
                mConnectingDlg = new ProgressDialog(view.getContext());
                mConnectingDlg.setMessage("Connecting the printer...");
                mConnectingDlg.setCancelable(false);
                mConnectingDlg.show();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mConnectingDlg.dismiss();

                        // The arguments go in this order: start date, source id, operator id, POS
                        // id, then sales, cancels, payout, commission, top-up and net.
                        printReport.printSaleReport(saleStartDate, sourceId, Utilities.getOperatorId(context), Utilities.getposId(context), totalSales, totalCancels, totalPayout, totalCommission, totalTopUp, totalNet);


                    }
                }, Translation.firstRetry);

                break;

        }


    }

    /**
     * Reached through CustomDialogue's retry callback. It reshows mConnectingDlg, which exists
     * only after the print button has been tapped once, and closes it after Translation.seconRetry
     * milliseconds.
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

                }
            }, Translation.seconRetry);
        } catch (Exception ex){
            ex.printStackTrace();
        }


    }




}
