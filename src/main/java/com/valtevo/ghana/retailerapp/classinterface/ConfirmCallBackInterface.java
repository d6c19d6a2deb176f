/*
 * Callback contract through which one host handles validation and confirmation by reference code,
 * bet placement by payment type, transaction recall, logout, and balance, sale, draw-result and
 * distributor reports.
 */
package com.valtevo.ghana.retailerapp.classinterface;

import java.util.Date;

public interface ConfirmCallBackInterface {

    public void processDgValidation(int dgTYpe, String referenceCode);

    public void processDgConfirm(int dgTYpe, String reference, int diStatus);

    public void processPlacingABet(int paymentType);

    public void processRecallTrans();

    /**
     * The start and end dates of the report arrive as two Date objects.
     */
    public void processBalanceReport(Date fromDate, Date toDate, int type);

    public void processDealerLogOut();

    public void processSaleReport(Date fromDate, Date toDate);

    public void processDrawResult(int drawId, Date date);

    public void processDistributorReport();

    /**
     * This is the only member that returns a value, so the implementer reports its panel size back
     * to the caller.
     */
    public int getPanelSize();

}
