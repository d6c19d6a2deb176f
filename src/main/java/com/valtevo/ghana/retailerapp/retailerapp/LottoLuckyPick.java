/*
 * Shows a lotto quick-pick dialog whose panel count lives in a local EditText captured by
 * anonymous listeners, one per control. The up and down arrows step the count through the shared
 * currentPanel field, and OK checks the count and the running total against
 * Translation.maxPanel590 before calling createLuckyPanel and dismissing.
 * setConfirmCallBackInterface must be called before OK is pressed, because OK asks it for the
 * current panel total.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.util.ArrayList;

/**
 * Quick-pick dialog for the 5/90 sale screens. The user picks a panel count from 1 to 10, and OK sends
 * that many "QP" placeholder panels, always with spot 1 and amount 1.0.
 */
public class LottoLuckyPick extends DialogFragment {

    int numpanel = 0;

    String db_language;

    private Context context;
    ConfirmCallBackInterface confirmCallBackInterface;
    ArrayList<String> luckyDataList = new ArrayList<>();

    String tempNum;
    CustomDialogue customDialogue;
    int  currentPanel;
    ImageView drawUp,drawDown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Quick Pick");
        final View view = inflater.inflate(R.layout.fragment_luckypick_dialog, container, true);


        Button cancelButton = (Button) view.findViewById(R.id.btcancel);
        final Button okButton  = (Button) view.findViewById(R.id.btok);
        Button quickPickButton = (Button) view.findViewById(R.id.btcancel);
        TextView numoflineview = (TextView) view.findViewById(R.id.numofline);
        drawUp = (ImageView)view.findViewById(R.id.drawNumberUp);
        drawDown = (ImageView)view.findViewById(R.id.drawNumberDown);

        customDialogue = new CustomDialogue();

        // Back press and outside touches are ignored, so only the buttons close the dialog.
        setCancelable(false);

        // Local and final so the anonymous listeners below can read it; no other method sees it.
        final EditText panelspinner = (EditText) view.findViewById(R.id.spinnernumpanel);

        drawUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty or non-numeric text leaves the field as it is.
                try {
                    currentPanel = Integer.parseInt(panelspinner.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }

                // At 10 the text is rewritten unchanged, and a typed value above 10, such as 15,
                // also stays as it is.
                if (currentPanel >= 10) {

                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel + 1));
                }


            }

        });

        drawDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    currentPanel = Integer.parseInt(panelspinner.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }

                // At 1 or below the text is left unchanged, so the arrow never takes the count
                // under 1 but does not lift a typed 0.
                if (currentPanel <= 1) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel - 1));
                }

            }
        });

        // replaced below by the dismiss listener set on the same button
        quickPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createLuckyPanel(10);
                Utilities.closeKeyboard(v.getContext());
                getDialog().dismiss();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: text present, count from 1 to 10, then existing panels
                // plus the count within Translation.maxPanel590. Each failure shows an error
                // dialog and keeps this dialog open.
                if (panelspinner.getText().toString().length() > 0) {
                    if (Integer.valueOf(panelspinner.getText().toString()) >= 1 && Integer.valueOf(panelspinner.getText().toString()) <= 10) {

                        numpanel = Integer.valueOf(panelspinner.getText().toString());
                        // For example, with 3 panels already held and a request of 5, the total of
                        // 8 must not exceed maxPanel590.
                        if ((confirmCallBackInterface.getPanelSize() + numpanel) <= Translation.maxPanel590) {

                            // No amount is read here; the panels go to the host first and the
                            // dialog closes afterwards.
                            createLuckyPanel(numpanel);
                            getDialog().dismiss();

                        } else {

                            customDialogue.showDiaglogue(v.getContext(),"Error Message","Max panels allowed only "+Translation.maxPanel590);

                        }

                    } else {

                        customDialogue.showDiaglogue(v.getContext(),"Error Message","Please input the value from 1 to 10");

                    }
                } else {

                    customDialogue.showDiaglogue(v.getContext(),"Error Message","Please input the value from 1 to 10");

                }

            }
        });

        // Registered last on btcancel, so a tap only dismisses the dialog and the host receives
        // nothing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        context = view.getContext();

        return view;

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * The list is never cleared, so repeated calls resend earlier markers. The host must be a
     * SellLottoPcActivity (or SellLottoActivity), or the cast throws ClassCastException.
     */
    void createLuckyPanel(int panel) {

        // Adds one "QP" marker per requested panel; a count of 0 adds none but still sends the
        // list.
        for (int i = 0; i < panel; i++) {

            tempNum = "QP";
            luckyDataList.add("QP");
            tempNum = null;

        }
        ((SellLottoPcActivity) getActivity()).updatePanelLuckyPick(luckyDataList,1, 1.0);

    }

    @Override
    public int getTheme() {
        // DialogFragment styles its dialog with this theme.
        return R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    }

    public void setConfirmCallBackInterface(ConfirmCallBackInterface confirmCallBackInterface) {
        this.confirmCallBackInterface = confirmCallBackInterface;
    }
}
