package com.valtevo.ghana.retailerapp.printerutils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * ESC/POS commands that take a setting or data.
 */
public class PrinterCommand {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    /**
     * ESC @ : initialise the printer.
     */
    public static byte[] POS_Set_PrtInit() {
        return new byte[]{ESC, 0x40};
    }

    /**
     * GS V m 0 : feed the paper up to the cutter and cut it; cut 0 is a full cut, 1 a partial
     * cut. A printer without a cutter ignores it.
     */
    public static byte[] POS_Set_Cut(int cut) {
        return new byte[]{GS, 0x56, (byte) (0x41 + (cut == 0 ? 0 : 1)), 0x00};
    }

    /**
     * ESC a n : align the following lines; 0 left, 1 centre, 2 right.
     */
    public static byte[] POS_Set_Align(int align) {
        return new byte[]{ESC, 0x61, (byte) align};
    }

    /**
     * ESC E n : bold on (1) or off (0).
     */
    public static byte[] POS_Set_Bold(int bold) {
        return new byte[]{ESC, 0x45, (byte) (bold == 0 ? 0 : 1)};
    }

    /**
     * A complete QR code command (GS ( k) that stores the text and prints it.
     *
     * @param str                   the text, e.g. a ticket serial without dashes
     * @param nVersion              symbol version; 0 lets the printer pick the smallest that
     *                              holds the text, which is all ESC/POS offers, so it is not sent
     * @param nErrorCorrectionLevel 0 L, 1 M, 2 Q, 3 H
     * @param nMagnification        module size in dots, 1 to 16
     */
    public static byte[] getBarCommand(String str, int nVersion, int nErrorCorrectionLevel, int nMagnification) {
        byte[] data = str.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // model 2
        out.write(new byte[]{GS, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00}, 0, 9);
        // module size
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) nMagnification}, 0, 8);
        // error correction level
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte) (0x30 + nErrorCorrectionLevel)}, 0, 8);
        // store the data: the length counts the 3 bytes cn fn m
        int len = data.length + 3;
        out.write(new byte[]{GS, 0x28, 0x6B, (byte) (len & 0xFF), (byte) ((len >> 8) & 0xFF), 0x31, 0x50, 0x30}, 0, 8);
        out.write(data, 0, data.length);
        // print the stored symbol
        out.write(new byte[]{GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30}, 0, 8);
        return out.toByteArray();
    }
}
