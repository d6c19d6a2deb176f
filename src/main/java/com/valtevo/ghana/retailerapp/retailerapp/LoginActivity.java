/*
 * Runs a login screen where on-screen digit buttons fill either an operator ID field or a masked
 * password field, whichever has focus, while the real password digits are kept apart in
 * temppassword. Sign-on checks both lengths against limits held in Translation, loads device and
 * version data into the shared Connector, and sends a login request whose reply comes back through
 * onResponseReceived. On success the activity stores retailer settings, fills Translation with bet
 * prices and draw lists sorted into three time groups, and opens MainActivity. An error reporting
 * an outdated version lets CustomDialogue call processDownload, which runs an FTP connect task and
 * then a download task that saves an update package, compares its signing certificates with the
 * installed app's and opens the package installer. The two tasks share the fields ftpstatus, ftp
 * and the progress dialogs.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackDownloadInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.ftp.FtpConnection;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;
import com.valtevo.ghana.retailerapp.wsdl.WSDealerLoginResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPSClient;

/**
 * The interfaces tie the screen to its helpers: wireViewToActivity and wireEventHandler are run
 * from onCreate, onResponseReceived and onErrorResponseReceived receive login replies from
 * Connector, and processDownload is invoked through the CustomDialogue callback registered in
 * wireViewToActivity.
 */
public class LoginActivity extends AppCompatActivity implements IActivityInitializer ,View.OnClickListener, View.OnFocusChangeListener, IWSResponse, CallBackDownloadInterface {

    /**
     * setInitialData always sets this to 1, and both language branches that read it set the same
     * texts.
     */
    private int appLanguage;
    /**
     * Chosen by screen type in setInitialData, then sent with every login request, passed to
     * MainActivity and shown in the footer.
     */
    private double appVersion;
    private String client,sourceId;
    /**
     * temppassword holds the plain digits typed, while dealerPassword only shows one '*' per
     * digit; clientSecret is copied from temppassword in setInitialData, so it only holds the
     * typed password after setInitialData runs again at sign-on.
     */
    private String clientSecret,temppassword;
    private int channelId;
    private String posId;
    private CustomDialogue customDialogue;
    /**
     * These flags decide which field receives digit, clear and backspace presses; onFocusChange
     * sets them, and the ID field starts as the active one.
     */
    private boolean inputDealerIdState,inputDealerPassState;

    EditText dealerId,dealerPassword;
    /**
     * Every pad button and the sign-on button are routed to the single onClick handler by
     * wireEventHandler.
     */
    Button key_0,key_1,key_2,key_3,key_4,key_5,key_6,key_7,key_8,key_9,key_clear,key_backspace,btSignOn;

    Connector connector;


    //FTP
    private DonwloadFTP donwloadFTP;
    private FtpConnection ftp;
    /**
     * Written by checkFTPDownload on its background thread and read by DonwloadFTP, so the connect
     * task must finish before the download task starts.
     */
    boolean ftpstatus=false;
    private String ftperror;
    /**
     * Created in DonwloadFTP.onPreExecute; the background code also dismisses it on its failure
     * paths before onPostExecute dismisses it again.
     */
    private ProgressDialog pDialogDownload;
    /**
     * Spinner shown only while checkFTPDownload is connecting.
     */
    private ProgressDialog pDialogConnecting;
    private FTPFile[] files;
    /**
     * Filled from ftp.mFTPClient at the start of a download, so it shares the connection opened by
     * the connect task.
     */
    private static FTPClient ftpClient;
    private final List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE =999;


