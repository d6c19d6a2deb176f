// Stand-in for UsbController of the USB receipt-printer SDK com.zj.usbsdk (the printer vendor's jar, which can't be had here); written from the app's calls (PrinterPCResponse).
package com.zj.usbsdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;

/**
 * Talks to the receipt printer on the USB port with raw ESC/POS bytes.
 * Every byte sent is kept, in order, in the static {@link #sent} (receipt text, commands, and the
 * status queries). The printer behind it is set by a test through the static fields
 * {@link #attached} (a printer is plugged in) and {@link #paperOut} (its paper sensor reports no
 * paper). While no printer is attached nothing is kept and nothing is answered.
 */
public class UsbController {

    // A printer is on the USB port
    public static volatile boolean attached = true;

    // The printer's paper sensor reports the roll empty
    public static volatile boolean paperOut = false;

    // Every byte sent to the printer
    public static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    private byte[] lastCommand;

    /**
     * Printer attached, paper in, nothing sent.
     */
    public static synchronized void reset() {
        attached = true;
        paperOut = false;
        sent.reset();
    }

    public UsbController(Context context) {
    }

    /**
     * True when a printer is on the USB port.
     */
    public boolean isConnected() {
        return attached;
    }

    /**
     * Sends the bytes to the printer.
     */
    public void sendByte(byte[] data) {
        if (!attached) {
            return;
        }
        synchronized (UsbController.class) {
            sent.write(data, 0, data.length);
        }
        lastCommand = data;
    }

    /**
     * The printer's one-byte answer to the status query sent last (DLE EOT n, 10 04 n). For the
     * paper sensor (n = 4) bits 5 and 6 are set when the paper is out; the fixed bits 1 and 4 are
     * always set. 0 when no printer is attached or no query was sent.
     */
    public byte revByte() {
        if (!attached || lastCommand == null || lastCommand.length != 3
                || lastCommand[0] != 0x10 || lastCommand[1] != 0x04) {
            return 0;
        }
        if (lastCommand[2] == 4 && paperOut) {
            return 0x72;
        }
        return 0x12;
    }
}
