/*
 * Exercises LoginActivity and MainActivity under Robolectric: the sign-on checks, the intents and
 * dialogs the main menu produces on handheld and PC layouts, changing the PIN, log out, the idle
 * lock and the login options menu. Each test starts from signOn or startLogin and checks either
 * the next started intent, with startedBy or nextIntent, or a dialog's text, with awaitDialog.
 * touch sends a bare ACTION_DOWN through the activity, which restarts the idle countdown.
 */
package com.valtevo.ghana.retailerapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.retailerapp.AirtimeActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ChangePasswordActivity;
import com.valtevo.ghana.retailerapp.retailerapp.DataplanActivity;
import com.valtevo.ghana.retailerapp.retailerapp.FlowTopUpActivity;
import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.PayoutActivity;
import com.valtevo.ghana.retailerapp.retailerapp.PayoutPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellLottoPcActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ServerSettingsActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-on, the main menu's entries, change password, log out and the idle lock, from LoginActivity. */
public class SignOnTest extends AppTest {
    // terminalStandbyTime of the stand-in's login reply (1800 seconds), in milliseconds
    private static final int STANDBY = 1800_000;

    @Test
    public void signOnReachesMainMenu() {
        MainActivity main = signOn();
        assertTrue(screenText(main).contains(Translation.enMainMenu));
        // The morning and evening lists hold two draws each.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycler_morning)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycler_evening)).getAdapter().getItemCount());
    }

