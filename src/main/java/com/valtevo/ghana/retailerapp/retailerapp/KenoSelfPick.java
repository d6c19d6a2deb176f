/*
 * Runs a Keno entry screen where the user picks a spot count from ten radio buttons, taps that
 * many numbers on a grid, enters a stake and adds the result as a line. Grid taps become 1-based
 * numbers in chosedNumbers, capped at the checked spot count, and changing the spot count clears
 * them and resets the grid. The add button checks the pick count and the amount, then hands over
 * to processPerBetType. That method enforces the panel limit, stores a LottoLineParcel and sets
 * the whole list built so far as the activity result with code 2. panelSize starts from the
 * launching intent's extras and grows by one per added line, so the limit is checked against that
 * running count.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.LottoLineParcel;
import com.valtevo.ghana.retailerapp.rtpadapter.spImageKenoAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own listener for grid taps and for clicks on the add, cancel and spot buttons, so
 * onItemClick and onClick read and write the same selection fields.
 */
public class KenoSelfPick extends SessionTimeActivity implements AdapterView.OnItemClickListener, View.OnClickListener, IActivityInitializer {
    /**
     * Grid of Keno numbers, where position 0 is number 1. Each time the selection must be wiped,
     * the grid is given a fresh spImageKenoAdapter and redrawn from it.
     */
    private GridView mNumberGridView;

    /**
     * Ten spot choices. The checked one fixes how many numbers may be picked and how many a line
     * must have. onClick keeps exactly one checked, and wireViewToActivity checks chSpot1 at
     * start.
     */
    RadioButton chSpot1;
    RadioButton chSpot2;
    RadioButton chSpot3;
    RadioButton chSpot4;
    RadioButton chSpot5;
    RadioButton chSpot6;
    RadioButton chSpot7;
    RadioButton chSpot8;
    RadioButton chSpot9;
    RadioButton chSpot10;
    Button btAddLine;
    Button btCancel;
    EditText betAmount;
    TextView blBalance;
    TextView blTitle;
    Boolean chAgaistNum, chBankerNum;
    TextView chosenNumberText;
    TextView betDefinition;
    CustomDialogue customDialogue;
    /**
     * tempNum receives the sorted, zero-padded numbers of the line being added. tempNum2 is passed
     * to LottoLineParcel unchanged.
     */
    private String tempNum = "", tempNum2 = "";
    String db_language;
    /**
     * Running line count compared with Translation.maxPanelKeno. It starts from the intent's
     * panelsize extra and grows by one per line added here.
     */
    int panelSize;
    /**
     * Every line added while this screen is open. The whole list, not just the newest line, goes
     * into the result intent each time a line is added.
     */
    private ArrayList<LottoLineParcel> selfpicklist = new ArrayList<LottoLineParcel>();
    AppCompatActivity act_content = this;
    CustomDialogue errorMessage = new CustomDialogue();
    private final List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    int betTypeSelected = 0;
    /**
     * Picked numbers in tap order. Through onItemClick its size never exceeds the checked spot
     * count, and a spot change or an added line empties it.
     */
    private ArrayList<Integer> chosedNumbers = new ArrayList<Integer>();
    private ArrayList<Integer> agaistNumbers = new ArrayList<Integer>();
    private KioskMode kioskMode;
    protected View mDecorView;
    /**
     * Stake parsed from betAmount. It is set in onClick for the multiple-of-unit check and parsed
     * again in processPerBetType before it is stored in the line.
     */
    Double betAmt = 0.0;
    String totalBalFormat = "0.0";
    /**
     * Read from the intent's advanceDraw extra, with a default of 0.
     */
    int advanceDraw = 0;

