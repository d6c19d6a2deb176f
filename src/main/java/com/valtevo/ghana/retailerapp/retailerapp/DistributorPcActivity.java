/*
 * Shows the distributor report web page in a WebView, in a portrait, kiosk-locked activity, and
 * signs in to it automatically. onCreate calls wireViewToActivity, which reads the launch extras,
 * sets up the toolbar and loads Translation.webUrl. The WebViewClient then waits for a finished
 * page on the same origin as that URL and injects a script that fills the login form and clicks
 * its submit element. The loginSubmitted flag is shared between that callback and the activity and
 * limits the injection to one page. The toolbar's up arrow finishes the activity, and leaving
 * through the home key brings the task back to the front through KioskMode.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

public class DistributorPcActivity extends SessionTimeActivity implements IActivityInitializer,View.OnClickListener,IWSResponse {

    private static final String TAG = "CancelActivity";

    /**
     * Filled from the launch intent's extras by getPassData; a missing string extra leaves the
     * field null.
     */
    private String souceId, posId, client;
    private int channelId;
    private double appVersion;


    private String clientSecret;

    private int appLanguage;



    private CustomDialogue customDialogue;

    private Connector connector;

    private KioskMode kioskMode;

    protected View mDecorView;
    private WebView webView;

    /**
     * Starts false and is only ever set to true, so after the first injection, reloads or later
     * pages on the same origin within this activity instance are not filled in again.
     */
    private boolean loginSubmitted;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor);
        // lock activity to portrait orientation
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /** attach all layout views to activity */
        wireViewToActivity();

        /** attach all event listeners */
        wireEventHandler();


    }

    @Override
    public void wireViewToActivity() {

        // Set before getPassData runs so that 2.0 becomes the fallback when the intent has no
        // "AppVersion" extra.
        appVersion = 2.0;

        Typeface font = Typeface.createFromAsset(this.getAssets(), "font/calibri_regular.ttf");

        getPassData();
        connector = Connector.getConnectorInstance();
        customDialogue = new CustomDialogue();

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_cancel);

        mToolbar.setTitle(Translation.enDistributorReport);

        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        getSupportActionBar().setIcon(R.drawable.ic_cancel);

        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        kioskMode = KioskMode.getKioskMode();

        mDecorView = getWindow().getDecorView();

        webView = (WebView) findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);

        // fill in the distributor login form and submit it once a page of the distributor site has loaded
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isSameOrigin(url, Translation.webUrl) || loginSubmitted) {
                return;
            }
            // This runs once, on the first finished page on that origin. It fills the two fields
            // and clicks the element if the page has them.
            loginSubmitted = true;
            // The login and password values sit inside single-quoted JavaScript strings. If an
            // element id is not found on the page, the statement throws and the statements after
            // it in the block do not run.
            view.loadUrl("javascript: {document.getElementById('f1:userName').value = '"+ Translation.distributorLogin +"';document.getElementById('f1:password').value = '"+Translation.distributorPassword+"';document.getElementById('f1:j_idt24').click();}");
        }
    });


        // Loading starts only after the client is attached, so the first finished page already
        // passes through the origin check above.
        webView.loadUrl(Translation.webUrl);

    }

    private static boolean isSameOrigin(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getPort() == base.getPort();
    }

    @Override
    public void wireEventHandler() {

    }

    @Override
    public void onClick(View v) {

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Log.e(TAG, "onOptionsItemSelected: called " );

        int itemId = item.getItemId();
        // The home item is the up arrow enabled on the toolbar, so tapping it just closes this
        // screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getPassData() {

        Intent intent = getIntent();
        souceId = intent.getStringExtra("sourceId");
        // When no "channelId" extra is present, 17 is used. When there is no "AppVersion" extra,
        // the 2.0 set earlier is kept.
        channelId = intent.getIntExtra("channelId", 17);
        posId = intent.getStringExtra("posId");
        client = intent.getStringExtra("client");
        clientSecret = intent.getStringExtra("clientSecret");
        appVersion = intent.getDoubleExtra("AppVersion", appVersion);

    }

    @Override
    public void onErrorResponseReceived(int reqCode, Context activityContext, WSErrorResponse response) {
        // Shows the error's message text in a dialogue, using the context handed to the callback
        // rather than this activity.
        customDialogue.showDiaglogue(activityContext, "Error Message", response.message);
    }

    @Override
    public void onResponseReceived(int reqCode, Context activityContext, WSResponseMessage response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Called when the user leaves through the home key, for example, and pulls the task
        // straight back to the front.
        kioskMode.moveTaskToFront(this);
    }


}
