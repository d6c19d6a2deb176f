/*
 * Holds the outcome of one draw (its id, close time as text, the drawn numbers, a jackpot amount
 * and a lucky ticket number) and moves it between components as a Parcel. Fields are public as
 * well as reachable through getters and setters. The write and read paths agree on the order: id,
 * close time, jackpot, lucky number, results.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DrawResultParcelData implements Parcelable {

    public Integer drawId;
    public String drawCloseDateTime;
    public ArrayList<Integer> results = new ArrayList<>();
    public float jackpotAmount;
    /**
     * A boxed Integer, but parcelled with writeInt and readInt, so it travels as a plain int and
     * comes back autoboxed. drawId is handled the same way.
     */
    public Integer luckyTicketNumber;

    public DrawResultParcelData(Integer drawId, String drawCloseDateTime, ArrayList<Integer> results, float jackpotAmount, Integer luckyTicketNumber) {
        this.drawId = drawId;
        this.drawCloseDateTime = drawCloseDateTime;
        this.results = results;
        this.jackpotAmount=jackpotAmount;
        this.luckyTicketNumber=luckyTicketNumber;
    }

    /**
     * Reads fields in the sequence writeToParcel writes them. The results list is last and is
     * rebuilt through Java serialization, which is why the cast is needed.
     */
    protected DrawResultParcelData(Parcel in) {
        drawId = in.readInt();
        drawCloseDateTime = in.readString();
        jackpotAmount = in.readFloat();
        luckyTicketNumber = in.readInt();
        results = (ArrayList<Integer>) in.readSerializable();
    }

    public Integer getLuckyTicketNumber() {
        return luckyTicketNumber;
    }

    public void setLuckyTicketNumber(Integer luckyTicketNumber) {
        this.luckyTicketNumber = luckyTicketNumber;
    }

    public static final Creator<DrawResultParcelData> CREATOR = new Creator<DrawResultParcelData>() {
        @Override
        public DrawResultParcelData createFromParcel(Parcel in) {
            return new DrawResultParcelData(in);
        }

        @Override
        public DrawResultParcelData[] newArray(int size) {
            return new DrawResultParcelData[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance the platform looks up by field name.
     */
    public static Creator<DrawResultParcelData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drawId);
        dest.writeString(drawCloseDateTime);
        dest.writeFloat(jackpotAmount);
        dest.writeInt(luckyTicketNumber);
        // writeSerializable stores the whole ArrayList through Java serialization, so its Integer
        // elements come back inside an ArrayList of the same shape.
        dest.writeSerializable(results);
    }

    public Integer getDrawId() {
        return drawId;
    }

    public void setDrawId(Integer drawId) {
        this.drawId = drawId;
    }

    public String getDrawCloseDateTime() {
        return drawCloseDateTime;
    }

    public void setDrawCloseDateTime(String drawCloseDateTime) {
        this.drawCloseDateTime = drawCloseDateTime;
    }

    public ArrayList<Integer> getResults() {
        return results;
    }

    public void setResults(ArrayList<Integer> results) {
        this.results = results;
    }

    public float getJackpotAmount() {
        return jackpotAmount;
    }

    public void setJackpotAmount(float jackpotAmount) {
        this.jackpotAmount = jackpotAmount;
    }
}
