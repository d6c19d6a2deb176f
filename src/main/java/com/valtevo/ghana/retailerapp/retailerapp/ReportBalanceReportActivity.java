/*
 * Shows an agent balance report received through Intent extras and prints it on the terminal's
 * built-in printer through the zcs SDK. onCreate calls passData, then wireViewToActivity, then
 * wireEventHandler, and this order matters because wireViewToActivity parses the strings that
 * passData stored and also obtains the printer. The print button shows a non-cancelable progress
 * dialog and, after a delay, printBalanceReport appends the receipt lines and starts the printer.
 * The activity registers itself with CustomDialogue as the retry callback, and processRetryPrinter
 * reuses the same dialog for another delayed attempt. The flag extra chooses the header on screen
 * and on paper, and creditORDue, set while binding, chooses the credit label on both.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as the IActivityInitializer that builds the screen, the click listener for the two buttons,
 * and the CallBackRetryPrinter that CustomDialogue can call to try printing again.
 */
public class ReportBalanceReportActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, CallBackRetryPrinter {


    private TextView headerText;
    private TextView txtdealerinfo, txtdealerinfovalue;

    private TextView txtstartdate,txtstartdatevalue,txtenddate,txtenddatevalue;

    private TextView txtstartbal,txtstartbalvalue;

    private TextView txtsaleamt,txtsaleamtvalue;
    private TextView txtsaleamtcomm,txtsaleamtcommvalue;

    private TextView txtpayout,txtpayoutvalue;
    private TextView txtpayoutcomm,txtpayoutcommvalue;

    private TextView txttransferInAmt,txttransferIn;

    private TextView txttransferOutAmt,txttransferOut;

    private TextView txttaxamnt,txttaxamntvalue;
    private TextView txtremittance,txtremittancevalue;


    private TextView txtendbalance,txtendbalancevalue;

    private TextView txtcreditlimit,txtcreditlimitvalue;

    private TextView txtcreditremain,txtcreditremainvalue;
    private TextView txtcancelsamt;
    private TextView txtflowtopamt;
    private Button print,print_cancel;


    /**
     * Raw string extras copied from the Intent. Amounts are parsed with Double.valueOf each time
     * they are shown or printed, so every amount extra must be present and numeric. A missing one
     * throws NullPointerException and a malformed one throws NumberFormatException.
     */
    String bretailerid,bstart_date,bend_date,bstartbalance,bsaleamt,bsalecomm,bpayout,bpayoutcomm,btaxamt,bremittanceamt,bendbalance,bcreditlimit,timestamp,btranferOutAmt,btranferInAmt;
    String bcancelamt;
    ProgressDialog mConnectingDlg;
    Handler handler = new Handler();
    Handler handlerRetry = new Handler();
    Context context;
    private CustomDialogue customDialogue ;
    /**
     * Starts at 0.0 and is also used as the default in getDoubleExtra, so the footer reads "App
     * Version:0.0" when the extra is absent.
     */
    private double appVersion;
    String checkAvailable,checkAvailableValue,valueCheckCredit;
    /**
     * passData replaces this list with the "responseParcel" extra, which is null when that extra
     * was not sent.
     */
    ArrayList<com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel> reportDataParcels =new ArrayList<com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel>();
    /**
     * Report kind. 1 shows a single date from timestamp and prints the day header, 2 is previous
     * week and 3 is current week. passData defaults it to 0, and then no header branch matches
     * either on screen or on paper.
     */
    int flag=1;
    /**
     * 1 means the computed credit figure was zero or positive ("CREDIT REMAINING"), 2 means it was
     * negative ("AMOUNT DUE"). It is written in wireViewToActivity and read by printBalanceReport.
     */
    int creditORDue=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set view
        setContentView(R.layout.activity_retailerbalancereport);
        // lock to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must run before wireViewToActivity, which parses the fields filled here.
        passData();

        wireViewToActivity();

