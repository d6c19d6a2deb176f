package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;

/**
 * Number grid of the landscape 5/90 sale screen (SellLottoPcActivity): the same 90 cells as
 * spImageAdapter, taller for the larger screen.
 */
public class spImagePcAdapter extends spImageAdapter {

    public spImagePcAdapter(Context context) {
        super(context, 90, 48);
    }
}
