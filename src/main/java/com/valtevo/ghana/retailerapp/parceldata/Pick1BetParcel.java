/*
 * Carries one named bet (the chosen numbers, a stake, side-bet picks with their own stake, and a
 * bonus stake) between Android components by flattening it into a Parcel. The layout matches a
 * numbered bet except that the first slot is a name string. The Parcel constructor and
 * writeToParcel must visit the six fields in one shared order, because the Parcel holds values by
 * position only.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Pick1BetParcel implements Parcelable {

    /**
     * Written with writeString, so a null name round-trips as null.
     */
    String betName;
    ArrayList<String> chosenNumbers;
    int betAmount;
    ArrayList<String> sideBet;
    int sideBetAmount;
    int bonusBetAmount;

    /**
     * Reads betName, chosenNumbers, betAmount, sideBet, sideBetAmount and bonusBetAmount, the
     * order writeToParcel writes them. A misaligned read would, for example, take a list's length
     * prefix as betAmount.
     */
    protected Pick1BetParcel(Parcel in) {
        betName = in.readString();
        chosenNumbers = in.createStringArrayList();
        betAmount = in.readInt();
        sideBet = in.createStringArrayList();
        sideBetAmount = in.readInt();
        bonusBetAmount = in.readInt();
    }

    /**
     * Stores the caller's list references directly, so later edits to those lists are visible here
     * and in what gets parcelled.
     */
    public Pick1BetParcel(String betName, ArrayList<String> chosenNumbers, int betAmount, ArrayList<String> sideBet, int sideBetAmount, int bonusBetAmount) {
        this.betName = betName;
        this.chosenNumbers = chosenNumbers;
        this.betAmount = betAmount;
        this.sideBet = sideBet;
        this.sideBetAmount = sideBetAmount;
        this.bonusBetAmount = bonusBetAmount;
    }

    public static final Creator<Pick1BetParcel> CREATOR = new Creator<Pick1BetParcel>() {
        @Override
        public Pick1BetParcel createFromParcel(Parcel in) {
            return new Pick1BetParcel(in);
        }

        @Override
        public Pick1BetParcel[] newArray(int size) {
            return new Pick1BetParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(betName);
        dest.writeStringList(chosenNumbers);
        dest.writeInt(betAmount);
        // Same encoding as chosenNumbers: a null list stays null and a non-null list comes back as
        // a new ArrayList.
        dest.writeStringList(sideBet);
        dest.writeInt(sideBetAmount);
        dest.writeInt(bonusBetAmount);
    }

    public String getBetName() {
        return betName;
    }

    public void setBetName(String betName) {
        this.betName = betName;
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
