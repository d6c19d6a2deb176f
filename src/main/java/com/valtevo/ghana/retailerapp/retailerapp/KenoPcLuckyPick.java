/*
 * Shows a keno quick-pick dialog where the user sets a panel count with up and down arrows, picks
 * one of ten spots and types a bet amount. Every click goes through the single onClick switch,
 * which updates the shared fields spot, betAmt, numpanel and currentPanel. OK checks the count,
 * the running total against Translation.maxPanelKeno and the amount against Translation.unitKeno,
 * then createLuckyPanel sends that many "QP" entries with the spot and amount to the host
 * SellKenoPcActivity. setConfirmCallBackInterface must be called before OK is pressed, since OK
 * reads the current panel total through it.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.util.ArrayList;

public class KenoPcLuckyPick extends DialogFragment implements View.OnClickListener{

    /**
     * Holds the panel count as text; the arrow cases step it and the OK case parses and checks it.
     */
    EditText panelspinner;
    int numpanel = 0;
    String db_language;

    private Context context;
    ConfirmCallBackInterface confirmCallBackInterface;
    /**
     * A field rather than a local, so each call to createLuckyPanel appends to the entries of
     * earlier calls on the same dialog before the whole list is sent.
     */
    ArrayList<String> luckyDataList = new ArrayList<>();

    EditText betAmount;
    /**
     * Written only after the OK case parses the amount and read by createLuckyPanel, so the parse
     * has to come before that call.
     */
    Double betAmt = 0.0;
    /**
     * Starts at 1 to match chSpot1, which onCreateView checks; the spot cases keep the two in
     * step.
     */
    int spot = 1;

    RadioButton chSpot1,chSpot2,chSpot3,chSpot4,chSpot5,chSpot6,chSpot7,chSpot8,chSpot9,chSpot10;

    CustomDialogue customDialogue;
    String tempNum;
    int  currentPanel;
    ImageView drawUp,drawDown;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Quick Pick");
        final View view = inflater.inflate(R.layout.fragment_luckypick_dialogkeno, container, true);

        final Button okbutton  = (Button) view.findViewById(R.id.btok);
        Button cancelButton = (Button) view.findViewById(R.id.btcancel);
        TextView numoflineview = (TextView) view.findViewById(R.id.numofline);
        drawUp = (ImageView)view.findViewById(R.id.drawNumberUp);
        drawDown = (ImageView)view.findViewById(R.id.drawNumberDown);
        customDialogue = new CustomDialogue();


       chSpot1 = (RadioButton)view.findViewById(R.id.spot1);
        chSpot2 = (RadioButton)view.findViewById(R.id.spot2);
        chSpot3 = (RadioButton)view.findViewById(R.id.spot3);
        chSpot4 = (RadioButton)view.findViewById(R.id.spot4);
        chSpot5 = (RadioButton)view.findViewById(R.id.spot5);
        chSpot6 = (RadioButton)view.findViewById(R.id.spot6);
        chSpot7 = (RadioButton)view.findViewById(R.id.spot7);
        chSpot8 = (RadioButton)view.findViewById(R.id.spot8);
        chSpot9 = (RadioButton)view.findViewById(R.id.spot9);
        chSpot10 = (RadioButton)view.findViewById(R.id.spot10);

        // Makes the default selection agree with spot = 1 before any click.
        chSpot1.setChecked(true);

        chSpot1.setOnClickListener(this);
        chSpot2.setOnClickListener(this);
        chSpot3.setOnClickListener(this);
        chSpot4.setOnClickListener(this);
        chSpot5.setOnClickListener(this);
        chSpot6.setOnClickListener(this);
        chSpot7.setOnClickListener(this);
        chSpot8.setOnClickListener(this);
        chSpot9.setOnClickListener(this);
        chSpot10.setOnClickListener(this);

        betAmount = (EditText)view.findViewById(R.id.betamount);
        betAmount.setFocusable(true);

        // Back press and outside touches are ignored, so only OK or Cancel close the dialog.
        setCancelable(false);

        panelspinner = (EditText) view.findViewById(R.id.spinnernumpanel);

        cancelButton.setOnClickListener(this);
        okbutton.setOnClickListener(this);
        drawUp.setOnClickListener(this);
        drawDown.setOnClickListener(this);

        context = view.getContext();


        return view;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Adds one "QP" marker per requested panel to luckyDataList and passes the list, with the
     * current spot and betAmt fields, to the host. The host must be a SellKenoPcActivity or the
     * cast throws ClassCastException. With panel 0 nothing is added, but the list is still sent.
     */
    void createLuckyPanel(int panel) {

        for (int i = 0; i < panel; i++) {

            tempNum = "QP";
            luckyDataList.add("QP");
            tempNum = null;

        }
        ((SellKenoPcActivity) getActivity()).updatePanelLuckyPick(luckyDataList,spot,betAmt);

    }

    @Override
    public int getTheme() {
        // DialogFragment styles its dialog with this theme.
        return R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    }

    public void setConfirmCallBackInterface(ConfirmCallBackInterface confirmCallBackInterface) {
        this.confirmCallBackInterface = confirmCallBackInterface;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.drawNumberUp:
                // Empty text leaves the field as is; non-numeric text makes parseInt throw
                // NumberFormatException.
                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());

                // Caps stepping at 10: at 10 the text is rewritten unchanged, and a typed value
                // above 10, such as 12, also stays as it is rather than being pulled back.
                if (currentPanel >= 10) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel + 1));
                }

                break;
            case R.id.drawNumberDown:

                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());

                // Floors stepping at 1: 1 stays 1, and a typed 0 or negative value is also left
                // unchanged.
                if (currentPanel <= 1) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else {
                    panelspinner.setText(String.valueOf(currentPanel - 1));
                }
                break;

            // Each spot case checks its own button, clears the other nine and stores its number in
            // spot, so exactly one button is checked and spot matches it.
            case R.id.spot1:

              chSpot1.setChecked(true);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
              chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
              chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 1;break;

            case R.id.spot2:

                chSpot1.setChecked(false);chSpot2.setChecked(true);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 2;break;

            case R.id.spot3:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(true);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 3;break;

            case R.id.spot4:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(true);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 4;break;

            case R.id.spot5:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(true);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 5;break;

            case R.id.spot6:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(true);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 6;break;

            case R.id.spot7:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(true);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 7;break;

            case R.id.spot8:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(true);
                chSpot9.setChecked(false);chSpot10.setChecked(false);spot = 8;break;

            case R.id.spot9:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(true);chSpot10.setChecked(false);spot = 9;break;

            case R.id.spot10:

                chSpot1.setChecked(false);chSpot2.setChecked(false);chSpot3.setChecked(false);chSpot4.setChecked(false);
                chSpot5.setChecked(false);chSpot6.setChecked(false);chSpot7.setChecked(false);chSpot8.setChecked(false);
                chSpot9.setChecked(false);chSpot10.setChecked(true);spot = 10;break;

            case R.id.btok:

                // Checks run in this order: text present, count from 1 to 10, existing panels plus
                // the new count within Translation.maxPanelKeno, amount present, amount a whole
                // multiple of the unit. The first failure shows its message and the dialog stays
                // open.
                if (panelspinner.getText().toString().length() > 0) {
                    if (Integer.valueOf(panelspinner.getText().toString()) >= 1 && Integer.valueOf(panelspinner.getText().toString()) <= 10) {

                        numpanel = Integer.valueOf(panelspinner.getText().toString());
                        // getPanelSize reports the panels already held; for example, with 7 held,
                        // a request of 4 makes 11, which passes only if maxPanelKeno is at least
                        // 11.
                        if ((confirmCallBackInterface.getPanelSize() + numpanel) <= Translation.maxPanelKeno) {


                            if(betAmount.getText().toString().isEmpty() ){

                                Utilities.showToast(v.getContext(),"Please input bet Amount");

                            }else {

                                betAmt = Double.parseDouble(betAmount.getText().toString());

                                // bet amount must be a whole multiple of the keno unit (compared in cents)
                                int multiplesuggest = (int) (100.0 * betAmt % (100.0 * Translation.unitKeno));

                                // Worked example with a unit of 0.5: 2.5 gives 250 % 50 = 0 and is
                                // accepted, while 2.3 gives about 230 % 50, truncated to 29, and
                                // is rejected. The int cast drops any remainder under one cent, so
                                // 2.501 leaves 0.1, becomes 0 and passes.
                                if(multiplesuggest == 0){

                                    // createLuckyPanel reads the spot and betAmt set above and
                                    // sends the panels; the dialog closes only after that.
                                    createLuckyPanel(numpanel);
                                    getDialog().dismiss();
                                    Utilities.closeKeyboard(v.getContext());

                                }else{

                                    Utilities.showToast(v.getContext(),"Invalid bet amount");

                                }

                            }

                        } else {

                            customDialogue.showDiaglogue(v.getContext(),"Error Message","Max panels allowed only "+Translation.maxPanelKeno);

                        }

                    } else {

                        customDialogue.showDiaglogue(v.getContext(),"Error Message","Please input the value from 1 to 10");

                    }
                } else {

                    customDialogue.showDiaglogue(v.getContext(),"Error Message","Please input the value from 1 to 10");

                }

                break;

            case R.id.btcancel:

                // Closes without calling createLuckyPanel, so nothing reaches the host.
                getDialog().dismiss();
                break;
        }

    }

}
