/*
 * Shows an agent balance report built from the launching Intent and prints it on request. onCreate
 * copies every extra into fields (passData), then binds and formats the views from those fields
 * (wireViewToActivity), attaches the button listeners and creates the printer helper, so passData
 * must run first. Amounts travel as strings and are parsed with Double.valueOf each time they are
 * shown or printed. A print click shows a progress dialog and, after a delay, dismisses it and
 * sends the figures to printBalanceReport. processRetryPrinter repeats that step with the same
 * dialog and a second delay, so it expects a print click to have created the dialog first.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel;
import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as its own click listener and as the retry callback handed to CustomDialogue, so both
 * printing paths run through methods of this activity.
 */
public class ReportBalanceReportPcActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, CallBackRetryPrinter {

    private TextView headerText;
    private TextView txtdealerinfo, txtdealerinfovalue;
    private TextView txtstartdate, txtenddatevalue;
    private TextView txtenddate, txtstartdatevalue;
    private TextView txtstartbalvalue, txtstartbal;
    private TextView txtsaleamtvalue, txtsaleamt;
    private TextView txtpayoutvalue, txtpayout;
    private TextView txtendbalance, txtendbalancevalue;
    private TextView txtcreditlimit, txtcreditlimitvalue;
    private TextView txtcreditremain, txtcreditremainvalue;
    private TextView txtsaleamtcomm, txtsaleamtcommvalue;
    private TextView txtpayoutcomm, txtpayoutcommvalue;
    private TextView txttaxamnt, txttaxamntvalue;
    private TextView txtremittance, txtremittancevalue;
    private TextView txttransferIn, txttransferInAmt,txttransferOut, txttransferOutAmt,
            txtcancelsamt, txtflowtopamt;

    /**
     * Raw string copies of the Intent extras; every amount among them must hold a parseable
     * number, because Double.valueOf on a null or non-numeric value throws during onCreate or
     * inside the print runnable.
     */
    String bretailerid, bstart_date, bend_date, bstartbalance, bsaleamt, bpayout, bcancelamt;
    String bsalecomm, bpayoutcomm, btaxamt, bremittanceamt, bendbalance, bcreditlimit;
    String timestamp, btranferInAmt, btranferOutAmt;
    Handler handler = new Handler();
    PrinterPCResponse printReport;
    ArrayList<ReportDataParcel> reportDataParcels = new ArrayList<>();
    /**
     * flag is overwritten by passData, which falls back to 0 when the extra is missing.
     * creditORDue is set to 1 when available credit is non-negative and to 2 otherwise.
     */
    int flag = 1, creditORDue=1;
    /**
     * Label and formatted value for the last report row, chosen by the sign of the
     * available-credit result.
     */
    String  checkAvailable, checkAvailableValue, valueCheckCredit;
    private Button print, print_cancel;
    private double appVersion;
    /**
     * Created by a print click and reused by processRetryPrinter, which shows it again with a
     * retry message.
     */
    ProgressDialog mConnectingDlg;
    Context context;
    /**
     * A separate handler for the delayed retry print.
     */
    Handler handlerRetry = new Handler();

