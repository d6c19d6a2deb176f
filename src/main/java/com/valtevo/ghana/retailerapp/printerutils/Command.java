package com.valtevo.ghana.retailerapp.printerutils;

/**
 * Fixed ESC/POS commands sent as they are.
 */
public class Command {

    // ESC @ : initialise the printer (clears the buffer and resets the modes)
    public static final byte[] ESC_Init = new byte[]{0x1B, 0x40};

    // LF : print the buffer and feed one line
    public static final byte[] LF = new byte[]{0x0A};
}
