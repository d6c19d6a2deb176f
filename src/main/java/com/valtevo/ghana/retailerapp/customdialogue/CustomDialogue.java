/*
 * Shows the modal dialogs and toasts this app uses, and passes each user choice back through
 * callback objects held in fields. Each dialog method tests Build.VERSION.SDK_INT. Below API 23 a
 * framework Dialog takes the layout as its content. From API 23 an AppCompat AlertDialog is built
 * around the inflated layout. The two tests are complementary, so exactly one branch runs. Button
 * listeners read the callback fields when they are clicked, so the matching assign method must run
 * before the user presses a button that uses it. The report dialog works out US/Pacific week
 * ranges, and the recall dialog prints through a printer service taken from the context.
 */
package com.valtevo.ghana.retailerapp.customdialogue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.classinterface.CallBackBigPotBet;
import com.valtevo.ghana.retailerapp.classinterface.CallBackConfirmTopUp;
import com.valtevo.ghana.retailerapp.classinterface.CallBackDialogueInterface;
import com.valtevo.ghana.retailerapp.classinterface.CallBackDownloadInterface;
import com.valtevo.ghana.retailerapp.classinterface.CallBackPayoutInterface;
import com.valtevo.ghana.retailerapp.classinterface.CallBackRetryPrinter;
import com.valtevo.ghana.retailerapp.classinterface.ConfirmCallBackInterface;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.printerutils.PrintUntilResponse;
import com.valtevo.ghana.retailerapp.retailerapp.ChangePasswordActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ServerSettingsActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.WSRecallTransactionResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

/**
 * The callback fields are the only state. Each show method builds new views and new local state,
 * so one instance can drive many dialogs. Every open dialog calls whichever callback is registered
 * when its button is pressed, not the one that was present when it was shown.
 */
public class CustomDialogue {

    /**
     * Receives processConfirmClosed when the OK button of showDiaglogueClosed is pressed. It is
     * set through assignCallBackClose.
     */
    CallBackDialogueInterface callBackDialogueInterface;
    /**
     * Receives processDownload from the Download button of showDialogueDownload, and from
     * showSettingPassword after a correct retailer password entered with flag 2.
     */
    CallBackDownloadInterface callBackDownloadInterface;
    /**
     * Receives payoutChoice from showPayoutDiaglogue, with 1 when Print is pressed and 2 when NO
     * is pressed.
     */
    CallBackPayoutInterface callBackPayoutInterface;
    /**
     * Receives processRetryPrinter when the confirm button of showDialogueRetryPrinter is pressed.
     */
    CallBackRetryPrinter callBackRetryPrinter;
    /**
     * Shared by most dialogs here. Logout, bet placing, every report option, draw results and both
     * mobile-validation steps report through this one object, so a screen that shows any of them
     * must register it with assignCallBack first.
     */
    ConfirmCallBackInterface confirmCallBackInterface;
    /**
     * Receives processConfirmTopup with the phone number and amount given to
     * showDialogueConfirmTopup.
     */
    CallBackConfirmTopUp callBackConfirmTopUp;

    CallBackBigPotBet callBackBigPotBet;

    /**
     * Each assign method only replaces the stored reference. A later call therefore also redirects
     * dialogs that are already open, and passing null clears the callback.
     */
    public void assignCallDownload(CallBackDownloadInterface callBackDownloadInterface) {
        this.callBackDownloadInterface = callBackDownloadInterface;
    }

    public void assignCallBackClose(CallBackDialogueInterface callBackDialogueInterface) {
        this.callBackDialogueInterface = callBackDialogueInterface;
    }

    public void assignCallBackConfirmTopup(CallBackConfirmTopUp callBackConfirmTopUp) {
        this.callBackConfirmTopUp = callBackConfirmTopUp;
    }

    /**
     * Registers the callback that the logout, bet, report, draw-result and mobile-validation
     * dialogs all share.
     */
    public void assignCallBack(ConfirmCallBackInterface confirmCallBackInterface) {
        this.confirmCallBackInterface = confirmCallBackInterface;
    }

    public void assignCallBackPrinterRety(CallBackRetryPrinter callBackRetryPrinter) {
        this.callBackRetryPrinter = callBackRetryPrinter;
    }

    public void assignCallBackPayout(CallBackPayoutInterface callBackPayoutInterface) {
        this.callBackPayoutInterface = callBackPayoutInterface;
    }

