/*
 * Packs one numbers-game bet into a Parcel so it can pass between Android components and be
 * rebuilt by CREATOR. The bet holds a bet number and type, the chosen numbers, a machine number, a
 * multiplier, a combination count and a stake. Fields are package-private, so code in the same
 * package can change them without the setters. The stake is the only fractional value and travels
 * as a double.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FiveNineTyParcelData implements Parcelable {

    int betNumber;
    int betType;
    ArrayList<String> chosenNumbers;
    int machineNumber;
    int betMultiplier;
    int numbersOfComination;
    double betAmount;

    public int getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(int machineNumber) {
        this.machineNumber = machineNumber;
    }

    /**
     * The parameter order differs from both the field order and the parcel order, since
     * machineNumber comes third and betType fourth. Two int arguments swapped at a call site still
     * compile: new FiveNineTyParcelData(1, list, 7, 2, ...) stores machineNumber 7 and betType 2.
     */
    public FiveNineTyParcelData(int betNumber, ArrayList<String> chosenNumbers, int machineNumber , int betType,
                                int betMultiplier, int numbersOfComination,
                                double betAmount) {
        this.betNumber = betNumber;
        this.betType = betType;
        this.chosenNumbers = chosenNumbers;
        this.machineNumber= machineNumber;
        this.betMultiplier = betMultiplier;
        this.numbersOfComination = numbersOfComination;
        this.betAmount =betAmount;
    }

    public int getBetNumber() {
        return betNumber;
    }

    public void setBetNumber(int betNumber) {
        this.betNumber = betNumber;
    }

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public ArrayList<String> getChosenNumbers() {
        return chosenNumbers;
    }

    public void setChosenNumbers(ArrayList<String> chosenNumbers) {
        this.chosenNumbers = chosenNumbers;
    }

    public double getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(double betAmount) {
        this.betAmount = betAmount;
    }

    /**
     * Reads betNumber, betType, chosenNumbers, machineNumber, betMultiplier, numbersOfComination
     * and betAmount, the exact order writeToParcel uses. The public constructor's argument order
     * plays no part here.
     */
    protected FiveNineTyParcelData(Parcel in) {
        betNumber = in.readInt();
        betType = in.readInt();
        // A null list written by writeStringList is read back as null; any other list arrives as a
        // new ArrayList.
        chosenNumbers = in.createStringArrayList();
        machineNumber = in.readInt();
        betMultiplier = in.readInt();
        numbersOfComination = in.readInt();
        betAmount = in.readDouble();
    }

    public static final Creator<FiveNineTyParcelData> CREATOR = new Creator<FiveNineTyParcelData>() {
        @Override
        public FiveNineTyParcelData createFromParcel(Parcel in) {
            return new FiveNineTyParcelData(in);
        }

        @Override
        public FiveNineTyParcelData[] newArray(int size) {
            return new FiveNineTyParcelData[size];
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
        dest.writeInt(betType);
        dest.writeStringList(chosenNumbers);
        dest.writeInt(machineNumber);
        dest.writeInt(betMultiplier);
        dest.writeInt(numbersOfComination);
        // Written last as a full eight-byte double. Reading it back with anything but readDouble
        // would lose precision or misread the value.
        dest.writeDouble(betAmount);
    }

    public int getBetMultiplier() {
        return betMultiplier;
    }

    public void setBetMultiplier(int betMultiplier) {
        this.betMultiplier = betMultiplier;
    }

    public int getNumbersOfComination() {
        return numbersOfComination;
    }

    public void setNumbersOfComination(int numbersOfComination) {
        this.numbersOfComination = numbersOfComination;
    }
}
