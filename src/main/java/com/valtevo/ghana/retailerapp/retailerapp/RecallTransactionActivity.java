/*
 * Displays the transaction text received in the "transaction" intent extra and prints it again as
 * a recall receipt on request. onCreate sets up the toolbar. wireViewToActivity then reads the
 * intent extras, fills the text view and picks a printer back end by screen type, and
 * wireEventHandler routes both buttons to onClick. Pressing print shows a blocking progress dialog
 * and, after the Translation.firstRetry delay, dismisses it and calls printRecallReport. That
 * method lays out the receipt through the device printer SDK on screen type 2, or hands the text
 * to PrinterPCResponse otherwise.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

public class RecallTransactionActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, CallBackRetryPrinter {

    ProgressDialog mConnectingDlg;
    /**
     * Created on the main thread with that thread's looper, so the delayed print runs on the UI
     * thread, where it can dismiss the dialog and show toasts.
     */
    Handler handler = new Handler();
    Handler handlerRetry = new Handler();
    CustomDialogue customDialogue=new CustomDialogue();

    TextView transactionDetails;

    Button print;
    Button cancel;


    private String souceId;

    private int channelId;
    private String posId;
    private String client;
    private String clientSecret;
    private double appVersion;
    int cancelIndex;

    String transDetail;
    private int appLanguage;

    private DriverManager mDriverManager;
    private Printer mPrinter;

    PrintUntilResponse printReport;
    PrinterPCResponse printPCReport;

    /**
     * Holds a copy of the displayed transaction text so the "CANCEL:" section can be found in it.
     */
    StringBuffer buffer=new StringBuffer();
    int payIndex=0;
    String cancelSub="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recall_transaction);

        Typeface regularFont = Typeface.createFromAsset(getAssets(), "font/calibri_regular.ttf");
        Typeface titleFont = Typeface.createFromAsset(getAssets(), "font/Sansation_Regular.ttf");

        Toolbar mToolbar;

        //Initialize the Toolbar
        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setTitle("Recall Receipt");

        wireViewToActivity();
        wireEventHandler();
    }

    @Override
    public void wireViewToActivity() {

        getPassData();

        transactionDetails = findViewById(R.id.transactionDetails);
        print = findViewById(R.id.print);
        cancel = findViewById(R.id.cancel);

        transactionDetails.setText(getIntent().getStringExtra("transaction"));

        buffer.append(transactionDetails.getText().toString());
        // cancelSub gets everything from the first "CANCEL:" to the end; when the marker is
        // absent, cancelIndex stays 0 and cancelSub stays empty.
        if (buffer.toString().contains("CANCEL:")) {
            cancelIndex=buffer.indexOf("CANCEL:");
            cancelSub=buffer.substring(cancelIndex,buffer.length());
           System.out.println("cancelIndex "+cancelIndex+" cancelSub "+cancelSub);
        }

        // printRecallReport repeats this same screen-type test, and the two must agree: only one
        // of mPrinter or printPCReport is created here, and the other stays null.
        if (Utilities.getDeviceScreen(this) == 2) {
            // Inetialize printer
            mDriverManager = DriverManager.getInstance();
            mPrinter = mDriverManager.getPrinter();
        } else {
            printPCReport = new PrinterPCResponse(this);
        }

    }

    @Override
    public void wireEventHandler() {
        print.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void getPassData() {
        Intent intent = getIntent();
        souceId = intent.getStringExtra("sourceId");
        // A missing extra falls back to 17 for channelId and 3.0 for appVersion; missing string
        // extras become null.
        channelId = intent.getIntExtra("channelId", 17);
        posId = intent.getStringExtra("posId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        appVersion = intent.getDoubleExtra("AppVersion", 3.0);
        transDetail = getIntent().getStringExtra("transaction");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.print:
                mConnectingDlg = new ProgressDialog(v.getContext());
                mConnectingDlg.setMessage("Connecting the printer...");
                mConnectingDlg.setCancelable(false);
                mConnectingDlg.show();

                // Printing waits Translation.firstRetry milliseconds after the dialog appears; the
                // dialog cannot be canceled, so the screen stays blocked until this runnable
                // dismisses it.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mConnectingDlg.dismiss();
                        printRecallReport();
                    }
                }, Translation.firstRetry);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    private void printRecallReport(){
        int status;
        if (Utilities.getDeviceScreen(RecallTransactionActivity.this) == 2) {
            status = mPrinter.getPrinterStatus();
            // -1403: printer reports paper out
            if (status == -1403) {
                Toast.makeText(RecallTransactionActivity.this, "Out of paper", Toast.LENGTH_SHORT).show();
            } else {

                // format is a plain monospace style for spacer lines, format1 a centered bold
                // sans-serif style for the title and divider, and format2 the left-aligned body
                // style for the header fields and the transaction text.
                PrnStrFormat format = new PrnStrFormat();
                format.setTextSize(24);
                format.setFont(PrnTextFont.MONOSPACE);

                PrnStrFormat format1 = new PrnStrFormat();
                format1.setTextSize(24);
                format1.setAli(Layout.Alignment.ALIGN_CENTER);
                format1.setStyle(PrnTextStyle.BOLD);
                format1.setFont(PrnTextFont.SANS_SERIF);
                mPrinter.setPrintAppendString("Recall Receipt", format1);
                mPrinter.setPrintAppendString(" ", format);

                PrnStrFormat format2 = new PrnStrFormat();
                format2.setTextSize(22);
                format2.setFont(PrnTextFont.MONOSPACE);
                format2.setStyle(PrnTextStyle.NORMAL);
                format2.setAli(Layout.Alignment.ALIGN_NORMAL);

                mPrinter.setPrintAppendString("Agent ID     :" + Utilities.getRetailerId(RecallTransactionActivity.this), format2);
                mPrinter.setPrintAppendString("Operator ID  :" + Utilities.getOperatorId(RecallTransactionActivity.this), format2);
                mPrinter.setPrintAppendString("HID          :" + Utilities.getposId(RecallTransactionActivity.this), format2);
                mPrinter.setPrintAppendString("----------------------------", format1);
                mPrinter.setPrintAppendString(transDetail, format2);
                mPrinter.setPrintAppendString("\n\n", format);
                // Starts printing the lines appended above, in the order they were appended.
                mPrinter.setPrintStart();
            }

        } else {
            // The PC path receives only the raw transaction text; the agent, operator and HID
            // header lines are built only for the device printer.
            printPCReport.printRecallReport(transDetail);
        }
    }

    @Override
    public void processRetryPrinter() {
    }
}
