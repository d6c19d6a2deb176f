package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.zcs.sdk.Printer;
import com.zj.usbsdk.UsbController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import lotteryserver.LotteryServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receipts on the three printers: the built-in one, the Bluetooth one and the USB one of the Pc. */
public class PrintingTest extends AppTest {
    private final List<Activity> saleScreens = new ArrayList<>();

    @Before
    public void emptyPrinters() {
        Printer.reset();
        UsbController.reset();
    }

    @After
    public void leaveBus() {
        // EventBus outlives the test: a sale screen left on it would take the next test's events.
        for (Activity screen : saleScreens) {
            if (GlobalBus.getEventBus().isRegistered(screen)) GlobalBus.getEventBus().unregister(screen);
        }
    }

    @Test
    public void replayAndRefundReceiptsReachTheBluetoothPrinter() {
        ByteArrayOutputStream socket = bondBluetoothPrinter();
        MainActivity main = signOn();
        PassBTPrinterService printers = (PassBTPrinterService) app;
        await(() -> printers.getmService().getState() == 3);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        idle();
        clearOfKenoDraw();
        String tsn = sellKeno(openKeno(main));

        ((EditText) main.findViewById(R.id.txttsn)).setText(tsn);
        click(main.findViewById(R.id.btreplay));
        printAfter(Translation.enConnectingPrinter);
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        // init, line feed, the game-1 logo as a raster, the serial, then its QR code (model 2, 6 dots, level H)
        receipt.write(new byte[]{0x1B, 0x40, 0x0A}, 0, 3);
        byte[] logo = raster("printdream6.png");
        receipt.write(logo, 0, logo.length);
        String qr = tsn + "\n\u001d(k\u0004\u00001A2\u0000\u001d(k\u0003\u00001C\u0006\u001d(k\u0003\u00001E3"
                + "\u001d(k\u0013\u00001P0" + tsn + "\u001d(k\u0003\u00001Q0";
        receipt.write(qr.getBytes(StandardCharsets.ISO_8859_1), 0, qr.length());
        assertArrayEquals(receipt.toByteArray(), socket.toByteArray());

        socket.reset();
        click(main.findViewById(R.id.btcancel));
        printAfter(Translation.enCancelSuccess);
        // Keno has no logo; the refund text goes out through getBytes("") and is lost: cut and init remain.
        assertArrayEquals(new byte[]{0x1D, 0x56, 0x42, 0x00, 0x1B, 0x40}, socket.toByteArray());
    }

