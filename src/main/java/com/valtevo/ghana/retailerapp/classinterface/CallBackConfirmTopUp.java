/*
 * Callback that receives a confirmed top-up amount together with its type string.
 */
package com.valtevo.ghana.retailerapp.classinterface;

public interface CallBackConfirmTopUp {

    void processConfirmTopup( String type, Double topUpAmount);

}