    //KIOSKMODE
    private KioskMode kioskMode;
    /**
     * The window's root view, kept for kiosk handling.
     */
    protected View mDecorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before wireViewToActivity looks up views, and handlers are
        // attached only afterwards because wireEventHandler needs the views already found.
        setContentView(R.layout.activity_login);
        // The screen is fixed to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        wireViewToActivity();
        wireEventHandler();

    }

    @Override
    public void wireViewToActivity() {
        // Runs first so appLanguage and appVersion are set before the toolbar, the hints and the
        // footer read them.
        setInitialData();
        inputDealerIdState=true;
        inputDealerPassState=false;
        temppassword="";
        customDialogue=new CustomDialogue();
        // Registers this activity so the dialogue can call processDownload when the user accepts
        // an update.
        customDialogue.assignCallDownload(this);

        //SET THE SCREEN WITH APP LANGUAGE
        Toolbar toolbar = findViewById(R.id.toolbarlogin);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        // Both branches leave the toolbar title empty.
        if(appLanguage==1){ toolbar.setTitle(""); }
        else{ toolbar.setTitle(""); }
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(R.drawable.home);

        dealerId=(EditText)findViewById(R.id.dealer_id);
        dealerPassword=(EditText)findViewById(R.id.dealer_password);
        // TYPE_NULL keeps the soft keyboard from opening, so text reaches these fields only
        // through the on-screen pad.
        dealerId.setInputType(InputType.TYPE_NULL);
        dealerPassword.setInputType(InputType.TYPE_NULL);

        key_0=(Button)findViewById(R.id.key_0);
        key_1=(Button)findViewById(R.id.key_1);
        key_2=(Button)findViewById(R.id.key_2);
        key_3=(Button)findViewById(R.id.key_3);
        key_4=(Button)findViewById(R.id.key_4);
        key_5=(Button)findViewById(R.id.key_5);
        key_6=(Button)findViewById(R.id.key_6);
        key_7=(Button)findViewById(R.id.key_7);
        key_8=(Button)findViewById(R.id.key_8);
        key_9=(Button)findViewById(R.id.key_9);
        key_clear=(Button)findViewById(R.id.key_clear);
        key_backspace=(Button)findViewById(R.id.key_backspace);
        btSignOn =(Button)findViewById(R.id.btsign_on);

        dealerId.setFocusable(true);

        if(appLanguage==1){
            dealerId.setHint("Input Operator ID");
            dealerPassword.setHint("Input Password");
        }else{
            dealerId.setHint("Input Operator ID");
            dealerPassword.setHint("Input Password");
        }
        btSignOn.setText("SIGN ON");

        TextView footertext=(TextView)findViewById(R.id.footertext);
        footertext.setText("App Version:"+appVersion);

        // Connector is a single shared instance; the login values set at sign-on remain in it for
        // later requests.
        connector=Connector.getConnectorInstance();

        // The update flow creates its own DonwloadFTP and checkFTPDownload instances when it runs.
        donwloadFTP=new DonwloadFTP();
        ftp=new FtpConnection(this);
        // Removes any update package left in the external cache by an earlier download each time
        // the screen is built.
        deleteFile();

        //KIOSKMODE OPEN
        kioskMode=KioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();

        // Picks the web login address stored in Translation.webUrl by comparing the configured
        // service address with one fixed value; any other configured value selects the alternative
        // address.
        if(Utilities.getwsURL(this).equals("https://ws.lottery-operator.example:8443/msgsubsys-ws/GTConnectService/GTConnectBean")){
            Translation.webUrl="https://admin.lottery-operator.example/login.xhtml";
        }else{
            Translation.webUrl="http://203.0.113.10:8087/login.xhtml";
        }


    }

    @Override
    public void wireEventHandler() {
        // All pad buttons share onClick, which tells them apart by view id; the two fields share
        // onFocusChange.
        key_0.setOnClickListener(this);
        key_1.setOnClickListener(this);
        key_2.setOnClickListener(this);
        key_3.setOnClickListener(this);
        key_4.setOnClickListener(this);
        key_5.setOnClickListener(this);
        key_6.setOnClickListener(this);
        key_7.setOnClickListener(this);
        key_8.setOnClickListener(this);
        key_9.setOnClickListener(this);
        key_clear.setOnClickListener(this);
        key_backspace.setOnClickListener(this);
        btSignOn.setOnClickListener(this);
        dealerId.setOnFocusChangeListener(this);
        dealerPassword.setOnFocusChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.key_0:
                    // Any digit press enables backspace and clear, since the active field is no
                    // longer empty.
                    key_backspace.setEnabled(true);
                    key_clear.setEnabled(true);
                    // The ID has no length cap while typing; sign-on later requires its length to
                    // equal Translation.maxoperatorid exactly.
                    if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"0"); }
                    if(inputDealerPassState){
                        // A password digit is accepted only below the limit: with
                        // Translation.dealerPassLenght of 4, the fifth press adds nothing to
                        // either the mask or temppassword.
                        if( dealerPassword.getText().toString().length()<Translation.dealerPassLenght) {
                            temppassword=temppassword+"0";
                            dealerPassword.setText(dealerPassword.getText().toString() + "*");
                        }
                    }
                    break;
            case R.id.key_1:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"1"); }
                if(inputDealerPassState){
                    // Mask and temppassword grow together by one character per accepted digit, so
                    // their lengths stay equal.
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "1";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_2:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"2"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "2";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_3:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"3"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "3";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_4:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"4"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "4";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_5:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"5"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "5";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_6:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"6"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "6";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_7:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"7"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "7";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_8:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"8"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "8";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_9:
                key_backspace.setEnabled(true);
                key_clear.setEnabled(true);
                if(inputDealerIdState){   dealerId.setText( dealerId.getText().toString()+"9"); }
                if(inputDealerPassState){
                    if(temppassword.length()<Translation.dealerPassLenght) {
                        temppassword = temppassword + "9";
                        dealerPassword.setText(dealerPassword.getText().toString() + "*");
                    }
                }
                break;
            case R.id.key_clear:
                try {
                    // Clear empties only the field that has focus; for the password both the mask
                    // and the stored digits are reset so they stay in step.
                    if(inputDealerIdState){   dealerId.setText("");  }
                    if(inputDealerPassState){
                        dealerPassword.setText("");
                        temppassword="";
                    }
                    // With the active field empty, clear and backspace are disabled until the next
                    // digit.
                    key_clear.setEnabled(false);
                    key_backspace.setEnabled(false);
                }
                catch (Exception e){

                }

                break;
            case R.id.key_backspace:
                // Buttons are disabled only when both the ID and the password are empty at the
                // moment of the press.
                if(dealerId.getText().length()==0&&temppassword.length()==0){
                    key_backspace.setEnabled(false);
                    key_clear.setEnabled(false);
                }

                // On an empty active field substring(0, -1) throws and the empty catch swallows
                // it, so the press leaves the field unchanged.
                try {
                    if (inputDealerIdState) {
                        String tempDealer=dealerId.getText().toString();
                        dealerId.setText(tempDealer.substring(0, tempDealer.length() - 1));
                    }
                    if (inputDealerPassState) {
                        String tempDealerPass=dealerPassword.getText().toString();
                        dealerPassword.setText(tempDealerPass.substring(0, tempDealerPass.length() - 1));
                        // The stored digits are trimmed along with the mask, so "1234" with mask
                        // "****" becomes "123" and "***".
                        temppassword=temppassword.substring(0, temppassword.length() - 1);

                    }

                }catch (Exception e){

                }


                break;
            case R.id.btsign_on:
                    // Checks run in order: a partly typed password, then a blank ID or password,
                    // then a short ID, and the request is sent only when both lengths equal their
                    // limits; for example, with a password limit of 4, "12" gives the length error
                    // and an empty password gives the blank error.
                    if(temppassword.length()>0&&temppassword.length()<Translation.dealerPassLenght){
                        customDialogue.showDiaglogue(this, "Error Message", "The password length is less than " + String.valueOf(Translation.dealerPassLenght));
                    }else{
                        if(temppassword.length()==0||dealerId.getText().toString().length()==0){
                            customDialogue.showDiaglogue(this, "Error Message", "The operator Id and password cannot be blank");
                        }else{
                            if(dealerId.getText().toString().length()>0&&dealerId.getText().toString().length()<Translation.maxoperatorid){
                                customDialogue.showDiaglogue(this, "Error Message", "The operator Id length is less than " + String.valueOf(Translation.maxoperatorid));
                            }else{
                                if(temppassword.length()==Translation.dealerPassLenght&&dealerId.getText().toString().length()==Translation.maxoperatorid){
                                    // Running setInitialData again copies the typed password into
                                    // clientSecret and refreshes posId; it also resets sourceId
                                    // and channelId to their defaults, so every login request
                                    // starts from those values.
                                    setInitialData();
                                    // The two printer retry settings are reloaded from stored
                                    // preferences into Translation at each sign-on.
                                    Translation.firstRetry= Utilities.getPrinterRetry1(getApplicationContext());
                                    Translation.seconRetry= Utilities.getPrinterRetry2(getApplicationContext());
                                    client =dealerId.getText().toString();
                                    connector.setAppVersion(appVersion);
                                    connector.setCurrentDateTime(new Date() );
                                    connector.setSourceId(sourceId);
                                    connector.setPosId(posId);
                                    connector.setChannelId(channelId);
                                    connector.setclientId(client);
                                    connector.setclientSecret(clientSecret);
                                    // The request language is fixed at 1 here, whatever
                                    // appLanguage holds.
                                    connector.setLanguage(1);
                                    // The external reference is a time-based string followed by
                                    // sourceId, so consecutive requests get different references.
                                    connector.setExternalReferenceId(Utilities.extRefByTime()+sourceId);
                                    connector.setContext(this);
                                    Log.i("Login Activity : ","Dealer "+client+" AppVersion "+appVersion+" Source ID "+sourceId+" PosId "+posId+" Channel Id "+channelId);
                                    // R.id.btsign_on is the request code that onResponseReceived
                                    // checks; the ID and password are parsed as integers, which
                                    // works here because the pad only enters digits.
                                    connector.processDealerLoginRequest(R.id.btsign_on, Integer.parseInt(client),Integer.parseInt(clientSecret),0.0,0.0);
                                }

                            }
                        }
                    }

                // Runs on every sign-on press, including ones rejected by the checks above.
                Log.e("Login",dealerId.getText().toString());

                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus makes a field the target of the pad and sets backspace and clear according
        // to whether it already holds text; losing focus clears its flag, so normally only one
        // field is active.
        switch (view.getId()) {
            case R.id.dealer_id:
                if (!hasFocus) {
                    inputDealerIdState=false;
                } else {
                    inputDealerIdState=true;
                    if(dealerId.getText().length()==0){
                        key_backspace.setEnabled(false);
                        key_clear.setEnabled(false);
                    }else{
                        key_backspace.setEnabled(true);
                        key_clear.setEnabled(true);
                    }
                }
                break;
            case R.id.dealer_password:
                if (!hasFocus) {
                    inputDealerPassState=false;
                } else {
                    inputDealerPassState=true;
                    if(dealerPassword.getText().length()==0){
                        key_backspace.setEnabled(false);
                        key_clear.setEnabled(false);
                    }else{
                        key_backspace.setEnabled(true);
                        key_clear.setEnabled(true);
                    }
                }
                break;

            default:
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The toolbar menu supplies the entries handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_btprinter:
                // Opens the system Bluetooth settings, from which a printer can be paired.
                Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                break;
            case R.id.menu_emei:
                // Shows the device's Android ID, the same value used as posId in upper case.
                customDialogue.showDiaglogue(this, "Info Message", "Android Device: "+getAndroidId());
                break;
            case R.id.menu_serversettings:
                // Both settings entries open a password prompt; the trailing 1 or 2 tells
                // CustomDialogue which action follows, server settings or manual update.
                customDialogue.showSettingPassword(this,"Setting Password",1);
                break;
            case R.id.menu_manualupdate:
                customDialogue.showSettingPassword(this,"Setting Password",2);
                break;
            case R.id.menu_exit:
                // Closes this activity and every activity beneath it in the same task.
                ActivityCompat.finishAffinity(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResponseReceived(int requestCode, Context context, WSResponseMessage message) {

        // Only replies to the sign-on request are handled; replies with other request codes are
        // ignored here.
        if(requestCode==R.id.btsign_on) {
            Log.i("Login", " onResponseReceived function called Line 613");
            if (message != null) {
                try {
                    // A reply of another type throws ClassCastException, which the catch below
                    // logs without showing the user anything.
                    WSDealerLoginResponse response = (WSDealerLoginResponse) message;
                    // Status 1 is the only case handled; any other status leaves the screen
                    // unchanged with no message.
                    if (response.status.intValue() == 1) {
                       sourceId=String.valueOf(response.retailerId);
                       channelId=response.channelId;
                            // The password is stored as an Integer, so leading zeros are lost:
                            // "0123" is saved as 123.
                            Utilities.setRetailerPassword(this, Integer.valueOf(temppassword));
                            Utilities.setTerminalPassword(this, response.terminalSettingsPassword);
                            Utilities.setTerminalTimeout(this, response.terminalStandbyTime);
                            Utilities.setRetailerId(this, response.retailerId.toString());
                            Utilities.setChannelId(this, channelId);
                            Utilities.setposId(this, posId);
                            Utilities.setOperatorId(this, dealerId.getText().toString());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // Bet costs arrive in hundredths and are divided by 100.00, so 50
                            // becomes 0.5; gameData needs at least two entries, or the exception
                            // stops the login before MainActivity opens.
                            Translation.unitN590=(response.gameData.get(0).unitBetCost/100.00);
                            Translation.unitKeno=(response.gameData.get(1).unitBetCost/100.00);
                            Translation.distributorName=response.distributorName;
                            Translation.distributorId=response.distributorId;
                            Translation.distributorPhone=response.distributorPhone;
                            Translation.currencyName=response.currency;


                            // The distributor credentials are copied only when a login value is
                            // present, otherwise Translation keeps its earlier values.
                            if(response.distributorLogin!=null){
                                Translation.distributorLogin=response.distributorLogin;
                                Translation.distributorPassword=response.distributorPassword;
                            }

                            // appVersion is passed under both "appVersion" and "AppVersion", so
                            // MainActivity can read either key.
                            intent.putExtra("sourceId", sourceId);
                            intent.putExtra("client", client);
                            intent.putExtra("clientSecret", clientSecret);
                            intent.putExtra("posId", posId);
                            intent.putExtra("appVersion", appVersion);
                            intent.putExtra("channelId", channelId);
                            intent.putExtra("AppVersion", appVersion);
                            intent.putExtra("momoEnabled",response.momoEnabled);

                            // The three draw lists are recreated on each successful login so draws
                            // from an earlier login do not pile up.
                            Translation.drawListsMorn= new ArrayList<>();
                            Translation.drawListsAfter= new ArrayList<>();
                            Translation.drawListsEve=new ArrayList<>();

                            if (!response.drawLists.isEmpty()) {
                                for(int i=0; i<response.drawLists.size(); i++) {
                                    DetailDrawList detailDrawList = new DetailDrawList();
                                    detailDrawList.drawId = response.drawLists.get(i).drawId;
                                    detailDrawList.drawName = response.drawLists.get(i).drawName;
                                    detailDrawList.drawTime = response.drawLists.get(i).drawTime;
                                    // advanceDraw is the 1-based position of the draw in the
                                    // reply, so the first draw gets 1.
                                    detailDrawList.advanceDraw = i + 1;

                                    // drawTime must split on spaces into at least three parts;
                                    // fewer parts throw ArrayIndexOutOfBoundsException, which ends
                                    // the login without opening MainActivity.
                                    String[] drawListTime=response.drawLists.get(i).drawTime.split(" ");
                                    Log.e("DrawListLogin",response.drawLists.get(i).drawTime);
                                    Log.e("DrawListLogin",drawListTime[0]);
                                    Log.e("DrawListLogin",drawListTime[1]);
                                    Log.e("DrawListLogin",drawListTime[2]);

                                    // The third and second tokens are passed in that order to
                                    // Utilities.getDrawTime, whose result 1 or 2 or any other
                                    // value picks the time group.
                                    detailDrawList.dTime=Utilities.getDrawTime(drawListTime[2], drawListTime[1]);

                                    // The image is chosen by the first name substring that matches
                                    // in this fixed order, using a case-sensitive contains; a name
                                    // matching none of them gets an image by time group instead.
                                    if(response.drawLists.get(i).drawName.contains("NOON RUSH")){
                                        detailDrawList.imageResId=R.drawable.noon;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("MONDAY SPECIAL")){
                                        detailDrawList.imageResId=R.drawable.monday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("PIONEER")){
                                        detailDrawList.imageResId=R.drawable.mondayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("Lucky Tuesday")){
                                        detailDrawList.imageResId=R.drawable.tuesday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("VAG EAST")){
                                        detailDrawList.imageResId=R.drawable.tuesdayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("Mid Week")){
                                        detailDrawList.imageResId=R.drawable.wenesday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("VAG WEST")){
                                        detailDrawList.imageResId=R.drawable.wenesdayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("FORTUNE THURSDAY")){
                                        detailDrawList.imageResId=R.drawable.thurday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("AFRICAN LOTTO")){
                                        detailDrawList.imageResId=R.drawable.thurdayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("FRIDAY BONANZA")){
                                        detailDrawList.imageResId=R.drawable.friday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("OBIRI SPECIAL")){
                                        detailDrawList.imageResId=R.drawable.fridayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("NATIONAL WEEKLY")){
                                        detailDrawList.imageResId=R.drawable.saturday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("OLD SOLDIER")){
                                        detailDrawList.imageResId=R.drawable.saturdayori;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("ASEDA SUNDAY")){
                                        detailDrawList.imageResId=R.drawable.sunday;
                                    }
                                    else if(response.drawLists.get(i).drawName.contains("SUNDAY SPECIAL")){
                                        detailDrawList.imageResId=R.drawable.sundayori;
                                    }
                                    else if(detailDrawList.dTime.intValue() == 1) {
                                        detailDrawList.imageResId = R.drawable.d590morning;
                                    }
                                    else if(detailDrawList.dTime.intValue() == 2) {
                                        detailDrawList.imageResId = R.drawable.d590afternoon;
                                    }
                                    else{
                                        detailDrawList.imageResId=R.drawable.d590evening;
                                    }

                                    // The same dTime rule puts each draw into the morning,
                                    // afternoon or evening list, with every value other than 1 or
                                    // 2 going to evening.
                                    if(detailDrawList.dTime.intValue() == 1){ Translation.drawListsMorn.add(detailDrawList); }
                                    else if(detailDrawList.dTime.intValue() == 2){ Translation.drawListsAfter.add(detailDrawList); }
                                    else{ Translation.drawListsEve.add(detailDrawList); }
                                }
                            }
                            Log.e("momoEnabled",response.momoEnabled.toString());
                            // The form is emptied before leaving, so returning to this screen
                            // shows blank fields and no stored digits.
                            dealerId.setText("");
                            dealerPassword.setText("");
                            temppassword="";
                            startActivity(intent);

                    }

                } catch (Exception e) {
                    // Any failure while reading the reply is only logged; the user sees no dialog
                    // and stays on the login screen.
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void onErrorResponseReceived(int requestCode, Context context, WSErrorResponse response) {
        // Only this exact message text offers the update download; any other error message is
        // shown in a plain dialog using the context passed in.
        if(response.message.equals("INCORRECT VERSION NUMBER. PLEASE UPDATE YOUR APPLICATION")) {
            Log.i("Login A", "On Error Response : Incorrect Version");
            customDialogue.showDialogueDownload(this,"Version Update", response.message);
        } else{
            Log.i("Login A","On Error Response");
            customDialogue.showDiaglogue(context, "Error Message", response.message);
        }

    }


    private void setInitialData(){

        //Set AppVersion by screen size
        if(Utilities.getDeviceScreen(this)==2){
            // Screen type 2 selects the mobile version number; every other value selects the PC
            // version number.
            appVersion =Translation.mobileAppVersion;
        }
        else{
            appVersion =Translation.pcAppVersion;
        }
        appLanguage=1;
        // A fixed sourceId is used until login succeeds, when onResponseReceived replaces it with
        // the retailer ID from the reply.
        sourceId="A12345678";
        client ="";
        channelId=2;
        // Copies whatever temppassword holds at the time of the call, which is empty when the
        // screen is first built.
        clientSecret=temppassword;
        // posId is the Android ID in upper case, or an empty string if reading it failed.
        posId=getAndroidId().toUpperCase();
    }


    /**
     * Reads Settings.Secure.ANDROID_ID; when that read throws, the error is logged and an empty
     * string is returned.
     */
    private String getAndroidId() {
        String deviceUniqueIdentifier;
        try{
            deviceUniqueIdentifier= Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch(Exception ex){
            Log.e("Imei error getting",ex.getMessage().toString());
            deviceUniqueIdentifier="";
        }
        Log.e("Imei Phone getting",deviceUniqueIdentifier);
        return deviceUniqueIdentifier;
    }

    //FTP
    class checkFTPDownload extends AsyncTask<String, String, String> {

        /**
         * The connect step of the update flow: it opens the FTP connection with the stored server
         * address, user, password and port on a background thread and returns the connection's
         * error text, while ftpstatus records whether the connection succeeded.
         */
        String errorCheckFTP="";
        @Override
        protected String doInBackground(String... f_url) {

            ftpstatus=ftp.ftpConnect(Utilities.getServerIpFTP(getApplicationContext()),Utilities.getServerUserName(getApplicationContext()),Utilities.getServerUserPass(getApplicationContext()),Utilities.getServerftpPort(getApplicationContext()));
            errorCheckFTP=ftp.errorFTPResponse;
            Log.e("FTPDobackground",errorCheckFTP+":"+ftpstatus);

            return errorCheckFTP;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A spinner that cannot be cancelled covers the screen while the connection is tried.
            pDialogConnecting = new ProgressDialog(LoginActivity.this);
            pDialogConnecting.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialogConnecting.setCancelable(false);
            pDialogConnecting.setMessage("Connecting FTP Server.Please wait...");
            pDialogConnecting.show();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String resultMessage) {
            super.onPostExecute(resultMessage);

            Log.e("FTP", "Calling to close Connecting Diaglog");
            pDialogConnecting.dismiss();

            // On failure the error text is mapped to a message: an unreachable host, a reply
            // containing "530" or "200 Type set" both as a login error, or otherwise the raw text;
            // the connection is then closed.
            if(ftpstatus==false) {
                if(resultMessage.contains("EHOSTUNREACH")) {
                    customDialogue.showDiaglogue(LoginActivity.this, "Error Message", "FTP Server Unreachable");
                } else if (resultMessage.contains("530")) {
                    customDialogue.showDiaglogue(LoginActivity.this, "Error Message", "FTP Login or password incorrect!");
                } else if (resultMessage.contains("200 Type set")) {
                    customDialogue.showDiaglogue(LoginActivity.this, "Error Message", "FTP Login or password incorrect!");
                } else {
                    customDialogue.showDiaglogue(LoginActivity.this, "Error Message", resultMessage);
                }
                ftp.ftpDisconnect();
            }else{
                // A connection that succeeded goes straight on to the download task, which
                // receives the package file name as its only argument.
                DonwloadFTP donwloadFTP=new DonwloadFTP();
                donwloadFTP.execute("obiri_mpos_ftpapp_pc.apk");
            }
        }

    }


    /**
     * The download step: it reuses the open connection, fetches the named package into the
     * external cache while reporting percent progress, then either opens the installer or returns
     * a message that onPostExecute shows.
     */
    class DonwloadFTP extends AsyncTask<String, String, String>  {

        String errorResponse;

        @Override
        protected String doInBackground(String... str) {

            // ftpstatus is set by checkFTPDownload; when it is false no transfer is tried and the
            // connection's error text is returned.
            if(ftpstatus){
                ftpClient=ftp.mFTPClient;

                try {

                    // Passive mode and binary type are set before listing and transfer; binary
                    // type keeps the package bytes unchanged.
                    ftpClient.enterLocalPassiveMode();
                    ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
                    // This path is only printed to the log; the transfer below uses its own fixed
                    // path.
                    String remoteFile = ftpClient.printWorkingDirectory()+"obiri_mpos_ftpapp_pc.apk";

                    System.out.println("FTP"+remoteFile);

                    if (Utilities.getFTPProtocol(LoginActivity.this).contains("ftps://")) {
                        ((FTPSClient) ftpClient).execPBSZ(0);
                        ((FTPSClient) ftpClient).execPROT("P");
                    }

                    // This listing under a leading slash is used only to print the matching names.
                    FTPFile[] files0 = ftpClient.listFiles("/"+str[0]);
                    for (FTPFile file : files0) {
                        System.out.println("=========================>");
                        System.out.println(file.getName());
                    }


                    // A size is taken only when the listing returns exactly one entry; zero or
                    // several entries leave it 0, which leads to the "Cannot find update FTP file"
                    // result.
                    files=ftpClient.listFiles(str[0]);
                    int len=files.length;
                    long tempSize=0;
                    Log.e("FTP", "file"+len);
                    if(len>=1){
                        FTPFile[] filesSize=files;

                        if(len==1){
                            tempSize=filesSize[0].getSize();
                        }else{
                            tempSize=0;
                        }
                    }


                    // The size is narrowed to int and used both as the not-found test and as the
                    // divisor for progress.
                    int sizeFile = (int) tempSize;
                    if(sizeFile>0){
                        int BUFFER_SIZE = 2048;
                        int count;
                        long len2=0;
                        // Save a File on the External Storage cache.
                        File saveFile=new File(getExternalCacheDir(),"/obiri_mpos_ftpapp_pc.apk");
                        FileOutputStream outStream = new FileOutputStream(saveFile);
                        InputStream inStream = new BufferedInputStream(ftpClient.retrieveFileStream("/obiri_mpos_ftpapp_pc.apk"), BUFFER_SIZE);
                        byte[] bytesIn = new byte[BUFFER_SIZE];

                        while ((count=inStream.read(bytesIn)) != -1) {
                            len2 += count;
                            Log.e("FTP",""+(int)len2 / (1024));
                            Log.e("FTP","Count->"+String.valueOf(count));
                            // Progress is the share of bytes read: 250,000 of 1,000,000 bytes
                            // publishes "25", which onProgressUpdate parses back for the bar.
                            publishProgress("" + (int) ((len2 * 100) / sizeFile));
                            outStream.write(bytesIn, 0, count);
                        }

                        Log.e("Package",getApplicationContext().getPackageName().toString());

                        //COMPARE LENTH FLOWED AND ACTUAL FILE LENTH
                        if(len2>=(sizeFile-BUFFER_SIZE)){
                            errorResponse="completed";
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_TASK is needed because the installer is started from the application
                        // context rather than from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Below API 24 a plain file URI is passed; from API 24 a FileProvider
                        // content URI with a read grant is used, because file URIs shared with
                        // other apps are rejected there.
                        if (Build.VERSION.SDK_INT < 24) {
                            intent.setDataAndType(Uri.fromFile(new File(getExternalCacheDir(), "obiri_mpos_ftpapp_pc.apk")), "application/vnd.android.package-archive");
                        }

                        //FileProvider path for devices from API 24
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri collection = FileProvider.getUriForFile(getApplicationContext(), "com.valtevo.ghana.retailerapp.provider", new File(getExternalCacheDir(), "obiri_mpos_ftpapp_pc.apk"));
                            intent.setDataAndType(collection, "application/vnd.android.package-archive");
                            Log.e("FileDownload", "result2"+ collection);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }


                        // Streams are flushed and closed and the client disconnected before the
                        // signature check, so the check reads the complete file.
                        outStream.flush();
                        inStream.close();
                        outStream.close();
                        ftpClient.disconnect();
                        // A package whose signing certificates differ from the installed app's is
                        // deleted and reported; a matching one closes this task's activities and
                        // opens the installer.
                        if (!hasMatchingSignature(saveFile)) {
                            saveFile.delete();
                            errorResponse = "Update file signature does not match the installed application";
                        } else {
                            ActivityCompat.finishAffinity(LoginActivity.this);
                            getApplicationContext().startActivity(intent);
                        }

                    }
                    else{
                        Log.e("FileDownload", "result2"+ FileProvider.getUriForFile(getApplicationContext(), "com.valtevo.ghana.retailerapp.provider", new File(getExternalCacheDir(), "obiri_mpos_ftpapp_pc.apk")));
                        pDialogDownload.dismiss();
                        errorResponse= "Cannot find update FTP file";
                    }
                } catch (Exception e) {
                    // Any exception during listing or transfer ends the download, and its message
                    // becomes the result shown to the user.
                    Log.d("FTP",String.valueOf(e.getMessage()));
                    pDialogDownload.dismiss();
                    errorResponse=String.valueOf(e.getMessage());
                }

            }else{

                errorResponse = ftp.errorFTPResponse;
                pDialogDownload.dismiss();
            }
            // The connection is closed at the end of every path, including after a successful
            // install start.
            ftp.ftpDisconnect();
            return errorResponse;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A horizontal bar with maximum 100 matches the percentage values published during
            // transfer.
            pDialogDownload = new ProgressDialog(LoginActivity.this);
            pDialogDownload.setCancelable(false);

            pDialogDownload.setMessage("Starts to download...");
            pDialogDownload.setMax(100);
            pDialogDownload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialogDownload.show();
        }

        @Override
        protected void onPostExecute(String resultMessage) {
            super.onPostExecute(resultMessage);

            Log.e("FTP", "Calling to close diaglog");
            pDialogDownload.dismiss();
            // Whatever text the background step returned is shown under the "Error Message" title,
            // including "completed" and the signature-mismatch message.
            customDialogue.showDiaglogue(LoginActivity.this, "Error Message", resultMessage);

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            super.onProgressUpdate(progress);
            // The published progress string is turned back into an int for the bar.
            pDialogDownload.setProgress(Integer.parseInt(progress[0]));
        }
 }


    /**
     * Reads the signing certificates of the downloaded archive and of the installed package; a
     * missing archive result or an empty certificate array on either side gives false, as does a
     * missing installed package.
     */
    private boolean hasMatchingSignature(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates, so the result is true only when both
            // sides have exactly the same certificates.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the connect task; the download task follows from its onPostExecute only when the
     * connection succeeded.
     */
    private void startDownload() {
        checkFTPDownload checkFTPDownload=new checkFTPDownload();
        checkFTPDownload.execute();

    }

    @Override
    public void processDownload() {
        // Called through the CustomDialogue callback registered in wireViewToActivity once the
        // user accepts an update.
        startDownload();
    }

    /**
     * Deletes the cached update package by both path forms used in this class; both name the same
     * file in the external cache directory.
     */
    private void deleteFile() {
        File file = new File(getExternalCacheDir(), "obiri_mpos_ftpapp_pc.apk");
        if (file.exists()) {
            file.delete();
        }
        file = new File(getExternalCacheDir() + "/obiri_mpos_ftpapp_pc.apk");
        if (file.exists()) {
            file.delete();
        }
    }

    // KIOSKMODE

    @Override
    protected void onUserLeaveHint() {
        // Called when the user leaves the activity by their own action, such as pressing Home; the
        // activity is then passed to the kiosk helper's moveTaskToFront.
        super.onUserLeaveHint();
        kioskMode.moveTaskToFront(this);
    }


}
