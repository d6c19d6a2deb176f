/*
 * Carries one bet's type, side bets, amount, chosen numbers and qpSp value across Android Parcel
 * boundaries, such as Intent extras. writeToParcel and the Parcel constructor must keep the same
 * field order (int, string list, int, string list, int), because a Parcel is read by position.
 * CREATOR lets the framework rebuild instances and arrays of them. The getters and setters hand
 * out and store the list references directly.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuperMultiBetParcel implements Parcelable

{

    int betType;
    ArrayList<String> sideBets;
    int amount;
    ArrayList<String> chosenNumbers;
    int qpSp;


    /**
     * Keeps the caller's lists by reference, so changes the caller makes to them later show up in
     * this object.
     */
    public SuperMultiBetParcel(int betType, ArrayList<String> sideBets, int amount, ArrayList<String> chosenNumbers, int qpSp) {
        this.betType = betType;
        this.sideBets = sideBets;
        this.amount = amount;
        this.chosenNumbers = chosenNumbers;
        this.qpSp = qpSp;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and swapping any two reads
     * would shift every value after them. A list that was written as null comes back as null from
     * createStringArrayList.
     */
    protected SuperMultiBetParcel(Parcel in) {
        betType = in.readInt();
        sideBets = in.createStringArrayList();
        amount = in.readInt();
        chosenNumbers = in.createStringArrayList();
        qpSp = in.readInt();
    }

    public static final Creator<SuperMultiBetParcel> CREATOR = new Creator<SuperMultiBetParcel>() {
        @Override
        public SuperMultiBetParcel createFromParcel(Parcel in) {
            return new SuperMultiBetParcel(in);
        }

        @Override
        public SuperMultiBetParcel[] newArray(int size) {
            return new SuperMultiBetParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(betType);
        dest.writeStringList(sideBets);
        dest.writeInt(amount);
        dest.writeStringList(chosenNumbers);
        dest.writeInt(qpSp);
    }
    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public ArrayList<String> getSideBets() {
        return sideBets;
    }

    public void setSideBets(ArrayList<String> sideBets) {
        this.sideBets = sideBets;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ArrayList<String> getChosenNumbers() {
        return chosenNumbers;
    }

    public void setChosenNumbers(ArrayList<String> chosenNumbers) {
        this.chosenNumbers = chosenNumbers;
    }

    public int getQpSp() {
        return qpSp;
    }

    public void setQpSp(int qpSp) {
        this.qpSp = qpSp;
    }
}
