/*
 * Backs the list of keno panels on a sale screen, binding each LottoLineParcel to a row with its
 * panel number, selection text, bet type name and amount. Each row's delete icon opens a
 * confirmation dialog, and confirming removes that index from both the line list and the parallel
 * KenoRequestPanelData list. The remaining amounts are then summed and handed to a hosting
 * SellKenoPcActivity before the list is refreshed.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.LottoLineParcel;
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoPcActivity;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;

import java.util.ArrayList;

public class KenoSalePcAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Rows shown by the adapter; getCount, getItem and getView all index into it. The constructor
     * replaces this empty list with the caller's own list object, so removals here change the
     * caller's list too.
     */
    private ArrayList<LottoLineParcel> list = new ArrayList<LottoLineParcel>();
    private Context context;
    /**
     * Kept parallel to list: entry i here belongs to row i there. processDelete removes the same
     * index from both, so they must match in length and order, or the wrong panel goes or
     * IndexOutOfBoundsException is thrown.
     */
    private ArrayList<KenoRequestPanelData> panelDataList = new ArrayList<KenoRequestPanelData>();

    public KenoSalePcAdapter(ArrayList<LottoLineParcel> list, Context context, ArrayList<KenoRequestPanelData> panelDataList) {
        this.list = list;
        this.context = context;
        this.panelDataList = panelDataList;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
        //just return 0 if your list items do not have an Id variable.
    }

    /**
     * Every field, typeface and the delete listener are set again on each bind, so a recycled row
     * keeps nothing from the panel it showed before.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View row = view;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.activity_lotto_panel_listview, null);
        }

        android.graphics.Typeface face2 = Typeface.createFromAsset(row.getContext().getAssets(), "font/calibri_bold.TTF");

        //Handle TextView and display string from your list
        TextView panelNo = (TextView) row.findViewById(R.id.lotto_panel);
        TextView lottoSelection = (TextView) row.findViewById(R.id.txtSelection);
        TextView betType = (TextView) row.findViewById(R.id.txtBetType);
        TextView amount = (TextView) row.findViewById(R.id.txtAmount);
        panelNo.setTypeface(face2);
        lottoSelection.setTypeface(face2);
        betType.setTypeface(face2);
        amount.setTypeface(face2);


        ImageView deleteButton = (ImageView) row.findViewById(R.id.lotto_delete_btn);

        System.out.println("Sell Adapter  is: " + list.size() + "!");

        if (list != null) {
            // Panel numbers are one-based: position 0 shows 1.
            panelNo.setText(String.valueOf(position + 1));
            // A second selection, when present, goes on its own line under the first in the same
            // text field.
            if(list.get(position).getSelection2()!=null) {
                lottoSelection.setText(list.get(position).getSelection() + "\n" + list.get(position).getSelection2());
            }else{
                lottoSelection.setText(list.get(position).getSelection());
            }

            String[] choiceArray = list.get(position).getSelection().split(" ");

            // Keno bet names come from the bet type alone; the lotto adapters in this package also
            // pass the number of picks.
            betType.setText(Utilities.getKenoBetTypeName(list.get(position).getBetType()));
            amount.setText(String.valueOf(list.get(position).getAmount()));
        }


        // The listener captures this bind's position; because processDelete calls
        // notifyDataSetChanged, rows are rebound and each button gets its new position after a
        // deletion.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dialogueTitle = "Confirmed ? Panel#" + (position + 1);
                String dialogueMessage = "Do you want to delete?";
                showDeleteDialogue(v.getContext(), dialogueTitle, dialogueMessage, position);
            }
        });
        return row;
    }

    /**
     * Example: amounts 2.0, 5.0 and 3.0 with position 1 leave 2.0 and 3.0, so 5.0 is sent back;
     * removing the last panel sends 0.
     */
    private void processDelete(int position) {
        list.remove(position);
        panelDataList.remove(position);
        double addAmount = 0;
        // The total is recomputed from the remaining rows rather than adjusted by the removed
        // amount, so it matches whatever list now holds.
        for (int i = 0; i < list.size(); i++) {
            addAmount = addAmount + list.get(i).getAmount();
        }
        // The total is reported only when the adapter's context is that activity; with any other
        // context the rows still change silently.
        if (context instanceof SellKenoPcActivity) {
            ((SellKenoPcActivity) context).sendDataBack(addAmount);
        }
        notifyDataSetChanged();
    }

    /**
     * Non-cancelable confirmation: only its submit button calls processDelete, cancel just closes
     * it.
     */
    private void showDeleteDialogue(Context alertCtx, String title, String message, final int position) {

        // The two version checks are exclusive, so one dialog appears per tap: a plain Dialog
        // below API 23, an AppCompat AlertDialog with the ConfirmDiag theme and a delete icon from
        // 23 on, both holding the same layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(alertCtx);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(title);
            dialog.setCancelable(false);

            final Button submitButton = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            final Button cancelButton = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView title2 = (TextView) dialog.findViewById(R.id.blmsgTitle);

            title2.setText(message);

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDelete(position);
                    dialog.dismiss();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        //Modern way
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(alertCtx, R.style.ConfirmDiag));
            LayoutInflater inflater = LayoutInflater.from(alertCtx);
            View dialogView = inflater.inflate(R.layout.customdialogue_confirm, null);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle(title);
            dialogBuilder.setIcon(R.mipmap.delete);
            dialogBuilder.setView(dialogView);

            final Button submitButton = (Button) dialogView.findViewById(R.id.btsubmitdrawresult);
            final Button cancelButton = (Button) dialogView.findViewById(R.id.btcanceldrawresult);
            TextView title2 = (TextView) dialogView.findViewById(R.id.blmsgTitle);

            title2.setText(message);

            final AlertDialog alertDialog = dialogBuilder.show();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDelete(position);
                    alertDialog.dismiss();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }
    }


}
