/*
 * Shows a dialog that cannot be dismissed by back press or outside taps, where a mobile-money
 * number is keyed in on on-screen digit keys and a network is chosen with three radio buttons,
 * then passes both to the hosting PayoutPcActivity. Each digit key appends to a read-only field
 * and adds parentheses and hyphens based only on the field's current length, so the text grows as
 * "(0XX)-XXX-XXX-..." while typing. The radio handlers keep the telco code in step with the
 * checked button. Submit maps that code to a provider name, stores number and provider in
 * Translation's static fields, strips the formatting with removePhoneNumber and calls
 * mobileProviderDialog with the TSN supplied through setTSN.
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

/**
 * Dialog fragment whose state lives in the fields below and in the views that the click listeners
 * built in onCreateView capture.
 */
public class MobileAmountDialogPc extends DialogFragment {

    /**
     * Formatted text of the field at the moment Submit is pressed, parentheses and hyphens
     * included.
     */
    String mobileNumber;
    CustomDialogue customDialogue=new CustomDialogue();
    /**
     * Provider code set by the radio listeners: "1" for the MTN button, "2" for the AT button and
     * "3" for the VDF button. Submit maps "1" to MTN, "2" to AIRTEL and anything else to VODAFONE.
     */
    String telco;
    /**
     * Passed through unchanged to mobileProviderDialog; it stays null unless setTSN is called
     * before Submit.
     */
    String TSN;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Mobile Money Details");
        View view = inflater.inflate(R.layout.mobile_amount_dialogpc, container,true);
        final EditText txtphoneNumber=view.findViewById(R.id.phoneNumber);
        // TYPE_NULL keeps the system soft keyboard from editing the field, so the text changes
        // only through the key views below.
        txtphoneNumber.setInputType(InputType.TYPE_NULL);
        Button btSubmit=view.findViewById(R.id.btSubmit);
        Button btCancel=view.findViewById(R.id.btCancel);
        final RadioButton chkAT=view.findViewById(R.id.radioAT);
        final RadioButton chkMTN=view.findViewById(R.id.radioMTN);
        final RadioButton chkVDF=view.findViewById(R.id.radioVDF);
        final TextView _0 = view.findViewById(R.id.key_0);
        final TextView _1 = view.findViewById(R.id.key_1);
        final TextView _2 = view.findViewById(R.id.key_2);
        final TextView _3 = view.findViewById(R.id.key_3);
        final TextView _4 = view.findViewById(R.id.key_4);
        final TextView _5 = view.findViewById(R.id.key_5);
        final TextView _6 = view.findViewById(R.id.key_6);
        final TextView _7 = view.findViewById(R.id.key_7);
        final TextView _8 = view.findViewById(R.id.key_8);
        final TextView _9 = view.findViewById(R.id.key_9);
        final TextView _clear = view.findViewById(R.id.key_clear);
        final TextView _backspace = view.findViewById(R.id.key_backspace);
        final TextView _point = view.findViewById(R.id.key_point);
        final TextView _amt = view.findViewById(R.id.key_amt);
        final TextView _next = view.findViewById(R.id.key_next);
        // Back press and outside taps no longer close the dialog; only Cancel or a successful
        // Submit dismiss it.
        this.setCancelable(false);
        chkMTN.setChecked(true);
        // The default selection and telco must agree because Submit reads only telco; if telco
        // were left null, telco.contains would throw and the catch would show the error as a
        // toast.
        telco="1";

