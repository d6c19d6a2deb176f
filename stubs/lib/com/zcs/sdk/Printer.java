// Stand-in for the ZCS terminal SDK's Printer (com.zcs.sdk, the device vendor's SDK for its built-in printer, which can't be had here); written from the app's calls.
package com.zcs.sdk;

import android.graphics.Bitmap;
import android.text.Layout;

import com.zcs.sdk.print.PrnStrFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The terminal's built-in printer. Appended items wait until setPrintStart prints them.
 * What was printed is kept in the static list {@link #printed}, one entry per appended item:
 * the text of a line, the columns of a row joined as they are, "[QR " + text + "]" for a QR code
 * and "[BITMAP " + width + "x" + height + "]" for a picture. The printer's state is the static
 * {@link #status}: 0 ready, {@link #OUT_OF_PAPER} (-1403) out of paper; while out of paper
 * setPrintStart prints nothing and drops what was waiting.
 */
public class Printer {

    public static final int OUT_OF_PAPER = -1403;

    // Printer state, set by a test
    public static volatile int status = 0;

    // Everything printed so far, in order
    public static final List<String> printed = new ArrayList<>();

    // How many times setPrintStart was called
    public static int startCount = 0;

    private final List<String> pending = new ArrayList<>();

    /**
     * Empties the record and makes the printer ready again.
     */
    public static synchronized void reset() {
        status = 0;
        printed.clear();
        startCount = 0;
        DriverManager.getInstance().getPrinter().pending.clear();
    }

    public int getPrinterStatus() {
        return status;
    }

    public boolean isSuppoerCutter() {
        return false;
    }

    public int setPrintAppendString(String text, PrnStrFormat format) {
        synchronized (Printer.class) {
            pending.add(text);
        }
        return 0;
    }

    public int setPrintAppendStrings(String[] texts, int[] widths, PrnStrFormat[] formats) {
        StringBuilder row = new StringBuilder();
        for (String text : texts) {
            row.append(text);
        }
        synchronized (Printer.class) {
            pending.add(row.toString());
        }
        return 0;
    }

    public int setPrintAppendQRCode(String text, int width, int height, Layout.Alignment alignment) {
        synchronized (Printer.class) {
            pending.add("[QR " + text + "]");
        }
        return 0;
    }

    public int printLabel(Bitmap bitmap) {
        synchronized (Printer.class) {
            pending.add("[BITMAP " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
        }
        return 0;
    }

    public int setPrintStart() {
        synchronized (Printer.class) {
            startCount++;
            if (status != 0) {
                pending.clear();
                return status;
            }
            printed.addAll(pending);
            pending.clear();
        }
        return 0;
    }
}
