/*
 * Describes one lotto line (two selection strings, a bet type and an amount) and flattens it into
 * a Parcel so it can pass between Android components. writeToParcel and the Parcel constructor
 * share one field order: selection, selection2, betType, amount.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class LottoLineParcel implements Parcelable {


    String selection;
    String selection2;
    int betType;
    /**
     * Held as a boxed Double, while the constructor, setter and getter all use primitive double,
     * so values are autoboxed on the way in and unboxed on the way out.
     */
    Double amount;

    protected LottoLineParcel(Parcel in) {
        selection = in.readString();
        selection2 = in.readString();
        betType = in.readInt();
        // readDouble pairs with writeDouble, and the result is boxed into the Double field.
        amount=in.readDouble();
    }

    public LottoLineParcel(String selection,String selection2,int betType,double amount) {
        this.selection=selection;
        this.selection2=selection2;
        this.betType=betType;
        this.amount=amount;
    }

    public static final Creator<LottoLineParcel> CREATOR = new Creator<LottoLineParcel>() {
        @Override
        public LottoLineParcel createFromParcel(Parcel in) {
            return new LottoLineParcel(in);
        }

        @Override
        public LottoLineParcel[] newArray(int size) {
            return new LottoLineParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so either selection may be
        // absent.
        dest.writeString(selection);
        dest.writeString(selection2);
        dest.writeInt(betType);
        dest.writeDouble(amount);
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getSelection2() {
        return selection2;
    }

    public void setSelection2(String selection2) {
        this.selection2 = selection2;
    }

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
