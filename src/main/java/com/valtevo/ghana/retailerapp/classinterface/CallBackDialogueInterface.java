/*
 * A single no-argument callback method that a listener implements for a closed confirmation.
 */
package com.valtevo.ghana.retailerapp.classinterface;

public interface CallBackDialogueInterface {

    public void processConfirmClosed();

}
