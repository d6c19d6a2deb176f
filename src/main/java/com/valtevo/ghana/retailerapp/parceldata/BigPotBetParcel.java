/*
 * Carries one bet (a bet number, the chosen numbers, a stake, side-bet picks with their own stake,
 * and a bonus stake) between Android components by flattening it into a Parcel. A Parcel keeps
 * values by position only, so writeToParcel and the Parcel constructor must walk the six fields in
 * one shared order. CREATOR is the hook the platform uses to rebuild an instance on the receiving
 * side.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BigPotBetParcel implements Parcelable {

    int betNumber;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * as null and a non-null one arrives as a new ArrayList.
     */
    ArrayList<String> chosenNumbers;
    int betAmount;
    ArrayList<String> sideBet;
    int sideBetAmount;
    int bonusBetAmount;

    /**
     * Keeps the caller's list references rather than copies, so later edits to those lists show up
     * here and in whatever is parcelled next.
     */
    public BigPotBetParcel(int betNumber, ArrayList<String> chosenNumbers, int betAmount, ArrayList<String> sideBet, int sideBetAmount, int bonusBetAmount) {
        this.betNumber = betNumber;
        this.chosenNumbers = chosenNumbers;
        this.betAmount = betAmount;
        this.sideBet = sideBet;
        this.sideBetAmount = sideBetAmount;
        this.bonusBetAmount = bonusBetAmount;

    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering one side shifts every later
     * value: for example, reading betAmount before chosenNumbers would put betNumber's successor,
     * the list's length prefix, into betAmount.
     */
    protected BigPotBetParcel(Parcel in) {
        betNumber = in.readInt();
        chosenNumbers = in.createStringArrayList();
        betAmount = in.readInt();
        sideBet = in.createStringArrayList();
        sideBetAmount = in.readInt();
        bonusBetAmount = in.readInt();
    }

    public static final Creator<BigPotBetParcel> CREATOR = new Creator<BigPotBetParcel>() {
        @Override
        public BigPotBetParcel createFromParcel(Parcel in) {
            return new BigPotBetParcel(in);
        }

        @Override
        public BigPotBetParcel[] newArray(int size) {
            return new BigPotBetParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(betNumber);
        dest.writeStringList(chosenNumbers);
        dest.writeInt(betAmount);
        // sideBet uses the same list encoding as chosenNumbers, so both may be empty, null or any
        // length.
        dest.writeStringList(sideBet);
        dest.writeInt(sideBetAmount);
        dest.writeInt(bonusBetAmount);

    }

    public int getBetNumber() {
        return betNumber;
    }

    public void setBetNumber(int betNumber) {
        this.betNumber = betNumber;
    }

    public ArrayList<String> getChosenNumbers() {
        return chosenNumbers;
    }

    public void setChosenNumbers(ArrayList<String> chosenNumbers) {
        this.chosenNumbers = chosenNumbers;
    }

    public int getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public ArrayList<String> getSideBet() {
        return sideBet;
    }

    public void setSideBet(ArrayList<String> sideBet) {
        this.sideBet = sideBet;
    }

    public int getSideBetAmount() {
        return sideBetAmount;
    }

    public void setSideBetAmount(int sideBetAmount) {
        this.sideBetAmount = sideBetAmount;
    }

    public int getBonusBetAmount() {
        return bonusBetAmount;
    }

    public void setBonusBetAmount(int bonusBetAmount) {
        this.bonusBetAmount = bonusBetAmount;
    }
}
