/*
 * Callback pair for adding super-five bets, where the lucky-pick form takes one number list and
 * the self-pick form adds a separate bonus list.
 */
package com.valtevo.ghana.retailerapp.classinterface;

import java.util.ArrayList;

public interface CallBackSuperBet {

    void processAddSuperFiveLuckyPick(int drawCount, ArrayList<String> numbers, int gameAmount, int gameCount);

    void processAddSuperFiveSelfPick(int drawCount, ArrayList<String>  selfNumbers, int gameAmount, int gameCount, ArrayList<String>  bonuslist);

}
