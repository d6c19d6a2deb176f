/*
 * Carries the figures of a report for a date range as sixteen strings and flattens them into a
 * Parcel for transfer between Android components. The figures are opening and closing balances,
 * sales, cancellations, payouts, commissions, top-ups, tax, credit limit, transfers in and out,
 * and a second top-up amount with its commission. No value is parsed or computed, so whatever text
 * the caller supplies, including null, is stored and parcelled unchanged. The sixteen-argument
 * constructor, the Parcel constructor and writeToParcel list the fields in one fixed order.
 * Keeping those three in step is the main rule when adding or removing a field.
 */
package com.valtevo.ghana.retailerapp.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportDataParcel implements Parcelable {

    /**
     * Accessors for the last two fields sit ahead of the field block. The other fourteen fields
     * have their getters and setters further down.
     */
    public String getmTopupAmount() {
        return mTopupAmount;
    }

    public void setmTopupAmount(String mTopupAmount) {
        this.mTopupAmount = mTopupAmount;
    }

    public String getmTopupCommAmt() {
        return mTopupCommAmt;
    }

    public void setmTopupCommAmt(String mTopupCommAmt) {
        this.mTopupCommAmt = mTopupCommAmt;
    }


    /**
     * Every field is public, so callers can read or overwrite values directly as well as through
     * the accessors. Both routes change the same state that writeToParcel sends.
     */
    public String startDate;
    public String endDate;
    public String startBalance;
    public String sellAmount;
    public String sellCommission;
    public String cancelAmount;
    public String payAmount;
    public String payCommission;
    public String topupAmount;
    public String taxAmount;
    public String endBalance;
    public String creditLimit;
    public String transferinAmount;
    public String transferoutAmount;
    /**
     * These two come last in every ordered list in the class, after transferoutAmount. A new field
     * placed after them must be added at that same position in the constructor, the Parcel
     * constructor and writeToParcel.
     */
    public String mTopupAmount;
    public String mTopupCommAmt;

    /**
     * Takes sixteen positional parameters of one type. Swapping two arguments, for example
     * sellAmount and sellCommission, still compiles and stores each value under the other's name.
     */
    public ReportDataParcel(String startDate, String endDate, String startBalance, String sellAmount,
                            String sellCommission, String cancelAmount, String payAmount,
                            String payCommission, String topupAmount, String taxAmount,
                            String endBalance, String creditLimit, String transferinAmount,
                            String transferoutAmount ,String mTopupAmount, String mTopupCommAmt) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startBalance = startBalance;
        this.sellAmount = sellAmount;
        this.sellCommission = sellCommission;
        this.cancelAmount = cancelAmount;
        this.payAmount = payAmount;
        this.payCommission = payCommission;
        this.topupAmount = topupAmount;
        this.taxAmount = taxAmount;
        this.endBalance = endBalance;
        this.creditLimit = creditLimit;
        this.transferinAmount = transferinAmount;
        this.transferoutAmount = transferoutAmount;
        this.mTopupAmount = mTopupAmount;
        this.mTopupCommAmt = mTopupCommAmt;
    }

    /**
     * Reads the sixteen strings in the order writeToParcel writes them. Because every value is a
     * string, a misordered read raises no type error and just shifts values. Dropping the endDate
     * line, for instance, would put the end date text into startBalance and push each later field
     * down by one.
     */
    protected ReportDataParcel(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
        startBalance = in.readString();
        sellAmount = in.readString();
        sellCommission = in.readString();
        cancelAmount = in.readString();
        payAmount = in.readString();
        payCommission = in.readString();
        topupAmount = in.readString();
        taxAmount = in.readString();
        endBalance = in.readString();
        creditLimit = in.readString();
        transferinAmount = in.readString();
        transferoutAmount = in.readString();
        mTopupAmount = in.readString();
        mTopupCommAmt = in.readString();
    }

    /**
     * The platform finds this field by name to rebuild instances; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<ReportDataParcel> CREATOR = new Creator<ReportDataParcel>() {
        @Override
        public ReportDataParcel createFromParcel(Parcel in) {
            return new ReportDataParcel(in);
        }

        @Override
        public ReportDataParcel[] newArray(int size) {
            return new ReportDataParcel[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A null field is written as a null
     * string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(startBalance);
        dest.writeString(sellAmount);
        dest.writeString(sellCommission);
        dest.writeString(cancelAmount);
        dest.writeString(payAmount);
        dest.writeString(payCommission);
        dest.writeString(topupAmount);
        dest.writeString(taxAmount);
        dest.writeString(endBalance);
        dest.writeString(creditLimit);
        dest.writeString(transferinAmount);
        dest.writeString(transferoutAmount);
        dest.writeString(mTopupAmount);
        dest.writeString(mTopupCommAmt);
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartBalance() {
        return startBalance;
    }

    public void setStartBalance(String startBalance) {
        this.startBalance = startBalance;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public String getSellCommission() {
        return sellCommission;
    }

    public void setSellCommission(String sellCommission) {
        this.sellCommission = sellCommission;
    }

    public String getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(String cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayCommission() {
        return payCommission;
    }

    public void setPayCommission(String payCommission) {
        this.payCommission = payCommission;
    }

    public String getTopupAmount() {
        return topupAmount;
    }

    public void setTopupAmount(String topupAmount) {
        this.topupAmount = topupAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(String endBalance) {
        this.endBalance = endBalance;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getTransferinAmount() {
        return transferinAmount;
    }

    public void setTransferinAmount(String transferinAmount) {
        this.transferinAmount = transferinAmount;
    }

    public String getTransferoutAmount() {
        return transferoutAmount;
    }

    public void setTransferoutAmount(String transferoutAmount) {
        this.transferoutAmount = transferoutAmount;
    }

    /**
     * Static accessor returning the same instance held in CREATOR.
     */
    public static Creator<ReportDataParcel> getCREATOR() {
        return CREATOR;
    }
}
