package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;

/**
 * Number grid of the Keno self-pick screen (KenoSelfPick): cells for the Keno numbers 1 to 80,
 * otherwise as spImageAdapter.
 */
public class spImageKenoAdapter extends spImageAdapter {

    public spImageKenoAdapter(Context context) {
        super(context, 80, 32);
    }

    protected spImageKenoAdapter(Context context, int cellHeightDp) {
        super(context, 80, cellHeightDp);
    }
}
