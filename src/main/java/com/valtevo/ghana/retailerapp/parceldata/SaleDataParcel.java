/*
 * Holds one game's sales summary (game name, sales, cancellations, pay, commission and net) as six
 * strings and flattens it into a Parcel for passing between Android components. The net figure is
 * carried exactly as the caller gives it and is not derived from the other values. CREATOR
 * rebuilds an instance from the Parcel on the receiving side.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class SaleDataParcel implements Parcelable {

    /**
     * Fields are private. sales, cancels and commission have getters only, so after construction
     * they change only through a new instance or a rebuild from a Parcel.
     */
    private String gameName;
    private String sales;
    private String cancels;
    private String pay;
    private String commission;
    private String net;

    public String getSales() {
        return sales;
    }

    public String getCancels() {
        return cancels;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * Reads gameName, sales, cancels, pay, commission and net in the order writeToParcel writes
     * them. Because all six are strings, a misordered read would silently shift values into the
     * wrong fields.
     */
    protected SaleDataParcel(Parcel in) {
        gameName = in.readString();
        sales = in.readString();
        cancels = in.readString();
        pay = in.readString();
        commission = in.readString();
        net = in.readString();
    }

    public SaleDataParcel(String gameName, String sales, String cancels, String pay, String commission, String net) {
        this.gameName = gameName;
        this.sales = sales;
        this.cancels = cancels;
        this.pay = pay;
        this.commission = commission;
        this.net = net;
    }

    public static final Creator<SaleDataParcel> CREATOR = new Creator<SaleDataParcel>() {
        @Override
        public SaleDataParcel createFromParcel(Parcel in) {
            return new SaleDataParcel(in);
        }

        @Override
        public SaleDataParcel[] newArray(int size) {
            return new SaleDataParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and comes back as null, so any of the six values may be
        // absent.
        dest.writeString(gameName);
        dest.writeString(sales);
        dest.writeString(cancels);
        dest.writeString(pay);
        dest.writeString(commission);
        dest.writeString(net);
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    /**
     * Static accessor returning the same instance held in CREATOR.
     */
    public static Creator<SaleDataParcel> getCREATOR() {
        return CREATOR;
    }
}
