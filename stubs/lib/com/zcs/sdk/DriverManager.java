// Stand-in for the ZCS terminal SDK's DriverManager (com.zcs.sdk, the device vendor's SDK for its built-in printer, which can't be had here); written from the app's calls.
package com.zcs.sdk;

/**
 * Hands out the terminal's one built-in printer.
 */
public class DriverManager {

    private static DriverManager instance;
    private final Printer printer = new Printer();

    public static synchronized DriverManager getInstance() {
        if (instance == null) {
            instance = new DriverManager();
        }
        return instance;
    }

    public Printer getPrinter() {
        return printer;
    }
}
