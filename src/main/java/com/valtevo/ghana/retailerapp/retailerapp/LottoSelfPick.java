/*
 * Lets a retailer hand-pick lottery numbers on a numbered grid, choose a bet type, enter a stake
 * and turn each valid pick into a LottoLineParcel that goes back to the calling activity. A
 * bet-type click in onClick sets exactly one mode flag and calls setBetTypeBackground. That method
 * highlights the button, resets the grid and both selection lists, and fixes the betTypeSelected
 * code. Grid taps in onItemClick add or remove numbers in chosedNumbers (blue) or agaistNumbers
 * (red) within the mode's limit. The add-line button checks the picks and stake, then
 * processPerBetType prices the line, appends it to selfpicklist and republishes the whole list
 * through setResult.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evlavio.KioskMode;
import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.LottoLineParcel;
import com.valtevo.ghana.retailerapp.rtpadapter.spImageAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own grid-tap listener, button listener and view initializer. All selection state
 * lives in the fields below and is reset by setBetTypeBackground whenever the mode changes.
 */
public class LottoSelfPick extends SessionTimeActivity implements AdapterView.OnItemClickListener, View.OnClickListener, IActivityInitializer {
    private GridView mNumberGridView;
    /**
     * Scratch strings rebuilt for each added line. tempNum holds the sorted, zero-padded main
     * numbers. tempNum2 holds the against numbers, or null when the bet code has none.
     */
    private String tempNum = "";
    private String tempNum2 = "";
    /**
     * Every line added during this screen's life. After each add the whole list, not only the
     * newest line, goes into the result Intent, so the caller receives all lines together.
     */
    private ArrayList<LottoLineParcel> selfpicklist = new ArrayList<LottoLineParcel>();
    /**
     * Count of lines checked against Translation.maxPanel590. It starts from the "panelsize" extra
     * and grows by one per added line, so a start of 3 leaves room for maxPanel590 minus 3 more
     * lines.
     */
    int panelSize;

    // Views
    Button betTypeFirst;
    Button betTypeDirect2;
    Button betTypeDirect3;
    Button betTypeDirect4;
    Button betTypeDirect5;
    Button betTypePerm2;
    Button betTypePerm3;
    Button betTypePerm4;
    Button betTypePerm5;
    Button betTypePermAg;
    Button betTypeBankerAg;
    Button betTypeBankerNum;
    Button betTypeAgaistNum;
    TextView betDefinition;
    Button btAddLine;
    Button btCancel;
    EditText betAmount;
    TextView blBalance;
    TextView blTitle;
    TextView chosenNumberText;
    CustomDialogue customDialogue;
    protected View mDecorView;

    private final List blockedKeys = new ArrayList<Object>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

    AppCompatActivity act_content = this;
    CustomDialogue errorMessage = new CustomDialogue();

    String db_language;
    // bet type
    Boolean chfirst1 = false; // select the number
    Boolean chdirect2 = false; // select 2 numbers
    Boolean chdirect3 = false; // select 3 numbers
    Boolean chdirect4 = false; //select 4 numbers
    Boolean chdirect5 = false; //select 5 numbers
    Boolean chperm2 = false; // select at least 3 numbers
    Boolean chperm3 = false; //select at least 4 numbers
    Boolean chperm4 = false; //select at least 5 numbers
    Boolean chperm5 = false; //select at least  6 numbers
    /**
     * The eleven mode flags from chfirst1 to chbankerAg hold exactly one true value after
     * setDefault or any bet-type click. The add-line checks in onClick match only that one-flag
     * pattern.
     */
    Boolean chpermAg = false; // perm-against
    Boolean chbankerAg = false; // banker-against
    /**
     * chAgaistNum and chBankerNum choose which list a tap feeds in the two against modes. They
     * start null and are set only by the Perm-Against and Banker-Against clicks, which happen
     * before onItemClick or setBetTypeBackground read them in those modes.
     */
    Boolean chAgaistNum; // select agaist number
    Boolean chBankerNum; // select bank number