    @Test
    public void shortOrBlankEntryShowsItsMessage() {
        LoginActivity login = startLogin();
        enterSignOn(login, ID, "12");
        // A two-digit PIN is shorter than the minimum length of 4.
        awaitDialog("The password length is less than 4");
        click(login.findViewById(R.id.key_clear));
        keypad(login, PIN);
        // The PIN is retyped, then the operator id field is focused and cleared, leaving only the
        // id blank.
        login.findViewById(R.id.dealer_id).requestFocus();
        click(login.findViewById(R.id.key_clear));
        click(login.findViewById(R.id.btsign_on));
        awaitDialog("The operator Id and password cannot be blank");
        enterSignOn(login, "12345", "");
        // With a five-character id, the id-length message shows even though the password is empty.
        awaitDialog("The operator Id length is less than 6");
        // None of the failed entries opened a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainMenuEntriesOpenTheirScreens() {
        MainActivity main = signOn();
        // The first morning draw's entry, which the sale intent's extras must match.
        DetailDrawList draw = Translation.drawListsMorn.get(0);
        clickFirstDraw(main, R.id.recycler_morning);
        Intent sale = startedBy(main, SellLottoActivity.class);
        assertEquals(draw.advanceDraw.intValue(), sale.getIntExtra("advanceDraw", -1));
        assertEquals(draw.imageResId.intValue(), sale.getIntExtra("resImageId", -1));
        assertEquals(draw.drawName, sale.getStringExtra("drawName"));
        // tSession is 1 for the morning list, 3 for the evening list and, on PC, 2 for the
        // afternoon list.
        assertEquals(1, sale.getIntExtra("tSession", -1));
        // sourceId carries the retailer id as text, and client the operator id signed on with.
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), sale.getStringExtra("sourceId"));
        assertEquals(ID, sale.getStringExtra("client"));
        clickFirstDraw(main, R.id.recycler_evening);
        assertEquals(3, startedBy(main, SellLottoActivity.class).getIntExtra("tSession", -1));

        click(main.findViewById(R.id.btkeno));
        assertEquals(String.valueOf(LotteryServer.RETAILER_ID), startedBy(main, SellKenoActivity.class).getStringExtra("sourceId"));
        click(main.findViewById(R.id.btpayout));
        assertEquals(1, startedBy(main, PayoutActivity.class).getIntExtra("momoEnabled", 0));
        click(main.findViewById(R.id.bttopup));
        assertEquals(ID, startedBy(main, FlowTopUpActivity.class).getStringExtra("client"));

        ((EditText) main.findViewById(R.id.txtmobile)).setText("0244000001");
        click(main.findViewById(R.id.btdataplan));
        assertEquals("0244000001", startedBy(main, DataplanActivity.class).getStringExtra("MobileNumber"));
        ((EditText) main.findViewById(R.id.txtamount)).setText("20");
        click(main.findViewById(R.id.btairtime));
        Intent airtime = startedBy(main, AirtimeActivity.class);
        assertEquals("0244000001", airtime.getStringExtra("MobileNumber"));
        assertEquals("20", airtime.getStringExtra("Amount"));

        // These four buttons open dialogs instead of screens; each dialog is found by its title
        // and one of its fields.
        click(main.findViewById(R.id.btdrawresult));
        awaitDialog(Translation.enDrawResultMenu);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rkeno) != null);
        click(main.findViewById(R.id.btreports));
        awaitDialog(Translation.enReportMenu);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.radiobalancereport) != null);
        click(main.findViewById(R.id.btchangepassword));
        awaitDialog(Translation.enChangePassMenu);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txtpassword) != null);
        click(main.findViewById(R.id.btlogout));
        awaitDialog(Translation.enAreYouLogout);
        // At this point log out only asks for confirmation.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void mainMenuOpensPcScreensOnPc() {
        MainActivity main = signOn();
        // On PC the afternoon list's draws open the PC sale screen with tSession 2.
        clickFirstDraw(main, R.id.recycler_afternoon);
        assertEquals(2, startedBy(main, SellLottoPcActivity.class).getIntExtra("tSession", -1));
        click(main.findViewById(R.id.btkeno));
        startedBy(main, SellKenoPcActivity.class);
        click(main.findViewById(R.id.btpayout));
        assertEquals(1, startedBy(main, PayoutPcActivity.class).getIntExtra("momoEnabled", 0));
    }

    @Test
    public void changePasswordThenSignOnWithNewPin() {
        MainActivity main = signOn();
        // A wrong current PIN stops at the dialog without opening the change screen.
        changePasswordDialog(main, "9999");
        awaitDialog("The current password is incorrect");
        assertNull(shadowOf(main).getNextStartedActivity());

        changePasswordDialog(main, PIN);
        ChangePasswordActivity change = next(main, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.editnewpassword)).setText("4321");
        ((EditText) change.findViewById(R.id.editconfirmpassword)).setText("4322");
        click(change.findViewById(R.id.bt_changepasswordsubmit));
        awaitDialog("The password is not matched");
        ((EditText) change.findViewById(R.id.editconfirmpassword)).setText("4321");
        click(change.findViewById(R.id.bt_changepasswordsubmit));
        // Confirming the success dialog closes the change screen.
        click(awaitDialog("The password changed successfully").findViewById(R.id.okButton));
        assertTrue(change.isFinishing());

        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);
        // The old PIN is now refused by the server, while the new one signs on.
        awaitDialog("INVALID OPERATOR ID OR PASSWORD");
        login = startLogin();
        enterSignOn(login, ID, "4321");
        next(login, MainActivity.class);
    }

    @Test
    public void logOutReturnsToSignOn() {
        MainActivity main = signOn();
        click(main.findViewById(R.id.btlogout));
        // Cancel dismisses the confirmation and stays on the main menu.
        click(awaitDialog(Translation.enAreYouLogout).findViewById(R.id.btcanceldrawresult));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.btlogout));
        click(awaitDialog(Translation.enAreYouLogout).findViewById(R.id.btsubmitdrawresult));
        Intent intent = nextIntent(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Log out clears the task, so the main menu is gone from the back stack.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());

        // the server refuses the session's requests after log out
        click(main.findViewById(R.id.btreports));
        Dialog reports = ShadowDialog.getLatestDialog();
        click(reports.findViewById(R.id.radio_recall));
        click(reports.findViewById(R.id.btsubmitreport));
        awaitDialog("INVALID OPERATOR ID OR PASSWORD");
    }

    @Test
    public void idleLockAsksForTheRetailerPassword() {
        MainActivity main = signOn();
        // Idles one second short of the standby time; the touch then starts a full new period, so
        // after another 1,799,000 ms there is still no lock and one more second brings it up.
        idleFor(STANDBY - 1000);
        // A touch restarts the countdown.
        touch(main);
        idleFor(STANDBY - 1000);
        assertFalse(dialogText(ShadowDialog.getLatestDialog()).contains("Time Out Password"));
        idleFor(1000);
        Dialog lock = awaitDialog("Time Out Password");
        ((EditText) lock.findViewById(R.id.txtpassinput)).setText("9999");
        click(lock.findViewById(R.id.btsubmit));
        // A wrong password leaves the lock up with a toast; the sign-on PIN then releases it
        // without leaving the main menu.
        assertEquals("Incorrect password", toastText());
        assertTrue(lock.isShowing());
        ((EditText) lock.findViewById(R.id.txtpassinput)).setText(PIN);
        click(lock.findViewById(R.id.btsubmit));
        assertFalse(lock.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        touch(main);
        idleFor(STANDBY);
        // A full standby period after a touch locks again with a new dialog rather than the
        // earlier one shown again.
        Dialog again = awaitDialog("Time Out Password");
        assertTrue(again != lock);
        click(again.findViewById(R.id.btcancel));
        // Cancel on the lock sends the operator back to sign-on.
        Intent intent = nextIntent(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(again.isShowing());
    }

    @Test
    public void loginMenu() {
        signOn(); // stores the terminal settings password and the retailer password
        LoginActivity login = startLogin();
        shadowOf(login).clickMenuItem(R.id.menu_emei);
        // The device id entry shows the id in a dialog.
        awaitDialog("Android Device: a1b2c3d4e5f60718");
        shadowOf(login).clickMenuItem(R.id.menu_btprinter);
        // The printer entry opens the system Bluetooth settings.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextIntent(login).getAction());

        settingPassword(login, R.id.menu_serversettings, "");
        // A blank password is rejected.
        awaitDialog("The password cannot be blank");
        // Server Settings takes the terminal settings password, not the retailer's.
        settingPassword(login, R.id.menu_serversettings, PIN);
        awaitDialog("Incorrect password");
        settingPassword(login, R.id.menu_manualupdate, String.valueOf(LotteryServer.TERMINAL_SETTINGS_PASSWORD));
        // Manual update takes the retailer password, so the terminal settings password is refused
        // there.
        awaitDialog("Incorrect password");
        assertNull(shadowOf(login).getNextStartedActivity());
        settingPassword(login, R.id.menu_serversettings, String.valueOf(LotteryServer.TERMINAL_SETTINGS_PASSWORD));
        // The terminal settings password opens Server Settings.
        assertEquals(ServerSettingsActivity.class.getName(), nextIntent(login).getComponent().getClassName());

        shadowOf(login).clickMenuItem(R.id.menu_exit);
        // Exit closes the login screen.
        assertTrue(login.isFinishing());
    }

    /**
     * Opens the change-password dialog from the main menu and submits the given current PIN.
     */
    private static void changePasswordDialog(MainActivity main, String current) {
        click(main.findViewById(R.id.btchangepassword));
        Dialog dialog = awaitDialog(Translation.enChangePassMenu);
        ((EditText) dialog.findViewById(R.id.txtpassword)).setText(current);
        click(dialog.findViewById(R.id.btsubmitpassword));
    }

    /**
     * Takes the next started intent, asserts that it targets the given screen and returns it so
     * its extras can be checked.
     */
    private static Intent startedBy(MainActivity main, Class<?> screen) {
        Intent intent = nextIntent(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Sends a single ACTION_DOWN at (0, 0) through the activity's dispatchTouchEvent so
     * activity-level touch handling sees it; its down and event times are both the current uptime.
     */
    private static void touch(MainActivity main) {
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }
}