    /**
     * Toggles the tapped number in chosedNumbers and colours its cell. A new number is added and
     * painted blue only while fewer than the checked spot count are held. A number already held is
     * removed and cleared even when the list is full. With spot 3 checked and 5, 9 and 21 held,
     * tapping 30 shows a toast and changes nothing, while tapping 9 frees a place.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // GridView positions start at 0, so position 0 becomes number 1. Boxing to Integer
        // matters: chosedNumbers.remove(selectedNumber) then resolves to remove(Object) and drops
        // the value, where an int argument would remove by index.
        Integer selectedNumber = new Integer(position + 1);
        Utilities.hideKeyboardFrom(KenoSelfPick.this, v);

        // Each of the ten blocks handles one spot count. Since onClick leaves a single spot
        // checked, only one block acts per tap. The ImageView casts require the adapter's item
        // views to be ImageViews; otherwise a ClassCastException is thrown.
        if (chSpot1.isChecked() == true) {
            if (chosedNumbers.size() < 1) {
                // Tapping a held number deselects it. Background colour 0 is fully transparent,
                // which removes the blue highlight.
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                // At the limit, only deselection is allowed, and a new number is refused with a
                // toast.
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 1 + " Number");
                }

            }
        }

        if (chSpot2.isChecked() == true) {
            if (chosedNumbers.size() < 2) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 2 + " Numbers");
                }

            }
        }

        if (chSpot3.isChecked() == true) {
            if (chosedNumbers.size() < 3) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 3 + " Numbers");
                }

            }
        }

        if (chSpot4.isChecked() == true) {
            if (chosedNumbers.size() < 4) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 4 + " Numbers");
                }

            }
        }

        if (chSpot5.isChecked() == true) {
            if (chosedNumbers.size() < 5) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 5 + " Numbers");
                }

            }
        }

        if (chSpot6.isChecked() == true) {
            if (chosedNumbers.size() < 6) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 6 + " Numbers");
                }

            }
        }

        if (chSpot7.isChecked() == true) {
            if (chosedNumbers.size() < 7) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 7 + " Numbers");
                }

            }
        }

        if (chSpot8.isChecked() == true) {
            if (chosedNumbers.size() < 8) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 8 + " Numbers");
                }

            }
        }

        if (chSpot9.isChecked() == true) {
            if (chosedNumbers.size() < 9) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 9 + " Numbers");
                }

            }
        }

        if (chSpot10.isChecked() == true) {
            if (chosedNumbers.size() < 10) {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    chosedNumbers.add(selectedNumber);
                    ((ImageView) v).setBackgroundColor(Color.BLUE);
                }
            } else {
                if (chosedNumbers.contains(selectedNumber)) {
                    ((ImageView) v).setBackgroundColor(0);
                    chosedNumbers.remove(selectedNumber);
                } else {
                    Utilities.showToast(getApplicationContext(), "More than " + 10 + " Numbers");
                }

            }
        }
    }

    /**
     * Sets the layout, portrait orientation and a toolbar with a back arrow, then wires the views.
     * wireViewToActivity must run before wireEventHandler, because the handlers are registered on
     * the fields it fills. loadData runs before the grid is set up, so panelSize comes from the
     * intent before any line can be added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.selfpickkenonumberselection);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Typeface.createFromAsset(getAssets(), "font/calibri_bold.TTF");

        Toolbar toolbar = findViewById(R.id.toolbar_dream6);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Replaces the default Up arrow with the app's back arrow drawable. Pressing it is handled
        // in onOptionsItemSelected, which finishes the screen.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        // Show the Up button in the action bar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wireViewToActivity();
        wireEventHandler();

        // Get the GridView to put the Selfpick numbers

        mNumberGridView = (GridView) findViewById(R.id.gridView_Lotto);


        loadData();
        // Both the adapter and the item click listener are bound to this activity, so a tap on any
        // grid cell reaches onItemClick.
        mNumberGridView.setAdapter(new spImageKenoAdapter(this));
        mNumberGridView.setOnItemClickListener(this);

        // The title is fixed English text and does not depend on db_language.
        blTitle.setText("Bet Input Keno Draw");
        customDialogue = new CustomDialogue();
        // kioskMode must be assigned here, because onUserLeaveHint calls it.
        kioskMode = kioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();
    }

    /**
     * Pads a number below 10 with one leading zero so each pick is at least two characters. For
     * example, 7 gives "07" and 42 gives "42".
     */
    private String ValueString(int value) {
        if (value < 10)
            return "0" + String.valueOf(value);
        return String.valueOf(value);
    }