        wireEventHandler();

    }


    @Override
    public void wireViewToActivity() {
        Typeface.createFromAsset(getAssets(),"font/calibri_regular.ttf");
        Typeface sansationRegular =Typeface.createFromAsset(getAssets(),"font/Sansation_Regular.ttf");
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        myToolbar.setTitle("Agent Balance Report");
        setSupportActionBar(myToolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns the toolbar-backed
        // bar here.
        getSupportActionBar().setIcon(R.drawable.ic_reports);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtFooterAppVersion=(TextView)findViewById(R.id.footertext);
        txtFooterAppVersion.setTypeface(sansationRegular);
        txtFooterAppVersion.setText("App Version:"+appVersion);


        headerText=(TextView)findViewById(R.id.header_text);
        txtdealerinfo=(TextView)findViewById(R.id.txtdealerinfo);
        txtdealerinfovalue=(TextView)findViewById(R.id.txtdealerinfovalue);

        txtstartdate=(TextView)findViewById(R.id.txtstartdate);
        txtstartdatevalue=(TextView)findViewById(R.id.txtstartdatevalue);
        txtenddate=(TextView)findViewById(R.id.txtenddate);
        txtenddatevalue=(TextView)findViewById(R.id.txtenddatevalue);
        txtstartbal=(TextView)findViewById(R.id.txtstartbalance);
        txtstartbalvalue=(TextView)findViewById(R.id.txtstartbalancevalue);
        txtsaleamt=(TextView)findViewById(R.id.txtsaleamt);
        txtsaleamtvalue=(TextView)findViewById(R.id.txtsaleamtvalue);
        txtsaleamtcomm=(TextView)findViewById(R.id.txtsalecommamt);
        txtsaleamtcommvalue=(TextView)findViewById(R.id.txtsalecommamountvalue);
        txtpayout=(TextView)findViewById(R.id.txtpayoutamt);
        txtpayoutvalue=(TextView)findViewById(R.id.txtpayoutamtvalue);

        txtpayoutcomm=(TextView)findViewById(R.id.txtpayoutamtcomm);
        txtpayoutcommvalue=(TextView)findViewById(R.id.txtpayoutcommamtvalue);
        txttaxamntvalue=(TextView)findViewById(R.id.txttaxamountvalue);
        txtremittance=(TextView)findViewById(R.id.txtremittanceamt);
        txtremittancevalue=(TextView)findViewById(R.id.txtremittanceamtvalue);
        txtendbalance=(TextView)findViewById(R.id.txtendbalance);
        txtendbalancevalue=(TextView)findViewById(R.id.txtendbalancevalue);
        txtcreditlimit=(TextView)findViewById(R.id.txtcreditlimit);
        txtcreditlimitvalue=(TextView)findViewById(R.id.txtcreditlimitvalue);

        txtcreditremain=(TextView)findViewById(R.id.txtcreditremaining);
        txtcreditremainvalue=(TextView)findViewById(R.id.txtcreditemianingtvalue);
        txtcancelsamt=(TextView)findViewById(R.id.cancelsamt);
        txtflowtopamt=(TextView)findViewById(R.id.txtflowtopamt);


        print=(Button)findViewById(R.id.print_balance_report);
        print_cancel=(Button)findViewById(R.id.cancel_print);


        headerText.setTypeface(sansationRegular);
        txtdealerinfo.setTypeface(sansationRegular);
        txtdealerinfovalue.setTypeface(sansationRegular);
        txtstartdate.setTypeface(sansationRegular);
        txtstartdatevalue.setTypeface(sansationRegular);
        txtenddate.setTypeface(sansationRegular);
        txtenddatevalue.setTypeface(sansationRegular);
        txtstartbal.setTypeface(sansationRegular);
        txtstartbalvalue.setTypeface(sansationRegular);
        txtsaleamt.setTypeface(sansationRegular);
        txtsaleamtvalue.setTypeface(sansationRegular);
        txtsaleamtcomm.setTypeface(sansationRegular);
        txtsaleamtcommvalue.setTypeface(sansationRegular);
        txtpayout.setTypeface(sansationRegular);
        txtpayoutvalue.setTypeface(sansationRegular);
        txtpayoutcomm.setTypeface(sansationRegular);
        txtpayoutcommvalue.setTypeface(sansationRegular);
        txttaxamntvalue.setTypeface(sansationRegular);
        txtremittance.setTypeface(sansationRegular);
        txtremittancevalue.setTypeface(sansationRegular);
        txtendbalance.setTypeface(sansationRegular);
        txtendbalancevalue.setTypeface(sansationRegular);
        txtcreditlimit.setTypeface(sansationRegular);
        txtcreditlimitvalue.setTypeface(sansationRegular);
        txtcreditremain.setTypeface(sansationRegular);
        txtcreditremainvalue.setTypeface(sansationRegular);
        txtcancelsamt.setTypeface(sansationRegular);
        txtflowtopamt.setTypeface(sansationRegular);


        new DecimalFormat("#.##");
        // The sign of Utilities.checkAvailableCredit picks the label, and exactly zero counts as
        // credit remaining. The same call is repeated for each formatted string, so all of them
        // show one value. "%,.2f" groups thousands and keeps two decimals in the default locale,
        // e.g. 1234.5 becomes "1,234.50".
        if(Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit))>=0)
        {
            checkAvailable="CREDIT REMAINING";
            // The four trailing spaces take the place of the "(+)"/"(-)" suffix that other value
            // rows carry.
            checkAvailableValue= String.format("%,.2f",Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)))+"    ";
            // Same figure as checkAvailableValue but without the padding.
            valueCheckCredit=String.format("%,.2f",Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)));
            creditORDue=1;
        }
        else
        {
            checkAvailable="AMOUNT DUE";
            // In this branch the figure is negative, so the formatted text keeps its minus sign,
            // e.g. -250 gives "-250.00".
            checkAvailableValue= String.format("%,.2f",Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)))+"    ";
            valueCheckCredit=String.format("%,.2f",Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)));
            creditORDue=2;

        }


        txtdealerinfo.setText("Agent ID");
        txtdealerinfovalue.setText(bretailerid);

        txtstartdate.setText("FROM ");
        txtstartdatevalue.setText(bstart_date);

        txtenddate.setText("TO ");
        txtenddatevalue.setText(bend_date);

        txtstartbal.setText("OPENING BALANCE");
        txtstartbalvalue.setText(String.format("%,.2f",Double.valueOf(bstartbalance)) + "    ");

        txtsaleamt.setText("SALES");
        txtsaleamtvalue.setText(String.format("%,.2f",Double.valueOf(bsaleamt)) + "(+)");

        txtsaleamtcomm.setText("COMMISSION");
        txtsaleamtcommvalue.setText(String.format("%,.2f",Double.valueOf(bsalecomm)) + "(-)");

        txtpayout.setText("PAYOUTS");
        txtpayoutvalue.setText(String.format("%,.2f",Double.valueOf(bpayout)) + "(-)");

        txtpayoutcomm.setText("PAYOUT COMMISSION");
        txtpayoutcommvalue.setText(String.format("%,.2f",Double.valueOf(bpayoutcomm)) + "(-)");

        txttaxamntvalue.setText(String.format("%,.2f",Double.valueOf(btaxamt)) + "(+)");

        txtremittance.setText("REMITTANCE");
        txtremittancevalue.setText(String.format("%,.2f",Double.valueOf(bremittanceamt)) + "(-)");

        txtendbalance.setText("BALANCE");
        txtendbalancevalue.setText(String.format("%,.2f",Double.valueOf(bendbalance)) + "    ");

        txtcreditlimit.setText("CREDIT LIMIT");
        txtcreditlimitvalue.setText(String.format("%,.2f",Double.valueOf(bcreditlimit)) + "    ");

        txtcreditremain.setText(checkAvailable);
        txtcreditremainvalue.setText(checkAvailableValue);


        // Cancellations are shown as a deduction and the transfer-in amount as an addition,
        // matching the (+)/(-) suffixes used on the rows above.
        txtcancelsamt.setText(String.format("%,.2f",Double.valueOf(bcancelamt)) + "(-)");
        txtflowtopamt.setText(String.format("%,.2f",Double.valueOf(btranferInAmt)) + "(+)");

        // For the day report the end date row is hidden and the start row is reused to show
        // timestamp under "Date". For the weekly reports both dates stay visible and only the
        // header text changes.
        if(flag==1) {
            txtenddate.setVisibility(View.GONE);
            txtenddatevalue.setVisibility(View.GONE);
            txtstartdate.setText("Date ");
            txtstartdatevalue.setText(timestamp);
        }
        else if(flag==3)
        {
            headerText.setText("AGENT CURRENT WEEK BALANCE");
        }
        else if(flag==2)
        {
            headerText.setText("AGENT PREVIOUS WEEK BALANCE");
        }

        Log.e("flag", String.valueOf(flag));
        // substring(3,5) and substring(0,2) need bend_date to have at least 5 characters and
        // timestamp at least 2, otherwise StringIndexOutOfBoundsException is thrown during
        // onCreate.
        Log.i("date "," bend "+bend_date.substring(3,5)+" bstart "+timestamp.substring(0,2));
        Log.e(" Values ", " bend "+bend_date+" timestamp "+timestamp);

        // Registers this activity so that CustomDialogue can trigger processRetryPrinter.
        customDialogue = new CustomDialogue();
        customDialogue.assignCallBackPrinterRety(ReportBalanceReportActivity.this);
        //Printer
        mDriverManager= DriverManager.getInstance();
        mPrinter= mDriverManager.getPrinter();
        isSupportCutter=mPrinter.isSuppoerCutter();

    }

    @Override
    public void wireEventHandler() {

        print.setOnClickListener(this);
        print_cancel.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
    private void passData(){
        Intent getIntent=getIntent();
        context=getApplicationContext();
        bretailerid=getIntent.getStringExtra("bretailerid");
        bstart_date=getIntent.getStringExtra("bstartdate");
        bend_date=getIntent.getStringExtra("benddate");
        bstartbalance=getIntent.getStringExtra("bstartbalance");
        bsaleamt=getIntent.getStringExtra("bsaleamt");
        bsalecomm=getIntent.getStringExtra("bsalecomm");
        bpayout=getIntent.getStringExtra("bpayoutamt");
        bpayoutcomm=getIntent.getStringExtra("bpayoutcomm");
        btaxamt=getIntent.getStringExtra("btaxamt");
        bremittanceamt=getIntent.getStringExtra("bremittance");
        bendbalance=getIntent.getStringExtra("bendbalance");
        bcreditlimit=getIntent.getStringExtra("bcreditlimit");
        appVersion=getIntent.getDoubleExtra("AppVersion", appVersion);
        timestamp=getIntent.getStringExtra("timestamp");
        btranferInAmt=getIntent.getStringExtra("btranferInAmt");
        btranferOutAmt=getIntent.getStringExtra("btranferOutAmt");
        bcancelamt=getIntent.getStringExtra("bcancelamt");
        // Returns null when the extra is absent.
        reportDataParcels=getIntent.getParcelableArrayListExtra("responseParcel");

        // Defaults to 0 when the caller sends no report flag.
        flag=getIntent.getIntExtra("reportFlag", 0);

        // btranferOutAmt is parsed here only for logging, so a missing or non-numeric value stops
        // onCreate before the views are bound.
        Log.e("BalanceReport", String.format("%,.2f", Double.valueOf(btranferOutAmt)));
        Log.i("Timestamp ", timestamp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.print_balance_report:
                // The dialog is made non-cancelable so it cannot be dismissed while the delayed
                // print is pending. The runnable dismisses it before printing.
                mConnectingDlg= new ProgressDialog(v.getContext());
                mConnectingDlg.setMessage("Connecting the printer...");
                mConnectingDlg.setCancelable(false);
                mConnectingDlg.show();
                // handler was created on the main thread at field initialisation, so the runnable
                // runs on the UI thread after Translation.firstRetry milliseconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mConnectingDlg.dismiss();
                        printBalanceReport();
                    }
                }, Translation.firstRetry);
                break;
            case R.id.cancel_print:
                finish();
                break;
        }
    }

    @Override
    public void processRetryPrinter() {
        // Reuses the dialog created by the print click, so this needs onClick to have run at least
        // once, otherwise mConnectingDlg is null.
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        // The try only covers scheduling the runnable. Exceptions thrown later inside
        // printBalanceReport are not caught here.
        try {
            handlerRetry.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mConnectingDlg.dismiss();
                    printBalanceReport();
                }
            }, Translation.seconRetry);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private DriverManager mDriverManager;
    private Printer mPrinter;

    private boolean isSupportCutter=false;
    private void printBalanceReport(){

        // Any status other than -1403 continues to build and start the print job.
        int ret = mPrinter.getPrinterStatus();
        // -1403: printer reports out of paper
        if(ret== -1403){
            Toast.makeText(ReportBalanceReportActivity.this, "Out of paper", Toast.LENGTH_SHORT).show();
        }else{
            // format is the plain monospace style at size 24 with default alignment. format1
            // starts as a bold, centered sans-serif style for the title and the first separator.
            PrnStrFormat format = new PrnStrFormat();
            format.setTextSize(24);
            format.setFont(PrnTextFont.MONOSPACE);

            PrnStrFormat format1=new PrnStrFormat();
            format1.setTextSize(24);
            format1.setAli(Layout.Alignment.ALIGN_CENTER);
            format1.setStyle(PrnTextStyle.BOLD);
            format1.setFont(PrnTextFont.SANS_SERIF);

            // The printed title follows the same flag as the screen header. With flag 0 no title
            // line is printed.
            if(flag==1){
            mPrinter.setPrintAppendString("AGENT CURRENT DAY BALANCE", format1);
            }
            else if(flag==2)
            {
                mPrinter.setPrintAppendString("AGENT PRE.WEEK BALANCE", format1);
            }
            else if(flag==3)
            {
                mPrinter.setPrintAppendString("AGENT CUR.WEEK BALANCE", format1);
            }


            mPrinter.setPrintAppendString(" ", format);

            PrnStrFormat formatNormal=new PrnStrFormat();
            formatNormal.setTextSize(22);
            formatNormal.setFont(PrnTextFont.MONOSPACE);
            formatNormal.setStyle(PrnTextStyle.NORMAL);
            formatNormal.setAli(Layout.Alignment.ALIGN_NORMAL);

            // These IDs come from Utilities, not from the bretailerid extra shown on screen.
            mPrinter.setPrintAppendString("Agent ID     :" +Utilities.getRetailerId(this), formatNormal);
            mPrinter.setPrintAppendString("Operator ID  :" +Utilities.getOperatorId(this), formatNormal);
            mPrinter.setPrintAppendString("HID          :" +Utilities.getposId(this), formatNormal);
            mPrinter.setPrintAppendString("----------------------------", format1);


            // format1 is reconfigured here to size 20, monospace and opposite alignment, for the
            // separator and amount columns of the rows that follow.
            format1.setTextSize(20);
            format1.setFont(PrnTextFont.MONOSPACE);
            format1.setAli(Layout.Alignment.ALIGN_OPPOSITE);

            // One entry per column in every row (label, ": ", amount). The same alignment and
            // format arrays are reused for each row so the columns line up.
            int[] alignStyles = new int[] {11,2,17};
            PrnStrFormat[] formats = new PrnStrFormat[] {format,format1,format1};


            // A trailing " " marks a neutral amount and a trailing "-" marks a deduction, e.g. a
            // payout of 50 prints as "50.00-".
            String[] contentsOP = new String[] {"Op.Balance",": ",String.format("%,.2f",Double.valueOf(bstartbalance))+" "};
            mPrinter.setPrintAppendStrings(contentsOP, alignStyles, formats);

            String[] contentsSale = new String[] {"Sales",": ",String.format("%,.2f",Double.valueOf(bsaleamt))+" "};
            mPrinter.setPrintAppendStrings(contentsSale, alignStyles, formats);

            String[] contentCancel = new String[] {"Cancel",": ",String.format("%,.2f",Double.valueOf(bcancelamt))+"-"};
            mPrinter.setPrintAppendStrings(contentCancel, alignStyles, formats);

            String[] contentPayout = new String[] {"Payouts",": ",String.format("%,.2f",Double.valueOf(bpayout))+"-"};
            mPrinter.setPrintAppendStrings(contentPayout, alignStyles, formats);


            // The receipt prints only the sales commission. Payout commission, tax and transfer
            // amounts appear on screen but are not printed.
            String[] commission= new String[] {"Commission",": ",String.format("%,.2f",Double.valueOf(bsalecomm))+"-"};
            mPrinter.setPrintAppendStrings(commission, alignStyles, formats);

            String[] remittance= new String[] {"Remittance",": ",String.format("%,.2f",Double.valueOf(bremittanceamt))+"-"};
            mPrinter.setPrintAppendStrings(remittance, alignStyles, formats);

            mPrinter.setPrintAppendString("----------------------------", format);


                // Balance and credit limit are printed exactly as on screen, each with a single
                // space in place of a sign marker.
                String[] contentEndBalance = new String[] {"Balance",": ",String.format("%,.2f",Double.valueOf(bendbalance))+" "};
                mPrinter.setPrintAppendStrings(contentEndBalance, alignStyles, formats);

                String[] contentCreditLimit = new String[] {"Credit Limit",": ",String.format("%,.2f",Double.valueOf(bcreditlimit))+" "};
                mPrinter.setPrintAppendStrings(contentCreditLimit, alignStyles, formats);

            mPrinter.setPrintAppendString("----------------------------", format);

                // The printed label follows creditORDue, so it matches the screen, which switches
                // to AMOUNT DUE when this value is negative.
                Double checkCredit=(Utilities.checkAvailableCredit(Double.valueOf(bendbalance), Double.valueOf(bcreditlimit)));
                // The amount is taken from the unpadded checkCredit value, so a negative result
                // prints with its minus sign, e.g. -250 becomes "-250.00 ".
                String[] contentRemainingCredit = new String[] {creditORDue==2 ? "Amount Due" : "Credit Remain.",": ",String.format("%,.2f",checkCredit)+" "};
                mPrinter.setPrintAppendStrings(contentRemainingCredit, alignStyles, formats);
            // Trailing blank lines feed the last printed row out past the paper exit.
            mPrinter.setPrintAppendString("\n\n", format);
            // Sends all the lines appended above to the printer as one job.
            mPrinter.setPrintStart();
        }
    }

}
