/*
 * Lists flow data plans for one mobile number, buys a chosen plan and prints the receipt on a
 * Bluetooth printer. onCreate reads session values from the launching Intent and immediately asks
 * the shared Connector for plans. A reply with response code 24 fills both a ListView and a
 * RecyclerView and shows the loan balance. sendPlanRequest rebuilds the list, keeps the receipt
 * amounts in fields and sends the purchase request. A reply with code 26 waits for the printer and
 * then prints, or offers a retry that runs through processRetryPrinter, whose delayed callbacks
 * read the same fields.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.rtpadapter.FlowPlansAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.PlanDetails;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSGetFlowPlansResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPurchasePlanResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataplanActivity extends AppCompatActivity implements IActivityInitializer, IWSResponse, CallBackRetryPrinter {
    private String souceId, posId, client, clientSecret;
    private double appVersion;
    private int channelId;

    private Connector connector;

    String mobileNumber;
    private CustomDialogue customDialogue;
    /**
     * Both replies start as empty objects so they are non-null before any server reply; the
     * purchase one is read in the code 26 log before it is reassigned.
     */
    WSGetFlowPlansResponse wsGetFlowPlansResponse= new WSGetFlowPlansResponse();
    WSPurchasePlanResponse wsPurchasePlanResponse = new WSPurchasePlanResponse();
    ListView listViewPlans;
     ProgressDialog mConnectingDlg;
    Handler handler;
    Handler handlerRetry;
    TextView textViewMobile;
    TextView textViewLoanBalance;

    private int appLanguage;

    RecyclerView recyclerViewFlowPlans;

    RecyclerView.LayoutManager layoutManager;

    FlowPlansAdapter adapter;

    PrintUntilResponse printReport;
    LinearLayout headingsLinearLayout;

    BigDecimal loanBalance;
    BigDecimal totalAmount;
    String planName;

    private static final String TAG = "DataplanActivity";

    PassBTPrinterService globalVariable;

    /**
     * Handler() binds to the Looper of the constructing thread, the main thread for an activity,
     * so the delayed print runnables can touch views.
     */
    public DataplanActivity() {
        handler = new Handler();
        handlerRetry = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dataplan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_dataplan);
        toolbar.setTitle("Data Plan");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getPassData();
        wireViewToActivity();
        wireEventHandler();

        // customDialogue already exists here because wireViewToActivity ran above, so the catch
        // can show the failure.
        try {
            connector = Connector.getConnectorInstance();
            connector.setContext(this);
            connector.setSourceId(souceId);
            connector.setCurrentDateTime(new Date());
            connector.setPosId(posId);
            connector.setclientId(client);
            connector.setclientSecret(clientSecret);
            connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
            // The reply is later dispatched by message.responseCode, not by this request id.
            connector.processGetFlowPlansRequest(5, mobileNumber);// To get flow plans
        } catch (Exception e) {
            e.printStackTrace();
            customDialogue.showDiaglogue(DataplanActivity.this, "Error Message", e.getMessage());
        }
    }

    private void getPassData() {
        Intent passIntent = getIntent();
        souceId = passIntent.getStringExtra("sourceId");
        // channelId falls back to 17 when the extra is absent, and appVersion keeps its current
        // field value of 0.0.
        channelId = passIntent.getIntExtra("channelId", 17);
        posId = passIntent.getStringExtra("posId");
        client = passIntent.getStringExtra("client");
        clientSecret = passIntent.getStringExtra("clientSecret");
        appVersion = passIntent.getDoubleExtra("AppVersion", appVersion);
        mobileNumber = passIntent.getStringExtra("MobileNumber");
    }

    @Override
    public void wireViewToActivity()
    {
        listViewPlans = (ListView) findViewById(R.id.listview_plans);
        textViewMobile = (TextView) findViewById(R.id.textview_mobile);
        textViewLoanBalance = (TextView) findViewById(R.id.loan_balance);
        headingsLinearLayout = (LinearLayout) findViewById(R.id.linear_headings);

        recyclerViewFlowPlans = (RecyclerView) findViewById(R.id.recyclerViewFlowPlans);
        recyclerViewFlowPlans.setHasFixedSize(true);
        // This layout manager is attached only when the plans reply arrives.
        layoutManager = new LinearLayoutManager(this);

        customDialogue = new CustomDialogue();
        customDialogue.assignCallBackPrinterRety(this);
        globalVariable = ((PassBTPrinterService) getApplicationContext());
        // The application object must be a PassBTPrinterService, otherwise this cast throws
        // ClassCastException; the printer service is taken from it once, here.
        printReport = new PrintUntilResponse(globalVariable.getmService(), 1);
        textViewMobile.setText(mobileNumber);
    }

    @Override
    public void wireEventHandler() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.e(TAG,"onOptionsItemSelected: called");
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View parameter, the form used by layout click handlers, and repeats the plan request
     * made in onCreate.
     */
    public void sendRequest(View view) {
        Log.e(TAG,"sendRequest: called ");

        connector = Connector.getConnectorInstance();
        connector.setContext(this);
        connector.setSourceId(souceId);
        connector.setCurrentDateTime(new Date());
        connector.setPosId(posId);
        connector.setclientId(client);
        connector.setclientSecret(clientSecret);
        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
        connector.processGetFlowPlansRequest(5, mobileNumber);
    }

    /**
     * Rebuilds the list first, then stores loanBalance and planName in fields for the receipt
     * printed once the purchase reply arrives.
     */
    public void sendPlanRequest(int PlanId, String MobileNumber, ArrayList<PlanDetails> plandetailslist, BigDecimal loanBalance, BigDecimal loanCommissionReturned, BigDecimal amount, String planName ) {
        reloadView(plandetailslist,loanBalance);

        this.loanBalance = loanBalance;
        this.planName = planName;
        // The purchase total adds the plan amount, loan balance and returned commission; for
        // example 10.00 + 2.50 + 0.25 gives 12.75. The same total is sent with the request and
        // printed later.
        totalAmount = amount.add(loanBalance).add(loanCommissionReturned);
        connector = Connector.getConnectorInstance();
        connector.setContext(this);
        connector.setSourceId(souceId);
        connector.setCurrentDateTime(new Date());
        connector.setPosId(posId);
        connector.setclientId(client);
        connector.setclientSecret(clientSecret);
        connector.setExternalReferenceId(Utilities.extRefByTime() + souceId);
        Log.e(TAG,"sendPlanRequest: called planId "+PlanId+" accountNumber "+MobileNumber+" totalAmount "+totalAmount);
        connector.processFlowPlansPurchaseRequest(26,MobileNumber,PlanId,2,amount,loanCommissionReturned,loanBalance,totalAmount);
    }

    /**
     * Creates a fresh layout manager and adapter each time instead of updating the existing
     * adapter.
     */
    public void reloadView(ArrayList<PlanDetails> arrayList,BigDecimal loanBalance)
    {
        Log.e(TAG,"reloadView: called ");

        layoutManager = new LinearLayoutManager(this);
        adapter = new FlowPlansAdapter(arrayList,mobileNumber,this,loanBalance);
        recyclerViewFlowPlans.setLayoutManager(layoutManager);
        recyclerViewFlowPlans.setAdapter(adapter);
    }

    @Override
    public void onResponseReceived(int requestId, Context c, WSResponseMessage message) {
        try {
            Log.i(TAG, "onResponseReceived: widgetId " + requestId + " responseCode " + message.responseCode);

            // Only response codes 24 and 26 are handled; other codes fall through. Any exception
            // in either branch is caught below and only printed.
            switch (message.responseCode) {
               case 24:
                    Log.e(TAG, "onResponseReceived: wsResponseMessage " + message + " responseCode " + message.responseCode);
                    if (message != null) {
                        wsGetFlowPlansResponse = (WSGetFlowPlansResponse) message;
                        Log.e(TAG, "onResponseReceived: code "+wsGetFlowPlansResponse.noOfPlans);

                        if (wsGetFlowPlansResponse.responseCode == MessageId.FLOW_GET_PLANS_RESPONSE) {
                            // The empty check keeps get(0) from throwing when no plans are
                            // returned.
                            Log.i(TAG, "onResponseReceived: noOfPlans "+wsGetFlowPlansResponse.noOfPlans+" "+(wsGetFlowPlansResponse.planDetails.isEmpty() ? "" : wsGetFlowPlansResponse.planDetails.get(0).planName)
                            +" size "+wsGetFlowPlansResponse.planDetails.size()+" loanBlance "+wsGetFlowPlansResponse.LoadBalance);
                            List<String> listString = new ArrayList<String>();
                            for (PlanDetails plan: wsGetFlowPlansResponse.planDetails) {
                                listString.add(plan.PlanId+" "+ plan.planName+" "+ plan.planCharge );
                            }
                            // The balance is shown rounded to two places half-up, so 3.145
                            // displays as 3.15.
                            textViewLoanBalance.setText(String.valueOf(wsGetFlowPlansResponse.LoadBalance.setScale(2, RoundingMode.HALF_UP).toString()));
                            // The ListView shows "id name charge" text rows, while the
                            // RecyclerView adapter below receives the full PlanDetails objects and
                            // the balance.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.list_flow_plans, R.id.planId,listString );
                            listViewPlans.setAdapter(arrayAdapter);

                            adapter = new FlowPlansAdapter(wsGetFlowPlansResponse.planDetails,mobileNumber,this,wsGetFlowPlansResponse.LoadBalance);
                            recyclerViewFlowPlans.setLayoutManager(layoutManager);
                            recyclerViewFlowPlans.setAdapter(adapter);
                        }
                    }
                    break;
                case 26:
                    Log.e(TAG, "onResponseReceived: wsResponseMessage " + message + " responseCode " + message.responseCode + " referenceNumber " + wsPurchasePlanResponse.referenceNumber);
                    if (message != null) {
                        wsPurchasePlanResponse = (WSPurchasePlanResponse) message;
                        if (wsPurchasePlanResponse.responseCode == MessageId.FLOW_PURCHASE_PLANS_RESPONSE) {
                            Log.i(TAG, "onResponseReceived: ");

                            // The dialog cannot be cancelled; it stays up until the delayed
                            // runnable dismisses it after Translation.firstRetry.
                            mConnectingDlg = new ProgressDialog(c);
                            mConnectingDlg.setMessage("Connecting the printer...");
                            mConnectingDlg.setCancelable(false);
                            mConnectingDlg.show();
                            Log.i("Printer : ", String.valueOf(globalVariable.btPrinterStatus));
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mConnectingDlg.dismiss();
                                    // A btPrinterStatus of 1 is the only value that leads to
                                    // printing.
                                    if (globalVariable.btPrinterStatus == 1) {
                                        printReport.printWSHeaderMessage(wsPurchasePlanResponse.headerMessage, wsPurchasePlanResponse.currentTime,c);
                                        printReport.printFlowReceipt(26, wsPurchasePlanResponse,c, mobileNumber,totalAmount,planName,loanBalance);
                                        // After a receipt prints, the plan list and its headings
                                        // are hidden.
                                        recyclerViewFlowPlans.setVisibility(View.INVISIBLE);
                                        headingsLinearLayout.setVisibility(View.INVISIBLE);
                                    } else {
                                        // The retry dialog is tied to the callback registered in
                                        // wireViewToActivity, so choosing retry calls
                                        // processRetryPrinter.
                                        customDialogue.showDialogueRetryPrinter(DataplanActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?", 1);
                                    }
                                }
                            }, Translation.firstRetry);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponseReceived(int requestId, Context c, WSErrorResponse wsErrorResponse) {
        try {
            Log.e(TAG, "onErrorResponseReceived: wsErrorResponse "+wsErrorResponse+" message \n"+wsErrorResponse.message );
            // When the error text contains that code string, only the code string is shown instead
            // of the full text. A null message throws NullPointerException here, which is caught
            // and shown as "Exception".
            if(wsErrorResponse.message.contains("Emida Error Code:719"))
            customDialogue.showDiaglogue(this,"Error Message","Emida Error Code:719");
            else {
                customDialogue.showDiaglogue(this, "Error Message", wsErrorResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            customDialogue.showDiaglogue(this, "Error Message", "Exception");
        }
    }

    @Override
    public void processRetryPrinter() {
        // Reuses the dialog created in the code 26 branch, so this method relies on a purchase
        // reply having already been handled.
        mConnectingDlg.setMessage("Retry to connect printer...");
        mConnectingDlg.setCancelable(false);
        mConnectingDlg.show();
        try {
            // Reconnects by printer name, then after Translation.seconRetry checks the outcome.
            // The literal-first equals call gives false instead of throwing when handleMsg is
            // null.
            globalVariable.reconnectPrinter("MPT-II");
            Log.e("PrinterStatus", "Calling Retrying Printer"+globalVariable.btPrinterStatus);

            handlerRetry.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ("completed".equals(globalVariable.handleMsg))
                    {
                        mConnectingDlg.dismiss();
                        // Prints the same stored purchase reply and receipt fields as the first
                        // attempt.
                        if (globalVariable.btPrinterStatus == 1) {
                            printReport.printWSHeaderMessage(wsPurchasePlanResponse.headerMessage, wsPurchasePlanResponse.currentTime,DataplanActivity.this);
                            printReport.printFlowReceipt(26, wsPurchasePlanResponse, DataplanActivity.this, mobileNumber,totalAmount,planName,loanBalance);
                            recyclerViewFlowPlans.setVisibility(View.INVISIBLE);
                            headingsLinearLayout.setVisibility(View.INVISIBLE);
                        }else {
                            // A second failure shows a plain error dialog rather than another
                            // retry prompt.
                            customDialogue.showDiaglogue(DataplanActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?");
                        }
                    }
                }
            }, Translation.seconRetry);
        }catch (Exception e){
            e.printStackTrace();
            // If the reconnect throws, the dialog is dismissed before the error message is shown.
            mConnectingDlg.dismiss();
            customDialogue.showDiaglogue(DataplanActivity.this, "Error Message", "Unable to connect to the printer.Do you want to retry?");
        }
    }



}
