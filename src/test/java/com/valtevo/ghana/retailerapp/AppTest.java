package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsconnection.Connector;
import com.valtevo.ghana.retailerapp.wsconnection.IWSResponse;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.zcs.sdk.Printer;
import com.zj.usbsdk.UsbController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import lotteryserver.LotteryServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the lottery server stand-in on 127.0.0.1, the app's settings pointing at it, and the steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String ID = String.valueOf(LotteryServer.OPERATOR_ID);
    protected static final String PIN = String.valueOf(LotteryServer.OPERATOR_PIN);
    protected LotteryServer server;
    protected Application app;
    /** Sale screens opened by a test: they register on the EventBus. */
    protected final List<Activity> saleScreens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new LotteryServer(0);
        server.start();
        app = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        pointAt(server.getPort());
    }

    @Before
    public void emptyPrinters() {
        Printer.reset();
        UsbController.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @After
    public void leaveBus() {
        // EventBus outlives the test: a sale screen left on it would take the next test's events.
        for (Activity screen : saleScreens) {
            if (GlobalBus.getEventBus().isRegistered(screen)) GlobalBus.getEventBus().unregister(screen);
        }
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

    /** Runs the main looper's clock on by this many milliseconds. */
    protected static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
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
        enterSignOn(login, ID, PIN);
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

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the app's own toast view. */
    protected static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text)).getText().toString();
    }

    /** What went to the USB printer, as text. */
    protected static String usbText() {
        return new String(UsbController.sent.toByteArray(), StandardCharsets.US_ASCII);
    }

    /** Login menu → an entry behind the settings password dialog. */
    protected static void settingPassword(LoginActivity login, int item, String password) {
        shadowOf(login).clickMenuItem(item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtpassinput)).setText(password);
        click(dialog.findViewById(R.id.btsubmit));
    }

    /** Types a ticket serial in the screen's ticket number entry and presses the button. */
    protected static void enterTsn(Activity screen, String tsn, int button) {
        ((EditText) screen.findViewById(R.id.txttsn)).setText(tsn);
        click(screen.findViewById(button));
    }

    /** Clicks the first draw of one of the main menu's draw lists. */
    protected static void clickFirstDraw(MainActivity main, int recycler) {
        RecyclerView list = main.findViewById(recycler);
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        click(list.getChildAt(0).findViewById(R.id.imageButton));
    }

    /** The main menu's Keno button and the sale screen it opens. */
    protected <T extends Activity> T openKeno(MainActivity main, Class<T> screen) {
        click(main.findViewById(R.id.btkeno));
        T sale = next(main, screen);
        saleScreens.add(sale);
        return sale;
    }

    /** Opens a sale screen's self-pick screen. */
    protected static <T extends Activity> T openSelfPick(Activity sale, Class<T> type) {
        click(sale.findViewById(R.id.lottoselfpick));
        Intent intent = nextIntent(sale);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Android tells the screen left behind that the user leaves it.
        ReflectionHelpers.callInstanceMethod(sale, "performUserLeaving");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Cancel closes the self-pick screen; the lines added there come back to the sale screen. */
    protected static void closeSelfPick(Activity sale, Activity pick) {
        click(pick.findViewById(R.id.btspcancel));
        assertTrue(pick.isFinishing());
        shadowOf(sale).receiveResult(shadowOf(sale).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
    }

    /** Taps numbers on the screen's number grid. */
    protected static void tap(Activity screen, int... numbers) {
        GridView grid = screen.findViewById(R.id.gridView_Lotto);
        for (int n : numbers) {
            View cell = grid.getChildAt(n - 1 - grid.getFirstVisiblePosition());
            if (cell == null) cell = grid.getAdapter().getView(n - 1, null, grid);
            grid.performItemClick(cell, n - 1, n - 1);
            idle();
        }
    }

    /** Keno's Quick Pick: the spot button, the number of lines and the amount, OK. */
    protected static void kenoQuickPick(AppCompatActivity sale, int spot, String lines, String amount) {
        click(sale.findViewById(R.id.lottoluckypick));
        View quick = sale.getSupportFragmentManager().findFragmentByTag("Quick Pick").getView();
        click(quick.findViewById(spot));
        ((EditText) quick.findViewById(R.id.spinnernumpanel)).setText(lines);
        ((EditText) quick.findViewById(R.id.betamount)).setText(amount);
        click(quick.findViewById(R.id.btok));
    }

    /** Submit on an empty basket is refused. */
    protected static void assertEmptyBasketRefused(Activity sale) {
        click(sale.findViewById(R.id.btsubmit));
        String text = dialogText(awaitDialog("Choose your numbers first"));
        assertTrue(text, text.contains("Error Message"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
    }

    /** Deletes a line of the basket through its row's delete button and the confirmation. */
    protected static void deleteLine(Activity sale, int position) {
        ListView list = sale.findViewById(R.id.mainLottolistView);
        click(list.getAdapter().getView(position, null, list).findViewById(R.id.lotto_delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
    }

    /** Presses Submit and confirms the basket. */
    protected static void submitBasket(Activity sale) {
        click(sale.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
    }

    /** Submits the basket on a handheld; returns the first line printed, the serial of the ticket sold. */
    protected static String submitHandheld(Activity sale) {
        submitBasket(sale);
        TextView total = sale.findViewById(R.id.totalsalelotto);
        await(() -> "0.0".equals(total.getText().toString()));
        return Printer.printed.get(0);
    }

    /** Submits the basket on the Pc; returns the serial of the ticket sold, the bold title of the USB receipt. */
    protected static String submitOnPc(Activity sale) {
        submitBasket(sale);
        awaitDialog("Printed successfully.");
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("BET RECEIPT"));
        String sent = usbText();
        int title = sent.indexOf("\u001bE\u0001") + 3;
        return sent.substring(title, sent.indexOf('\n', title));
    }

    /** Submits a basket past the retailer's credit: the server's message, nothing sold, the basket kept, nothing printed. */
    protected Dialog assertOverLimitRefused(Activity sale, long limit) {
        submitBasket(sale);
        Dialog refused = awaitDialog("INSUFFICIENT CREDIT LIMIT");
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(1, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertTrue(Printer.printed.isEmpty());
        return refused;
    }

    /** The basket is empty and the balance the server's. */
    protected void assertSold(Activity sale, long limit) {
        assertEquals(limit, server.getLimitRemaining(LotteryServer.RETAILER_ID));
        assertEquals(0, ((ListView) sale.findViewById(R.id.mainLottolistView)).getAdapter().getCount());
        assertEquals(String.format("%,.2f", limit / 100.0), text(sale, R.id.blBalance));
    }

    /**
     * Keno draws every 5 minutes and a ticket can be cancelled only before its draw: a sale in the
     * last {@code margin} milliseconds before a draw waits for the draw to pass.
     */
    protected static void clearOfKenoDraw(long margin) {
        long toDraw = 300_000 - System.currentTimeMillis() % 300_000;
        if (toDraw < margin) {
            try {
                Thread.sleep(toDraw + 100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Sells a one-panel Keno ticket through the app's Keno sale request (the session MainActivity set on the Connector). */
    protected static WSKenoGameResponse sellKenoThroughConnector(MainActivity main, int spot, int multiplier, byte[] numbers) {
        Reply sale = new Reply(main);
        KenoRequestPanelData panel = new KenoRequestPanelData();
        panel.spotPlayed = spot;
        panel.betMultiplier = multiplier;
        panel.numberOfMarks = numbers.length;
        panel.matrix1 = numbers;
        ArrayList<KenoRequestPanelData> panels = new ArrayList<>();
        panels.add(panel);
        Connector connector = Connector.getConnectorInstance();
        connector.setContext(sale);
        connector.processKenoBetRequest(R.id.btsubmit, WSMessageFactory.createWSKenoRequest(2, 1, 1, 0, panels));
        await(() -> sale.response != null);
        return (WSKenoGameResponse) sale.response;
    }

    /** Stands in for a screen: keeps the response that the Connector hands to it. */
    protected static class Reply extends ContextWrapper implements IWSResponse {
        WSResponseMessage response;

        Reply(Context base) {
            super(base);
        }

        @Override
        public void onResponseReceived(int requestId, Context ctx, WSResponseMessage rMessage) {
            response = rMessage;
        }

        @Override
        public void onErrorResponseReceived(int requestId, Context ctx, WSErrorResponse rMessage) {
            throw new AssertionError(rMessage.message);
        }
    }

    /** Pairs a printer with this name; what the app writes to its socket is kept in the stream returned. */
    protected static ByteArrayOutputStream pairPrinter(String name) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setOutputStream(new PipedOutputStream() {
                    @Override
                    public void write(int b) {
                        written.write(b);
                    }

                    @Override
                    public void write(byte[] b, int off, int len) {
                        written.write(b, off, len);
                    }
                });
        return written;
    }

    /** Waits until the app's Bluetooth service has linked the paired printer. */
    protected void printerConnected() {
        await(() -> ((PassBTPrinterService) app).getmService().getState() == 3);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        idle();
    }
}
