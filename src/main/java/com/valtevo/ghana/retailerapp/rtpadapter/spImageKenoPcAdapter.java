package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;

/**
 * Number grid of the landscape Keno sale screen (SellKenoPcActivity): the same 80 cells as
 * spImageKenoAdapter, taller for the larger screen.
 */
public class spImageKenoPcAdapter extends spImageKenoAdapter {

    public spImageKenoPcAdapter(Context context) {
        super(context, 48);
    }
}
