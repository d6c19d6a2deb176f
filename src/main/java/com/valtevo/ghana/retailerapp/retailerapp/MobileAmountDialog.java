/*
 * Shows a dialog that cannot be cancelled, where the user picks a mobile-money network with three
 * radio buttons and enters a phone number on on-screen digit keys, because the field's own
 * keyboard is switched off. Each digit key appends to the field and adds brackets and dashes based
 * only on the current text length, building a display like (ddd)-ddd-ddd-. On Submit, the
 * formatted text must be at least 11 characters long. The number and provider name then go into
 * static Translation fields, and the host PayoutActivity gets the provider, the digits with
 * punctuation removed by removePhoneNumber, and the value set earlier through setTSN, after which
 * the dialog closes.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.translation.Translation;

public class MobileAmountDialog extends DialogFragment {

    /**
     * Value given to setTSN and passed unchanged to PayoutActivity on Submit; it stays null unless
     * setTSN runs before Submit is pressed.
     */
    String TSN;
    /**
     * Network code chosen by the radio buttons: "1" for radioMTN (the default set in
     * onCreateView), "2" for radioAT and "3" for radioVDF; Submit maps it to a provider name.
     */
    String telco;
    /**
     * Formatted text of the phone field captured on Submit, with brackets and dashes still in it.
     */
    String mobileNumber;
    CustomDialogue customDialogue = new CustomDialogue();

    /**
     * Gives the dialog the AppCompat light dialog theme with a minimum width, so the keypad layout
     * is not shrunk to its content width.
     */
    @Override
    public int getTheme() {
        return R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    }

    /**
     * Builds the whole dialog: inflates the layout, wires the digit, clear, backspace, submit,
     * cancel and radio listeners, and sets the starting state. The listeners capture the local
     * view references, so they act only on this inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().setTitle("Mobile Money Details");
        View rootView = inflater.inflate(R.layout.mobile_amount_dialog, container,
                true);

        final EditText phoneNumber = (EditText) rootView.findViewById(R.id.phoneNumber);
        // TYPE_NULL stops the system keyboard from opening for this field, so text reaches it only
        // through the key listeners below, which is what lets them control the formatting.
        phoneNumber.setInputType(InputType.TYPE_NULL);
        Button btSubmit = (Button) rootView.findViewById(R.id.btSubmit);
        Button btCancel = (Button) rootView.findViewById(R.id.btCancel);

        final TextView key_0 = (TextView) rootView.findViewById(R.id.key_0);
        final TextView key_1 = (TextView) rootView.findViewById(R.id.key_1);
        final TextView key_2 = (TextView) rootView.findViewById(R.id.key_2);
        final TextView key_3 = (TextView) rootView.findViewById(R.id.key_3);
        final TextView key_4 = (TextView) rootView.findViewById(R.id.key_4);
        final TextView key_5 = (TextView) rootView.findViewById(R.id.key_5);
        final TextView key_6 = (TextView) rootView.findViewById(R.id.key_6);
        final TextView key_7 = (TextView) rootView.findViewById(R.id.key_7);
        final TextView key_8 = (TextView) rootView.findViewById(R.id.key_8);
        final TextView key_9 = (TextView) rootView.findViewById(R.id.key_9);
        final TextView key_clear = (TextView) rootView.findViewById(R.id.key_clear);
        final TextView key_backspace = (TextView) rootView.findViewById(R.id.key_backspace);
        final TextView key_point = (TextView) rootView.findViewById(R.id.key_point);
        final TextView key_amt = (TextView) rootView.findViewById(R.id.key_amt);
        final TextView key_next = (TextView) rootView.findViewById(R.id.key_next);

        final RadioButton radioAT = (RadioButton) rootView.findViewById(R.id.radioAT);
        final RadioButton radioMTN = (RadioButton) rootView.findViewById(R.id.radioMTN);
        final RadioButton radioVDF = (RadioButton) rootView.findViewById(R.id.radioVDF);

        // Back presses and outside taps cannot close the dialog; here it is closed by Cancel or by
        // a successful Submit.
        setCancelable(false);
        // MTN starts checked and telco is set to match, so Submit has a provider even if no radio
        // button is touched.
        radioMTN.setChecked(true);
        telco = "1";

        // Every digit key uses the same length rule: at length 0 it writes "(" plus the digit, at
        // 3 the digit plus ")-", at 8, 12, 16 and 20 the digit plus "-", and otherwise just the
        // digit. Typing 0241234567 gives (0, (02, (024)-, (024)-1, (024)-12, (024)-123-, then up
        // to (024)-123-456-7, which is 15 characters.
        key_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(0");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "0)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "0-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "0-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "0-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "0-");
                }else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "0");
                }

            }
        });

        // Same length-based formatting as key_0, appending 1; keys 2 to 9 below repeat it with
        // their own digit.
        key_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(1");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "1)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "1-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "1-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "1-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "1-");
                }else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "1");
                }
            }
        });

        key_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(2");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "2)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "2-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "2-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "2-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "2-");
                }else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "2");
                }
            }
        });

        key_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(3");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "3)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "3-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "3-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "3-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "3-");
                }else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "3");
                }
            }
        });

        key_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(4");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "4)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "4-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "4-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "4-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "4-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "4");
                }
            }
        });

        key_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(5");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "5)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "5-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "5-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "5-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "5-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "5");
                }
            }
        });

        key_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(6");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "6)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "6-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "6-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "6-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "6-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "6");
                }
            }
        });

        key_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(7");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "7)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "7-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "7-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "7-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "7-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "7");
                }
            }
        });

        key_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(8");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "8)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "8-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "8-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "8-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "8-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "8");
                }
            }
        });

        key_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() == 0){
                    phoneNumber.setText(phoneNumber.getText().toString() + "(9");
                }else if(phoneNumber.getText().length() == 3){
                    phoneNumber.setText(phoneNumber.getText().toString() + "9)-");
                }else if(phoneNumber.getText().length() == 8){
                    phoneNumber.setText(phoneNumber.getText().toString() + "9-");
                }else if(phoneNumber.getText().length() == 12){
                    phoneNumber.setText(phoneNumber.getText().toString() + "9-");
                }else if(phoneNumber.getText().length() == 16){
                    phoneNumber.setText(phoneNumber.getText().toString() + "9-");
                }else if(phoneNumber.getText().length() == 20){
                    phoneNumber.setText(phoneNumber.getText().toString() + "9-");
                }
                else{
                    phoneNumber.setText(phoneNumber.getText().toString() + "9");
                }
            }
        });

        // Empties the field, so the next digit starts the pattern again with "(".
        key_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNumber.setText("");
            }
        });

        // Removes the last character, whether it is a digit, bracket or dash; the length guard
        // avoids calling substring(0, -1) on an empty field. Later digits are formatted from the
        // shorter length: deleting from (024)- leaves (024) at length 5, and the next digit is
        // added without a dash.
        key_backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneNumber.getText().length() != 0){
                    String phone = phoneNumber.getText().toString();
                    phoneNumber.setText(phone.substring(0, phone.length()-1));
                }
            }
        });

        key_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Checks the entered number, records it and the provider, hands them to the host activity
        // and closes; any failure leaves the dialog open with a toast.
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    System.out.println("submit pressed");
                    mobileNumber = phoneNumber.getText().toString();
                    // The check counts formatted characters, not digits: the 11-character text
                    // (024)-123-4 holds only seven digits.
                    if (mobileNumber.length() >= 11) {
                        // The cast expects the host to be PayoutActivity; if it is not, or
                        // getActivity returns null and the call below fails, the exception is
                        // caught below and shown as a toast.
                        PayoutActivity payoutActivity = (PayoutActivity) getActivity();
                        // Stores the formatted text, brackets and dashes included, in the static
                        // Translation field, while the call below gets only the digits.
                        Translation.mobileNumber = mobileNumber;
                        // Uses contains, not equals; telco is only ever "1", "2" or "3" here, so
                        // "1" gives MTN, "2" gives AIRTEL and anything else gives VODAFONE.
                        if(telco.contains("1")) {
                            Translation.provider = "MTN";
                        }else{
                            if(telco.contains("2")){
                                Translation.provider = "AIRTEL";
                            }else{
                                Translation.provider = "VODAFONE";
                            }
                        }
                        // Passes the provider name, the digits-only number and TSN to the
                        // activity; the dismiss below runs only if this returns without throwing.
                        payoutActivity.mobileProviderDialog(v.getContext(), Translation.provider, removePhoneNumber(mobileNumber), TSN);

                        MobileAmountDialog.this.dismiss();

                    } else {
                        // Too-short input keeps the dialog open and shows the
                        // Translation.enPhoneNUmberLenght message.
                        Toast.makeText(v.getContext(), Translation.enPhoneNUmberLenght, Toast.LENGTH_LONG).show();
                    }

                }catch (Exception e){
                    // Any exception, from the cast or from the activity call, is shown through
                    // String.valueOf, so a null message appears as "null"; the dialog stays open
                    // for another try.
                    Toast.makeText(v.getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        // Closes without changing the Translation fields or calling the activity, so nothing
        // entered is kept.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("MobileAmountDialog cancel pressed");
                MobileAmountDialog.this.dismiss();
            }
        });

        // Each radio button sets telco, checks itself and unchecks the other two by hand, so
        // exactly one is checked and it always matches telco.
        radioAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telco = "2";
                radioAT.setChecked(true);
                radioMTN.setChecked(false);
                radioVDF.setChecked(false);
            }
        });

        radioMTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telco = "1";
                radioAT.setChecked(false);
                radioMTN.setChecked(true);
                radioVDF.setChecked(false);
            }
        });

        radioVDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telco = "3";
                radioAT.setChecked(false);
                radioMTN.setChecked(false);
                radioVDF.setChecked(true);
            }
        });

        return rootView;
    }

    /**
     * Adds nothing to the base dismiss handling; both buttons that dismiss go through here.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the user presses Submit, since TSN is read only at that moment and is
     * null otherwise.
     */
    public void setTSN(String trans) {
        TSN = trans;
    }

    /**
     * Removes every bracket and dash, undoing the keypad formatting: (024)-123-4567 becomes
     * 0241234567. Other characters pass through unchanged, and being static it needs no dialog
     * instance.
     */
    public static String removePhoneNumber(String str){
        str = str.replace("(", "");
        str = str.replace(")", "");
        str = str.replace("-", "");
        return str;
    }


}
