/*
 * Mutable event object holding two integer codes, a printer status and a printed status, which are
 * set together at construction and can be read or changed through accessors.
 */
package com.valtevo.ghana.retailerapp.eventprinterbus;

import android.util.Log;

public class PrinterEventMessage {

    int printerStatus;
    int printedStatus;

    public PrinterEventMessage( int status, int printstatus){
        // Logs both codes at error level every time an instance is built.
        Log.e("printer", "calling Event Bus set" +status+":"+printstatus );
        printerStatus=status;
        printedStatus=printstatus;
    }


    public int getPrinterStatus() {
        return printerStatus;
    }

    public void setPrinterStatus(int printerStatus) {
        this.printerStatus = printerStatus;
    }

    public int getPrintedStatus() {
        return printedStatus;
    }

    public void setPrintedStatus(int printedStatus) {
        this.printedStatus = printedStatus;
    }
}
