/*
 * Loads the saved web-service and FTP connection settings and the two printer retry counts into a
 * form, lets the user pick one scheme from each pair of checkboxes, and on save writes everything
 * back through Utilities.updateServerConfig and closes. wireViewToActivity must run before
 * wireEventHandler, because the listeners are attached to the views it looks up. The protocol and
 * ftpprotocol fields carry the chosen scheme between the two steps. They are first set from the
 * stored schemes at load, then changed by checkbox clicks, and turned into scheme strings only
 * when a save passes validation.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.utils.Utilities;

public class ServerSettingsActivity extends AppCompatActivity implements IActivityInitializer, View.OnClickListener {


    EditText ServerIP,ftpServerIP,ServerPort,ftpServerPort,ftpPassword,ftpUserName,printerRetry1,printerRetry2;
    Button btSaveServerConfig;
    CustomDialogue errorMessage = new CustomDialogue();
    TextView ServerIPTitle,ServerPortTitle,ftpServerIPTitle,ftpServerPortTitle,ftpUserNameTitle,ftpPasswordTitle;
    CheckBox chkHttp,chkHttps,chkftps,chkftp;
    /**
     * Both hold 1 for the plain scheme (http, ftp) and 2 for the secure one (https, ftps); at save
     * time any value other than 1 is treated as the secure scheme.
     */
    int protocol,ftpprotocol;
    /**
     * Filled only inside a save that has passed every blank check, just before being handed to
     * Utilities.updateServerConfig.
     */
    String wsScheme,ftpScheme;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serversettings);

        // Locks this screen to portrait whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Tool bar
        Toolbar toolbar = findViewById(R.id.toolbar_serversettings);
        toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white));
        toolbar.setTitle("Server Settings");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar; these calls must stay after it.
        getSupportActionBar().setIcon(R.drawable.settings);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wireViewToActivity();
        wireEventHandler();

    }

    //Wiring view to activity
    @Override
    public void wireViewToActivity() {
        ServerIP = findViewById(R.id.bt_serverIP);
        ftpServerIP = findViewById(R.id.bt_serverIPFTP);
        chkHttp = findViewById(R.id.chk_http);
        chkHttps = findViewById(R.id.chk_https);
        chkftp = findViewById(R.id.chk_ftp);
        chkftps = findViewById(R.id.chk_ftps);
        // IPv4 input filter; it is built but not attached to any field
        InputFilter[] filters = new InputFilter[1];
        // Accepts a keystroke only if the whole field text it would produce is a partial or full
        // IPv4 address: it rebuilds that text from dest with source spliced into [dstart, dend).
        // Returning "" rejects the edit; returning null keeps it unchanged.
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // When end equals start the edit inserts nothing (a deletion), so it passes
                // without checks.
                if (end > start) {
                    String destTxt = dest.toString();
                    String resultingTxt = destTxt.substring(0, dstart) +
                            source.subSequence(start, end) +
                            destTxt.substring(dend);
                    // The nested optional groups allow up to four dot-separated groups of one to
                    // three digits, including a trailing dot, so "10." or "192.168" typed so far
                    // are accepted.
                    if (!resultingTxt.matches ("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) {
                        return "";
                    } else {
                        // split drops the trailing empty piece, so "10." gives just ["10"].
                        // Example: "192.300" matches the pattern, but 300 > 255, so the keystroke
                        // is rejected.
                        String[] splits = resultingTxt.split("\\.");
                        for (int i=0; i<splits.length; i++) {
                            if (Integer.valueOf(splits[i]) > 255) {
                                return "";
                            }
                        }
                    }
                }
                return null;
            }
        };
        ServerPort = findViewById(R.id.bt_serverport);
        ftpServerPort = findViewById(R.id.bt_serverftpport);
        ftpUserName = findViewById(R.id.bt_serverusername);
        ftpPassword = findViewById(R.id.bt_serverpassword);
        printerRetry1 = findViewById(R.id.bt_printer1);
        printerRetry2 = findViewById(R.id.bt_printer2);
        ftpPassword = findViewById(R.id.bt_serverpassword);
        btSaveServerConfig = findViewById(R.id.bt_save);
        ServerIPTitle = findViewById(R.id.bt_servertitle);
        ServerPortTitle = findViewById(R.id.bt_serverporttitle);
        ftpServerIPTitle = findViewById(R.id.bt_ftptitle);
        ftpServerPortTitle = findViewById(R.id.bt_serverftpporttitle);
        ftpUserNameTitle = findViewById(R.id.bt_serverusertitle);
        ftpPasswordTitle = findViewById(R.id.bt_serverpasstitle);

        // Fields are prefilled only when a stored value exists: text values when non-null, numbers
        // when greater than zero, so a stored port or retry count of 0 leaves its field empty.
        if (Utilities.getServerIp(this) != null){
            ServerIP.setText(Utilities.getServerIp(this));
        }
        if (Utilities.getServerPort(this) > 0){
            ServerPort.setText(String.valueOf(Utilities.getServerPort(this)));
        }
        if (Utilities.getServerIpFTP(this) != null){
            ftpServerIP.setText(Utilities.getServerIpFTP(this));
        }
        Log.e("FTP",Utilities.getServerIpFTP(this));
        if (Utilities.getServerftpPort(this) > 0){
            ftpServerPort.setText(String.valueOf(Utilities.getServerftpPort(this)));
        }
        if (Utilities.getServerUserName(this) != null){
            ftpUserName.setText(Utilities.getServerUserName(this));
        }
        if (Utilities.getServerUserPass(this) != null){
            ftpPassword.setText(Utilities.getServerUserPass(this));
        }
        if (Utilities.getPrinterRetry1(this) > 0){
            printerRetry1.setText(String.valueOf(Utilities.getPrinterRetry1(this)));
        }
        if (Utilities.getPrinterRetry2(this) > 0){
            printerRetry2.setText(String.valueOf(Utilities.getPrinterRetry2(this)));
        }

        if (Utilities.getProtocol(this).contains("http://")){
            chkHttp.setChecked(true);
            chkHttps.setChecked(false);
            protocol = 1;
        }else {
            chkHttps.setChecked(true);
            chkHttp.setChecked(false);
            protocol = 2;
        }

        if (Utilities.getFTPProtocol(this).contains("ftp://")){
            chkftp.setChecked(true);
            chkftps.setChecked(false);
            ftpprotocol = 1;
        }else {
            chkftps.setChecked(true);
            chkftp.setChecked(false);
            ftpprotocol = 2;
        }
    }

    //wiring event handler
    @Override
    public void wireEventHandler() {
        // The activity itself is the single listener for all five views, and onClick tells them
        // apart by view id.
        btSaveServerConfig.setOnClickListener(this);
        chkHttps.setOnClickListener(this);
        chkHttp.setOnClickListener(this);
        chkftps.setOnClickListener(this);
        chkftp.setOnClickListener(this);

    }


    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    //Click event action
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            //Validate and save the server configuration
            case R.id.bt_save :
                // The checks run in field order. Only the message for the first blank field is
                // shown, and nothing is saved until every field has text.
                if (ServerIP.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"Server IP cannot be blank");
                }else if (ftpServerIP.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"FTP Server IP cannot be blank");
                }else if (ServerPort.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"Server Port cannot be blank");
                }else if (ftpServerPort.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"FTP Server Port cannot be blank");
                }else if (ftpUserName.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"FTP User name cannot be blank");
                }else if (ftpPassword.getText().toString().length() == 0){
                    errorMessage.showCustomToast(this,"FTP password cannot be blank");
                }else if (printerRetry1.getText().length() == 0){
                    errorMessage.showCustomToast(this,"Printer retry 1 cannot be blank");
                }else if (printerRetry2.getText().length() == 0){
                    errorMessage.showCustomToast(this,"Printer retry 2 cannot be blank");
                }
                else if (ServerIP.getText().toString().length() > 0 &&
                        ServerPort.getText().toString().length() > 0 &&
                        ftpServerIP.getText().toString().length() > 0 &&
                        ftpServerPort.getText().toString().length() > 0 &&
                        ftpUserName.getText().toString().length() > 0 &&
                        ftpPassword.getText().toString().length() > 0 &&
                        printerRetry1.getText().length() > 0 &&
                        printerRetry2.getText().length() > 0){

                    if (protocol == 1){
                        wsScheme = "http://";
                    }else {
                        wsScheme = "https://";
                    }

                    if (ftpprotocol == 1){
                        ftpScheme = "ftp://";
                    }else {
                        ftpScheme = "ftps://";
                    }

                    // The port and retry fields are parsed with Integer.valueOf, so their text
                    // must be a valid int or the call throws NumberFormatException before anything
                    // is stored.
                    Utilities.updateServerConfig(ServerIP.getText().toString(), Integer.valueOf(ServerPort.getText().toString()),
                            ftpServerIP.getText().toString(), Integer.valueOf(ftpServerPort.getText().toString()), ftpUserName.getText().toString(),
                            ftpPassword.getText().toString(),wsScheme, ftpScheme,Integer.valueOf(printerRetry1.getText().toString()),
                            Integer.valueOf(printerRetry2.getText().toString()),this);
                    errorMessage.showCustomToast(this,"Record saved Successfully");
                    // finish closes the screen after the save; the toast was already queued and
                    // still shows.
                    finish();

                }
                break;
            // Each checkbox pair works like a radio group: a click forces the clicked box on and
            // its partner off. Re-clicking a box that is already checked would otherwise toggle it
            // off and leave neither box checked.
            case R.id.chk_ftp :
                chkftp.setChecked(true);
                chkftps.setChecked(false);
                ftpprotocol = 1;
                break;
            case R.id.chk_ftps :
                chkftp.setChecked(false);
                chkftps.setChecked(true);
                ftpprotocol = 2;
                break;
            case R.id.chk_http :
                chkHttp.setChecked(true);
                chkHttps.setChecked(false);
                protocol = 1;
                break;
            case R.id.chk_https :
                chkHttp.setChecked(false);
                chkHttps.setChecked(true);
                protocol = 2;
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            // The toolbar up arrow closes the screen without saving; with back disabled, this and
            // a successful save are the two ways out.
            case android.R.id.home :
                finish();
                return true;

            default :
                return super.onOptionsItemSelected(item);
        }

    }
}
