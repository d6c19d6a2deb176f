package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import lotteryserver.LotteryServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the lottery server stand-in on 127.0.0.1, the app's settings pointing at it, and the steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LotteryServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new LotteryServer(0);
        server.start();
        app = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        pointAt(server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the server settings as the Server Settings screen does. */
    protected void pointAt(int port) {
        Utilities.updateServerConfig("127.0.0.1", port, "127.0.0.1", 21, "ftpuser", "ftppass", "http://", "ftp://", 300, 200, app);
    }

    /** Runs the main looper until the condition holds: responses come back from the app's background tasks. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static LoginActivity startLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps digits on a screen's key_0 … key_9 keypad. */
    protected static void keypad(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            int id = activity.getResources().getIdentifier("key_" + c, "id", activity.getPackageName());
            click(activity.findViewById(id));
        }
    }

    protected static void click(View view) {
        assertNotNull("view to click", view);
        view.performClick();
        idle();
    }

    /** Enters the operator id and PIN on the keypad and presses Sign On. */
    protected static void enterSignOn(LoginActivity login, String operatorId, String pin) {
        login.findViewById(R.id.dealer_id).requestFocus();
        keypad(login, operatorId);
        login.findViewById(R.id.dealer_password).requestFocus();
        keypad(login, pin);
        click(login.findViewById(R.id.btsign_on));
    }

    /** Signs on with the seeded operator and opens the main menu it starts. */
    protected MainActivity signOn() {
        LoginActivity login = startLogin();
        enterSignOn(login, String.valueOf(LotteryServer.OPERATOR_ID), String.valueOf(LotteryServer.OPERATOR_PIN));
        return next(login, MainActivity.class);
    }

    /** Waits for the activity that {@code from} starts, checks its class and brings it up with the same intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent nextIntent(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for a dialog whose text contains {@code text}. */
    protected static Dialog awaitDialog(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogText(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** All text shown in a dialog's window. */
    protected static String dialogText(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    protected static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
