package com.valtevo.ghana.retailerapp.printerutils;

/**
 * Date and time helper kept by PrintUntilResponse; the receipts format their dates elsewhere.
 */
public class DateTimeCal {
}
