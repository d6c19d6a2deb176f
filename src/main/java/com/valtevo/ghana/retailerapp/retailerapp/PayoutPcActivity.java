/*
 * Reuses the whole payout flow of PayoutActivity and overrides only its hooks: orientation,
 * printer setup, the mobile money dialog and both receipts, which go to PrinterPCResponse.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.pm.ActivityInfo;

import com.valtevo.ghana.retailerapp.printerutils.PrinterPCResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;

/**
 * Landscape payout screen. The flow is PayoutActivity's; receipts go through PrinterPCResponse
 * and the mobile money number is taken by MobileAmountDialogPc.
 */
public class PayoutPcActivity extends PayoutActivity {

    PrinterPCResponse printReport;

    @Override
    protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void initPrinter() {
        // The parent's mPrinter is never set here. That only works because both parent print
        // methods that use it are overridden below.
        printReport = new PrinterPCResponse(this);
    }

    @Override
    protected void showMobileAmountDialog(String tsn) {
        MobileAmountDialogPc mobileAmountDialog = new MobileAmountDialogPc();
        mobileAmountDialog.setTSN(tsn);
        mobileAmountDialog.show(getSupportFragmentManager(), "Mobile Money Details");
    }

    @Override
    protected void printPayoutReceipt(WSPayResponse payResponse) {
        printReport.printPayoutReceipt(payResponse);
    }

    @Override
    protected void printPrizeClaimReceipt(WSWinCheckResponse winCheck) {
        printReport.printPrizeClaimReceipt(winCheck);
    }
}
