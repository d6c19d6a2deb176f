/*
 * Runs a retailer top-up screen, where a phone number and an amount are typed on an on-screen
 * keypad, and the user picks a network and then sends a top-up request. onCreate picks a layout
 * and orientation, then wires the views and the listeners. Key clicks append to whichever field
 * the focus flags mark as active. Submit checks the input and opens a confirmation dialogue, whose
 * callback, processConfirmTopup, fills the shared Connector from the intent extras and sends the
 * request. Replies reach onResponseReceived or onErrorResponseReceived, and a success clears both
 * fields.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackConfirmTopUp;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSRetailerTopupResponse;

import java.util.Date;

/**
 * The activity is also the listener for every key and field, the confirmation callback for
 * CustomDialogue, and the IWSResponse receiver. So all input, confirmation and reply handling
 * meets in this one object, and the fields below are its shared state.
 */
public class FlowTopUpActivity extends AppCompatActivity implements View.OnClickListener,
        IActivityInitializer, View.OnFocusChangeListener, CallBackConfirmTopUp,IWSResponse{
    private static final String TAG = "RetailerTopUpActivity";
    EditText txtphoneNumber;
    TextView key0,key1,key2,key3,key4,key5,key6,key7,key8,key9,keyClear,keyBack,keyNext,keyPoint,keyAmount;
    EditText txttopAmount;
    /**
     * The request metadata below is filled only by getPassData from the launching intent's extras.
     * processConfirmTopup copies it onto the connector before each request.
     */
    private double appVersion;
    private int channelId;
    private String posId;
    private String client;
    private String clientSecret;
    private String souceId;
    RadioButton chkAT,chkTMN,chkVDF;
    Button btSubmit,btCancel;
    /**
     * Exactly one of these flags is meant to be true at a time. It routes digit, point, backspace
     * and clear keys to the phone field or the amount field. onFocusChange keeps them in sync with
     * focus, and wireViewToActivity starts with the phone field active.
     */
    boolean inputPhoneState,inputAmountState;
    /**
     * Network code sent with the request. It is "mtn" until a radio button sets "at", "mtn" or
     * "vfc".
     */
    String telco;
    double topUpAmount=0.0;
    CustomDialogue customDialogue;
    /**
     * Connector used for the top-up call. Its settings are overwritten just before each request in
     * processConfirmTopup.
     */
    Connector connector;
    /**
     * Holds the most recent top-up reply, cast in onResponseReceived.
     */
    WSRetailerTopupResponse wsRetailerTopupResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before wireViewToActivity runs, because every findViewById there
        // looks up views in it.
        super.onCreate(savedInstanceState);
        int screenType = Utilities.getDeviceScreen(getApplicationContext());
        // Screen type 2 gets the portrait layout and every other value gets the landscape layout.
        // Both layouts must define the same view ids, or the wiring below fails.
        if (screenType == 2)
        {
            setContentView(R.layout.activity_topup);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else
        {
            setContentView(R.layout.activity_topuppc);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Wiring runs inside a try. If a view is missing, the exception is only printed, the
        // screen stays open partly wired, and the steps after the failing line, including
        // getPassData and connector setup, are skipped.
        try{
            wireViewToActivity();
            wireEventHandler();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void wireViewToActivity() {

        Typeface.createFromAsset(getAssets(), "font/calibri_regular.ttf");
        // The toolbar becomes the support action bar. Its home button then arrives as
        // android.R.id.home in onOptionsItemSelected, which closes the screen.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_bet);
        toolbar.setTitle("Top-Up");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtphoneNumber=(EditText) findViewById(R.id.phoneNumber);
        txttopAmount=(EditText)findViewById(R.id.topAmount);
        // TYPE_NULL keeps the system soft keyboard from editing these fields. Text enters only
        // through the on-screen keypad handled in onClick.
        txtphoneNumber.setInputType(InputType.TYPE_NULL);
        txttopAmount.setInputType(InputType.TYPE_NULL);
        btSubmit=(Button)findViewById(R.id.btSubmit);
        btCancel=(Button)findViewById(R.id.btCancel);
        chkAT=(RadioButton)findViewById(R.id.radioAT);
        chkTMN=(RadioButton)findViewById(R.id.radioTMN);
        chkVDF=(RadioButton)findViewById(R.id.radioVDF);
        key0=(TextView)findViewById(R.id.key_0);
        key1=(TextView)findViewById(R.id.key_1);
        key2=(TextView)findViewById(R.id.key_2);
        key3=(TextView)findViewById(R.id.key_3);
        key4=(TextView)findViewById(R.id.key_4);
        key5=(TextView)findViewById(R.id.key_5);
        key6=(TextView)findViewById(R.id.key_6);
        key7=(TextView)findViewById(R.id.key_7);
        key8=(TextView)findViewById(R.id.key_8);
        key9=(TextView)findViewById(R.id.key_9);
        keyClear=(TextView)findViewById(R.id.key_clear);
        keyBack=(TextView)findViewById(R.id.key_backspace);
        keyPoint=(TextView)findViewById(R.id.key_point);
        keyAmount=(TextView)findViewById(R.id.key_amt);
        keyNext=(TextView)findViewById(R.id.key_next);
        // The dialogue gets this activity as its CallBackConfirmTopUp, which is how
        // processConfirmTopup is tied to the confirmation dialogue.
        customDialogue=new CustomDialogue();
        customDialogue.assignCallBackConfirmTopup(this);
        telco="mtn";
        // Phone entry is active first, so keypad presses go to the phone number until the amount
        // field gets focus.
        inputPhoneState=true;
        inputAmountState=false;
        // The intent extras are read here, so the request metadata exists before any submit. A
        // failure earlier in this method skips this call.
        getPassData();
        connector=Connector.getConnectorInstance();

    }

    /**
     * Every key, both buttons and all three network radio buttons share onClick, which tells them
     * apart by view id. Both text fields share onFocusChange, which switches the active-field
     * flags.
     */
    @Override
    public void wireEventHandler() {
        key0.setOnClickListener(this);
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        keyClear.setOnClickListener(this);
        keyBack.setOnClickListener(this);
        keyNext.setOnClickListener(this);
        keyPoint.setOnClickListener(this);
        keyAmount.setOnClickListener(this);
        keyPoint.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
        chkTMN.setOnClickListener(this);
        chkVDF.setOnClickListener(this);
        chkAT.setOnClickListener(this);
        txtphoneNumber.setOnFocusChangeListener(this);
        txttopAmount.setOnFocusChangeListener(this);
    }

    /**
     * Each digit key re-enables backspace and clear, then appends the digit to the active field.
     * In the phone field, separators are inserted based on the current text length, which builds a
     * mask of the form "(ddd)-ddd-ddd-...".
     */
    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                // These are being called when the user clicks one of the buttons
                case R.id.key_0:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    // Trace for the digits 0,2,4,1,2,3,4: "(0", then "(02", then at length 3 the
                    // text becomes "(024)-". Then come "(024)-1" and "(024)-12", at length 8
                    // "(024)-123-", and then "(024)-123-4", which is 11 characters long. Further
                    // dashes are added when a digit lands at length 12, 16 or 20.
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 0);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 0);
                    }
                    // In amount mode a digit is appended only while the text is shorter than 4
                    // characters. For example, "123" becomes "1234", and then further digits are
                    // ignored.
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "0");
                    break;
                // Same length-based masking and 4-character amount limit as key 0, with digit 1.
                // The cases for keys 2 to 9 follow the same pattern with their own digit.
                case R.id.key_1:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 1);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 1);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "1");
                    break;
                case R.id.key_2:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 2);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 2);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "2");
                    break;
                case R.id.key_3:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 3);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 3);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "3");
                    break;
                case R.id.key_4:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 4);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 4);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "4");
                    break;
                case R.id.key_5:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 5);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 5);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "5");
                    break;
                case R.id.key_6:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 6);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 6);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "6");
                    break;
                case R.id.key_7:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 7);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 7);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "7");
                    break;
                case R.id.key_8:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 8);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 8);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "8");
                    break;
                case R.id.key_9:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputPhoneState) {
                        if (txtphoneNumber.getText().length()==0)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "(" + 9);
                        else if (txtphoneNumber.getText().length() == 3)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9 + ")-");
                        else if (txtphoneNumber.getText().length() == 8)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9 + "-");
                        else if (txtphoneNumber.getText().length() == 12)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9 + "-");
                        else if (txtphoneNumber.getText().length() == 16)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9 + "-");
                        else if (txtphoneNumber.getText().length() == 20)
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9 + "-");
                        else
                            txtphoneNumber.setText(txtphoneNumber.getText().toString() + "" + 9);
                    }
                    if(inputAmountState)
                        if (txttopAmount.getText().toString().length()<4)
                            txttopAmount.setText(txttopAmount.getText().toString() + "9");
                    break;
                // The point key works only in amount mode and adds at most one decimal point. It
                // does not check the 4-character limit, so "1234" can still become "1234.".
                case  R.id.key_point:
                    keyBack.setEnabled(true);
                    keyClear.setEnabled(true);
                    if(inputAmountState)
                        if(!txttopAmount.getText().toString().contains("."))
                            txttopAmount.setText(txttopAmount.getText().toString() + ".");
                    break;

                // The enable check reads the lengths before the character is removed. So deleting
                // the last remaining character leaves backspace and clear enabled until the next
                // press on empty fields.
                case R.id.key_backspace:
                    if(txtphoneNumber.getText().length()==0&&txttopAmount.length()==0 )
                    {
                        keyBack.setEnabled(false);
                        keyClear.setEnabled(false);
                    }
                    // Each press removes exactly one character from the active field, including
                    // "(", ")" or "-" separators. On an empty field, substring(0, -1) throws, and
                    // the empty catch leaves the text unchanged.
                    try{
                        if(inputPhoneState) {
                            String phoneNumber = txtphoneNumber.getText().toString();
                            txtphoneNumber.setText(phoneNumber.substring(0, phoneNumber.length() - 1));
                        }
                        if(inputAmountState)
                        {
                            String amount = txttopAmount.getText().toString();
                            txttopAmount.setText(amount.substring(0, amount.length() - 1));
                        }
                    }catch (Exception e){}

                    break;
                // Clear empties only the active field, but it disables backspace and clear for
                // both fields. Any digit key re-enables them.
                case R.id.key_clear:
                    try{
                        if(inputPhoneState)
                            txtphoneNumber.setText("");
                        if(inputAmountState)
                            txttopAmount.setText("");
                        keyClear.setEnabled(false);
                        keyBack.setEnabled(false);
                    }catch (Exception e){}
                    break;
                // The radio buttons only set the telco code. The code is read when
                // processConfirmTopup builds the request.
                case R.id.radioAT:
                    telco="at";
                    break;
                case R.id.radioTMN:
                    telco="mtn";
                    break;
                case R.id.radioVDF:
                    telco="vfc";
                    break;
                // Cancel closes the screen without sending anything.
                case R.id.btCancel:
                    finish();
                    break;
                // Submit checks the input in order: phone length, then a non-empty amount, then
                // the parsed value. Each failure shows a different Translation toast, and only
                // input that passes every check opens the confirmation dialogue.
                case R.id.btSubmit:
                  // The length counts mask characters too. So 11 characters means 7 digits
                  // entered, for example "(024)-123-4".
                  if(txtphoneNumber.getText().toString().length()>=11)
                  {
                      if(txttopAmount.getText().toString().length()>0) {
                        // An amount such as "." cannot be parsed; treat it as invalid
                        double amount;
                        // For input such as ".", parsing fails and the amount falls to 0, so the
                        // check below rejects it with the invalid-amount toast.
                        try {
                            amount = Double.parseDouble(txttopAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            amount = 0;
                        }
                        // The minimum is 0.1. For example, "0.05" is rejected, and "5" or "0.1"
                        // goes on to the confirmation dialogue.
                        if(amount>=0.1)
                        {
                            // The dialogue gets the masked phone text and the parsed amount. These
                            // are the values that arrive back in processConfirmTopup.
                            customDialogue.showDialogueConfirmTopup(FlowTopUpActivity.this,
                                    "Confirm Top up?",
                                    "Phone Number:"+txtphoneNumber.getText().toString()+
                                            "\nTop-up Amount: "+
                                           txttopAmount.getText().toString(),
                                    txtphoneNumber.getText().toString(),
                                    amount);
                        }
                        else
                            Toast.makeText(this,Translation.enInvaldAmount,Toast.LENGTH_LONG).show();
                      }
                      else
                          Toast.makeText(this,Translation.enInputAmount,Toast.LENGTH_LONG).show();
                  }
                  else
                      Toast.makeText(this,Translation.enPhoneNUmberLenght,Toast.LENGTH_LONG).show();

                    break;

                default:
                    break;
            }

    }
    /**
     * The toolbar's home button closes the screen. Other menu items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; close this screen.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both fields share this listener. For the phone field, gaining focus makes it active, and
     * losing focus makes the amount field active. The amount field works the mirror way. Highlight
     * backgrounds are set whenever either callback fires, whether focus is gained or lost.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        Log.e("focus","" + b);
        switch (view.getId())
        {
            case R.id.phoneNumber:
                Log.e("focus","PHONE " + b);
                // The boolean is used directly, so the two flags always end up opposite after any
                // call.
                inputPhoneState = b;
                inputAmountState = !b;
                txttopAmount.setBackgroundResource(R.drawable.login_text_normal);
                txtphoneNumber.setBackgroundResource(R.drawable.login_text_pressed);
                break;
            case R.id.topAmount:
            Log.e("focus","amount " + b);
                inputPhoneState = !b;
                inputAmountState = b;
                txtphoneNumber.setBackgroundResource(R.drawable.login_text_normal);
                txttopAmount.setBackgroundResource(R.drawable.login_text_pressed);
                break;
        }
    }

    /**
     * Sends the confirmed top-up. Every connector setting is applied before
     * processRetailerTopUpRequest, so the request carries this screen's extras, the current time
     * and a fresh reference.
     */
    @Override
    public void processConfirmTopup(String phoneNumber, Double amount) {
        try
        {

            Log.e(TAG, "processConfirmTopup: phoneNumber "+phoneNumber+
                    " Amount "+amount+" telco " +telco);
            // These values come from getPassData. If an extra was missing, the defaults reach the
            // connector: null strings, 17 for the channel and 0.0 for the version.
            connector.setAppVersion(appVersion);
            connector.setCurrentDateTime(new Date());
            connector.setSourceId(souceId);
            connector.setPosId(posId);
            connector.setChannelId(channelId);
            // The external reference is the time-based string from Utilities.extRefByTime() with
            // the source id appended.
            connector.setExternalReferenceId(Utilities.extRefByTime()+souceId);
            connector.setContext(FlowTopUpActivity.this);
            // R.id.btSubmit is passed as the request type. onResponseReceived matches replies
            // against the same id, so changing one requires changing the other. The phone number
            // is passed through Utilities.removePhoneNumber first instead of being sent with its
            // mask.
            connector.processRetailerTopUpRequest(R.id.btSubmit,
                    Utilities.removePhoneNumber(phoneNumber),
                    amount
            ,telco);
        }
        catch (Exception e)
        {
            // Any exception while setting up or sending the request is reported to the user as a
            // long toast with its message.
            Toast.makeText(this,e.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the launch extras into fields. channelId falls back to 17, and appVersion falls back
     * to its current value, which is 0.0 on the first call.
     */
    private void getPassData()
    {
        Intent intent = getIntent();
        souceId=intent.getStringExtra("sourceId");
        channelId=intent.getIntExtra("channelId",17);
        posId=intent.getStringExtra("posId");
        client=intent.getStringExtra("client");
        clientSecret=intent.getStringExtra("clientSecret");
        appVersion = intent.getDoubleExtra("AppVersion",appVersion);
        Log.e("AppVersion","" + appVersion);
    }

    @Override
    public void onResponseReceived(int mRequestType, Context mContext, WSResponseMessage response) {
        Log.i(TAG, "onResponseReceived");
        // Only replies tagged with the submit request type and with a non-null body are handled,
        // and anything else is ignored. The body is cast to WSRetailerTopupResponse, so a submit
        // reply of another class would throw a ClassCastException here.
        if (mRequestType == R.id.btSubmit) {
            if (response != null) {
                wsRetailerTopupResponse = (WSRetailerTopupResponse) response ;

                Log.e(TAG, "onResponseReceived: wsRetailerTopupResponse.responseCode "+
                        wsRetailerTopupResponse.responseCode );
                // The response code must equal MessageId.DEALER_TOPUP_RESPONSE. Other codes are
                // logged and then ignored.
                if (wsRetailerTopupResponse.responseCode == MessageId.DEALER_TOPUP_RESPONSE) {
                    Log.e("newterminal", "printing");
                    try {

                        // Status "1" is the only case that clears both fields for the next entry.
                        // Any other status opens an error dialogue showing the status and its
                        // message. Exceptions here, such as a null status, are only printed.
                        if (wsRetailerTopupResponse.status.equals("1") ) {
                            txtphoneNumber.setText("");
                            txttopAmount.setText("");
                        }
                        else
                            customDialogue.showDiaglogue(mContext,"Error Message",
                                    "With Status:"+wsRetailerTopupResponse.status+"\n"+wsRetailerTopupResponse.statusMessage);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }



            }
        }
    }

    /**
     * Error replies are not filtered by request type. Any error reply opens an error dialogue with
     * the message it carries.
     */
    @Override
    public void onErrorResponseReceived(int mRequestType, Context mContext, WSErrorResponse response) {
        Log.i(TAG, "onErrorResponseReceived: ");
        customDialogue.showDiaglogue(mContext,"Error Message",response.message);
    }
}
