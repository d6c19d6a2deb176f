package com.valtevo.ghana.retailerapp.printerutils;

import java.math.BigDecimal;

/**
 * Amount text for receipts.
 */
public class WSAmountCal {

    /**
     * An amount in hundredths as text with two decimals: 15000 gives "150.00", 5 gives "0.05".
     */
    public String strTolongAmountCal(long amount) {
        return BigDecimal.valueOf(amount, 2).toPlainString();
    }
}
