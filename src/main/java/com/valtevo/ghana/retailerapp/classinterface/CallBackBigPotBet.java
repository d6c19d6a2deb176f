/*
 * Callback through which a selected big-pot bet arrives as one string.
 */
package com.valtevo.ghana.retailerapp.classinterface;

public interface CallBackBigPotBet {

    void processAddBigPotBetsUpdate(String selectedBetString);


}