    /**
     * Reads the starting values from the launching intent. getExtras returns null when the intent
     * carries no extras, and bundle.getInt would then throw, so this screen must be started with
     * extras. Missing keys default to 0.
     */
    private void loadData() {
        Bundle bundle = getIntent().getExtras(); // Extract the data
        // The language code is fixed to "1" whatever the intent carries.
        db_language = "1";
        panelSize = bundle.getInt("panelsize", 0);
        advanceDraw = bundle.getInt("advanceDraw", 0);

    }

    /**
     * The toolbar Up arrow closes the screen. A result already set by processPerBetType stays in
     * place, so the caller still gets the lines added before leaving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The system calls this when the user is leaving the activity, for example with the Home key,
     * and the activity is then passed to kioskMode.moveTaskToFront. It depends on kioskMode having
     * been set in onCreate.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        kioskMode.moveTaskToFront(KenoSelfPick.this);
    }


    /**
     * Looks up every widget the screen uses and must run before wireEventHandler. The balance
     * label shows the creditBal extra exactly as received, without currencyFormatter. Checking
     * chSpot1 gives onItemClick and the add button a default spot count of one.
     */
    @Override
    public void wireViewToActivity() {
        btAddLine = (Button) this.findViewById(R.id.btspfin);
        btCancel = (Button) this.findViewById(R.id.btspcancel);

        betAmount = (EditText) findViewById(R.id.betamount);
        betAmount.setFocusable(true);
        totalBalFormat = getIntent().getStringExtra("creditBal");
        blBalance = (TextView) this.findViewById(R.id.blBalance);
        blBalance.setText(totalBalFormat);
        blTitle = (TextView) this.findViewById(R.id.bltitle);

        chSpot1 = (RadioButton) this.findViewById(R.id.spot1);
        chSpot2 = (RadioButton) this.findViewById(R.id.spot2);
        chSpot3 = (RadioButton) this.findViewById(R.id.spot3);
        chSpot4 = (RadioButton) this.findViewById(R.id.spot4);
        chSpot5 = (RadioButton) this.findViewById(R.id.spot5);
        chSpot6 = (RadioButton) this.findViewById(R.id.spot6);
        chSpot7 = (RadioButton) this.findViewById(R.id.spot7);
        chSpot8 = (RadioButton) this.findViewById(R.id.spot8);
        chSpot9 = (RadioButton) this.findViewById(R.id.spot9);
        chSpot10 = (RadioButton) this.findViewById(R.id.spot10);
        chSpot1.setChecked(true);
    }

    /**
     * Sends clicks from the add button, the cancel button and all ten spot buttons to onClick.
     * Grid taps go through onItemClick, which is registered in onCreate.
     */
    @Override
    public void wireEventHandler() {
        btAddLine.setOnClickListener(this);
        btCancel.setOnClickListener(this);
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

    }