    /**
     * Bet code read by processPerBetType. onClick writes a value, but setBetTypeBackground then
     * overwrites it. The final codes are 1 for First 1 and Direct 2 to 5, 2 to 5 for Perm-2 to
     * Perm-5, 6 for Perm-Against and 7 for Banker-Against. It is 0 only until setDefault runs in
     * onCreate.
     */
    int betTypeSelected = 0;
    /**
     * Main picks, which are the banker numbers in the two against modes. They are stored as
     * 1-based grid numbers in tap order until processPerBetType sorts them.
     */
    private ArrayList<Integer> chosedNumbers = new ArrayList<Integer>();
    /**
     * Against numbers, filled only in the against modes while the Against sub-mode is active;
     * their cells are painted red.
     */
    private ArrayList<Integer> agaistNumbers = new ArrayList<Integer>();
    /**
     * Holds the typed stake during the add-line checks, then the line's total price inside
     * processPerBetType.
     */
    Double betAmt = 0.0;
    int num1, num2, num3, num4, num5, num6;
    String totalBalFormat = "0.0";
    private KioskMode kioskMode;
    /**
     * Draw selector from the "advanceDraw" extra. Values 1, 2 and 3 choose the title text in
     * onCreate; any other value leaves the layout's own title.
     */
    int advanceDraw = 0;


    /**
     * Toggles the tapped number in the list the active mode uses and paints the cell to match:
     * blue for main or banker picks, red for against picks, transparent when removed. Each mode
     * has its own block, and only the block whose flag is true acts. Limits are applied here,
     * while minimum counts are left to the add-line checks.
     */
    @Override
    public void onItemClick(AdapterView<?> listView, View v, int position, long id) {
        Drawable backgroundres;
        int backgroundColor;
        // position is 0-based, so the first cell maps to 1. The boxed Integer matters:
        // chosedNumbers.remove(correspondingNumber) then resolves to List.remove(Object) and
        // deletes that value. An int would select remove(int index) and drop whatever sits at that
        // position.
        Integer correspondingNumber = new Integer(position + 1);
        Utilities.hideKeyboardFrom(this, v);
        if (this.chfirst1) {

            // Below the cap, a tap toggles the number: a chosen number is cleared to transparent,
            // any other is added in blue. At the cap only deselection works. With a cap of 1,
            // picking 5 and then 9 shows the toast, and tapping 5 again frees the slot.
            if (chosedNumbers.size() < 1) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 1 Number");
            }

        }

