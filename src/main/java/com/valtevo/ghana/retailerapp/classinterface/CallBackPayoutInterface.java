/*
 * Callback that receives a print choice, the win-check response it applies to, and the calling
 * Context.
 */
package com.valtevo.ghana.retailerapp.classinterface;

import android.content.Context;

import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;

public interface CallBackPayoutInterface {

    public void payoutChoice(int printChoice, WSWinCheckResponse selectResult, Context parent);
}