    /**
     * Handles three kinds of click. A spot button makes that spot the only checked one and starts
     * a fresh pick, cancel closes the screen, and the add button validates the input before a line
     * is added.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Unchecking the other nine by hand keeps exactly one spot checked, which onItemClick
            // and the add button rely on. Picks made under the old spot count are cleared and a
            // new adapter resets the grid, so no pick larger than the new limit can remain.
            case R.id.spot1:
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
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
                chosedNumbers.clear();
                mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
                break;

            // Closing keeps any result already set by processPerBetType, so lines added before
            // cancelling still reach the caller.
            case R.id.btspcancel:
                finish();
                break;

            // A line goes ahead only when several conditions hold. The number of picks must equal
            // the checked spot count exactly, the amount must be present and a whole multiple of
            // Translation.unitKeno, and processPerBetType must then accept it under the panel
            // limit. With spot 4 checked and three picks, the user sees "Invalid selected
            // numbers".
            case R.id.btspfin:
                if (chosedNumbers.isEmpty()) {
                    Utilities.showToast(KenoSelfPick.this, "Please select the numbers");
                } else {
                    if (chSpot1.isChecked()) {
                        if (chosedNumbers.size() == 1) {
                            // Empty text and text that is not a number, such as ".", are both
                            // screened here before Double.parseDouble runs.
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                // Amount and unit are both scaled by 100 before the double modulo,
                                // and the result is truncated to int, so any remainder under 1
                                // counts as 0. With a unit of 0.5, an amount of 2.5 gives 250 % 50
                                // = 0 and is accepted. An amount of 2.3 gives about 30 and is
                                // refused. If the unit were 0, the modulo would give NaN, which
                                // the int cast turns into 0.
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(1);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    // The blocks for spots 2 to 10 repeat the spot 1 check with their own count.
                    // Only the checked spot's block runs.
                    if (chSpot2.isChecked()) {
                        if (chosedNumbers.size() == 2) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(2);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot3.isChecked()) {
                        if (chosedNumbers.size() == 3) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(3);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot4.isChecked()) {
                        if (chosedNumbers.size() == 4) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(4);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot5.isChecked()) {
                        if (chosedNumbers.size() == 5) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(5);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot6.isChecked()) {
                        if (chosedNumbers.size() == 6) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(6);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot7.isChecked()) {
                        if (chosedNumbers.size() == 7) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(7);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot8.isChecked()) {
                        if (chosedNumbers.size() == 8) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(8);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot9.isChecked()) {
                        if (chosedNumbers.size() == 9) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(9);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }
                    }

                    if (chSpot10.isChecked()) {

                        if (chosedNumbers.size() == 10) {
                            if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                                Utilities.showToast(KenoSelfPick.this, "Please input bet Amount");
                            } else {
                                betAmt = Double.parseDouble(betAmount.getText().toString());
                                int remainder = (int) ((betAmt * 100) % (Translation.unitKeno * 100));
                                if (remainder == 0) {
                                    processPerBetType(10);
                                } else {
                                    Utilities.showToast(KenoSelfPick.this, "Invalid bet amount");
                                }
                            }
                        } else {
                            Utilities.showToast(KenoSelfPick.this, "Invalid selected numbers");
                        }

                    }
                }
                break;
        }
    }

    /**
     * Parses the text as a double and formats it with digit grouping and no decimals.
     * DecimalFormat rounds half-even, so "1234567.5" becomes "1,234,568" and "2.5" becomes "2".
     * The grouping sign follows the default locale, and text that is not a number throws
     * NumberFormatException.
     */
    public static String currencyFormatter(String balanceDisplay) {
        double m = Double.parseDouble(balanceDisplay);
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        return formatter.format(m);
    }

    /**
     * Builds and stores one line if the panel limit allows. The picks are sorted, joined as
     * zero-padded numbers each followed by a space, and wrapped with the spot count and stake in a
     * LottoLineParcel, which is appended to selfpicklist. With a limit of 5 and panelSize 4, the
     * line is added and panelSize becomes 5. The next call shows the limit dialog and stores
     * nothing.
     */
    private void processPerBetType(int spotCount) {

        if((panelSize + 1) <= Translation.maxPanelKeno) {
            tempNum = "";
            System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
            // Sorting makes the line text independent of tap order, so picks 40, 3 and 12 become
            // "03 12 40 ".
            Collections.sort(chosedNumbers);
            for (int w = 0; w < chosedNumbers.size(); w++) {
                tempNum = tempNum + ValueString(chosedNumbers.get(w)) + " ";
            }
            // The amount is parsed again from the field. onClick has already validated this same
            // text, and nothing between the two reads changes it.
            betAmt = Double.parseDouble(betAmount.getText().toString());
            LottoLineParcel lb = new LottoLineParcel(tempNum, tempNum2, spotCount, betAmt);
            selfpicklist.add(lb);

            // setResult with code 2 replaces any earlier result, and the list now holds every line
            // so far. Whenever the screen closes, the caller therefore receives all of them under
            // the "pacelArray" extra. The screen stays open so more lines can be added.
            final Intent send_data = new Intent();
            send_data.putParcelableArrayListExtra("pacelArray", selfpicklist);
            setResult(2, send_data);

            // Clearing the picks and resetting the grid prepares the next line. The checked spot
            // and the amount field keep their values.
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageKenoAdapter(act_content));
            panelSize = panelSize + 1;
        } else {
            // Once the limit is reached, nothing is stored and the current picks stay as they
            // were.
            customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanelKeno );
        }

    }
}