    //SHOW DIALOGUE FOR CONFIRMATION
    public void showDialogueConfirm(Context context, String sTitle, String sMessage, int sButtons) {
        // Below API 23, a framework Dialog loads the confirm layout as its content, so the buttons
        // and message are found on the dialog itself. sButtons has no effect on this path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            // The dialog is not cancelable, so Back and touches outside it do nothing. The only
            // ways out are the two buttons.
            dialog.setCancelable(false);
            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The logout callback runs before dismiss, so it fires while the dialog is
                    // still on screen. confirmCallBackInterface must already be set through
                    // assignCallBack.
                    confirmCallBackInterface.processDealerLogOut();
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        // From API 23, the same layout is inflated and handed to an AppCompat AlertDialog.Builder.
        // The builder's context is wrapped with the AppCompat NoActionBar theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            // The layout is inflated with no parent because the builder attaches it through
            // setView. All lookups below are made on this view rather than on the dialog.
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            // sButtons only chooses an icon. The value 6 shows the logout drawable, and every
            // other value leaves the title without an icon.
            switch (sButtons) {
                case 6:
                    builder.setIcon(R.drawable.logout);
                    break;
                default:
                    break;
            }
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            // builder.show() both creates and displays the dialog. The click listeners are
            // attached afterwards, which is enough because they only run on a later tap.
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same order as the older branch: the callback runs first, then the dialog
                    // closes.
                    confirmCallBackInterface.processDealerLogOut();
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOGUE FOR RETRY
    public void showDialogueRetryPrinter(Context context, String sTitle, String sMessage, int sButtons) {
        // Below API 23. This mirrors showDialogueConfirm, except that the confirm button calls
        // processRetryPrinter on callBackRetryPrinter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);
            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // callBackRetryPrinter must be set through assignCallBackPrinterRety before
                    // this button is pressed. The retry request is sent before the dialog closes.
                    callBackRetryPrinter.processRetryPrinter();
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            // As in showDialogueConfirm, only the value 6 changes anything, by adding the logout
            // icon to the title.
            switch (sButtons) {
                case 6:
                    builder.setIcon(R.drawable.logout);
                    break;
                default:
                    break;
            }
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry request is sent before dismiss, the same order as the older
                    // branch.
                    callBackRetryPrinter.processRetryPrinter();
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOGUE FOR CONFIRMATION
    public void showDialogueConfirmPlacingAbet(Context context, String sTitle, String sMessage, int gameId) {
        Log.i("CustomDialog","showDialogueConfirmPlacingAbet called");
        // This styled TextView is used only by the API 23+ branch, through setCustomTitle. The
        // older branch shows sTitle with Dialog.setTitle instead.
        TextView titleView = new TextView(context);
        titleView.setText(sTitle);
        titleView.setGravity(Gravity.CENTER);
        // Loads the bundled font resource. It is applied to the title after the background, size,
        // padding and colour are set.
        Typeface tf = ResourcesCompat.getFont(context, R.font.calibri_regular);
        titleView.setBackgroundResource(R.color.login_button_color);
        // setTextSize with a bare number uses scaled pixels, so 20 follows the user's font-size
        // setting. The padding on the next line is in raw pixels: 5 px above and below, none at
        // the sides.
        titleView.setTextSize(20);
        titleView.setPadding(0, 5, 0, 5);
        titleView.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
        titleView.setTypeface(tf);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);
            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            // The message is filled in but the view is GONE. In both branches only the title and
            // the two buttons are visible, so sMessage never shows.
            msg.setVisibility(View.GONE);
            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // gameId is captured from the method parameter and passed unchanged to
                    // processPlacingABet before the dialog closes.
                    confirmCallBackInterface.processPlacingABet(gameId);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.ConfirmDiag));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            // setCustomTitle puts the styled TextView in the title area in place of plain title
            // text.
            builder.setCustomTitle(titleView);
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            // Hidden in this branch too, so the custom title is the only text the user sees.
            msg.setVisibility(View.GONE);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same call and order as the older branch: the bet callback receives gameId,
                    // then the dialog closes.
                    confirmCallBackInterface.processPlacingABet(gameId);
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG OPTION FOR REPORT
    public void showReportOptionDialogue(Context context, String sTitle) {
        // This works out "now" as wall-clock time in US/Pacific. It uses each zone's offset at the
        // current moment, so daylight saving is applied. Example: with a local offset of 0 and a
        // Pacific offset of -28,800,000 ms (-8 h), 10:00 local becomes 02:00 the same day. 03:00 local
        // becomes 19:00 the day before, which also moves the day of the week used below.
        TimeZone timeZoneUS = TimeZone.getTimeZone("US/Pacific");
        // A Calendar in the device's default zone holding the current instant. The steps below
        // shift its millisecond value instead of changing its zone.
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        // Raw offsets leave out daylight saving, unlike the getOffset calls used for the real
        // shift. These values are only printed and feed nothing else.
        System.out.println(timeZone.getRawOffset());
        System.out.println(timeZoneUS.getRawOffset());
        String LocalTimeZone = timeZone.getDisplayName();
        Log.e("Time in mills ", String.valueOf(cal.getTimeInMillis()));
        System.out.println("Local Time Zone : " + LocalTimeZone);
        System.out.println("US Time : " + timeZoneUS.getRawOffset());

        //subtracting offset
        cal.add(Calendar.MILLISECOND, -timeZone.getOffset(cal.getTimeInMillis()));
        // Log only. The value after removing the local offset is not used by the dialog.
        Log.e("Time in mills ", " After subracting rawoffset " + String.valueOf(cal.getTimeInMillis()));
        // Once the local offset is removed, cal read through the device zone shows UTC
        // wall-clock time.
        Date date = new Date(cal.getTimeInMillis());
        // date is an intermediate value that is only printed. The dialog works from dt, computed
        // next.
        System.out.println("Time after subtracting local milli :" + date);

        //adding offset
        cal.add(Calendar.MILLISECOND, timeZoneUS.getOffset(System.currentTimeMillis()));
        // With the Pacific offset added, dt's toString in the device zone shows the US/Pacific
        // wall clock. Every date in this dialog is derived from dt.
        Date dt = new Date(cal.getTimeInMillis());

        // Date.toString starts with a three-letter English day name rendered in the device zone.
        // After the shift it therefore names the Pacific weekday, for example "Wed", which the
        // switch below turns into daysSinceSunday.
        String day = dt.toString().substring(0, 3);
        System.out.println("After adjusting offset Actual US Time dt: " + dt + " Day of " + day);
        // daysSinceSunday is the number of days back to the preceding Sunday: Sun 0, Mon 1, up to
        // Sat 6. An unmatched name also gives 0.
        int daysSinceSunday = 0;
        switch (day) {
            case "Mon":
                daysSinceSunday = 1;
                break;
            case "Tue":
                daysSinceSunday = 2;
                break;
            case "Wed":
                daysSinceSunday = 3;
                break;
            case "Thu":
                daysSinceSunday = 4;
                break;
            case "Fri":
                daysSinceSunday = 5;
                break;
            case "Sat":
                daysSinceSunday = 6;
                break;
            case "Sun":
                daysSinceSunday = 0;
                break;

            default:
                daysSinceSunday = 0;
                break;
        }
        //getting date format
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        Calendar.getInstance().getTime();

        //getting current date time using calendar class
        Calendar c = Calendar.getInstance();
        // The dd/MM/yyyy text of dt has the day at characters 0-1, the month at 3-4 and the year
        // at 6-9. For day 7 of the third month the pieces are "07" → 7 and "03" → 3. The month
        // stays 1-based at this point.
        int date1 = Integer.parseInt(dateFormatter.format(dt).toString().substring(0, 2));
        int month = Integer.parseInt(dateFormatter.format(dt).toString().substring(3, 5));
        int year = Integer.parseInt(dateFormatter.format(dt).toString().substring(6, 10));

        //Previous Week Calculation
        c.set(year, month, date1);
        System.out.println("Current date :  " + (dt.getTime()) + " formatted Current Date : " + dateFormatter.format(dt));
        Log.e("Month ", month + " Year " + year);
        // Calendar months are 0-based, so each case maps the 1-based month to its constant; 3
        // becomes Calendar.MARCH, whose value is 2. Any month from 1 to 12 replaces what the set
        // call just above stored from the raw number. Only year, month and day change, so c keeps
        // the device's current time of day.
        switch (month) {
            case 1: //JAN
                c.set(year, Calendar.JANUARY, date1);
                break;
            case 2:
                c.set(year, Calendar.FEBRUARY, date1);
                break;
            case 3:
                c.set(year, Calendar.MARCH, date1);
                break;
            case 4:
                c.set(year, Calendar.APRIL, date1);
                break;
            case 5:
                c.set(year, Calendar.MAY, date1);
                break;
            case 6:
                c.set(year, Calendar.JUNE, date1);
                break;
            case 7:
                c.set(year, Calendar.JULY, date1);
                break;
            case 8:
                c.set(year, Calendar.AUGUST, date1);
                break;
            case 9:
                c.set(year, Calendar.SEPTEMBER, date1);
                break;
            case 10:
                c.set(year, Calendar.OCTOBER, date1);
                break;
            case 11:
                c.set(year, Calendar.NOVEMBER, date1);
                break;
            case 12:
                c.set(year, Calendar.DECEMBER, date1);
                break;
            default:
                break;
        }
        System.out.println("Date " + date1 + " Current day of the week " + c.getTime() + " multifactor " + daysSinceSunday);
        // Stepping back daysSinceSunday days lands on the Sunday that opens dt's week. A Wednesday
        // (3) moves back three days to Sunday, and a Sunday (0) stays where it is.
        c.add(Calendar.DATE, -daysSinceSunday);
        System.out.println("Date " + date1 + " First day of the week " + c.getTime());
        // currentWeekFirstDay is the Sunday of dt's week, at the device's current time of day.
        // Both weekly ranges offered below are counted from it.
        Date currentWeekFirstDay = new Date(c.getTimeInMillis());
        Log.e("currentWeekFirstDay", "-> " + currentWeekFirstDay);

        //Prev Week First Day Sunday
        Calendar prevWeekFirstDayCal = Calendar.getInstance();
        // For the previous week, a fresh calendar copies that Sunday and steps back 7 days. If the
        // current week starts on day 14 of a month, the previous week starts on day 7.
        prevWeekFirstDayCal.setTime(currentWeekFirstDay);
        prevWeekFirstDayCal.add(Calendar.DATE, -7);
        System.out.println(" First day of the Prev week " + prevWeekFirstDayCal.getTime());

        // Captured before the next add, because the same calendar is then moved forward to the end
        // of that week.
        Date prevWeekDate = new Date(prevWeekFirstDayCal.getTimeInMillis());

        // Six days after the previous Sunday is the Saturday that closes that week. Day 7 plus 6
        // gives day 13, the day before the current Sunday.
        prevWeekFirstDayCal.add(Calendar.DATE, 6);

        Date prevWeekLastSaturday = new Date(prevWeekFirstDayCal.getTimeInMillis());

        //Current Week Sunday
        Calendar currentSundayCal = Calendar.getInstance();
        currentSundayCal.setTime(currentWeekFirstDay);
        // Checks whether the device-zone text of currentWeekFirstDay contains "Sun", and if it
        // does not, subtracts one more day. When it does contain "Sun", currentSunday is the same
        // instant as currentWeekFirstDay.
        if (!currentWeekFirstDay.toString().contains("Sun")){
            currentSundayCal.add(Calendar.DATE, -1);
        }
        Date currentSunday = new Date(currentSundayCal.getTimeInMillis());

        System.out.println("Prev Sunday "+ prevWeekDate+ " Current Saturday "+ prevWeekLastSaturday+ " currentSunday "+currentSunday+" 493 ");

        // Below API 23, the report layout is the dialog's content, so every view comes from
        // dialog.findViewById.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_report);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            Button bt = (Button) dialog.findViewById(R.id.btsubmitreport);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcancelreport);

            final EditText txtStartDateInput = (EditText) (dialog.findViewById(R.id.txtstartdateinput));
            // TYPE_NULL keeps the soft keyboard away from the date fields. They start filled with
            // dt's Pacific date in dd/MM/yyyy, the same text that Utilities.stringToDate receives
            // on submit.
            txtStartDateInput.setInputType(InputType.TYPE_NULL);
            txtStartDateInput.setText(dateFormatter.format(dt));

            //radio
            final RadioButton rSaleReport = (RadioButton) (dialog.findViewById(R.id.radiosalereport));
            // The six radio buttons are managed by hand. Each click listener below checks its own
            // button and clears the other five, and submit chooses the report from the isChecked
            // states.
            final RadioButton rBalanceReport = (RadioButton) (dialog.findViewById(R.id.radiobalancereport));
            final RadioButton rBalancePrevWeek = (RadioButton) (dialog.findViewById(R.id.radio_previous_week));
            final RadioButton rBalanceCurrentWeek = (RadioButton) (dialog.findViewById(R.id.radio_current_week));
            final RadioButton rRecallTrans = (RadioButton) (dialog.findViewById(R.id.radio_recall));
            final RadioButton rDistributor = (RadioButton) (dialog.findViewById(R.id.radio_distri));

            final EditText txtEndDateInput = (EditText) (dialog.findViewById(R.id.txtenddateinput));
            txtEndDateInput.setInputType(InputType.TYPE_NULL);
            txtEndDateInput.setText(dateFormatter.format(dt));

            //Set selected sale report
            rSaleReport.setChecked(true);
            int[] report_flag = {1};
            // The distributor option is hidden only when Translation.distributorLogin is the empty
            // string. Objects.equals returns false for null, so a null value leaves the option
            // visible.
            if (Objects.equals(Translation.distributorLogin, "")){
                rDistributor.setVisibility(View.GONE);
            }
            // Choosing the distributor report clears every other option. Submit then sends
            // processDistributorReport, with no dates.
            rDistributor.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rSaleReport.setChecked(false);
                    rBalanceReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(true);
                }
            });

            // The sale report is also the default, checked just above when the dialog opens.
            // Tapping it again restores that single selection.
            rSaleReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rSaleReport.setChecked(true);
                    rBalanceReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                }
            });

            // The plain balance option uses whatever dates are in the fields, which is dt's date
            // for both start and end.
            rBalanceReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(true);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                    report_flag[0] = 1;
                }
            });

            // The previous-week option: its Sunday-to-Saturday range is written into the fields
            // only when submit is pressed.
            rBalancePrevWeek.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(true);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                    report_flag[0] = 2;
                }
            });

            // The current-week option: currentSunday and dt are written into the fields only when
            // submit is pressed.
            rBalanceCurrentWeek.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(true);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                    report_flag[0] = 3;
                }
            });

            // Recall takes no dates. Submit sends processRecallTrans with no arguments.
            rRecallTrans.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(true);
                    rDistributor.setChecked(false);
                    report_flag[0] = 4;
                }
            });

            //When Submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Submit takes the first checked option in the order sale, recall,
                    // distributor. Anything else falls through to the balance branch, which covers
                    // the plain balance option and both week options.
                    if (rSaleReport.isChecked()){
                        // The sale report reads both dates back from the field text, parsed from
                        // dd/MM/yyyy by Utilities.stringToDate.
                        confirmCallBackInterface.processSaleReport(Utilities.stringToDate(txtStartDateInput.getText().toString()), Utilities.stringToDate(txtEndDateInput.getText().toString()));
                        dialog.dismiss();
                    }else if (rRecallTrans.isChecked()){
                        // Recall and distributor reports carry no dates. Each sends its callback
                        // and then closes the dialog.
                        confirmCallBackInterface.processRecallTrans();
                        dialog.dismiss();
                    }else if (rDistributor.isChecked()){
                        confirmCallBackInterface.processDistributorReport();
                        dialog.dismiss();
                    }else {
                        // Here the balance report gets the selected flag; the week options first
                        // write their dates into the two fields.
                        int balance_report_flag = 1;
                        // The current week runs from currentSunday to dt. For a Wednesday dt, that
                        // is the Sunday three days earlier up to that Wednesday.
                        if (rBalanceCurrentWeek.isChecked()){
                            balance_report_flag = 3;
                            txtStartDateInput.setText(dateFormatter.format(currentSunday));
                            txtEndDateInput.setText(dateFormatter.format(dt));
                        }else if (rBalancePrevWeek.isChecked()){
                            balance_report_flag = 2;
                            txtStartDateInput.setText(dateFormatter.format(prevWeekDate));
                            txtEndDateInput.setText(dateFormatter.format(prevWeekLastSaturday));
                        }
                        // The week branches write their dates into the fields first, so this one
                        // call reads every balance variant's range from the same widgets. The
                        // plain balance option sends flag 1 with the field values unchanged.
                        confirmCallBackInterface.processBalanceReport(Utilities.stringToDate(txtStartDateInput.getText().toString()),Utilities.stringToDate(txtEndDateInput.getText().toString()), balance_report_flag);
                        dialog.dismiss();
                    }
                }
            });

            //When cancel button  clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        // From API 23, the same layout and date setup sit inside an AlertDialog styled with
        // ConfirmDiag and topped with the reports icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.ConfirmDiag));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_report, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            builder.setIcon(R.drawable.ic_reports);
            builder.setView(viewLayout);

            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitreport);
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcancelreport);

            final EditText txtStartDateInput = (EditText) (viewLayout.findViewById(R.id.txtstartdateinput));
            txtStartDateInput.setInputType(InputType.TYPE_NULL);
            // Both fields start at dt's Pacific date, exactly as in the older branch.
            txtStartDateInput.setText(dateFormatter.format(dt));

            final EditText txtEndDateInput = (EditText) (viewLayout.findViewById(R.id.txtenddateinput));
            txtEndDateInput.setInputType(InputType.TYPE_NULL);
            txtEndDateInput.setText(dateFormatter.format(dt));

            //radio
            final RadioButton rSaleReport = (RadioButton) (viewLayout.findViewById(R.id.radiosalereport));
            final RadioButton rBalanceReport = (RadioButton) (viewLayout.findViewById(R.id.radiobalancereport));
            final RadioButton rBalancePrevWeek = (RadioButton) (viewLayout.findViewById(R.id.radio_previous_week));
            final RadioButton rBalanceCurrentWeek = (RadioButton) (viewLayout.findViewById(R.id.radio_current_week));
            final RadioButton rRecallTrans = (RadioButton) (viewLayout.findViewById(R.id.radio_recall));
            final RadioButton rDistributor = (RadioButton) (viewLayout.findViewById(R.id.radio_distri));

            //Set selected sale report
            rSaleReport.setChecked(true);

            if (Objects.equals(Translation.distributorLogin, "")){
                rDistributor.setVisibility(View.GONE);
            }

            // The dialog is shown before the radio and button listeners are attached. They are
            // only needed once the user taps.
            final AlertDialog dialog = builder.show();

            // In this branch the radio listeners only toggle checked states. Submit reads the
            // radios directly to choose the report and its flag.
            rDistributor.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rSaleReport.setChecked(false);
                    rBalanceReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(true);
                }
            });

            rSaleReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rSaleReport.setChecked(true);
                    rBalanceReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                }
            });

            rBalanceReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(true);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                }
            });

            rBalancePrevWeek.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(true);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                }
            });

            rBalanceCurrentWeek.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(true);
                    rRecallTrans.setChecked(false);
                    rDistributor.setChecked(false);
                }
            });

            rRecallTrans.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    rBalanceReport.setChecked(false);
                    rSaleReport.setChecked(false);
                    rBalancePrevWeek.setChecked(false);
                    rBalanceCurrentWeek.setChecked(false);
                    rRecallTrans.setChecked(true);
                    rDistributor.setChecked(false);
                }
            });

            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same decision order as the older branch: sale, recall and distributor first,
                    // then the balance variants.
                    if (rSaleReport.isChecked()){
                        confirmCallBackInterface.processSaleReport(Utilities.stringToDate(txtStartDateInput.getText().toString()),Utilities.stringToDate(txtEndDateInput.getText().toString()));
                        dialog.dismiss();
                    }else if(rRecallTrans.isChecked()){
                        confirmCallBackInterface.processRecallTrans();
                        dialog.dismiss();
                    }else if(rDistributor.isChecked()){
                        confirmCallBackInterface.processDistributorReport();
                        dialog.dismiss();
                    }else {
                        /* balance report flag 1 -> general, 2 -> previous week, 3 -> current week */
                        int balance_report_flag = 1;
                        // For the current week, the start becomes currentSunday and the end
                        // becomes dt. Both are written into the fields before they are read back
                        // below.
                        if (rBalanceCurrentWeek.isChecked()){
                            balance_report_flag = 3;
                            Log.i("CustomDialogue","CurrentWeekBalance R -> currentSunday "+ currentSunday +" from " +dateFormatter.format(currentSunday)+" dt "+dt+" to  "+dateFormatter.format(dt));
                            txtStartDateInput.setText(dateFormatter.format(currentSunday));
                            txtEndDateInput.setText(dateFormatter.format(dt));

                        }else if (rBalancePrevWeek.isChecked()){
                            // For the previous week, the fields are set to its Sunday and Saturday
                            // before the callback reads them.
                            balance_report_flag = 2;
                            Log.e("CustomDialogue","PreviousWeekBalance R -> prevSunday "+ prevWeekDate +" from " +dateFormatter.format(prevWeekDate)+" prevSaturday "+prevWeekLastSaturday+" to  "+dateFormatter.format(prevWeekLastSaturday));
                            txtStartDateInput.setText(dateFormatter.format(prevWeekDate));
                            txtEndDateInput.setText(dateFormatter.format(prevWeekLastSaturday));

                        }
                        // Reads the dd/MM/yyyy texts back from the fields, so the callback
                        // receives the week dates set just above.
                        confirmCallBackInterface.processBalanceReport(Utilities.stringToDate(txtStartDateInput.getText().toString()),Utilities.stringToDate(txtEndDateInput.getText().toString()),balance_report_flag);
                        dialog.dismiss();
                    }

                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG OPTION FOR DRAWRESULT
    public void showDrawResultDialogue(Context context, String sTitle) {
        // Two formats are used. dd/MM/yyyy is the text the callback receives through
        // Utilities.stringToDate, and MM/dd/yyyy is only what the date field shows.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat i18nFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Single-element arrays let the anonymous listeners change values captured from this
        // method, since Java only lets them capture effectively final locals. stringDate starts at
        // today's date in day-first form, so the older branch sends today when no date has been
        // picked.
        final String[] stringDate = {dateFormatter.format(today)};


        // Below API 23: the draw-result layout has two game radios, a date field and submit and
        // cancel buttons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_drawresult);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);

            //radio
            final RadioButton dream6 = (RadioButton) (dialog.findViewById(R.id.rLotto));
            final RadioButton keno = (RadioButton) (dialog.findViewById(R.id.rkeno));


            final EditText txtDate = (EditText) (dialog.findViewById(R.id.txtinputdate));
            // No keyboard is offered; the date is chosen through the DatePickerDialog that opens
            // when the field is tapped.
            txtDate.setInputType(InputType.TYPE_NULL);
            // The field shows today's date with the month first.
            txtDate.setText(i18nFormat.format(today));

            //Set selected dream6
            final int[] game_id = {1};//1 means dream6
            dream6.setChecked(true);
            // Each radio listener checks its own button and records its game id. It does not clear
            // the other radio itself.
            keno.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    keno.setChecked(true);
                    game_id[0] = 2;
                }
            });

            dream6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dream6.setChecked(true);
                    game_id[0] = 1;
                }
            });

            // An alias of txtDate, read by the picker and submit listeners.
            final EditText finalTxtDate = txtDate;
            txtDate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The picker opens at today's date on every tap, whatever date was picked
                    // before.
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                    // date picker dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // The picked date is only taken while the picker view is on
                                    // screen.
                                    if (view.isShown()) {
                                        Calendar newDate = Calendar.getInstance();
                                        // The picker's monthOfYear is already 0-based, like
                                        // Calendar, so it passes through unchanged. The other
                                        // fields of newDate keep the current time of day.
                                        newDate.set(year, monthOfYear, dayOfMonth);
                                        // set day of month , month and year value in the edit text
                                        stringDate[0] = dateFormatter.format(newDate.getTime());
                                        Log.d("date string",stringDate[0]);
                                        finalTxtDate.setText(i18nFormat.format(newDate.getTime()));
                                    }
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();

                }
            });


            //When Submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The callback only fires when the field has text. The dialog closes either
                    // way.
                    if (finalTxtDate.getText().toString().length() > 0) {
                        // Game 1 is sent as 1, and any other game_id is sent as 2, together with
                        // the parsed day-first date.
                        if (game_id[0] == 1){
                            confirmCallBackInterface.processDrawResult(1, Utilities.stringToDate(stringDate[0]));
                        }else {
                            confirmCallBackInterface.processDrawResult(2, Utilities.stringToDate(stringDate[0]));
                        }

                    }
                    dialog.dismiss();
                }
            });

            //When cancel button  clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            // From API 23, the same layout is used inside an AlertDialog with the draw-result
            // icon.
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_drawresult, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            builder.setIcon(R.drawable.ic_drawresult);
            builder.setView(viewLayout);
            final int[] game_id = {1};
            // dateString starts as an empty string and changes only when the picker sets a date.
            // Submit passes whatever it holds at that moment to Utilities.stringToDate.
            final String[] dateString = {""};
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);

            final EditText txtDateInput = (EditText) (viewLayout.findViewById(R.id.txtinputdate));
            txtDateInput.setInputType(InputType.TYPE_NULL);
            txtDateInput.setText(i18nFormat.format(today));

            //radio
            final RadioButton rLotto = (RadioButton) (viewLayout.findViewById(R.id.rLotto));
            final RadioButton rkeno = (RadioButton) (viewLayout.findViewById(R.id.rkeno));

            // The dialog is shown before the listeners are attached; they only run on later taps.
            final AlertDialog dialog = builder.show();
            final EditText finalTxtDateInput = txtDateInput;

            txtDateInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                    // date picker dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    if (view.isShown()) {
                                        Calendar newDate = Calendar.getInstance();
                                        newDate.set(year, monthOfYear, dayOfMonth);
                                        // set day of month , month and year value in the edit text
                                        dateString[0] = dateFormatter.format(newDate.getTime());
                                        Log.d("date string",dateString[0]);
                                        finalTxtDateInput.setText(i18nFormat.format(newDate.getTime()));
                                    }
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });




            //Set selected dream6
            rLotto.setChecked(true);
            rLotto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rLotto.setChecked(true);
                    game_id[0] = 1;
                }
            });

            rkeno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rkeno.setChecked(true);
                    game_id[0] = 2;
                }
            });



            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // game_id is only ever set to 1 or 2, so exactly one of the two checks below
                    // sends processDrawResult.
                    if (txtDateInput.getText().toString().length() > 0) {
                        if (game_id[0] == 1){
                            confirmCallBackInterface.processDrawResult(1, Utilities.stringToDate(dateString[0]));
                        }
                        if (game_id[0] == 2){
                            confirmCallBackInterface.processDrawResult(2, Utilities.stringToDate(dateString[0]));
                        }
                    }
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOGUE
    public void showDiaglogue(Context context, String sTitle, String sMessage) {

        //For custom ok button, use custom layout
        //Create a new custom dialog layout (a xml layout file)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23: a one-button message dialog whose OK only dismisses it, with no
            // callback. Other methods in this class call it to report bad input, so it can open on
            // top of a dialog that stays showing.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirmok);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            //Set message
            TextView txtMsg = (TextView) dialog.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);

            //Ok Button
            Button btOK = (Button) dialog.findViewById(R.id.okButton);

            //When Ok button clicked
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        // From API 23, the same one-button layout is wrapped in an AlertDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builderiii = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_DayNight_NoActionBar));

            // The inflater comes straight from the context's system service. LayoutInflater.from,
            // used elsewhere here, reaches the same service.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.customdialogue_confirmok, null);
            builderiii.setTitle(sTitle);

            //Set message
            TextView txtMsg = (TextView) viewLayout.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);

            //Ok Button
            //Create the ok button object
            Button btOK = (Button) viewLayout.findViewById(R.id.okButton);

            builderiii.setCancelable(false);
            builderiii.setView(viewLayout);

            // Shown before the OK listener is attached; the OK button only dismisses.
            final AlertDialog dialog = builderiii.show();

            //Create the event listener for the OK Button
            btOK.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    //SHOW DIALOG FOR PAYOUT
    public void showPayoutDiaglogue(Context context, String sTitle, String sMessage, WSWinCheckResponse wsWinCheckResponse) {

        //For custom ok button, use custom layout
        //Create a new custom dialog layout (a xml layout file)
        final int[] payout_choice = new int[1];
        // Below API 23. payout_choice carries the answer into the listeners: 1 for Print, 2 for
        // NO. That value goes to payoutChoice along with the unchanged wsWinCheckResponse and
        // context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            //Set message
            TextView txtMsg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            txtMsg.setText(sMessage);

            //Ok Button
            Button btOK = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            Button btNO = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            // The shared confirm layout's buttons are relabelled Print and NO. Both answers call
            // the callback first and then dismiss.
            btOK.setText("Print");
            btNO.setText("NO");

            //When Ok button clicked
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    payout_choice[0] = 1;
                    Log.e("Custom Dialogue", "Print pressed payflag: " + payout_choice[0]);
                    // callBackPayoutInterface must be set through assignCallBackPayout before
                    // either button is pressed.
                    callBackPayoutInterface.payoutChoice(payout_choice[0], wsWinCheckResponse, context);
                    dialog.dismiss();
                }
            });
            //When Cancel button clicked
            btNO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    payout_choice[0] = 2;
                    Log.e("Custom Dialogue", "Print pressed payflag: " + payout_choice[0]);
                    callBackPayoutInterface.payoutChoice(payout_choice[0], wsWinCheckResponse, context);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        // From API 23, the builder takes the plain context, so the dialog follows the context's
        // own theme instead of a wrapped AppCompat theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialog.Builder builderiii = new AlertDialog.Builder(
                    context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.customdialogue_confirm, null);
            builderiii.setTitle(sTitle);

            //Set message
            TextView txtMsg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            txtMsg.setText(sMessage);

            //Ok Button
            Button btOK = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btNo = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            //Change to Print
            btOK.setText("Print");
            btNo.setText("NO");

            builderiii.setCancelable(false);
            builderiii.setView(viewLayout);
            final AlertDialog dialog = builderiii.show();

            //Create the event listener for the OK Button
            btOK.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same answers in this branch: 1 when Print is pressed, 2 when NO is pressed.
                    payout_choice[0] = 1; //Print receipt
                    Log.e("Custom Dialogue", "Print pressed payflag: " + payout_choice[0]);
                    callBackPayoutInterface.payoutChoice(payout_choice[0], wsWinCheckResponse, context);
                    dialog.dismiss();
                }
            });

            //Create the event listener for the NO Button
            btNo.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payout_choice[0] = 2; //Do not print receipt
                    Log.e("Custom Dialogue", "Print pressed payflag: " + payout_choice[0]);

                    callBackPayoutInterface.payoutChoice(payout_choice[0], wsWinCheckResponse, context);
                    dialog.dismiss();
                }
            });

            //Show the dialog
            dialog.show();
        }
    }

    //SHOW DIALOG Custom Mesage Box
    public void showCustomToastCenter(Context context,String message) {
        // Toast
        Toast toast = new Toast(context);
        // Builds a Toast around the custom_toast layout instead of the default text view.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.custom_toast, null);
        // set a message
        TextView mMessage = ((TextView) viewLayout
                .findViewById(R.id.error_text));
        // Set message
        mMessage.setText(message);
        mMessage.setTextSize(18);
        // The arguments are left, top, right, bottom. Only the left slot gets the info icon, and 0
        // leaves the other sides empty.
        mMessage.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.info, 0, 0, 0);

        // set the view for the Toast
        toast.setView(viewLayout);
        // set the gravity of the toast
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Centred with zero x and y offsets and shown for LENGTH_SHORT. showCustomToast below
        // differs only in its position.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    //SHOW DIALOG Custom Mesage Box
    public void showCustomToast(Context context,String message) {
        // Toast
        Toast toast = new Toast(context);
        // Same toast as showCustomToastCenter, placed at the bottom and centred horizontally.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.custom_toast, null);
        // set a message
        TextView mMessage = ((TextView) viewLayout
                .findViewById(R.id.error_text));
        // Set message
        mMessage.setText(message);
        mMessage.setTextSize(18);
        mMessage.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.info, 0, 0, 0);

        // set the view for the Toast
        toast.setView(viewLayout);
        // set the gravity of the toast
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public void showCustomToastPrint(Context context,String message) {
        // Toast
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Printer variant: the same bottom position, with the printer icon and LENGTH_LONG.
        View viewLayout = inflater.inflate(R.layout.custom_toast, null);
        // set a message
        TextView mMessage = ((TextView) viewLayout
                .findViewById(R.id.error_text));
        // Set message
        mMessage.setText(message);
        mMessage.setTextSize(18);
        mMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.printericon, 0, 0, 0);

        // set the view for the Toast
        toast.setView(viewLayout);
        // set the gravity of the toast
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    //SHOW DIALOG FOR MOBILE VALIDATION
    public void showDialoguMobileValidate(Context context, String sTitle, String sMessage, String TSN) {
        // Below API 23: a confirm and cancel dialog whose confirm button starts validation for the
        // given TSN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);
            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);

            //When submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the fixed value 47 and the TSN to processDgValidation, then closes.
                    // Cancel only closes.
                    confirmCallBackInterface.processDgValidation(47, TSN);
                    dialog.dismiss();
                }
            });

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);

            // From API 23 the title carries the payout icon.
            builder.setIcon(R.drawable.ic_payout);
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmCallBackInterface.processDgValidation(47, TSN);
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG FOR WINNING CONFIRMATION
    public void showDialoguWincheckConfirm(Context context, String sTitle, String sMessage, String TSN) {
        // Below API 23. The dialog has the same shape as showDialoguMobileValidate, but confirm
        // calls processDgConfirm.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);
            Button bt = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);

            //When submit button clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes 47, the TSN and 0. processDgMobileConfirm uses 48 and the typed code
                    // in those first and third slots.
                    confirmCallBackInterface.processDgConfirm(47, TSN, 0);
                    dialog.dismiss();
                }
            });

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            // The title carries the payout icon, as in the validation dialog.
            builder.setIcon(R.drawable.ic_payout);
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmCallBackInterface.processDgConfirm(47, TSN, 0);
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG FOR SECURITY CODE CONFIRMATION
    public void processDgMobileConfirm(Context context, String sTitle, String TSN) {
        // Below API 23: asks for a numeric security code and sends it together with the TSN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_mobileconfirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            Button bt = (Button) dialog.findViewById(R.id.btsubmit);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcancel);
            final EditText txtPhoneNumber = (EditText) dialog.findViewById(R.id.txtphoneinput);

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When Submit button  clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Any input of six or more characters passes this check, so longer codes are
                    // accepted too.
                    if (txtPhoneNumber.getText().toString().length() >= 6) {
                        txtPhoneNumber.clearFocus();
                        dialog.dismiss();
                        // The dialog is dismissed before the callback. Integer.valueOf drops
                        // leading zeros, so "001234" arrives as 1234. It throws
                        // NumberFormatException for non-digit text or for a value above
                        // 2147483647.
                        confirmCallBackInterface.processDgConfirm(48, TSN, Integer.valueOf(txtPhoneNumber.getText().toString()));
                    } else {
                        // When the code is too short, the entry dialog stays open and an error
                        // dialog opens on top of it.
                        showDiaglogue(arg0.getContext(), "Error Message", "Please input your 6 digits security code");
                    }

                }
            });
            dialog.show();
        }
        // From API 23 the same layout goes inside an AlertDialog with the sell icon. The checks
        // and the order of steps match the older branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_mobileconfirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            builder.setIcon(R.drawable.ic_sell);
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmit);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcancel);
            final EditText txtPhoneNumber = (EditText) viewLayout.findViewById(R.id.txtphoneinput);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the Submit Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (txtPhoneNumber.getText().toString().length() >= 6) {
                        txtPhoneNumber.clearFocus();
                        dialog.dismiss();
                        // Same order as the older branch: dismiss first, then send 48 with the
                        // parsed number.
                        confirmCallBackInterface.processDgConfirm(48, TSN, Integer.valueOf(txtPhoneNumber.getText().toString()));
                    } else {
                        showDiaglogue(view.getContext(), "Error Message", "Please input your 6 digits security code");
                    }
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW CUSTOM DIALOG
    public void showDialogueDownload(Context context, String sTitle, String sMessage) {
        // Below API 23: reuses the confirm layout with its buttons relabelled Download and Close.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirm);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            //Set texts and ids
            Button btDownload = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
            Button btCancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
            btDownload.setText("Download");
            btCancel.setText("Close");
            TextView msg = (TextView) dialog.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);

            //Perform event listner for Download button
            btDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callBackDownloadInterface must be set through assignCallDownload. The
                    // download starts before the dialog closes.
                    callBackDownloadInterface.processDownload();
                    dialog.dismiss();
                }
            });

            //Perform event listner for Close button
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirm, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            // From API 23 the title shows the app logo.
            builder.setIcon(R.drawable.logo);
            builder.setView(viewLayout);

            //Set texts and ids
            Button btDownload = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
            btDownload.setText("Download");
            btCancel.setText("Close");
            TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
            msg.setText(sMessage);
            final AlertDialog dialog = builder.show();

            //Create the event listener for the Download Button
            btDownload.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackDownloadInterface.processDownload();
                    dialog.dismiss();
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG FOR TERMINAL OR DOWNLOAD PASSWORD
    public void showSettingPassword(Context context, String sTitle, int flag) {
        // flag chooses what the password unlocks. With 1 the input is compared against the
        // terminal password and ServerSettingsActivity opens on a match. With 2 it is compared
        // against the retailer password and processDownload is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_passwordsettings);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            Button bt = (Button) dialog.findViewById(R.id.btsubmit);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcancel);
            final EditText txtPasswordInput = (EditText) dialog.findViewById(R.id.txtpassinput);

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When Submit button  clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Blank input shows an error and keeps this dialog open.
                    if (txtPasswordInput.getText().toString().length() > 0) {
                        if (flag == 1) {
                            // Both stored passwords go through String.valueOf, so the comparison
                            // is on text. The dialog only closes on a match; a mismatch shows an
                            // error on top of it.
                            if (txtPasswordInput.getText().toString().equals(String.valueOf(Utilities.getTerminalPassword(context)))) {
                                txtPasswordInput.clearFocus();
                                dialog.dismiss();

                                Intent Servers = new Intent(context, ServerSettingsActivity.class);
                                context.startActivity(Servers);
                            } else {
                                showDiaglogue(arg0.getContext(), "Error Message", "Incorrect password");
                            }
                        }
                        // These are two separate ifs. With any flag other than 1 or 2, non-blank
                        // input does nothing and the dialog stays open.
                        if (flag == 2) {
                            if (txtPasswordInput.getText().toString().equals(String.valueOf(Utilities.getRetailerPassword(context)))) {
                                txtPasswordInput.clearFocus();
                                dialog.dismiss();

                                // The retailer password unlocks the download; the dialog is
                                // dismissed before the callback runs.
                                callBackDownloadInterface.processDownload();
                            } else {
                                showDiaglogue(arg0.getContext(), "Error Message", "Incorrect password");
                            }
                        }
                    } else {
                        showDiaglogue(arg0.getContext(), "Error Message", "The password cannot be blank");
                    }
                }
            });
            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_passwordsettings, null);
            builder.setCancelable(false);
            builder.setTitle(sTitle);
            builder.setIcon(R.drawable.ic_sell);
            builder.setView(viewLayout);
            Button bt = (Button) viewLayout.findViewById(R.id.btsubmit);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.btcancel);
            final EditText txtPasswordInput = (EditText) viewLayout.findViewById(R.id.txtpassinput);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the Submit Button
            bt.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("passwordInput ", " Type " + flag);

                    if (txtPasswordInput.getText().toString().length() > 0) {
                        if (flag == 1) { //Terminal password
                            if (txtPasswordInput.getText().toString().equals(String.valueOf(Utilities.getTerminalPassword(context)))) {
                                txtPasswordInput.clearFocus();
                                dialog.dismiss();
                                Intent Servers = new Intent(context, ServerSettingsActivity.class);
                                // The settings activity is started from the given context after
                                // the dialog is dismissed.
                                context.startActivity(Servers);
                            } else {
                                showDiaglogue(view.getContext(), "Error Message", "Incorrect password");
                            }
                        }
                        if (flag == 2) { //Retailer password
                            if (txtPasswordInput.getText().toString().equals(String.valueOf(Utilities.getRetailerPassword(context)))) {
                                txtPasswordInput.clearFocus();
                                dialog.dismiss();
                                // As in the older branch, callBackDownloadInterface must be set
                                // through assignCallDownload.
                                callBackDownloadInterface.processDownload();
                            } else {
                                showDiaglogue(view.getContext(), "Error Message", "Incorrect password");
                            }
                        }
                    } else {
                        showDiaglogue(view.getContext(), "Error Message", "The password cannot be blank");
                    }
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG FOR RECALLED TRANSACTION, OK PRINTS IT
    public void showRecallDiaglogue(Context context, String sTitle, String sMessage, WSRecallTransactionResponse wsRecallTransactionResponse) {
        // The Handler is bound to the calling thread's Looper, so that thread needs one, normally
        // the main thread. The delayed print runs there.
        final Handler handler = new Handler();
        new Handler();
        // The context must be a PassBTPrinterService; otherwise the cast throws
        // ClassCastException. Its printer service and btPrinterStatus field drive printing.
        final PassBTPrinterService globalVariable = (PassBTPrinterService) context;
        // One printer helper is built per call and reused by every press of the print button.
        final PrintUntilResponse printReport = new PrintUntilResponse(globalVariable.getmService(), 1);
        // Below API 23: recall_dialogue supplies the message, a print button and a cancel button.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.recall_dialogue);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            //Set message
            TextView txtMsg = (TextView) dialog.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);

            //Print Button
            Button btOK = (Button) dialog.findViewById(R.id.okButton);
            Button btCancel = (Button) dialog.findViewById(R.id.cancelButton);

            //When Ok button clicked, print once the printer is connected
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Printing waits Translation.firstRetry milliseconds and then runs only if
                    // btPrinterStatus is 1 at that moment. Otherwise nothing happens and no
                    // message is shown. The dialog is not dismissed, so the button can be pressed
                    // again, and each press schedules its own print.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (globalVariable.btPrinterStatus == 1) {
                                // Hands 3, the recall response and the context to
                                // printWSResponseMessage.
                                printReport.printWSResponseMessage(3, wsRecallTransactionResponse, context);
                            }
                        }
                    }, Translation.firstRetry);
                }
            });

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Cancel is the only button that closes this dialog.
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.Theme_AppCompat_DayNight_NoActionBar));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.recall_dialogue, null);
            builder.setTitle(sTitle);

            //Set message
            TextView txtMsg = (TextView) viewLayout.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);

            //Print Button
            Button btOK = (Button) viewLayout.findViewById(R.id.okButton);
            //Cancel Button
            Button btCancel = (Button) viewLayout.findViewById(R.id.cancelButton);

            builder.setCancelable(false);
            builder.setView(viewLayout);
            final AlertDialog dialog = builder.show();

            //Create the event listener for the OK Button, print once the printer is connected
            btOK.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same delayed, status-checked print as the older branch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (globalVariable.btPrinterStatus == 1) {
                                printReport.printWSResponseMessage(3, wsRecallTransactionResponse, context);
                            }
                        }
                    }, Translation.firstRetry);
                }
            });

            //Create the event listener for the Cancel Button
            btCancel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOG FOR CHANGE PASSWORD
    public void showChangePasswordDialogue(Context context, String sTitle) {
        final Context mContext = context;
        // This custom title is used only by the API 23+ branch. It carries the change-password
        // icon as its left drawable.
        TextView title = new TextView(mContext);
        title.setText(sTitle);
        // The padding is in pixels: 50 on the left, 150 on the right, 5 above and below.
        title.setPadding(50, 5, 150, 5);
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.change_password_icon, 0, 0, 0);
        Typeface tf = ResourcesCompat.getFont(context, R.font.calibri_regular);
        title.setTextSize(20);
        title.setBackgroundResource(R.color.login_button_color);
        title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        title.setTypeface(tf);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_changepass);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            Button bt = (Button) dialog.findViewById(R.id.btsubmitpassword);
            //Cancel Button
            Button btCancel = (Button) dialog.findViewById(R.id.btcancelpassword);
            final EditText txtCurrentPassword = (EditText) dialog.findViewById(R.id.txtpassword);

            //When cancel button clicked
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //When Submit button  clicked
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Input shorter than 4 characters shows an error and leaves the dialog open.
                    if (txtCurrentPassword.getText().toString().length() >= 4) {
                        // The dialog closes before the password is checked. A wrong password
                        // therefore closes it and shows an error, and the user must open it again
                        // to retry.
                        dialog.dismiss();

                        String sCurrentPassword = String.valueOf(Utilities.getRetailerPassword(context));
                        if (txtCurrentPassword.getText().toString().equals(sCurrentPassword)) {
                            // A match opens ChangePasswordActivity from the given context.
                            Intent passwordIntent = new Intent(context, ChangePasswordActivity.class);
                            context.startActivity(passwordIntent);
                        } else {
                            showDiaglogue(context, "Error Message", "The current password is incorrect");
                        }
                    } else {
                        showDiaglogue(context, "Error Message", "The current password at least 4 length");
                    }
                }
            });
            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The builder takes the plain context, so the dialog follows the context's own theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_changepass, null);
            builder.setCancelable(false);
            // The styled TextView, with its icon drawable, fills the title area.
            builder.setCustomTitle(title);
            builder.setIcon(R.drawable.change_password_icon);
            builder.setView(viewLayout);
            Button btSubmit = (Button) viewLayout.findViewById(R.id.btsubmitpassword);
            //Cancel Button
            Button btCanel = (Button) viewLayout.findViewById(R.id.btcancelpassword);
            final EditText txtCurrentPassword = (EditText) viewLayout.findViewById(R.id.txtpassword);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the Submit Button
            btSubmit.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (txtCurrentPassword.getText().toString().length() >= 4) {
                        // Same order as the older branch: dismiss, then compare with the retailer
                        // password as text.
                        dialog.dismiss();
                        String sCurrentPassword = String.valueOf(Utilities.getRetailerPassword(context));

                        if (txtCurrentPassword.getText().toString().equals(sCurrentPassword)) {
                            Intent passwordIntent = new Intent(context, ChangePasswordActivity.class);
                            context.startActivity(passwordIntent);
                        } else {
                            showDiaglogue(context, "Error Message", "The current password is incorrect");
                        }
                    } else {
                        showDiaglogue(context, "Error Message", "The current password at least 4 length");
                    }
                }
            });

            btCanel.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //SHOW DIALOGUE
    public void showDiaglogueClosed(Context context, String sTitle, String sMessage) {
        //For custom ok button, use custom layout
        //Create a new custom dialog layout (a xml layout file)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23: a message dialog whose OK calls processConfirmClosed and then
            // dismisses.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.customdialogue_confirmok);
            dialog.setTitle(sTitle);
            dialog.setCancelable(false);

            //Set message
            TextView txtMsg = (TextView) dialog.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);

            //Ok Button
            Button btOK = (Button) dialog.findViewById(R.id.okButton);

            //When Ok button clicked
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // callBackDialogueInterface must be set through assignCallBackClose before OK
                    // is pressed.
                    callBackDialogueInterface.processConfirmClosed();
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Create a new builder and set the title
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(context, R.style.ConfirmDiag));
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirmok, null);
            builder.setTitle(sTitle);

            //Set message
            TextView txtMsg = (TextView) viewLayout.findViewById(R.id.textDialog);
            txtMsg.setText(sMessage);
            //Ok Button
            //Create the ok button object
            Button btOK = (Button) viewLayout.findViewById(R.id.okButton);

            builder.setCancelable(false);
            builder.setView(viewLayout);
            final AlertDialog dialog = builder.show();
            //Create the event listener for the OK Button
            btOK.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This branch dismisses first and then calls processConfirmClosed, the reverse
                    // of the older branch.
                    dialog.dismiss();
                    callBackDialogueInterface.processConfirmClosed();
                }
            });

            dialog.show();
        }
    }

    //SHOW DIALOGUE FOR CONFIRMATION
    public void showDialogueConfirmTopup(Context context, String sTitle, String sMessage, String phoneNumber, Double topAmount) {
        //Create a new builder and set the title
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar));
        // This method has no version branch: the AppCompat AlertDialog is used on every API level.
        View viewLayout = LayoutInflater.from(context).inflate(R.layout.customdialogue_confirmtopup, null);
        builder.setCancelable(false);
        builder.setTitle(sTitle);
        builder.setIcon(R.drawable.info);
        builder.setView(viewLayout);
        Button bt = (Button) viewLayout.findViewById(R.id.btsubmitdrawresult);
        //Cancel Button
        Button btCancel = (Button) viewLayout.findViewById(R.id.btcanceldrawresult);
        TextView msg = (TextView) viewLayout.findViewById(R.id.blmsgTitle);
        msg.setText(sMessage);

        final AlertDialog dialog = builder.show();
        //Create the event listener for the OK Button
        bt.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phoneNumber and topAmount are passed unchanged to processConfirmTopup.
                // callBackConfirmTopUp must be set through assignCallBackConfirmTopup.
                callBackConfirmTopUp.processConfirmTopup(phoneNumber, topAmount);
                dialog.dismiss();
            }
        });

        //Create the event listener for the Cancel Button
        btCancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no callback is sent.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
