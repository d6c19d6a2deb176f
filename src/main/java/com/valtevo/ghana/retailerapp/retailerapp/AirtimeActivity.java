/*
 * Runs a single airtime top-up for a mobile number and amount handed in through the launching
 * Intent. onCreate reads the extras, binds the Bluetooth printer service from the application
 * object and then shows a confirm dialog. The dialog's submit button configures the shared
 * Connector and sends a purchase request with 26 as its first argument. A purchase reply in
 * onResponseReceived is stored in wsPurchasePlanResponse and, after a fixed delay, printed when
 * the printer status is 1; otherwise a retry dialog is offered. processRetryPrinter reconnects and
 * prints from that same stored reply, so it needs a reply to have arrived and mConnectingDlg to
 * exist.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSGetFlowPlansResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPurchasePlanResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.math.BigDecimal;
import java.util.Date;

public class AirtimeActivity extends AppCompatActivity implements IWSResponse, CallBackRetryPrinter, IActivityInitializer {

    /**
     * Total top-up amount as the decimal string from the Intent. It is parsed with new BigDecimal
     * at each use, so a null or non-numeric extra only fails when the request is sent or a receipt
     * is printed.
     */
    String amount;
    private CustomDialogue customDialogue = new CustomDialogue();
    WSGetFlowPlansResponse wsGetFlowPlansResponse = new WSGetFlowPlansResponse();
    /**
     * Holds the latest purchase reply. onResponseReceived overwrites it and processRetryPrinter
     * prints from it, so a retry reprints the last reply received.
     */
    WSPurchasePlanResponse wsPurchasePlanResponse = new WSPurchasePlanResponse();
    /**
     * Application object cast in wireViewToActivity. Its btPrinterStatus and handleMsg are read
     * after fixed delays rather than observed.
     */
    PassBTPrinterService globalVariable;
    PrintUntilResponse printReport;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; the
     * delayed print checks run there and may touch dialogs.
     */
    Handler handler = new Handler();
    /**
     * Shared progress dialog. Each print path creates a new one here, and processRetryPrinter
     * reuses whichever instance exists, so it must not run before one has been created.
     */
    ProgressDialog mConnectingDlg;
    Handler handlerRetry = new Handler();

    private int appLanguage;
    private double appVersion;
    /**
     * Source id from the Intent. It is given to the Connector and is also appended to the external
     * reference of each request.
     */
    private String souceId;
    private int channelId;
    private String client;
    private String clientSecret;
    private String posId;
    private static final String TAG = "AirtimeActivity";
    private Connector connector;

    String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtime);
        // Extras must be read before the confirm dialog at the end of onCreate, which captures
        // mobileNumber and amount.
        getPassData();
        // Binds the printer service, the printer helper and the retry callback; this must happen
        // before any print path can run.
        wireViewToActivity();
        wireEventHandler();
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_airtime);
        mToolbar.setTitle(" Airtime");
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The confirm dialog appears as soon as the screen is built; its submit button is what
        // sends the purchase request.
        showConfirmDialogue(AirtimeActivity.this, mobileNumber, amount);

    }

    private void getPassData() {
        Log.e(TAG, "getPassData: ");
        Intent intent = getIntent();
        souceId = intent.getStringExtra("sourceId");
        // Falls back to 17 when the launcher omits channelId.
        channelId = intent.getIntExtra("channelId", 17);
        posId = intent.getStringExtra("posId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        // Passing the field as the default keeps its initial 0.0 when AppVersion is missing.
        appVersion = intent.getDoubleExtra("AppVersion", appVersion);
        mobileNumber = intent.getStringExtra("MobileNumber");
        amount = intent.getStringExtra("Amount");

    }

    /**
     * Shows the breakdown of a purchase reply. Total is the passed Amount string, tax is the
     * reply's taxAmount and the net amount is their difference; for example, Amount "10.00" with
     * taxAmount 1.50 shows 8.50. Below API 23 a plain Dialog is used and submit prints after a
     * delay. From API 23 an AlertDialog themed with ConfirmDiag is used and submit only closes it.
     * Any exception, such as from a null or non-numeric Amount, is shown in an error dialog.
     */
    private void showDeleteDialogue(final Context context, String title, final String MobileNumber, final String Amount, final WSPurchasePlanResponse wsPurchasePlanResponse) {

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final Dialog dialog1 = new Dialog(context);
                dialog1.setContentView(R.layout.airtime_dialogue);
                dialog1.setTitle(title);
                dialog1.setCancelable(false);

                Button submit = (Button) dialog1.findViewById(R.id.btsubmitdrawresult);
                Button cancel = (Button) dialog1.findViewById(R.id.btcanceldrawresult);
                TextView mobile = (TextView) dialog1.findViewById(R.id.mobileText);
                TextView amount = (TextView) dialog1.findViewById(R.id.amountText);
                TextView tax = (TextView) dialog1.findViewById(R.id.taxText);
                TextView totalAmount = (TextView) dialog1.findViewById(R.id.totalAmountText);
                mobile.setText(MobileNumber);
                amount.setText(new BigDecimal(Amount).subtract(wsPurchasePlanResponse.taxAmount).toString());
                totalAmount.setText(Amount);
                tax.setText(String.valueOf(wsPurchasePlanResponse.taxAmount));

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mConnectingDlg = new ProgressDialog(context);
                        mConnectingDlg.setMessage("Connecting the printer...");
                        mConnectingDlg.setCancelable(false);
                        mConnectingDlg.show();
                        Log.i("Printer : ", String.valueOf(globalVariable.btPrinterStatus));
                        // The delay gives the printer connection time before btPrinterStatus is
                        // read. Only the value 1 leads to printing; any other value leads to the
                        // retry prompt.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                mConnectingDlg.dismiss();
                                if (globalVariable.btPrinterStatus == 1){

                                    printReport.printWSHeaderMessage(wsPurchasePlanResponse.headerMessage, wsPurchasePlanResponse.currentTime, context);
                                    // The receipt uses the mobileNumber field rather than the
                                    // MobileNumber parameter, while the amount comes from the
                                    // Amount parameter.
                                    printReport.printFlowReceipt(26, wsPurchasePlanResponse, context, mobileNumber, new BigDecimal(Amount),"",new BigDecimal(0));

                                } else {
                                    customDialogue.showDialogueRetryPrinter(AirtimeActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?",1);
                                }

                            }
                        },Translation.firstRetry);
                        // The breakdown dialog closes at once; the posted runnable still runs
                        // later with the captured context.
                        dialog1.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog1.dismiss();

                    }
                });

                dialog1.show();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.ConfirmDiag));
                LayoutInflater inflater = LayoutInflater.from(context);

                View dialogView = inflater.inflate(R.layout.airtime_dialogue, null);

                builder.setCancelable(false);
                builder.setTitle(title);
                builder.setView(dialogView);

                Button submit = (Button) dialogView.findViewById(R.id.btsubmitdrawresult);
                Button cancel = (Button) dialogView.findViewById(R.id.btcanceldrawresult);
                TextView mobile = (TextView) dialogView.findViewById(R.id.mobileText);
                TextView amount = (TextView) dialogView.findViewById(R.id.amountText);
                TextView tax = (TextView) dialogView.findViewById(R.id.taxText);
                TextView totalAmount = (TextView) dialogView.findViewById(R.id.totalAmountText);
                mobile.setText(MobileNumber);
                amount.setText(new BigDecimal(Amount).subtract(wsPurchasePlanResponse.taxAmount).toString());
                totalAmount.setText(Amount);
                tax.setText(String.valueOf(wsPurchasePlanResponse.taxAmount));

                final AlertDialog dialog1 = builder.show();

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog1.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog1.dismiss();

                    }
                });

                dialog1.show();

            }
        } catch (Exception e) {
            e.printStackTrace();

            customDialogue.showDiaglogue(context, "Error Message", e.getMessage());
        }

    }

    /**
     * Only logs the request code and message; it changes no state.
     */
    public void processPosition(int requestCode, String message, Context context, WSPurchasePlanResponse wsPurchasePlanResponse) {
        Log.e(TAG, "processPosition: " + requestCode + " accountNumber " + message);

    }



    /**
     * Only logs; the context and reply are not used.
     */
    public void processCancel(Context context, WSPurchasePlanResponse wsPurchasePlanResponse) {
        Log.e(TAG, "processCancel: ");

    }

    /**
     * Handles a successful web-service reply. The message is cast and stored before its code is
     * checked, so any WSPurchasePlanResponse replaces the stored reply. A reply of another type
     * throws ClassCastException, which the catch below logs. Only FLOW_PURCHASE_PLANS_RESPONSE
     * starts printing.
     */
    @Override
    public void onResponseReceived(int requestCode, Context context, WSResponseMessage wsResponseMessage) {
        try {

            Log.e(TAG, "onResponseReceived: wsResponseMessage " + wsResponseMessage + " responseCode " + wsResponseMessage.responseCode);

            if (wsResponseMessage != null) {

                wsPurchasePlanResponse = (WSPurchasePlanResponse) wsResponseMessage;


                if (wsPurchasePlanResponse.responseCode == MessageId.FLOW_PURCHASE_PLANS_RESPONSE) {

                    Log.i(TAG, "onResponseReceived: planId " +  wsPurchasePlanResponse.planId + " producId " + wsPurchasePlanResponse.productId + " planCharge " +  wsPurchasePlanResponse.planCharge + " taxAmount " + wsPurchasePlanResponse.taxAmount + " transferAmount " + wsPurchasePlanResponse.transferAmount + " referenceNumber " + wsPurchasePlanResponse.referenceNumber );

                    Log.e(TAG, "onResponseReceived:mobile " + mobileNumber + " amount " + amount );

                    // A new progress dialog is made for each reply and kept in the field, so
                    // processRetryPrinter can reuse it.
                    mConnectingDlg = new ProgressDialog(context);
                    mConnectingDlg.setMessage("Connecting the printer...");
                    mConnectingDlg.setCancelable(false);
                    mConnectingDlg.show();
                    Log.i("Printer : ", String.valueOf(globalVariable.btPrinterStatus));
                    // After Translation.firstRetry milliseconds the dialog closes, and
                    // btPrinterStatus decides between printing and asking to retry.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            mConnectingDlg.dismiss();
                            if (globalVariable.btPrinterStatus == 1){

                                printReport.printWSHeaderMessage(wsPurchasePlanResponse.headerMessage, wsPurchasePlanResponse.currentTime, context);
                                // The receipt combines the stored reply with the Intent's mobile
                                // number and total amount, and passes an empty string and zero for
                                // the remaining arguments.
                                printReport.printFlowReceipt(26, wsPurchasePlanResponse, context, mobileNumber, new BigDecimal(amount),"",new BigDecimal(0));

                            } else {
                                // Request code 1 goes to CustomDialogue, which has this activity
                                // registered as its CallBackRetryPrinter in wireViewToActivity.
                                customDialogue.showDialogueRetryPrinter(AirtimeActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?",1);
                            }

                        }
                    },Translation.firstRetry);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server error in a dialog. When the message contains the code 719 marker, only that
     * marker text is shown instead of the full message. A null message throws inside the try
     * block, and the catch shows the generic "Exception" text instead.
     */
    @Override
    public void onErrorResponseReceived(int requestCode, Context context, WSErrorResponse wsErrorResponse) {

        try {

            Log.e(TAG, "onErrorResponseReceived: wsErrorResponse " + wsErrorResponse + " message" +  " \n" + wsErrorResponse.message);

                if (wsErrorResponse.message.contains("Emida Error Code:719")) {
                    customDialogue.showDiaglogue(context, "Error Message", "Emida Error Code:719");
                }
                else
                    customDialogue.showDiaglogue(context, "Error Message", wsErrorResponse.message);

        } catch (Exception exception) {
            exception.printStackTrace();
            customDialogue.showDiaglogue(context, "Error Message","Exception");
        }

    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the activity; other items go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.e(TAG, "onOptionsItemSelected: called");
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Retry path reached through the CustomDialogue callback. It reuses mConnectingDlg and asks
     * the printer service to reconnect to the device named "MPT-II". After Translation.seconRetry
     * milliseconds, it prints from the stored wsPurchasePlanResponse when the service reports
     * handleMsg "completed" and btPrinterStatus 1.
     */
    @Override
    public void processRetryPrinter() {
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();

        try {
            globalVariable.reconnectPrinter("MPT-II");

            Log.e(TAG, "Calling Retrying Printer PrinterStatus" + globalVariable.btPrinterStatus);

            handlerRetry.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The literal is the receiver, so a null handleMsg simply fails the check.
                    if ("completed".equals(globalVariable.handleMsg)) {
                        mConnectingDlg.dismiss();

                        if (globalVariable.btPrinterStatus == 1) {

                            printReport.printWSHeaderMessage(wsPurchasePlanResponse.headerMessage, wsPurchasePlanResponse.currentTime, AirtimeActivity.this);

                            printReport.printFlowReceipt(26, wsPurchasePlanResponse, AirtimeActivity.this,mobileNumber,new BigDecimal(amount),"",new BigDecimal(0));
                        } else {
                            customDialogue.showDiaglogue(AirtimeActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?");
                        }

                    }
                }
            }, Translation.seconRetry );

        } catch (Exception ex) {
            // If the reconnect throws, the progress dialog is closed and the error dialog is
            // shown.
            ex.printStackTrace();
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(AirtimeActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?");
        }
    }

    /**
     * Asks the user to confirm the top-up before anything is sent. Only the mobile and total
     * fields are filled; the amount and tax views keep whatever the layout gives them. Below API
     * 23 a plain Dialog is used, and from API 23 an AlertDialog themed with ConfirmDiag. Both
     * submit buttons send the same request.
     */
    public void showConfirmDialogue(final Context context, final String mobileNumber,final String amount)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog1 = new Dialog(context);
            dialog1.setContentView(R.layout.airtime_dialogue);
            dialog1.setTitle("Confirm Airtime Top-Up");
            dialog1.setCancelable(false);

            Button submit = (Button) dialog1.findViewById(R.id.btsubmitdrawresult);
            Button cancel = (Button) dialog1.findViewById(R.id.btcanceldrawresult);
            TextView mobile = (TextView) dialog1.findViewById(R.id.mobileText);
            TextView amountText = (TextView) dialog1.findViewById(R.id.amountText);
            TextView tax = (TextView) dialog1.findViewById(R.id.taxText);
            TextView totalAmount = (TextView) dialog1.findViewById(R.id.totalAmountText);
            mobile.setText(mobileNumber);
            totalAmount.setText(amount);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // The Connector is a shared instance, so each setter below runs on every
                        // submit, just before the request.
                        connector = Connector.getConnectorInstance();
                        // This activity implements IWSResponse and is passed as the connector's
                        // context.
                        connector.setContext(AirtimeActivity.this);
                        connector.setSourceId(souceId);
                        connector.setCurrentDateTime(new java.util.Date());
                        connector.setPosId(posId);
                        connector.setclientId(client);
                        connector.setclientSecret(clientSecret);
                        // The external reference is Utilities.extRefByTime() with the source id
                        // appended.
                        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
                        // Only the last argument carries the Intent amount; the three BigDecimal
                        // values before it are zero. A null or non-numeric amount makes new
                        // BigDecimal throw, and the catch shows the exception message.
                        connector.processFlowPlansPurchaseRequest(26, mobileNumber, 0,1,new BigDecimal(0),new BigDecimal(0),new BigDecimal(0),new BigDecimal(amount));


                    } catch (Exception exception) {
                        exception.printStackTrace();
                        customDialogue.showDiaglogue(AirtimeActivity.this, "Error Message", exception.getMessage());

                    }

                    // The dialog closes whether the request was sent or failed.
                    dialog1.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog1.dismiss();

                }
            });

            dialog1.show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.ConfirmDiag));
            LayoutInflater inflater = LayoutInflater.from(context);

            View dialogView = inflater.inflate(R.layout.airtime_dialogue, null);

            builder.setCancelable(false);
            builder.setTitle("Confirm Airtime Top-Up");
            builder.setView(dialogView);

            Button submit = (Button) dialogView.findViewById(R.id.btsubmitdrawresult);
            Button cancel = (Button) dialogView.findViewById(R.id.btcanceldrawresult);
            TextView mobile = (TextView) dialogView.findViewById(R.id.mobileText);
            TextView amountText = (TextView) dialogView.findViewById(R.id.amountText);
            TextView tax = (TextView) dialogView.findViewById(R.id.taxText);
            TextView totalAmount = (TextView) dialogView.findViewById(R.id.totalAmountText);
            mobile.setText(mobileNumber);
            totalAmount.setText(amount);

            // builder.show() both builds and displays the dialog. The listeners set after it still
            // apply, because the buttons belong to the inflated view the dialog shows.
            final AlertDialog dialog1 = builder.show();

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // Same request setup as in the pre-API-23 branch above; the two must be
                        // kept in step when the request changes.
                        connector = Connector.getConnectorInstance();
                        connector.setContext(AirtimeActivity.this);
                        connector.setSourceId(souceId);
                        connector.setCurrentDateTime(new java.util.Date());
                        connector.setPosId(posId);
                        connector.setclientId(client);
                        connector.setclientSecret(clientSecret);
                        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
                        connector.processFlowPlansPurchaseRequest(26, mobileNumber, 0,1,new BigDecimal(0),new BigDecimal(0),new BigDecimal(0),new BigDecimal(amount));


                    } catch (Exception exception) {
                        exception.printStackTrace();
                        customDialogue.showDiaglogue(AirtimeActivity.this, "Error Message", exception.getMessage());

                    }

                    dialog1.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog1.dismiss();

                }
            });

            dialog1.show();

        }

    }

    /**
     * The application object must be a PassBTPrinterService, or the cast throws during onCreate.
     * The printer helper is built from that service's getmService() with the value 1. This
     * activity is registered with CustomDialogue as its CallBackRetryPrinter, which leads the
     * retry dialog to processRetryPrinter.
     */
    @Override
    public void wireViewToActivity() {
        globalVariable = (PassBTPrinterService) getApplicationContext();
        printReport = new PrintUntilResponse(globalVariable.getmService(), 1);
        customDialogue.assignCallBackPrinterRety(this);
    }

    /**
     * No listeners are attached here; each dialog's buttons get theirs when that dialog is built.
     */
    @Override
    public void wireEventHandler() {

    }


}
