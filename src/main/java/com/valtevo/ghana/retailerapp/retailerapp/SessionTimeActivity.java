/*
 * Shows a password prompt after the user has been idle for a set time. A Runnable posted on a
 * Handler is rescheduled on every user interaction and on resume, and removed on stop. The prompt
 * can therefore fire only while the activity is visible and idle for Utilities.getTerminalTimeout
 * seconds. Entering the stored retailer password dismisses the prompt. Cancel opens LoginActivity
 * in a cleared task.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.utils.Utilities;

public class SessionTimeActivity extends AppCompatActivity {
    protected View mDecorView;
    CustomDialogue errorMessage = new CustomDialogue();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mDecorView = getWindow().getDecorView();

    }

    /**
     * Handler() with no Looper binds to the thread that creates the activity, the main thread, so
     * the posted callback runs on the UI thread where dialogs can be built. handleMessage is empty
     * because this handler is only used to post and remove disconnectCallback.
     */
    private Handler disconnectHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    // Shows the password prompt once the terminal timeout has elapsed
    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            // The two version checks are mutually exclusive, so exactly one kind of dialog is
            // built per timeout.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Versions below Android 6.0 use a plain dialog
                final Dialog dialog = new Dialog(SessionTimeActivity.this);
                dialog.setContentView(R.layout.customdialogue_passwordtimeout);
                dialog.setTitle("Time Out Password");
                // Not cancelable, so the prompt cannot be dismissed by back or an outside touch,
                // only by the correct password or by cancel.
                dialog.setCancelable(false);


                final Button btsubmit = dialog.findViewById(R.id.btsubmit);
                Button btcancel = dialog.findViewById(R.id.btcancel);
                final EditText password_ = dialog.findViewById(R.id.txtpassinput);
                password_.requestFocus();
                Utilities.showKeyboard(dialog.getContext());

                btsubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (password_.getText().toString().length() > 0) {
                            // String.valueOf turns the stored password into text so it can be
                            // compared character for character with what was typed; a wrong entry
                            // leaves the dialog open for another try.
                            if (String.valueOf(Utilities.getRetailerPassword(SessionTimeActivity.this)).equals(password_.getText().toString())) {
                                dialog.dismiss();
                                password_.clearFocus();
                                Utilities.closeKeyboard(view.getContext());
                            } else {
                                errorMessage.showCustomToast(getApplicationContext(), "Incorrect password");
                            }
                        } else {
                            errorMessage.showCustomToast(getApplicationContext(), "The password cannot be blank");
                        }
                    }
                });

                btcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SessionTimeActivity.this, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the current task before
                        // LoginActivity starts, so back cannot return to the screen that timed
                        // out.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                        Utilities.closeKeyboard(view.getContext());
                    }
                });
                dialog.show();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The dialog is built on a themed ContextThemeWrapper, so it uses the AppCompat
                // NoActionBar theme rather than the activity's own theme.
                final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(SessionTimeActivity.this, R.style.Theme_AppCompat_NoActionBar));
                final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customdialogue_passwordtimeout, null);
                builder.setCancelable(false);
                builder.setTitle("Time Out Password");
                builder.setIcon(R.drawable.passicon);
                builder.setView(view);
                final Button btsubmit = view.findViewById(R.id.btsubmit);
                Button btcancel = view.findViewById(R.id.btcancel);
                final EditText password_ = view.findViewById(R.id.txtpassinput);
                password_.requestFocus();
                Utilities.showKeyboard(view.getContext());
                final AlertDialog alertDialog = builder.show();
                btsubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (password_.getText().toString().length() > 0) {
                            if (String.valueOf(Utilities.getRetailerPassword(SessionTimeActivity.this)).equals(password_.getText().toString())) {
                                alertDialog.dismiss();
                                password_.clearFocus();
                                Utilities.closeKeyboard(view.getContext());
                            } else {
                                errorMessage.showCustomToast(SessionTimeActivity.this, "Incorrect password");
                            }
                        } else {
                            errorMessage.showCustomToast(SessionTimeActivity.this, "The password cannot be blank");
                        }
                    }
                });
                btcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SessionTimeActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    };

    /**
     * Removing the pending callback first keeps at most one countdown queued; postDelayed takes
     * milliseconds, so a timeout of 300 seconds gives a delay of 300000.
     */
    public void resetDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, Utilities.getTerminalTimeout(this)*1000);
        Log.e("TerminalTimeout","result"+ Utilities.getTerminalTimeout(this));
    }

    public void stopDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction(){
        resetDisconnectTimer();
    }

    @Override
    public void onResume(){
        super.onResume();
        resetDisconnectTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopDisconnectTimer();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