        // Digit key handler; all ten digit keys follow this same pattern, differing only in the
        // digit. The branch is chosen solely by the current text length. Trace typing 0241234567:
        // "(0" (2), "(02" (3), "(024)-" (6), "(024)-12" (8), "(024)-123-" (10), "(024)-123-456-"
        // (14), "(024)-123-456-7" (15).
        _0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if( txtphoneNumber.getText().length()==0){
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(0");
               }else if(txtphoneNumber.getText().length()==3){
                   // At length 3 the text is "(" plus two digits, so the third digit closes the
                   // group with ")-", taking the length from 3 to 6.
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0)-");
               }else if(txtphoneNumber.getText().length()==8){
                   // The 8, 12, 16 and 20 branches each add the digit plus "-", which splits the
                   // digits after the closing parenthesis into groups of three.
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0-");
               }else if(txtphoneNumber.getText().length()==12){
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0-");
               }else if(txtphoneNumber.getText().length()==16){
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0-");
               }else if(txtphoneNumber.getText().length()==20){
                   txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0-");
               }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"0");
            }
        });

        _1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(1");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"1");
            }
        });

        _2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(2");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"2");
            }
        });

        _3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(3");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"3");
            }
        });

        _4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(4");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"4");
            }
        });

        _5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(5");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"5");
            }
        });

        _6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(6");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"6)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"6-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"6-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"6-");
                }else if(txtphoneNumber.getText().length()==20) {
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() + "6-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"6");
            }
        });

        _7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(7");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"7");
            }
        });

        _8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(8");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"8");
            }
        });

        _9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( txtphoneNumber.getText().length()==0){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"(9");
                }else if(txtphoneNumber.getText().length()==3){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9)-");
                }else if(txtphoneNumber.getText().length()==8){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9-");
                }else if(txtphoneNumber.getText().length()==12){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9-");
                }else if(txtphoneNumber.getText().length()==16){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9-");
                }else if(txtphoneNumber.getText().length()==20){
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9-");
                }else
                    txtphoneNumber.setText(txtphoneNumber.getText().toString() +"9");
            }
        });

        _clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the field, so the next digit starts again with "(".
                txtphoneNumber.setText("");
            }
        });

        _backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check keeps substring from getting an end index of -1. One character
                // is removed, and it may be a separator rather than a digit: deleting back from
                // "(024)-" leaves "(024)" (5), and the next digit is then appended without a
                // hyphen.
                if (txtphoneNumber.getText().length() != 0) {
                    String num = txtphoneNumber.getText().toString();
                    num = num.substring(0, num.length() - 1);
                    txtphoneNumber.setText(num);
                }
            }
        });

        _next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    System.out.println("submit pressed");
                    mobileNumber=txtphoneNumber.getText().toString();
                    // The 11-character minimum counts the formatted text, parentheses and hyphens
                    // included, so "(024)-123-45" (12 characters) passes while holding only eight
                    // digits.
                    if (mobileNumber.length()>=11){
                        // The host must be a PayoutPcActivity; any other host makes this cast
                        // throw, and the catch below shows the exception message as a toast.
                        PayoutPcActivity payoutActivity = (PayoutPcActivity) getActivity();
                        Translation.mobileNumber = mobileNumber;
                        // The checks run in order with contains: "1" is tested first, then "2",
                        // and any other value, including "3", becomes VODAFONE.
                        if (telco.contains("1")) {
                            Translation.provider="MTN";
                        }else if (telco.contains("2")) {
                            Translation.provider="AIRTEL";
                        }else
                            Translation.provider="VODAFONE";
                        // Translation.mobileNumber keeps the formatted text, but the number passed
                        // here is stripped to digits, e.g. "(024)-123-456-7" becomes "0241234567".
                        payoutActivity.mobileProviderDialog(v.getContext(),Translation.provider,removePhoneNumber(mobileNumber),TSN);
                        // Dismissal comes after the handoff; if mobileProviderDialog throws, the
                        // dialog stays open and the error is shown instead.
                        dismiss();
                    }else
                        Toast.makeText(v.getContext(),Translation.enPhoneNUmberLenght,Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    // String.valueOf turns a null exception message into the text "null" for the
                    // toast.
                    Toast.makeText(v.getContext(),String.valueOf(e.getMessage()),Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("MobileAmountDialog cancel pressed");
                // Closes without setting Translation fields or calling the activity.
                dismiss();
            }
        });

        chkAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio listener sets telco and checks its own button while clearing the
                // other two, so the checked button and telco change together.
                telco="2";
                chkAT.setChecked(true);
                chkMTN.setChecked(false);
                chkVDF.setChecked(false);
            }
        });

        chkMTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telco="1";
                chkAT.setChecked(false);
                chkMTN.setChecked(true);
                chkVDF.setChecked(false);
            }
        });

        chkVDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telco="3";
                chkAT.setChecked(false);
                chkMTN.setChecked(false);
                chkVDF.setChecked(true);
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only delegates to the framework; no fields are reset, so telco, mobileNumber and TSN
        // keep their values on this instance.
        super.onDismiss(dialog);
    }

    /**
     * Must be called before Submit for the value to reach mobileProviderDialog.
     */
    public void setTSN(String tsn) {
        this.TSN = tsn;
    }

    /**
     * Removes every "(", ")" and "-" anywhere in the string, not only the ones the keys inserted;
     * all other characters pass through as they are.
     */
    public static String removePhoneNumber(String phonennumber){
       return phonennumber.replace("(","").replace(")","").replace("-","");
    }

    @Override
    public int getTheme() {
        // Supplies the window theme used for this dialog's frame.
        return R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    }
}