    @Test
    public void handheldSalePrintsOnBuiltInPrinterAndTakesThePrinterErrors() {
        MainActivity main = signOn();
        SellKenoActivity keno = openKeno(main);
        String tsn = sellKeno(keno);
        assertTrue(tsn.matches("[0-9]{16}"));
        assertTrue(Printer.printed.toString(), Printer.printed.containsAll(Arrays.asList("[BITMAP 384x64]", "[QR " + tsn + "]")));

        // Out of paper: the sale goes through, the receipt does not.
        Printer.status = Printer.OUT_OF_PAPER;
        int lines = Printer.printed.size();
        long limit = server.getLimitRemaining(LotteryServer.RETAILER_ID);
        sellKeno(keno);
        assertEquals("Out of paper", ShadowToast.getTextOfLatestToast());
        assertEquals(lines, Printer.printed.size());
        assertEquals(limit - 100, server.getLimitRemaining(LotteryServer.RETAILER_ID));

        // No Bluetooth printer for the replay: the retry dialog, then the retry fails.
        ((EditText) main.findViewById(R.id.txttsn)).setText(tsn);
        click(main.findViewById(R.id.btreplay));
        awaitDialog(Translation.enConnectingPrinter);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Translation.firstRetry));
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains(Translation.enPleaseChkPrinter));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Translation.seconRetry));
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains(Translation.enUnableConnectPrinterError));
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSalePrintsOnUsbPrinterAndReportsThroughOnEvent() {
        MainActivity main = signOn();
        click(main.findViewById(R.id.btkeno));
        SellKenoPcActivity keno = next(main, SellKenoPcActivity.class);
        saleScreens.add(keno);
        keypad(keno, "1");

        addPanelAndSubmit(keno);
        ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult).performClick();
        awaitDialog("Printed successfully.");
        // onEvent's last step, on the application the screen holds
        assertTrue(((PassBTPrinterService) app).getShowDialogue());
        String sent = new String(UsbController.sent.toByteArray(), StandardCharsets.ISO_8859_1);
        // keno.bmp as a 384 x 64 raster; the cut, then the paper query whose answer went to onEvent
        assertTrue(sent.contains("\u001dv0\u0000\u0030\u0000\u0040\u0000"));
        assertTrue(sent.endsWith("\u001dVB\u0000\u001b@\u0010\u0004\u0004"));

        // Paper runs out while the bet is on its way: nothing but the paper queries is sent.
        UsbController.sent.reset();
        addPanelAndSubmit(keno);
        ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult).performClick();
        UsbController.paperOut = true;
        awaitDialog("Out of paper and failure to print,please check your printer.");
        assertArrayEquals(new byte[]{0x10, 0x04, 0x04, 0x10, 0x04, 0x04}, UsbController.sent.toByteArray());

        // No printer: Submit stops at the paper check.
        UsbController.reset();
        UsbController.attached = false;
        Dialog shown = ShadowDialog.getLatestDialog();
        addPanelAndSubmit(keno);
        assertEquals("No Printer Connected", ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /** A paired printer named as BluetoothPrinterUtil looks for it; what the app writes to its socket is kept. */
    private static ByteArrayOutputStream bondBluetoothPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BlueTooth Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        try {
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
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return written;
    }

    /** GS v 0 with the asset's pixels, 1 = black, as the printer takes a 384-dot logo. */
    private static byte[] raster(String asset) {
        try {
            BufferedImage image = ImageIO.read(new File("src/main/assets/" + asset));
            int width = image.getWidth(), height = image.getHeight();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{0x1D, 0x76, 0x30, 0, (byte) (width / 8), 0, (byte) height, (byte) (height >> 8)}, 0, 8);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x += 8) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        if ((image.getRGB(x + bit, y) & 0xFF) < 128) b |= 0x80 >> bit;
                    }
                    out.write(b);
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Once the reply's dialog shows, MainActivity prints when the printer delay has passed. */
    private static void printAfter(String reply) {
        awaitDialog(reply);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Translation.firstRetry));
    }

    private SellKenoActivity openKeno(MainActivity main) {
        click(main.findViewById(R.id.btkeno));
        SellKenoActivity keno = next(main, SellKenoActivity.class);
        saleScreens.add(keno);
        return keno;
    }

    /** One 6-spot quick pick of 1.00, confirmed; returns the first printed line, the ticket serial. */
    private static String sellKeno(SellKenoActivity keno) {
        click(keno.findViewById(R.id.lottoluckypick));
        View pick = keno.getSupportFragmentManager().findFragmentByTag("Quick Pick").getView();
        click(pick.findViewById(R.id.spot6));
        ((EditText) pick.findViewById(R.id.spinnernumpanel)).setText("1");
        ((EditText) pick.findViewById(R.id.betamount)).setText("1");
        click(pick.findViewById(R.id.btok));
        click(keno.findViewById(R.id.btsubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        TextView total = keno.findViewById(R.id.totalsalelotto);
        await(() -> "0.0".equals(total.getText().toString()));
        return Printer.printed.isEmpty() ? null : Printer.printed.get(0);
    }

    /** Picks number 1 on the spot-1 grid, adds the panel with the amount on the keypad and presses Submit. */
    private static void addPanelAndSubmit(SellKenoPcActivity keno) {
        GridView grid = keno.findViewById(R.id.gridView_Lotto);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(keno.findViewById(R.id.btAdd));
        click(keno.findViewById(R.id.btsubmit));
    }

    /**
     * Keno draws every 5 minutes and a ticket can be cancelled only before its draw: a sale in the
     * last seconds before a draw waits for the draw to pass.
     */
    private static void clearOfKenoDraw() {
        long toDraw = 300_000 - System.currentTimeMillis() % 300_000;
        if (toDraw < 15_000) {
            try {
                Thread.sleep(toDraw + 100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
