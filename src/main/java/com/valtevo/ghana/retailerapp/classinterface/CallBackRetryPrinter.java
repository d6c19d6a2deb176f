/*
 * A single no-argument callback method that a listener implements to retry the printer.
 */
package com.valtevo.ghana.retailerapp.classinterface;

public interface CallBackRetryPrinter {

    void processRetryPrinter();

}
