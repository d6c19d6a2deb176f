/*
 * Fills rows of a sales report list, one per SaleDataParcel, with a game title and labelled sales,
 * cancel, payout and net figures. The numeric strings are parsed and shown with two decimals and
 * grouping separators, and payout and cancel carry a "(-)" suffix.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.SaleDataParcel;

import java.util.ArrayList;

public class SaleAdapterReport extends ArrayAdapter<SaleDataParcel> {


    /**
     * The same list handed to the ArrayAdapter constructor; getView reads rows from this field by
     * position.
     */
    private ArrayList<SaleDataParcel> arrayListsalesData;
    private int count = 0;

    public SaleAdapterReport(Context context, int textViewResourceId,
                             ArrayList<SaleDataParcel> arraySalesData) {

        super(context, textViewResourceId, arraySalesData);
        this.arrayListsalesData = arraySalesData;

    }

    @SuppressWarnings("unused")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.saledetailreport, null);
        }

        TextView gameTitle = (TextView) row.findViewById(R.id.txtgametitlevalue);
        TextView txtsaletitle = (TextView) row.findViewById(R.id.txtsaletitle);
        TextView txtsalevalue = (TextView) row.findViewById(R.id.txtsalevalue);
        TextView txtcanceltitle = (TextView) row.findViewById(R.id.txtcanceltitle);
        TextView txtcancelvalue = (TextView) row.findViewById(R.id.txtcancelvalue);
        TextView txtpayouttitle = (TextView) row.findViewById(R.id.txtpayouttitle);
        TextView txtpayoutvale = (TextView) row.findViewById(R.id.txtpayoutvalue);
        TextView txtnettitle = (TextView) row.findViewById(R.id.txtnettitle);
        TextView txtetvalue = (TextView) row.findViewById(R.id.txtnetvalue);
        TextView txtlinesecondvalue = (TextView) row.findViewById(R.id.txtlinesecondvalue);
        // With an empty list nothing is written and the row is returned as inflated or recycled.
        if(arrayListsalesData.size()>0) {
            // The game name follows a fixed label and two spaces.
            gameTitle.setText("Lucky Play  " + arrayListsalesData.get(position).getGameName());
            txtsaletitle.setText("SALES");
            txtcanceltitle.setText("CANCEL");
            txtpayouttitle.setText("PAYOUT");
            txtnettitle.setText("NET");

            // The four figures are written only when all are non-null. Otherwise all four are
            // cleared, so a reused row shows none of its earlier figures. Each must parse as a
            // double, or Double.valueOf throws.
            if (arrayListsalesData.get(position).getSales() != null && arrayListsalesData.get(position).getCancels() != null && arrayListsalesData.get(position).getPay() != null
                    && arrayListsalesData.get(position).getNet() != null) {
                // Example: "1234.5" parses to 1234.5 and "%,.2f" gives "1,234.50" where the
                // default locale groups with commas, then "(-)" is appended. Sales and net get
                // four trailing spaces instead.
                txtpayoutvale.setText(String.format("%,.2f", Double.valueOf(arrayListsalesData.get(position).getPay())) + "(-)");
                txtcancelvalue.setText(String.format("%,.2f", Double.valueOf(arrayListsalesData.get(position).getCancels())) + "(-)");
                txtsalevalue.setText(String.format("%,.2f", Double.valueOf(arrayListsalesData.get(position).getSales())) + "    ");
                txtetvalue.setText(String.format("%,.2f", Double.valueOf(arrayListsalesData.get(position).getNet())) + "    ");

            } else {
                txtpayoutvale.setText("");
                txtcancelvalue.setText("");
                txtsalevalue.setText("");
                txtetvalue.setText("");
            }
        }

        return row;
    }
}
