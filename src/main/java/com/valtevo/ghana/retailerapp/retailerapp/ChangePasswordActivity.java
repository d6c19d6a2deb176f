/*
 * Lets a retailer replace their stored numeric password through a web service call. onCreate loads
 * the stored retailer values before wiring views, because the agent label and the request fields
 * read them. The submit button checks the two entries and, when they match, configures the shared
 * Connector and sends the change request. The outcome arrives through onResponseReceived or
 * onErrorResponseReceived. On success the new number is saved locally and a closing dialog is
 * shown, while leaving the app through the home gesture brings the task back to the front.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackDialogueInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSChangePasswordResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChangePasswordActivity extends SessionTimeActivity implements IActivityInitializer, View.OnClickListener, IWSResponse, CallBackDialogueInterface {

    private Button changeSubmit;
    private TextView blRetailerId;
    private EditText newPassword, confirmPass;
    private String souceId, posId, clientId, clientSecret, operatorId;
    /**
     * Passwords are held and sent as int values, so only digits can be used; clientSecret carries
     * the old one as decimal text.
     */
    private int oldPassword, channelId;
    private double appVersion;
    private KioskMode kioskMode ;
    private final List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    protected View mDecorView;
    CustomDialogue customDialogue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must run before wireViewToActivity, since the agent label is built from souceId.
        getStoreData();
        wireViewToActivity();
        wireEventHandler();
    }

    @Override
    public void wireViewToActivity() {
        // String.valueOf on the double 2 gives "2.0", so the footer reads "App Version:2.0".
        appVersion=2;
        Typeface tfRegular = Typeface.createFromAsset(ChangePasswordActivity.this.getAssets(), "font/calibri_regular.ttf");
        Typeface tfBold = Typeface.createFromAsset(ChangePasswordActivity.this.getAssets(), "font/calibri_bold.TTF");
        Toolbar toolbar = findViewById(R.id.toolbarChangePass);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Change Password");
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(R.drawable.change_password_icon);
        toolbar.setTitleMargin(80,0,0,0);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        customDialogue = new CustomDialogue();
        // Registers this activity as the close callback, so confirming the success dialog reaches
        // processConfirmClosed.
        customDialogue.assignCallBackClose(this);
        TextView footerText=findViewById(R.id.footertext);
        footerText.setTypeface(tfRegular);
        footerText.setText("App Version:"+String.valueOf(appVersion));
        blRetailerId = (TextView) findViewById(R.id.bl_retailerid);
        newPassword = (EditText) findViewById(R.id.editnewpassword);
        confirmPass = (EditText) findViewById(R.id.editconfirmpassword);
        changeSubmit = (Button) findViewById(R.id.bt_changepasswordsubmit);
        blRetailerId.setTypeface(tfBold);
        blRetailerId.setText("AGENT: " + souceId);
        newPassword.setTypeface(tfRegular);
        confirmPass.setTypeface(tfRegular);
        kioskMode = KioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();
    }

    @Override
    public void wireEventHandler() {
        changeSubmit.setOnClickListener(this);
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

    /**
     * Copies the retailer id, channel, POS id, operator id and old password from Utilities storage
     * into fields; clientId is sent as an empty string.
     */
    private void getStoreData() {
        souceId = Utilities.getRetailerId(this);
        channelId = Utilities.getChannelId(this);
        oldPassword = Utilities.getRetailerPassword(this);
        appVersion = 2;
        clientSecret = String.valueOf(oldPassword);
        clientId = "";
        posId = Utilities.getposId(this);
        operatorId = Utilities.getOperatorId(this);
        Log.e("Operator ID", operatorId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_changepasswordsubmit:
                // The length error appears only when both entries are shorter than four
                // characters. For example, "12" and "123456" skip this branch and then fail the
                // equality check below.
                if (newPassword.getText().toString().length()<4 && confirmPass.getText().toString().length()<4){
                    customDialogue.showDiaglogue(ChangePasswordActivity.this,"Error Message","The current password at least 4 length");
                }
                else if (newPassword.getText().toString().equals(confirmPass.getText().toString())) // check same value.//
                {
                    Connector connector;
                    connector = Connector.getConnectorInstance();
                    connector.setContext(v.getContext());
                    connector.setSourceId(souceId);
                    connector.setChannelId(channelId);
                    connector.setPosId(posId);
                    // The external reference joins Utilities.extRefByTime(), the retailer id and
                    // the suffix "pass".
                    connector.setExternalReferenceId(Utilities.extRefByTime() + souceId+"pass");
                    connector.setclientId(clientId);
                    connector.setclientSecret(clientSecret);
                    // Integer.valueOf throws NumberFormatException, which nothing here catches,
                    // for text that is not a decimal int. Leading zeros are dropped, so "0123" is
                    // sent as 123.
                    connector.processChangePasswordRequest(R.id.bt_changepasswordsubmit, Integer.valueOf(operatorId), oldPassword, Integer.valueOf(newPassword.getText().toString()));
                } else {
                   customDialogue.showDiaglogue(ChangePasswordActivity.this,"Error Message","The password is not matched");
                }
                break;
        }
    }

    @Override
    public void onResponseReceived(int requestId, Context c, WSResponseMessage message) {
         // A null message, or a status other than 1, shows an error and leaves the stored
         // password unchanged.
         if (message != null) {
            WSChangePasswordResponse wsChangePasswordResponse = (WSChangePasswordResponse) message;
            if (wsChangePasswordResponse.status == 1) {
                // The saved value is read from the field again when the reply arrives, not taken
                // from what was sent.
                Utilities.setRetailerPassword(c, Integer.valueOf(newPassword.getText().toString()));
                // Only this success path uses the closing dialog variant; the error paths leave
                // the screen open so the user can try again.
                customDialogue.showDiaglogueClosed(c,"Info Message","The password changed successfully");

            } else {
                customDialogue.showDiaglogue(c,"Error Message","The password was not changed");
            }
        } else {
            customDialogue.showDiaglogue(c,"Error Message","The password was not changed");
        }
    }

    @Override
    public void onErrorResponseReceived(int requestId, Context c, WSErrorResponse wsErrorResponse) {
        // Shows the server's error text unchanged.
        customDialogue.showDiaglogue(c,"Error Message",wsErrorResponse.message);
    }

    @Override
    public void processConfirmClosed() {
        finish();
    }
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // When the user leaves through the home gesture, kiosk mode moves this task back to the
        // front.
        kioskMode.moveTaskToFront(this);
    }
}
