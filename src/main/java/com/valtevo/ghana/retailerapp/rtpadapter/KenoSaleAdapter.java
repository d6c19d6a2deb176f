/*
 * Lists the keno bet panels being built for a sale and lets the user delete one after confirming.
 * getView fills each row from the LottoLineParcel at that position, and the row's delete icon
 * opens a confirm dialog. Confirming removes that index from both list and panelDataList,
 * recomputes the total stake and reports it to SellKenoActivity through sendDataBack. The two
 * lists must stay index-aligned, because processDelete removes the same position from each.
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
import com.valtevo.ghana.retailerapp.retailerapp.SellKenoActivity;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.KenoRequestPanelData;

import java.util.ArrayList;

public class KenoSaleAdapter extends BaseAdapter implements ListAdapter {
    private Context context;
    /**
     * The empty list created here is replaced by the constructor's argument, which is kept by
     * reference, so a deletion here also changes the caller's list.
     */
    private ArrayList<LottoLineParcel> list = new ArrayList<LottoLineParcel>();
    /**
     * Request data kept in step with list, one entry per panel at the same index.
     */
    private ArrayList<KenoRequestPanelData> panelDataList = new ArrayList<KenoRequestPanelData>();

    public KenoSaleAdapter(ArrayList<LottoLineParcel> list, Context context, ArrayList<KenoRequestPanelData> panelDataList) {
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

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when one is passed in; only a null view leads to inflation.
        View row = view;

        if (view == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.activity_lotto_panel_listview,null);

        }

        // The bold font is loaded from assets/font/calibri_bold.TTF and applied to the four text
        // cells.
        Typeface face = Typeface.createFromAsset(row.getContext().getAssets(),
                "font/calibri_bold.TTF");

        TextView panel = (TextView) row.findViewById(R.id.lotto_panel);
        TextView selection = (TextView) row.findViewById(R.id.txtSelection);
        TextView betTypeName = (TextView) row.findViewById(R.id.txtBetType);
        TextView amount = (TextView) row.findViewById(R.id.txtAmount);

        panel.setTypeface(face);
        selection.setTypeface(face);
        betTypeName.setTypeface(face);
        amount.setTypeface(face);

        ImageView del = (ImageView)row.findViewById(R.id.lotto_delete_btn);
        System.out.println("Sell Adapter  is: " + list.size() + "!");

        if (list != null) {
            // Panels are numbered from 1, so position 0 shows as panel 1.
            panel.setText(String.valueOf(position + 1));

            // When a panel has a second selection, it is shown on its own line below the first.
            if(list.get(position).getSelection2() != null)
            {
                selection.setText(list.get(position).getSelection()+"\n"+list.get(position).getSelection2());
            }
            else
                selection.setText(list.get(position).getSelection());
            String balls[] = list.get(position).getSelection().split(" ");

            // The bet type code is turned into a display name by Utilities.getKenoBetTypeName.
            betTypeName.setText(Utilities.getKenoBetTypeName(list.get(position).getBetType()));
            amount.setText(String.valueOf(list.get(position).getAmount()));
        }


        // The handler captures this call's position. After a delete, notifyDataSetChanged makes
        // getView run again, so the captured indexes are refreshed for the shortened list.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For position 2 the title reads "Confirmed ? Panel#3".
                String panelIndex = "Confirmed ? " + "Panel#" + (position + 1);
                String msg =  "Do you want to delete?";

                    showDeleteDialogue(v.getContext(),panelIndex,msg,position);

            }
        });

        return row;
    }

    /**
     * position must be a valid index in both lists, or remove throws IndexOutOfBoundsException.
     * The sum is rebuilt from the amounts that remain, so deleting the 5.0 panel from 5.0, 2.5 and
     * 1.0 reports 3.5.
     */
    private void processDelete(int position) {

        list.remove(position);
        panelDataList.remove(position);

        double sum=0;
        for (int a=0;a<list.size();a++)
        {
            sum+=list.get(a).getAmount();
        }
        // The new total is sent back only when the context is a SellKenoActivity; otherwise only
        // the list is refreshed.
        if(context instanceof SellKenoActivity)
        {
            ((SellKenoActivity)context).sendDataBack(sum);
        }

        notifyDataSetChanged();
    }

    /**
     * Both branches inflate customdialogue_confirm and wire submit to processDelete and cancel to
     * a plain dismiss. From Android M on, the dialog also gets the ConfirmDiag theme and a delete
     * icon.
     */
    private void showDeleteDialogue(Context c, String panelIndex, String msg, int position){

        //Pre-Marshmallow

        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M) {

            final Dialog dialog = new Dialog(c);

            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(panelIndex);
            // With cancelable false, the dialog closes only through submit or cancel.
            dialog.setCancelable(false);
            Button submit = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            Button cancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView textViewTitle = (TextView) dialog.findViewById(R.id.blmsgTitle);

            textViewTitle.setText(msg);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDelete(position);
                    dialog.dismiss();

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            dialog.show();

        }

        // Marshmallow and above
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(new ContextThemeWrapper(c, R.style.ConfirmDiag));
            View promptsView = LayoutInflater.from(c).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(panelIndex);
            builder.setIcon(R.mipmap.delete);
            builder.setView(promptsView);

            Button submit = (Button) promptsView.findViewById(R.id.btsubmitdrawresult);
            Button cancel = (Button) promptsView.findViewById(R.id.btcanceldrawresult);
            TextView textViewTitle = (TextView) promptsView.findViewById(R.id.blmsgTitle);

            textViewTitle.setText(msg);

            // The listeners are attached after show; the buttons already belong to the shown
            // dialog, so the listeners still take effect.
            final AlertDialog alertDialog = builder.show();


            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDelete(position);
                    alertDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                }
            });

            alertDialog.show();
        }
    }
}
