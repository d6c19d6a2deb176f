/*
 * Dialog for Keno quick picks. The operator sets a panel count from 1 to 10 with up and down
 * arrows, picks one spot count from ten radio buttons and types a bet. OK checks these, then hands
 * a list of "QP" markers, the spot count and the bet to the host activity. The host must be a
 * SellKenoActivity, because createLuckyPanel casts getActivity() to it.
 * setConfirmCallBackInterface must be called before OK is pressed, since OK asks that callback for
 * the current panel count. Back presses and outside taps do not close the dialog; only Cancel or a
 * valid OK do.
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

public class KenoLuckyPick extends DialogFragment implements View.OnClickListener{

    /**
     * Scratch value parsed from the panel field by the arrow handlers.
     */
    int currentPanel;
    ImageView drawUp,drawDown;
    String db_language, tempNum;
    CustomDialogue customDialogue;
    EditText panelspinner,betAmount;
    private Context context;
    int numpanel=0;
    /**
     * Entries are appended on every createLuckyPanel call on this instance, and the whole list is
     * passed to the host each time.
     */
    ArrayList<String> luckyDataList = new ArrayList<String>();
    RadioButton chSpot1,chSpot2,chSpot3,chSpot4,chSpot5,chSpot6,chSpot7,chSpot8,chSpot9,chSpot10;
    ConfirmCallBackInterface confirmCallBackInterface;
    /**
     * Set only when OK parses the bet, just before createLuckyPanel reads it.
     */
    Double betAmt = 0.0;
    /**
     * Starts at 1 to match chSpot1, which onCreateView checks. Each spot button sets it to its own
     * number.
     */
    int spot = 1;

    public KenoLuckyPick() {
        // Empty constructor is required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().setTitle("Quick Pick");
        View view = inflater.inflate(R.layout.fragment_luckypick_dialogkeno, container, true);
        Button btok = (Button) view.findViewById(R.id.btok);
        Button btCancel = (Button) view.findViewById(R.id.btcancel);
        TextView numOfLine = (TextView) view.findViewById(R.id.numofline);
        drawUp = (ImageView) view.findViewById(R.id.drawNumberUp);
        drawDown = (ImageView) view.findViewById(R.id.drawNumberDown);
        customDialogue = new CustomDialogue();
        chSpot1 = (RadioButton) view.findViewById(R.id.spot1);
        chSpot2 = (RadioButton) view.findViewById(R.id.spot2);
        chSpot3 = (RadioButton) view.findViewById(R.id.spot3);
        chSpot4 = (RadioButton) view.findViewById(R.id.spot4);
        chSpot5 = (RadioButton) view.findViewById(R.id.spot5);
        chSpot6 = (RadioButton) view.findViewById(R.id.spot6);
        chSpot7 = (RadioButton) view.findViewById(R.id.spot7);
        chSpot8 = (RadioButton) view.findViewById(R.id.spot8);
        chSpot9 = (RadioButton) view.findViewById(R.id.spot9);
        chSpot10 = (RadioButton) view.findViewById(R.id.spot10);
        // Makes the first radio button agree with the default spot value of 1.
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
        // With this off, only the Cancel and OK paths below can close the dialog.
        this.setCancelable( false );
        // Holds the panel count as text. The arrow buttons change it, and OK reads it.
        panelspinner = (EditText) view.findViewById(R.id.spinnernumpanel);
        btCancel.setOnClickListener(this);
        btok.setOnClickListener(this);
        drawUp.setOnClickListener(this);
        drawDown.setOnClickListener(this);

        context=view.getContext();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Adds counter "QP" entries, then pushes the list, the chosen spot and betAmt to the host. A
     * counter of 3 adds three entries. OK only calls this with 1 to 10.
     */
    void createLuckyPanel(int counter){

        for(int k=0; k<counter; k++){
            tempNum= "QP";
            luckyDataList.add("QP");
            tempNum = null;
        }
        ((SellKenoActivity)getActivity()).updatePanelLuckyPick(this.luckyDataList, spot, betAmt);
    }


    /**
     * Must be set before OK is pressed; the OK branch reads getPanelSize from it without a null
     * check.
     */
    public void setConfirmCallBackInterface(ConfirmCallBackInterface callBackInterface){
        this.confirmCallBackInterface = callBackInterface;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btcancel:
                getDialog().dismiss();
                break;
            case R.id.drawNumberUp:
                // An empty field is left as is; any other text must be an integer, because
                // parseInt throws otherwise. The count stops at 10.
                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());
                if (currentPanel >= 10) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else
                    panelspinner.setText(String.valueOf(currentPanel + 1));
                break;

            case R.id.drawNumberDown:
                // Mirrors the up arrow: an empty field is left as is, and the count stops at 1. So
                // 1 stays 1, and 4 becomes 3.
                if (panelspinner.getText().toString().isEmpty()) break;
                currentPanel = Integer.parseInt(panelspinner.getText().toString());
                if (currentPanel <= 1) {
                    panelspinner.setText(String.valueOf(currentPanel));
                } else
                    panelspinner.setText(String.valueOf(currentPanel - 1));
                break;

            case R.id.spot1:
                // Each spot case checks its own button and clears the other nine by hand, so one
                // button stays checked and spot matches it.
                chSpot1.setChecked(true);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=1;
                break;
            case R.id.spot2:
                chSpot1.setChecked(false);
                chSpot2.setChecked(true);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=2;
                break;
            case R.id.spot3:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(true);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=3;
                break;
            case R.id.spot4:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(true);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=4;
                break;
            case R.id.spot5:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(true);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=5;
                break;
            case R.id.spot6:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(true);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=6;
                break;
            case R.id.spot7:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(true);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=7;
                break;
            case R.id.spot8:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(true);
                chSpot9.setChecked(false);
                chSpot10.setChecked(false);
                spot=8;
                break;
            case R.id.spot9:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(true);
                chSpot10.setChecked(false);
                spot=9;
                break;
            case R.id.spot10:
                chSpot1.setChecked(false);
                chSpot2.setChecked(false);
                chSpot3.setChecked(false);
                chSpot4.setChecked(false);
                chSpot5.setChecked(false);
                chSpot6.setChecked(false);
                chSpot7.setChecked(false);
                chSpot8.setChecked(false);
                chSpot9.setChecked(false);
                chSpot10.setChecked(true);
                spot=10;
                break;
            case R.id.btok:
                // Checks run in order: a panel count is present, it is from 1 to 10, the total
                // panels stay within the limit, a bet is entered, and the bet fits the unit. The
                // first failure shows a message and leaves the dialog open.
                if (panelspinner.getText().toString().length()>0) {

                    if (Integer.valueOf(panelspinner.getText().toString()) >= 1 && Integer.valueOf(panelspinner.getText().toString()) <= 10) {
                        numpanel = Integer.valueOf(panelspinner.getText().toString());
                        // The panels already held by the callback plus the new ones may not pass
                        // Translation.maxPanelKeno. For example, with a limit of 10, holding 8 and
                        // asking for 3 gives 11, which is refused.
                        if ((confirmCallBackInterface.getPanelSize()+numpanel) <= Translation.maxPanelKeno) {

                            if (betAmount.getText().toString().isEmpty()) {
                                Utilities.showToast(v.getContext(), "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                // bet must be a multiple of the keno unit
                                int amt = (int) (betAmt * 100.0 % (Translation.unitKeno * 100.0));
                                // Both values are scaled by 100 and the remainder is cut to an
                                // int. For example, with a unit of 0.5, a bet of 2.0 gives 200 %
                                // 50 = 0 and is accepted. A bet of 2.3 leaves about 30 and is
                                // refused.
                                if (amt == 0) {
                                    // The panels go to the host before the dialog closes. The
                                    // keyboard is then hidden.
                                    createLuckyPanel(numpanel);
                                    getDialog().dismiss();
                                    Utilities.closeKeyboard(v.getContext());
                                } else {
                                    Utilities.showToast(v.getContext(), "Invalid bet amount");
                                }
                            }
                        } else {
                            customDialogue.showDiaglogue(v.getContext(), "Error Message", "Max panels allowed only " + Translation.maxPanelKeno);
                        }
                    }else {
                        // An empty field and an out-of-range count show the same message.
                        customDialogue.showDiaglogue(v.getContext(), "Error Message", "Please input the value from 1 to 10");
                    }
                }else {
                    customDialogue.showDiaglogue(v.getContext(), "Error Message", "Please input the value from 1 to 10");
                }

                break;

        }
    }

    @Override
    public int getTheme() {
        // The dialog is drawn with this light AppCompat dialog theme, which uses a minimum width.
        return R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    }
}