    private CustomDialogue customDialogue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailerbalancereport);

        //Forcing the orientation to horizontal
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Must precede wireViewToActivity, which parses the fields this call fills; reversing the
        // two would hand null strings to Double.valueOf.
        passData();

        wireViewToActivity();

        wireEventHandler();

        printReport = new PrinterPCResponse(this);
    }


    @Override
    public void wireViewToActivity()
    {

        Typeface calibri = Typeface.createFromAsset(getAssets(), "font/calibri_regular.ttf");
        Typeface sansation = Typeface.createFromAsset(getAssets(), "font/Sansation_Regular.ttf");


        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        myToolbar.setTitle("Agent Balance Report");
        setSupportActionBar(myToolbar);
        getSupportActionBar().setIcon(R.drawable.ic_reports);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        TextView footerText_version = (TextView) findViewById(R.id.footertext);
        footerText_version.setTypeface(sansation);
        // appVersion already holds the Intent value here because passData ran before this method.
        footerText_version.setText("App Version:" + appVersion);

        headerText = (TextView) findViewById(R.id.header_text);
        txtdealerinfo = (TextView) findViewById(R.id.txtdealerinfo);
        txtdealerinfovalue = (TextView) findViewById(R.id.txtdealerinfovalue);
        txtstartdate = (TextView) findViewById(R.id.txtstartdate);
        txtstartdatevalue = (TextView) findViewById(R.id.txtstartdatevalue);
        txtenddate = (TextView) findViewById(R.id.txtenddate);
        txtenddatevalue = (TextView) findViewById(R.id.txtenddatevalue);
        txtstartbal = (TextView) findViewById(R.id.txtstartbalance);
        txtstartbalvalue = (TextView) findViewById(R.id.txtstartbalancevalue);
        txtsaleamt = (TextView) findViewById(R.id.txtsaleamt);
        txtsaleamtvalue = (TextView) findViewById(R.id.txtsaleamtvalue);

        txtsaleamtcomm = (TextView) findViewById(R.id.txtsalecommamt);
        txtsaleamtcommvalue = (TextView) findViewById(R.id.txtsalecommamountvalue);

        txtpayout = (TextView) findViewById(R.id.txtpayoutamt);
        txtpayoutvalue = (TextView) findViewById(R.id.txtpayoutamtvalue);

        txtpayoutcomm = (TextView) findViewById(R.id.txtpayoutamtcomm);
        txtpayoutcommvalue = (TextView) findViewById(R.id.txtpayoutcommamtvalue);

        txttaxamntvalue = (TextView) findViewById(R.id.txttaxamountvalue);

        txtremittance = (TextView) findViewById(R.id.txtremittanceamt);
        txtremittancevalue = (TextView) findViewById(R.id.txtremittanceamtvalue);

        txtendbalance = (TextView) findViewById(R.id.txtendbalance);
        txtendbalancevalue = (TextView) findViewById(R.id.txtendbalancevalue);

        txtcreditlimit = (TextView) findViewById(R.id.txtcreditlimit);
        txtcreditlimitvalue = (TextView) findViewById(R.id.txtcreditlimitvalue);
        txtcreditremain = (TextView) findViewById(R.id.txtcreditremaining);
        txtcreditremainvalue = (TextView) findViewById(R.id.txtcreditemianingtvalue);
        txtcancelsamt = (TextView) findViewById(R.id.cancelsamt);
        txtflowtopamt = (TextView) findViewById(R.id.txtflowtopamt);

        print = (Button) findViewById(R.id.print_balance_report);
        print_cancel = (Button) findViewById(R.id.cancel_print);

        headerText.setTypeface(sansation);
        txtdealerinfo.setTypeface(sansation);
        txtdealerinfovalue.setTypeface(sansation);
        txtstartdate.setTypeface(sansation);
        txtstartdatevalue.setTypeface(sansation);
        txtenddate.setTypeface(sansation);
        txtenddatevalue.setTypeface(sansation);
        txtstartbal.setTypeface(sansation);
        txtstartbalvalue.setTypeface(sansation);
        txtsaleamt.setTypeface(sansation);
        txtsaleamtvalue.setTypeface(sansation);
        txtsaleamtcomm.setTypeface(sansation);
        txtsaleamtcommvalue.setTypeface(sansation);
        txtpayout.setTypeface(sansation);
        txtpayoutvalue.setTypeface(sansation);
        txtpayoutcomm.setTypeface(sansation);
        txtpayoutcommvalue.setTypeface(sansation);
        txttaxamntvalue.setTypeface(sansation);
        txtremittance.setTypeface(sansation);
        txtremittancevalue.setTypeface(sansation);
        txtendbalance.setTypeface(sansation);
        txtendbalancevalue.setTypeface(sansation);
        txtcreditlimit.setTypeface(sansation);
        txtcreditlimitvalue.setTypeface(sansation);
        txtcreditremain.setTypeface(sansation);
        txtcreditremainvalue.setTypeface(sansation);
        txtcancelsamt.setTypeface(sansation);
        txtflowtopamt.setTypeface(sansation);

        DecimalFormat df = new DecimalFormat("#.##");

        // A result of exactly 0.0 still counts as credit remaining; only a negative result
        // switches the label to AMOUNT DUE. In both branches the value is shown with the sign
        // checkAvailableCredit returned. For example, a result of 1234.5 formats as 1,234.50 with
        // the locale's grouping.
        if (Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)) >= 0.0) {
            checkAvailable = "CREDIT REMAINING";
            // The trailing four spaces take the place of the (+) or (-) suffix that the movement
            // rows carry; valueCheckCredit holds the same number without padding.
            checkAvailableValue = String.format("%,.2f", Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit))) + "" + "    ";
            valueCheckCredit = String.format("%,.2f", Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)));

            creditORDue = 1;
        } else {
            checkAvailable = "AMOUNT DUE";
            checkAvailableValue = String.format("%,.2f", Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit))) + "" + "    ";
            valueCheckCredit = String.format("%,.2f", Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)));

            creditORDue = 2;
        }

        txtdealerinfo.setText("Agent ID");
        txtdealerinfovalue.setText(bretailerid);

        txtstartdate.setText("FROM ");
        txtstartdatevalue.setText(bstart_date);

        txtenddate.setText("TO ");
        txtenddatevalue.setText(bend_date);

        txtstartbal.setText("OPENING BALANCE");
        // Opening balance, end balance and credit limit carry no sign marker, while each movement
        // row below is tagged (+) when it adds to the balance and (-) when it reduces it.
        txtstartbalvalue.setText(String.format("%,.2f", Double.valueOf(bstartbalance)) + "" + "    ");

        txtsaleamt.setText("SALES");
        txtsaleamtvalue.setText(String.format("%,.2f", Double.valueOf(bsaleamt)) + "" + "(+)");

        txtsaleamtcomm.setText("COMMISSION");
        txtsaleamtcommvalue.setText(String.format("%,.2f", Double.valueOf(bsalecomm)) + "(-)");

        txtpayout.setText("PAYOUTS");
        txtpayoutvalue.setText(String.format("%,.2f", Double.valueOf(bpayout)) + "(-)");

        txtpayoutcomm.setText("PAYOUT COMMISSION");
        txtpayoutcommvalue.setText(String.format("%,.2f", Double.valueOf(bpayoutcomm)) + "(-)");

        // Only the tax value view is bound in this method; its label keeps whatever text the
        // layout supplies.
        txttaxamntvalue.setText(String.format("%,.2f", Double.valueOf(btaxamt)) + "(+)");

        txtremittance.setText("REMITTANCE");
        txtremittancevalue.setText(String.format("%,.2f", Double.valueOf(bremittanceamt)) + "(-)");

        txtendbalance.setText("BALANCE");
        txtendbalancevalue.setText(String.format("%,.2f", Double.valueOf(bendbalance)) + "" + "    ");

        txtcreditlimit.setText("CREDIT LIMIT");
        txtcreditlimitvalue.setText(String.format("%,.2f", Double.valueOf(bcreditlimit)) + "" + "    ");

        txtcreditremain.setText(checkAvailable);
        txtcreditremainvalue.setText(checkAvailableValue);

        // The transfer-in amount is shown in the flowtop view. The transfer-out amount is only
        // parsed for the log in passData and is not displayed.
        txtcancelsamt.setText(String.format("%,.2f", Double.valueOf(bcancelamt)) + "(-)");
        txtflowtopamt.setText(String.format("%,.2f", Double.valueOf(btranferInAmt)) + "(+)");

        // flag 1 is a single-day report: the end-date row is hidden and the start row is
        // relabelled Date and shows the timestamp. Flags 3 and 2 keep the date range and set a
        // current- or previous-week header. Any other value, such as the default 0, leaves the
        // header from the layout.
        if (flag == 1) {
            txtenddate.setVisibility(View.GONE);
            txtenddatevalue.setVisibility(View.GONE);
            txtstartdate.setText("Date ");
            txtstartdatevalue.setText(timestamp);

        }

        else if (flag == 3) {
            headerText.setText("AGENT CURRENT WEEK BALANCE");
        } else if (flag == 2) {
            headerText.setText("AGENT PREVIOUS WEEK BALANCE");
        }

        Log.e("flag", String.valueOf(flag));

        // substring(3, 5) needs bend_date to be at least 5 characters and substring(0, 2) needs
        // timestamp to be at least 2, or this line throws StringIndexOutOfBoundsException.
        Log.i("date ", " bend " + bend_date.substring(3, 5) + " bstart "+timestamp.substring(0,2));

        Log.e(" Values ", " bend " + bend_date + " timestamp "+timestamp);

        // Registers this activity as the retry callback, which is how processRetryPrinter is
        // reached.
        customDialogue = new CustomDialogue();
        customDialogue.assignCallBackPrinterRety(this);

    }


    @Override
    public void wireEventHandler()
    {
        print.setOnClickListener(this);
        print_cancel.setOnClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        //respond to menu item selection
        switch (id)
        {
            // The toolbar's up arrow closes this screen instead of navigating to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void passData()
    {
        Intent intent = getIntent();
        context = getApplicationContext();
        bretailerid = intent.getStringExtra("bretailerid");
        bstart_date = intent.getStringExtra("bstartdate");
        bend_date = intent.getStringExtra("benddate");
        bstartbalance = intent.getStringExtra("bstartbalance");
        bsaleamt = intent.getStringExtra("bsaleamt");
        bsalecomm = intent.getStringExtra("bsalecomm");
        bpayout = intent.getStringExtra("bpayoutamt");
        bpayoutcomm = intent.getStringExtra("bpayoutcomm");
        btaxamt = intent.getStringExtra("btaxamt");
        bremittanceamt = intent.getStringExtra("bremittance");
        bendbalance = intent.getStringExtra("bendbalance");
        bcreditlimit = intent.getStringExtra("bcreditlimit");
        // The default is the field's current value, still 0.0 at this point, so a missing extra
        // shows App Version:0.0.
        appVersion = intent.getDoubleExtra("AppVersion", appVersion);
        timestamp = intent.getStringExtra("timestamp");

        btranferInAmt =intent.getStringExtra("btranferInAmt");
        btranferOutAmt=intent.getStringExtra("btranferOutAmt");
        bcancelamt=intent.getStringExtra("bcancelamt");

        // Replaces the empty list created at declaration; getParcelableArrayListExtra returns null
        // when the extra is absent.
        reportDataParcels = intent.getParcelableArrayListExtra("responseParcel");
        // A missing reportFlag gives 0, which matches none of the flag branches in
        // wireViewToActivity.
        flag = intent.getIntExtra("reportFlag", 0);
        // Parsing the transfer-out amount here means it too must be numeric, or the activity fails
        // before any view is bound.
        Log.e("BalanceReport",String.format("%,.2f", Double.valueOf(btranferOutAmt)));
        Log.i("Timestamp ", timestamp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.print_balance_report:
                // The dialog is built from the clicked view's context and cannot be cancelled, so
                // it stays up until the delayed runnable dismisses it.
                mConnectingDlg = new ProgressDialog(v.getContext());
                mConnectingDlg.setMessage("Connecting the printer...");
                mConnectingDlg.setCancelable(false);
                mConnectingDlg.show();
                // The runnable runs on the main thread after Translation.firstRetry milliseconds.
                // It closes the dialog before printing so a printer failure does not leave it on
                // screen.
                handler.postDelayed(new Runnable() {
                    public void run()
                    {
                        mConnectingDlg.dismiss();
                        // The available credit is passed as Double.toString output, for example
                        // 1234.5 rather than the 1,234.50 shown on screen. Payout commission, tax
                        // and transfer amounts are not among the printed arguments.
                        printReport.printBalanceReport(flag, bstartbalance, bsaleamt, bcancelamt, bpayout, bsalecomm, bremittanceamt, bendbalance, bcreditlimit, Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)).toString());
                    }
                }, Translation.firstRetry);
                break;

            // Cancelling simply closes the report without printing.
            case R.id.cancel_print:
                finish();
                break;

        }

    }

    @Override
    public void processRetryPrinter() {
        // Reuses the dialog instance from the last print click and only changes its message before
        // showing it again.
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        // The try block covers only scheduling; an exception thrown later inside run, such as from
        // Double.valueOf, is not caught here.
        try{
            // Waits Translation.seconRetry milliseconds, then prints the same figures with the
            // same arguments as the first attempt.
            handlerRetry.postDelayed(new Runnable()
            {
                public void run()
                {
                    mConnectingDlg.dismiss();
                    printReport.printBalanceReport(flag, bstartbalance, bsaleamt, bcancelamt,bpayout, bsalecomm, bremittanceamt, bendbalance, bcreditlimit, Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)).toString());

                }
            }, Translation.seconRetry);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