        // Uses the same toggle-with-cap pattern as First 1, with a cap of 2. Direct 3 to Direct 5
        // below use caps of 3, 4 and 5.
        if (this.chdirect2) {

            if (chosedNumbers.size() < 2) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 2 Numbers");
            }

        }

        if (this.chdirect3) {

            if (chosedNumbers.size() < 3) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 3 Numbers");
            }

        }

        if (this.chdirect4) {

            if (chosedNumbers.size() < 4) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 4 Numbers");
            }

        }

        if (this.chdirect5) {

            if (chosedNumbers.size() < 5) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 5 Numbers");
            }

        }

        // All four perm modes share one upper cap, Translation.maxPermSelected. The per-type
        // minimum (3 to 6 picks) is enforced only when the line is added.
        if (this.chperm2) {

            if (chosedNumbers.size() < Translation.maxPermSelected) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 20 Numbers Allowed");
            }

        }

        if (this.chperm3) {

            if (chosedNumbers.size() < Translation.maxPermSelected) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 20 Numbers Allowed");
            }

        }

        if (this.chperm4) {

            if (chosedNumbers.size() < Translation.maxPermSelected) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 20 Numbers Allowed");
            }

        }

        if (this.chperm5) {

            if (chosedNumbers.size() < Translation.maxPermSelected) {

                if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);

                } else {

                    chosedNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                }

            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 20 Numbers Allowed");
            }

        }

        // In Perm-Against a tap feeds the banker list or the against list, depending on which
        // sub-mode flag is set. Membership is read from the cell's background colour rather than
        // the lists. A red (against) cell therefore cannot become a banker, and a blue (banker)
        // cell cannot become an against number.
        if (this.chpermAg) {
            if (chBankerNum) {
                // Bankers are capped at 5. At the cap the else-if branches below only allow
                // deselecting a chosen banker.
                if (chosedNumbers.size() < 5) {
                    // After setBackgroundColor the background is a ColorDrawable. Any other
                    // drawable, or none, leaves backgroundColor at 0. Color.TRANSPARENT is also 0,
                    // so an untouched or cleared cell matches neither RED nor BLUE and counts as
                    // unselected.
                    backgroundres = ((android.widget.ImageView) v).getBackground();
                    backgroundColor = 0;
                    if (backgroundres instanceof ColorDrawable) {
                        backgroundColor = ((ColorDrawable) backgroundres).getColor();
                    }
                    if (backgroundColor == Color.RED) {
                        Utilities.showToast(this.getApplicationContext(), "cannot choose anymore, it is against selection");
                    } else if (backgroundColor == Color.BLUE) {
                        ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                        chosedNumbers.remove(correspondingNumber);
                    } else {

                        ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                        chosedNumbers.add(correspondingNumber);
                    }

                } else if (chosedNumbers.contains(correspondingNumber)) {
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    chosedNumbers.remove(correspondingNumber);
                } else {
                    Utilities.showToast(this.getApplicationContext(), "More than 5 Numbers");
                }
            }

            // Against numbers have no cap in this handler; the add-line check only requires at
            // least one.
            if (chAgaistNum) {

                backgroundres = ((android.widget.ImageView) v).getBackground();
                backgroundColor = 0;
                if (backgroundres instanceof ColorDrawable) {
                    backgroundColor = ((ColorDrawable) backgroundres).getColor();
                }

                if (backgroundColor == Color.BLUE) {
                    Utilities.showToast(this.getApplicationContext(), "cannot choose anymore, it is banker selection");
                } else if (backgroundColor == Color.RED) {
                    agaistNumbers.remove(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                } else {

                    agaistNumbers.add(correspondingNumber);
                    ((android.widget.ImageView) v).setBackgroundColor(Color.RED);
                }

            }

        }


        // Banker-Against allows a single banker. This whole block, against taps included, runs
        // only while no banker is chosen. Once one is chosen, the else-if branches only let that
        // number be tapped off, and any other tap shows the toast.
        if (this.chbankerAg) {

            if (chosedNumbers.size() < 1) {
                if (chBankerNum) {

                    backgroundres = ((android.widget.ImageView) v).getBackground();
                    backgroundColor = 0;
                    if (backgroundres instanceof ColorDrawable) {
                        backgroundColor = ((ColorDrawable) backgroundres).getColor();
                    }

                    if (backgroundColor == Color.RED) {
                        Utilities.showToast(this.getApplicationContext(), "cannot choose anymore, it is banker selection");
                    } else if (backgroundColor == Color.BLUE) {
                        chosedNumbers.remove(correspondingNumber);
                        ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);

                    } else {

                        ((android.widget.ImageView) v).setBackgroundColor(Color.BLUE);
                        chosedNumbers.add(correspondingNumber);
                    }


                }
                // Mirrors the banker branch: blue cells are refused, red cells are cleared, and
                // any other cell becomes a red against number.
                if (chAgaistNum) {

                    backgroundres = ((android.widget.ImageView) v).getBackground();
                    backgroundColor = 0;
                    if (backgroundres instanceof ColorDrawable) {
                        backgroundColor = ((ColorDrawable) backgroundres).getColor();
                    }

                    if (backgroundColor == Color.BLUE) {
                        Utilities.showToast(this.getApplicationContext(), "cannot choose anymore, it is ONE NUMBER selection");
                    } else if (backgroundColor == Color.RED) {
                        agaistNumbers.remove(correspondingNumber);
                        ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                    } else {

                        agaistNumbers.add(correspondingNumber);
                        ((android.widget.ImageView) v).setBackgroundColor(Color.RED);
                    }

                }


            } else if (chosedNumbers.contains(correspondingNumber)) {
                ((android.widget.ImageView) v).setBackgroundColor(Color.TRANSPARENT);
                chosedNumbers.remove(correspondingNumber);
            } else {
                Utilities.showToast(this.getApplicationContext(), "More than 1 Number");
            }

        }

    }

    /**
     * Builds the screen, and the order of steps matters. wireViewToActivity fills the view fields
     * that wireEventHandler and the title code use. loadData must run before advanceDraw is
     * tested. mNumberGridView must be set before setDefault, because its call to
     * setBetTypeBackground installs a fresh adapter on the grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfpicknumberselection);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Typeface font = Typeface.createFromAsset(getAssets(), "font/calibri_bold.TTF");
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar_dream6);
        toolBar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        // The Up arrow is handled in onOptionsItemSelected, where it simply finishes the activity.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrowkey);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wireViewToActivity();
        wireEventHandler();

        mNumberGridView = (GridView) findViewById(R.id.gridView_Lotto);
        loadData();

        // setDefault below replaces this adapter again. Every mode change installs a new
        // spImageAdapter, and that is how the cell colours are wiped.
        mNumberGridView.setAdapter(new spImageAdapter(this));
        mNumberGridView.setOnItemClickListener(this);
        if (advanceDraw == 1)
            blTitle.setText("NLA NOON RUSH Draws");
        else if (advanceDraw == 2)
            blTitle.setText("NLA Draws");
        else if (advanceDraw == 3)
            blTitle.setText("Obiri Draws");


        customDialogue = new CustomDialogue();
        // onUserLeaveHint calls kioskMode, so it is set here during creation.
        kioskMode = KioskMode.getKioskMode();
        mDecorView = getWindow().getDecorView();
        // Each visit starts in Direct 2 mode (code 1) with empty selections and a freshly reset
        // grid.
        setDefault();

    }

    /**
     * Zero-pads numbers below 10 to two digits so every number in a line string has the same
     * width: 7 becomes "07" and 42 stays "42".
     */
    private String ValueString(int value) {
        String resultString;
        if (value < 10) {
            resultString = "0" + String.valueOf(value);
        } else {
            resultString = String.valueOf(value);
        }
        return resultString;
    }


    /**
     * Reads panelsize (lines already counted) and advanceDraw from the launch extras; each is 0
     * when its key is absent. The launching Intent must carry an extras Bundle, because
     * getExtras() returns null when none was put.
     */
    private void loadData() {
        final Bundle extras = getIntent().getExtras();
        db_language = "1";

        panelSize = extras.getInt("panelsize", 0);
        advanceDraw = extras.getInt("advanceDraw", 0);
    }



    /**
     * Up closes the screen with finish(). The caller then receives whatever result
     * processPerBetType last set, so lines already added are returned rather than dropped.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs when the user leaves through Home or a similar action. After the framework call,
     * KioskMode.moveTaskToFront is asked to bring this task forward again.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        kioskMode.moveTaskToFront(this);
    }


    /**
     * Binds every view field from the selfpicknumberselection layout. The "creditBal" extra is a
     * preformatted balance string shown as it arrives.
     */
    @Override
    public void wireViewToActivity() {

        betTypeFirst = (Button) findViewById(R.id.first1);
        betTypeDirect2 = (Button) findViewById(R.id.direct2);
        betTypeDirect3 = (Button) findViewById(R.id.direct3);
        betTypeDirect4 = (Button) findViewById(R.id.direct4);
        betTypeDirect5 = (Button) findViewById(R.id.direct5);
        betTypePerm2 = (Button) findViewById(R.id.perm2);
        betTypePerm3 = (Button) findViewById(R.id.perm3);
        betTypePerm4 = (Button) findViewById(R.id.perm4);
        betTypePerm5 = (Button) findViewById(R.id.perm5);
        betTypePermAg = (Button) findViewById(R.id.permagaist);
        betTypeBankerAg = (Button) findViewById(R.id.bankeragaist);
        betDefinition = (TextView) findViewById(R.id.betname);
        btAddLine = (Button) findViewById(R.id.btspfin);
        btCancel = (Button) findViewById(R.id.btspcancel);
        betTypeBankerNum = (Button) findViewById(R.id.bankerNum);
        betTypeAgaistNum = (Button) findViewById(R.id.agaistNum);
        betAmount = (EditText) findViewById(R.id.betamount);
        betAmount.setFocusable(true);
        totalBalFormat = this.getIntent().getStringExtra("creditBal");

        blBalance = (TextView) findViewById(R.id.blBalance);
        blBalance.setText(totalBalFormat);
        blTitle = (TextView) findViewById(R.id.bltitle);
        
    }


    /**
     * Routes every bet-type, sub-mode, add and cancel button to onClick, which dispatches on view
     * id. This must run after wireViewToActivity, otherwise the button fields are still null.
     */
    @Override
    public void wireEventHandler() {

        betTypeFirst.setOnClickListener(this);
        betTypeDirect2.setOnClickListener(this);
        betTypeDirect3.setOnClickListener(this);
        betTypeDirect4.setOnClickListener(this);
        betTypeDirect5.setOnClickListener(this);
        betTypePerm2.setOnClickListener(this);
        betTypePerm3.setOnClickListener(this);
        betTypePerm4.setOnClickListener(this);
        betTypePerm5.setOnClickListener(this);
        betTypePermAg.setOnClickListener(this);
        betTypeBankerAg.setOnClickListener(this);
        btAddLine.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        betTypeBankerNum.setOnClickListener(this);
        betTypeAgaistNum.setOnClickListener(this);


    }

    /**
     * Applies the active mode to the UI. The selected bet button gets buttonstylebet and the rest
     * get buttonstyle, the help text changes, both lists are cleared and a new adapter resets
     * every cell. Because only one mode flag is true, only one block runs, and that block sets the
     * final betTypeSelected code.
     */
    private void setBetTypeBackground() {
        if (chfirst1) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("First 1:select one number(Numbers:1-90)");
            betTypeSelected = 1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            // Replacing the adapter is what clears the blue and red backgrounds. Clearing the
            // lists alone would leave coloured cells, and in the against modes onItemClick decides
            // by those colours.
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            // The Banker and Against sub-mode buttons are hidden outside the two against modes.
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);

        }
        if (chdirect2) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 2:select 2 numbers (Numbers:1-90)");
            // Direct 2 to Direct 5 share code 1 with First 1. processPerBetType does not tell them
            // apart because onClick has already checked the exact pick count for each.
            betTypeSelected = 1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);

        }
        if (chdirect3) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 3:select 3 numbers (Numbers:1-90)");
            betTypeSelected = 1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chdirect4) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 4:select 4 numbers (Numbers:1-90)");
            betTypeSelected = 1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chdirect5) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstylebet);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Direct 5:select 5 numbers (Numbers:1-90)");
            betTypeSelected = 1;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chperm2) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-2:select at least 3 numbers (Numbers:1-90)");
            // Perm-2 to Perm-5 map to codes 2 to 5, and each code has its own minimum pick count
            // in processPerBetType.
            betTypeSelected = 2;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chperm3) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-3:select at least 4 numbers (Numbers:1-90)");
            betTypeSelected = 3;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chperm4) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-4:select from 5 numbers (Numbers:1-90)");
            betTypeSelected = 4;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chperm5) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-5:select at least 6 numbers (Numbers:1-90)");
            betTypeSelected = 5;
            chosedNumbers.clear();
            agaistNumbers.clear();
            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.GONE);
        }

        if (chpermAg) {
            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstylebet);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstyle);
            betDefinition.setText("Perm-Against:select 1 to 5 numbers for banker.");

            // The same button reads "BANKER" here and "ONE Number" in Banker-Against.
            betTypeBankerNum.setText("BANKER");

            betTypeAgaistNum.setVisibility(View.VISIBLE);
            betTypeBankerNum.setVisibility(View.VISIBLE);

            // Clears only when arriving from another mode. onClick's Perm-Against case writes 10
            // first, so the lists are wiped on entry. A later Banker or Against sub-mode click
            // finds 6 and keeps both lists, so bankers survive a switch to the Against sub-mode.
            if (betTypeSelected != 6) {
                mNumberGridView.setAdapter(new spImageAdapter(act_content));
                chosedNumbers.clear();
                agaistNumbers.clear();
            }
            betTypeSelected = 6;

            // Highlights the active sub-mode. onClick always sets the two sub-mode flags as
            // opposites, so exactly one of these branches applies.
            if (chAgaistNum) {
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstylebet);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstyle);
            }

            if (chBankerNum) {
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstyle);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstylebet);
            }


        }


        if (chbankerAg) {

            betTypeFirst.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect2.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect3.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect4.setBackgroundResource(R.drawable.buttonstyle);
            betTypeDirect5.setBackgroundResource(R.drawable.buttonstyle);
            betTypePermAg.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm2.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm3.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm4.setBackgroundResource(R.drawable.buttonstyle);
            betTypePerm5.setBackgroundResource(R.drawable.buttonstyle);
            betTypeBankerAg.setBackgroundResource(R.drawable.buttonstylebet);
            betDefinition.setText("Banker-Against:select 1 number (Numbers:1-90)");

            // Unlike Perm-Against, this block clears the lists and the grid every time it runs, so
            // a sub-mode click in this mode also wipes the current pick.
            betTypeSelected = 7;
            chosedNumbers.clear();
            agaistNumbers.clear();

            // Only the single banker button is shown in this mode.
            betTypeAgaistNum.setVisibility(View.GONE);
            betTypeBankerNum.setVisibility(View.VISIBLE);

            mNumberGridView.setAdapter(new spImageAdapter(act_content));
            betTypeBankerNum.setText("ONE Number");
            if (chAgaistNum) {

                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstylebet);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstyle);
            }

            if (chBankerNum) {
                betTypeAgaistNum.setBackgroundResource(R.drawable.buttonstyle);
                betTypeBankerNum.setBackgroundResource(R.drawable.buttonstylebet);
            }


        }

    }

    /**
     * Dispatches every button click by view id. Each bet-type case makes one mode flag true and
     * calls setBetTypeBackground, which replaces the code written here; Direct 3, for example,
     * writes 3 but ends as 1. The value 10 from Perm-Against is what tells that mode's block to
     * clear on entry.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.first1:
                chfirst1 = true;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 1;
                setBetTypeBackground();
                break;

            case R.id.direct2:
                chfirst1 = false;
                chdirect2 = true;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 2;
                setBetTypeBackground();
                break;


            case R.id.direct3:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = true;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 3;
                setBetTypeBackground();
                break;

            case R.id.direct4:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = true;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 4;
                setBetTypeBackground();
                break;


            case R.id.direct5:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = true;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 5;
                setBetTypeBackground();
                break;

            case R.id.perm2:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = true;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 6;
                setBetTypeBackground();
                break;

            case R.id.perm3:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = true;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 7;
                setBetTypeBackground();
                break;

            case R.id.perm4:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = true;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 8;
                setBetTypeBackground();
                break;

            case R.id.perm5:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = true;
                chpermAg = false;
                chbankerAg = false;
                betTypeSelected = 9;
                setBetTypeBackground();
                break;

            case R.id.permagaist:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = true;
                chbankerAg = false;
                // Entering Perm-Against always starts in the banker sub-mode.
                chAgaistNum = false;
                chBankerNum = true;
                betTypeSelected = 10;
                setBetTypeBackground();
                break;


            case R.id.bankeragaist:
                chfirst1 = false;
                chdirect2 = false;
                chdirect3 = false;
                chdirect4 = false;
                chdirect5 = false;
                chperm2 = false;
                chperm3 = false;
                chperm4 = false;
                chperm5 = false;
                chpermAg = false;
                chbankerAg = true;
                chAgaistNum = false;
                chBankerNum = true;
                betTypeSelected = 11;
                setBetTypeBackground();
                break;

            // Sends later taps to the against list. The help text is set after
            // setBetTypeBackground so the mode's default banker text does not replace it.
            case R.id.agaistNum:
                chAgaistNum = true;
                chBankerNum = false;
                setBetTypeBackground();
                betDefinition.setText("Perm-Against:select 1 to 5 numbers for against");
                break;

            // Sends later taps back to the banker list. In Perm-Against both lists are kept; in
            // Banker-Against setBetTypeBackground clears them.
            case R.id.bankerNum:
                chBankerNum = true;
                chAgaistNum = false;
                setBetTypeBackground();
                betDefinition.setText("Perm-Against:select 1 to 5 numbers for banker");
                break;

            case R.id.btspfin:
                // Checks run in order: a selection exists, a bet type is set, the amount is a
                // number, the stake is a unit multiple, then the selection size for the active
                // type. Only a line passing all of them reaches processPerBetType.
                if (chosedNumbers.isEmpty()) {

                    Utilities.showToast(this, 	"Please select the numbers");

                } else if (betTypeSelected == 0) {
                    Toast.makeText(this.getApplicationContext(), "Please select bet type", Toast.LENGTH_LONG).show();

                } else if (Utilities.isBetAmountMissing(betAmount.getText().toString())) {
                    Utilities.showToast(this, "Please input bet Amount");
                } else {
                    // Stake check: both amounts are scaled by 100 so the remainder works in
                    // hundredths. If unitN590 held 0.5, a stake of 1.50 gives 150 % 50 = 0 and
                    // passes, while 1.20 gives 120 % 50 = 20 and is rejected.
                    betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());
                    double totalBetAmt = betAmt * 100;
                    double untAmtCal = Translation.unitN590 * 100.0;
                    double calculateUnit = totalBetAmt % untAmtCal;
                    // The cast truncates toward zero, so any remainder below one hundredth counts
                    // as 0 and passes.
                    int calculation = (int) calculateUnit;
                    // Prints the remainder to standard output.
                    System.out.println("Matrix1Array chosen number size  is: " + calculateUnit + "!");

                    if (calculation == 0) {

                        // Each branch requires its own flag true and all ten others false. onClick
                        // always sets the flags that way, so exactly one branch matches. Direct
                        // counts must match exactly, while the perm types only need a minimum.
                        if (chfirst1 && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            // first 1;
                            if (chosedNumbers.size() == 1) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }

                        } else if (chfirst1 == false && chdirect2 && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            if (chosedNumbers.size() == 2) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Direct2;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            if (chosedNumbers.size() == 3) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Direct3;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            if (chosedNumbers.size() == 4) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Direct4;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            if (chosedNumbers.size() == 5) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Direct5;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            // Only minimums are checked here; processPerBetType checks the upper
                            // limit, maxPermSelected, again.
                            if (chosedNumbers.size() >= 3) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Perm2;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            if (chosedNumbers.size() >= 4) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");
                            }
                            // Perm3;

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4
                                && chperm5 == false && chpermAg == false && chbankerAg == false) {

                            // Perm4;
                            if (chosedNumbers.size() >= 5) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");

                            }

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 && chpermAg == false && chbankerAg == false) {

                            // Perm5;
                            if (chosedNumbers.size() >= 6) {

                                processPerBetType();

                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");

                            }

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg && chbankerAg == false) {

                            // Perm-Against allows up to 5 bankers and needs at least one against
                            // number. Zero bankers would pass this test, but the isEmpty check at
                            // the top of this case already rejects an empty pick.
                            if ((chosedNumbers.size() <= 5) && (agaistNumbers.size() >= 1)) {
                                processPerBetType();
                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");

                            }

                        } else if (chfirst1 == false && chdirect2 == false && chdirect3 == false && chdirect4 == false && chdirect5 == false

                                && chperm2 == false && chperm3 == false && chperm4 == false
                                && chperm5 == false && chpermAg == false && chbankerAg) {

                            // Banker-Against needs exactly one banker; no against numbers are
                            // required here.
                            if (chosedNumbers.size() == 1) {
                                processPerBetType();
                            } else {
                                Utilities.showToast(this, "Invalid selected numbers");

                            }

                        }
                    } else {
                        // Reached when the stake is not a whole multiple of the unit.
                        Utilities.showToast(this, "Invalid bet amount");
                    }
                }
                break;

            // Cancel finishes the screen; lines already added stay in the result set by
            // processPerBetType.
            case R.id.btspcancel:
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Turns on Direct 2 and turns off the other ten mode flags. setBetTypeBackground then clears
     * the selections and sets code 1. The sub-mode flags are left as they were.
     */
    private void setDefault() {
        chfirst1 = false;
        chdirect2 = true;
        chdirect3 = false;
        chdirect4 = false;
        chdirect5 = false;
        chperm2 = false;
        chperm3 = false;
        chperm4 = false;
        chperm5 = false;
        chpermAg = false;
        chbankerAg = false;
        setBetTypeBackground();
    }


    /**
     * Parses the text and formats it with grouping and no decimals. DecimalFormat rounds
     * half-even, so "1234567.89" becomes "1,234,568", and the separator follows the default
     * locale. Text that is not a number throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public static String currencyFormatter(String amount) {
        double m = Double.parseDouble(amount);
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        return formatter.format(m);
    }

    /**
     * Turns the current pick into one priced line, by code. Every branch runs the same pipeline:
     * check the counts and the panel cap, sort and format the numbers, compute the price, and
     * append a LottoLineParcel. It then republishes the full list with setResult, clears the picks
     * and grid, and increments panelSize. A failed check shows a message and leaves the picks in
     * place.
     */
    private void processPerBetType(){

        if (betTypeSelected == 1) {
            if (chosedNumbers.isEmpty()) {

                Utilities.showToast(this, "Please select the numbers");

            } else {

                try {

                    // Panel cap: the line is added only if the count after adding stays within
                    // maxPanel590. A panelSize of maxPanel590 minus 1 still fits; one more shows
                    // the dialog.
                    if ((panelSize + 1) <= Translation.maxPanel590) {
                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        // Sorting in place makes the string ascending whatever the tap order. Taps
                        // 45, 3, 17 give "03 17 45 ", including a trailing space.
                        Collections.sort(chosedNumbers);
                        // Inside the code-1 branch betTypeSelected is 1, so the else loop builds
                        // the space-separated string.
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        tempNum2 = "";

                        // Against numbers apply only to code 6, so here tempNum2 ends up null.
                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }


                        // Utilities.calculatePerCombinations receives the bet code and the pick
                        // count, and its result prices the perm lines below.
                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        // A code-1 line costs the stake as typed: a Direct 3 line at 2.00 costs
                        // 2.00.
                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            // For perm codes agaistNumbers is empty, because mode changes clear it
                            // and only the against modes fill it. The price is therefore
                            // combinations times stake: 6 combinations at 2.00 cost 12.00.
                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        // Passes the product through setDoubleDecimal via its string form, the
                        // same routine applied to the typed stake.
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        // The line record holds the numbers string, the against string or null,
                        // the bet code and the total price.
                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        // Each add replaces the pending result with the whole accumulated list
                        // under "pacelArray" and result code 2. The caller gets it when this
                        // activity finishes through Cancel or Up.
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        // Resets the picks and the grid for the next line while staying in the
                        // same mode.
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        // Counts the new line toward the panel cap for the next add.
                        panelSize++;

                    } else {

                        // Shown instead of adding once the cap is reached; the picks stay selected
                        // on the grid.
                        customDialogue.showDiaglogue(this, "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    // Any exception raised in the try block is shown as a toast with its message.
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }

            }

        } else if (betTypeSelected == 2) {

            // Perm-2 accepts from 3 up to maxPermSelected picks; the rest of the pipeline matches
            // code 1, apart from the price.
            if ((chosedNumbers.size() < 3) || (chosedNumbers.size() > Translation.maxPermSelected)) {

                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");

            } else {

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {

                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        tempNum2 = "";

                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }

                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);
                    }

                } catch (Exception ex) {
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }

            }


        } else if (betTypeSelected == 3) {

            // Perm-3 accepts from 4 up to maxPermSelected picks, priced as combinations times
            // stake.
            if ((chosedNumbers.size() < 4) || (chosedNumbers.size() > Translation.maxPermSelected)) {

                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");

            } else {

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {
                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        tempNum2 = "";

                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }


                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    Toast.makeText(this.getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();

                }

            }

        } else if (betTypeSelected == 4) {

            // Perm-4 accepts from 5 up to maxPermSelected picks, priced as combinations times
            // stake.
            if ((chosedNumbers.size() < 5) || (chosedNumbers.size() > Translation.maxPermSelected)) {

                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");

            } else {

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {

                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        tempNum2 = "";

                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }


                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }

            }

        } else if (betTypeSelected == 5) {

            // Perm-5 accepts from 6 up to maxPermSelected picks, priced as combinations times
            // stake.
            if ((chosedNumbers.size() < 6) || (chosedNumbers.size() > Translation.maxPermSelected)) {
                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");

            } else {

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {

                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        tempNum2 = "";

                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }


                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);

                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }

            }

        } else if (betTypeSelected == 6) {

            // Perm-Against needs at least one against number here; the banker count was already
            // checked in onClick.
            if (agaistNumbers.isEmpty()) {

                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");
            } else {

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {

                        tempNum = "";

                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        // Bankers form the main string, for example "04 11 ", and the string falls
                        // back to null when there are none.
                        if (chosedNumbers.size() > 0 && betTypeSelected == 6) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum = null;
                        }

                        tempNum2 = "";

                        // Against numbers are sorted and formatted the same way, for example "20
                        // 33 57 ".
                        if (agaistNumbers.size() > 0 && betTypeSelected == 6) {
                            Collections.sort(agaistNumbers);
                            for (int i = 0; i < agaistNumbers.size(); i++) {
                                tempNum2 = tempNum2 + ValueString(agaistNumbers.get(i)) + " ";
                            }

                        } else {
                            tempNum2 = null;
                        }


                        int combinations = Utilities.calculatePerCombinations(betTypeSelected, chosedNumbers.size());

                        if (betTypeSelected == 1) {

                            betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else if (betTypeSelected == 6) {

                            // Price is bankers times against numbers times stake: 2 bankers
                            // against 3 numbers at 1.00 gives 6.00.
                            betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());

                        } else {

                            if (agaistNumbers.isEmpty()) {
                                betAmt = combinations * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            } else {

                                betAmt = (chosedNumbers.size() * agaistNumbers.size()) * Utilities.setDoubleDecimal(betAmount.getText().toString());
                            }

                        }
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }
            }

        } else if (betTypeSelected == 7) {

            // Banker-Against takes exactly one banker, and its line carries no against string.
            if (chosedNumbers.size() == 1) {
                tempNum2 = null;

                try {

                    if ((panelSize + 1) <= Translation.maxPanel590) {

                        tempNum = "";
                        System.out.println("Matrix1Array chosen number size  is: " + chosedNumbers.size() + "!");
                        Collections.sort(chosedNumbers);
                        // For code 7 this loop keeps only the last value. With one banker that is
                        // the number alone with no trailing space, for example "07".
                        if (betTypeSelected == 7) {
                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = ValueString(chosedNumbers.get(i));

                            }

                        } else {

                            for (int i = 0; i < chosedNumbers.size(); i++) {

                                tempNum = tempNum + ValueString(chosedNumbers.get(i)) + " ";
                            }
                            System.out.println("Matrix1Array chosen number  is: " + tempNum + "!");

                        }

                        // Price is the typed stake times 89: 1.00 becomes 89.00, then goes through
                        // setDoubleDecimal.
                        betAmt = Utilities.setDoubleDecimal(betAmount.getText().toString()) * 89;
                        betAmt = Utilities.setDoubleDecimal(betAmt.toString());

                        final LottoLineParcel item = new LottoLineParcel(tempNum, tempNum2, betTypeSelected, betAmt);
                        selfpicklist.add(item);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("pacelArray", selfpicklist);
                        setResult(2, intent);
                        chosedNumbers.clear();
                        agaistNumbers.clear();
                        mNumberGridView.setAdapter(new spImageAdapter(act_content));

                        panelSize++;

                    } else {

                        customDialogue.showDiaglogue(this.getApplicationContext(), "Error Message", "Max panels allowed only " + Translation.maxPanel590);

                    }

                } catch (Exception ex) {
                    Utilities.showToast(this.getApplicationContext(), ex.getMessage().toString());

                }

            } else {
                // Shown when the banker count is not exactly one; nothing is added.
                Utilities.showToast(this.getApplicationContext(), "Invalid selected numbers");

            }

        }

    }

}
