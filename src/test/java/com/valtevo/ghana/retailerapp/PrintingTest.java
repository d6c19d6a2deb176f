package com.valtevo.ghana.retailerapp;

import android.app.Dialog;
import android.widget.GridView;

import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.zcs.sdk.Printer;
import com.zj.usbsdk.UsbController;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Receipts on the three printers: the built-in one, the Bluetooth one and the USB one of the Pc. */
public class PrintingTest extends AppTest {

    @Test
    public void replayAndRefundReceiptsReachTheBluetoothPrinter() throws IOException {
        // a paired printer named as BluetoothPrinterUtil looks for it
        ByteArrayOutputStream socket = pairPrinter("BlueTooth Printer");
        MainActivity main = signOn();
        printerConnected();
        clearOfKenoDraw(15_000);
        String tsn = sellKeno(openKeno(main, SellKenoActivity.class));

        enterTsn(main, tsn, R.id.btreplay);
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
        SellKenoActivity keno = openKeno(main, SellKenoActivity.class);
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
        enterTsn(main, tsn, R.id.btreplay);
        awaitDialog(Translation.enConnectingPrinter);
        idleFor(Translation.firstRetry);
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains(Translation.enPleaseChkPrinter));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btsubmitdrawresult));
        idleFor(Translation.seconRetry);
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains(Translation.enUnableConnectPrinterError));
    }

    @Test
    @Config(qualifiers = "w1366dp-h768dp-land")
    public void pcSalePrintsOnUsbPrinterAndReportsThroughOnEvent() {
        MainActivity main = signOn();
        SellKenoPcActivity keno = openKeno(main, SellKenoPcActivity.class);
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
        idleFor(Translation.firstRetry);
    }

    /** One 6-spot quick pick of 1.00, confirmed; returns the first printed line, the ticket serial. */
    private static String sellKeno(SellKenoActivity keno) {
        kenoQuickPick(keno, R.id.spot6, "1", "1");
        return submitHandheld(keno);
    }

    /** Picks number 1 on the spot-1 grid, adds the panel with the amount on the keypad and presses Submit. */
    private static void addPanelAndSubmit(SellKenoPcActivity keno) {
        GridView grid = keno.findViewById(R.id.gridView_Lotto);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(keno.findViewById(R.id.btAdd));
        click(keno.findViewById(R.id.btsubmit));
    }
}
