/*
 * Static helpers for a betting terminal app. They keep settings, counters and draw dates in
 * SharedPreferences, build the web-service URL from stored server settings, reformat date and time
 * strings, and lay out fixed-width receipt text for number selections, bet type names and amounts.
 * Each stored value lives in its own private preferences file whose name equals its key, so a
 * getter and its setter must use the same string. Getters fall back to hard-coded defaults until a
 * setter or updateServerConfig has stored a value. getwsURL joins getProtocol, getServerIp and
 * getServerPort into one endpoint. The selection builders turn byte arrays into two-digit numbers
 * through checkLottoNumber or checkKenoNumber, join them with dashes in rows of five, and pad with
 * spaces so receipt columns line up.
 */
package com.valtevo.ghana.retailerapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every member is static and the class has no mutable fields. State that must outlive a call sits
 * in SharedPreferences, so it survives process restarts and is seen by every caller in the app.
 */
public final class Utilities {
    /**
     * Log tag read only by getWhiteSpaceRightAlign; the other methods pass literal tags to Log.
     */
    private static final String TAG ="Utilities";
    /**
     * Builds a reference string from the current local time. It joins day of month, Calendar.HOUR,
     * minute, second and millisecond with no zero padding and no separators. Calendar.HOUR runs 0
     * to 11, so 3 AM and 3 PM give the same digit. On the 5th at 15:07:09.042 the parts are 5, 3,
     * 7, 9 and 42, giving "537942", and the length of the result changes with the time of the
     * call.
     */
    public static String extRefByTime() {
        Calendar calendar = Calendar.getInstance();
        // Wrapping each int in String.valueOf makes every plus a string join from the start.
        // Without it the first two Calendar fields would be added as numbers before anything was
        // appended.
        String Ext_ref = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))+ String.valueOf(calendar.get(Calendar.HOUR)) +
                String.valueOf(calendar.get(Calendar.MINUTE))+String.valueOf(calendar.get(Calendar.SECOND))+calendar.get(Calendar.MILLISECOND);
        return Ext_ref;
    }
    /**
     * Removes every dash, so "1234-5678-9012-3456" becomes "1234567890123456". Text without dashes
     * comes back with the same content, and a null tsn throws NullPointerException.
     */
    public static String removeDashTSN(String tsn){
        return tsn.replace("-","");
    }
    /**
     * Inserts a dash after the 4th, 8th and 12th of the first 16 characters, so "1234567890123456"
     * becomes "1234-5678-9012-3456" and 16-character input round-trips through removeDashTSN.
     * Characters past the 16th are dropped. Input shorter than 16 throws
     * StringIndexOutOfBoundsException from substring.
     */
    public static String formatDashTSN(String tsn){
        StringBuffer sb = new StringBuffer();
        // substring end indices are exclusive, so this takes characters 0 to 3 and the next call
        // starts at 4.
        sb.append(tsn.substring(0, 4)).append("-");
        sb.append(tsn.substring(4, 8)).append("-");
        sb.append(tsn.substring(8, 12)).append("-");
        sb.append(tsn.substring(12, 16));
        return sb.toString();
    }

    public static String getwsURL(Context context){
        String protocol=Utilities.getProtocol(context);
        String serverIP = Utilities.getServerIp(context);
        int port =Utilities.getServerPort(context);
        String baseURL=protocol+serverIP+":"+port+"" +
                "/msgsubsys-ws/GTConnectService/GTConnectBean";
        // Logs the full endpoint at info level on each call, so the URL in use can be checked in
        // the device log.
        Log.i("url",baseURL);
        return baseURL;
    }


    /**
     * Writes with apply(). That changes the in-memory preferences at once and writes to disk in
     * the background, so getConfirmYes in the same process sees the new value straight away, but a
     * process kill right after may lose it.
     */
    public static void setConfirmYes(Context context, int confirm) {
        // File name and key are both "confirm"; getConfirmYes must open the same pair to see this
        // value.
        SharedPreferences pref = context.getSharedPreferences("confirm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("confirm", confirm);
        // apply() does not wait for the disk write, so the calling thread is not blocked on I/O.
        editor.apply();
    }
    /**
     * Returns 0 until setConfirmYes has stored a value.
     */
    public static int getConfirmYes(Context context) {
        SharedPreferences pref = context.getSharedPreferences("confirm", Context.MODE_PRIVATE);
        int confirm = pref.getInt("confirm", 0);
        return confirm;
    }

    /**
     * The password is kept as an int, so leading zeros are not kept. A code typed as "0123" has to
     * be parsed to 123 before it is stored and reads back as 123.
     */
    public static void setRetailerPassword(Context context, int retailerpassword) {
        SharedPreferences pref = context.getSharedPreferences("retailerpassword", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("retailerpassword", retailerpassword);
        editor.apply();
    }
    /**
     * Returns 9999 when no retailer password has been stored.
     */
    public static int getRetailerPassword(Context context) {
        SharedPreferences pref = context.getSharedPreferences("retailerpassword", Context.MODE_PRIVATE);
        int retailerpassword = pref.getInt("retailerpassword", 9999);
        return retailerpassword;
    }

    /**
     * Stored apart from the retailer password, in its own preferences file, with the same int
     * encoding and the same loss of leading zeros.
     */
    public static void setTerminalPassword(Context context, int terminalpassword) {
        SharedPreferences pref = context.getSharedPreferences("terminalpassword", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("terminalpassword", terminalpassword);
        editor.apply();
    }
    /**
     * Returns 9999 when nothing has been stored, the same default as getRetailerPassword, so the
     * two cannot be told apart before setup.
     */
    public static int getTerminalPassword(Context context) {
        SharedPreferences pref = context.getSharedPreferences("terminalpassword", Context.MODE_PRIVATE);
        int terminalpassword = pref.getInt("terminalpassword", 9999);
        return terminalpassword;
    }
    /**
     * Stores the timeout as a plain int. Nothing here converts it, so its unit is whatever callers
     * pass in.
     */
    public static void setTerminalTimeout(Context context, int terminaltimeout) {
        SharedPreferences pref = context.getSharedPreferences("terminaltimeout", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("terminaltimeout", terminaltimeout);
        editor.apply();
    }
    /**
     * Returns 0 when no timeout has been stored, so callers must decide what a zero timeout means.
     */
    public static int getTerminalTimeout(Context context) {
        SharedPreferences pref = context.getSharedPreferences("terminaltimeout", Context.MODE_PRIVATE);
        int terminaltimeout = pref.getInt("terminaltimeout", 0);
        return terminaltimeout;
    }
    /**
     * Stores the retailer id as text. putString with a null value removes the key, so
     * getRetailerId returns "" afterwards.
     */
    public static void setRetailerId(Context context, String retailerId) {
        SharedPreferences pref = context.getSharedPreferences("retailerid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("retailerid", retailerId);
        editor.apply();
    }
    /**
     * Returns "" when no retailer id has been stored.
     */
    public static String getRetailerId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("retailerid", Context.MODE_PRIVATE);
        String termuser = pref.getString("retailerid", "");
        return termuser;
    }
    /**
     * Channel id is an int setting in its own file.
     */
    public static void setChannelId(Context context, int channelId) {
        SharedPreferences pref = context.getSharedPreferences("channelid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("channelid", channelId);
        editor.apply();
    }
    /**
     * Returns 0 when no channel id has been stored.
     */
    public static int getChannelId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("channelid", Context.MODE_PRIVATE);
        int channelId = pref.getInt("channelid", 0);
        return channelId;
    }
    /**
     * Stores the posid text. Passing null removes the key, so getposId returns "" again.
     */
    public static void setposId(Context context, String posid) {
        SharedPreferences pref = context.getSharedPreferences("posid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("posid", posid);
        editor.apply();
    }
    /**
     * Returns "" when no posid has been stored.
     */
    public static String getposId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("posid", Context.MODE_PRIVATE);
        String posid = pref.getString("posid", "");
        return posid;
    }

    /**
     * After queuing the write, also logs the operator id at error level, so the id shows up in the
     * device log on every set.
     */
    public static void setOperatorId(Context context, String operatorid) {
        SharedPreferences pref = context.getSharedPreferences("operatorid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("operatorid", operatorid);
        editor.apply();
        Log.e("setOperatorId",operatorid);
    }
    /**
     * Returns "" when unset, and logs the value read at error level on each call.
     */
    public static String getOperatorId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("operatorid", Context.MODE_PRIVATE);
        String operatorid = pref.getString("operatorid", "");
        Log.e("getOperatorId",operatorid);
        return operatorid;
    }

    /**
     * The tax value is kept as text, not a number, so readers must parse it. The value is logged
     * at error level after the write is queued.
     */
    public static void setWinTax(Context context, String winTax) {
        SharedPreferences pref = context.getSharedPreferences("winTax", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("winTax", winTax);
        editor.apply();
        Log.e("setWinTax",winTax);
    }
    /**
     * Returns "" when no tax value was stored. Passing that "" to Double.parseDouble would throw
     * NumberFormatException, so callers must check for it.
     */
    public static String getWinTax(Context context) {
        SharedPreferences pref = context.getSharedPreferences("winTax", Context.MODE_PRIVATE);
        String winTax = pref.getString("winTax", "");
        Log.e("getWinTax",winTax);
        return winTax;
    }

    /**
     * Unit costs for the four games are stored as ints, each in its own file named after its key,
     * so one cost can change without touching the others.
     */
    public static void setUnitDreamBetCost(Context context, int unitDreamBet) {
        SharedPreferences pref = context.getSharedPreferences("unitDreamBetCost", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("unitDreamBetCost", unitDreamBet);
        editor.apply();
    }
    /**
     * Same pattern as setUnitDreamBetCost under the unitSuperBetCost key and file.
     */
    public static void setUnitSuperBetCost(Context context, int unitSuperBet) {
        SharedPreferences pref = context.getSharedPreferences("unitSuperBetCost", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("unitSuperBetCost", unitSuperBet);
        editor.apply();
    }
    /**
     * Same pattern under the unitPick1BetCost key and file.
     */
    public static void setUnitPick1BetCost(Context context, int unitPick1Bet) {
        SharedPreferences pref = context.getSharedPreferences("unitPick1BetCost", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("unitPick1BetCost", unitPick1Bet);
        editor.apply();
    }
    /**
     * Same pattern under the unitBigPotBetCost key and file.
     */
    public static void setUnitBigPotBetCost(Context context, int unitBigPotBet) {
        SharedPreferences pref = context.getSharedPreferences("unitBigPotBetCost", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("unitBigPotBetCost", unitBigPotBet);
        editor.apply();
    }

    /**
     * Returns 0 when no cost has been stored, so a total built from it before configuration comes
     * out as 0.
     */
    public static int getUnitDreamBetCost(Context context) {
        SharedPreferences pref = context.getSharedPreferences("unitDreamBetCost", Context.MODE_PRIVATE);
        int unitDreamBet=pref.getInt("unitDreamBetCost",0);
        return unitDreamBet;
    }
    /**
     * Returns 0 when no super bet cost has been stored.
     */
    public static int getUnitSuperBetCost(Context context) {
        SharedPreferences pref = context.getSharedPreferences("unitSuperBetCost", Context.MODE_PRIVATE);
        int unitSuperBet=pref.getInt("unitSuperBetCost",0);
        return unitSuperBet;
    }
    /**
     * Returns 0 when no big pot bet cost has been stored.
     */
    public static int getUnitBigPotBetCost(Context context) {
        SharedPreferences pref = context.getSharedPreferences("unitBigPotBetCost", Context.MODE_PRIVATE);
        int unitBigPotBet=pref.getInt("unitBigPotBetCost",0);
        return unitBigPotBet;
    }
    /**
     * Returns 0 when no pick 1 bet cost has been stored.
     */
    public static int getUnitPick1BetCost(Context context) {
        SharedPreferences pref = context.getSharedPreferences("unitPick1BetCost", Context.MODE_PRIVATE);
        int unitPick1Bet=pref.getInt("unitPick1BetCost",0);
        return unitPick1Bet;
    }
    /**
     * Returns 0 until setReportFlag stores a value.
     */
    public static int getReportFlag(Context context) {
        SharedPreferences pref = context.getSharedPreferences("reportFlag", Context.MODE_PRIVATE);
        int reportFlag=pref.getInt("reportFlag",0);
        return reportFlag;
    }
    /**
     * Stores the report flag as an int; any int is accepted, with no range check.
     */
    public static void setReportFlag(Context context, int reportFlag) {
        SharedPreferences pref = context.getSharedPreferences("reportFlag", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("reportFlag", reportFlag);
        editor.apply();
    }
    /**
     * Stores the sequence number exactly as given; nothing here increments it. A caller that
     * reads, adds one and writes back must do both steps itself, and two such callers running at
     * once can read the same value.
     */
    public static void setBigPotSeq(Context context, int sequenceNo) {
        SharedPreferences pref = context.getSharedPreferences("bigPotSeq", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("bigPotSeq", sequenceNo);
        editor.apply();
    }

    /**
     * Same as setBigPotSeq under the superSeq key and file.
     */
    public static void setSuperSeq(Context context, int sequenceNo) {
        SharedPreferences pref = context.getSharedPreferences("superSeq", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("superSeq", sequenceNo);
        editor.apply();
    }

    /**
     * Same as setBigPotSeq under the dreamSeq key and file.
     */
    public static void setDreamSeq(Context context, int sequenceNo) {
        SharedPreferences pref = context.getSharedPreferences("dreamSeq", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("dreamSeq", sequenceNo);
        editor.apply();
    }
    /**
     * Returns 0 before the first setBigPotSeq.
     */
    public static int getBigPotSeq(Context context) {
        SharedPreferences pref = context.getSharedPreferences("bigPotSeq", Context.MODE_PRIVATE);
        int sequenceNo = pref.getInt("bigPotSeq", 0);
        return sequenceNo;
    }
    /**
     * Returns 0 before the first setSuperSeq.
     */
    public static int getSuperSeq(Context context) {
        SharedPreferences pref = context.getSharedPreferences("superSeq", Context.MODE_PRIVATE);
        int sequenceNo = pref.getInt("superSeq", 0);
        return sequenceNo;
    }
    /**
     * Returns 0 before the first setDreamSeq.
     */
    public static int getDreamSeq(Context context) {
        SharedPreferences pref = context.getSharedPreferences("dreamSeq", Context.MODE_PRIVATE);
        int sequenceNo = pref.getInt("dreamSeq", 0);
        return sequenceNo;
    }

    /**
     * Stores the draw date string exactly as passed, with no parsing or checking. A debug log line
     * records each call and its value.
     */
    public static void setBigPotDraw(Context context, String drawDate) {
        Log.d("setBigPotDraw","called "+drawDate);
        SharedPreferences pref = context.getSharedPreferences("bigPotDraw", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("bigPotDraw", drawDate);
        editor.apply();
    }

    /**
     * Same as setBigPotDraw under the dreamDraw key, without the log line.
     */
    public static void setDreamDraw(Context context, String drawDate) {
        SharedPreferences pref = context.getSharedPreferences("dreamDraw", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("dreamDraw", drawDate);
        editor.apply();
    }

    /**
     * Same as setBigPotDraw under the superDraw key, logging each call at debug level.
     */
    public static void setSuperDraw(Context context, String drawDate) {
        Log.d("setSuperDraw","called "+drawDate);
        SharedPreferences pref = context.getSharedPreferences("superDraw", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("superDraw", drawDate);
        editor.apply();
    }

    /**
     * Returns "" when no draw date was stored. Passing that "" to stringToDate makes it fall back
     * to the current date.
     */
    public static String getBigPotDraw(Context context) {
        SharedPreferences pref = context.getSharedPreferences("bigPotDraw", Context.MODE_PRIVATE);
        String drawDate = pref.getString("bigPotDraw", "");
        return drawDate;
    }

    /**
     * Returns "" when no dream draw date was stored.
     */
    public static String getDreamDraw(Context context) {
        SharedPreferences pref = context.getSharedPreferences("dreamDraw", Context.MODE_PRIVATE);
        String drawDate = pref.getString("dreamDraw", "");
        return drawDate;
    }

    /**
     * Despite the name, the output includes the time. It uses dd-MM-yyyy with a 12-hour clock and
     * AM/PM marker, in the device's default time zone and locale. For 0 milliseconds with UTC as
     * the default zone, the result is "01-01-1970 12:00 AM".
     */
    public static String formatNumberDateOnly(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        return dateFormat.format(date);
    }

    /**
     * Returns "" when no super draw date was stored.
     */
    public static String getSuperDraw(Context context) {
        SharedPreferences pref = context.getSharedPreferences("superDraw", Context.MODE_PRIVATE);
        String  drawDate = pref.getString("superDraw", "");
        return drawDate;
    }
    // Falls back to the current date when parsing fails.
    public static Date stringToDate(String drawDate){
        Date date=new Date();
        // Expects day, month and year separated by slashes. SimpleDateFormat is lenient by
        // default, so "32/01/2021" is accepted as 1 February 2021 rather than failing, and any
        // text after a valid date is ignored.
        SimpleDateFormat dateFormat=new SimpleDateFormat("dd/MM/yyyy");
        try {
            // Parsing uses the default time zone, so the Date returned is local midnight of that
            // day.
            date=dateFormat.parse(drawDate);
        }catch (Exception ex){
            Log.e("DateToString Error",ex.getMessage().toString());
        }
        return date;
    }

    /**
     * Turns a time string starting with "HH:mm" into "HH:mm AM" or "HH:mm PM", reading the first
     * two characters as the hour; it needs at least five characters. With a position other than 0,
     * an hour of 12 or more is first mapped through getTwelveHrs, so "14:30:00" gives "02:30 PM".
     * With position 0 the 24-hour digits are kept, so the same input gives "14:30 PM". Hours below
     * 12, including "00", keep their digits with "AM".
     */
    public static String toHrs(String drawTime,int position){
        // This log line already calls substring(0, 2), so input shorter than two characters throws
        // StringIndexOutOfBoundsException before either branch runs.
        Log.d("Utilities class","input "+drawTime+" position "+position+" size "+drawTime.length()+" substring "+drawTime.substring(0,2));
          if(position!=0){
              // trim lets an hour with a leading space, such as " 9:15", parse as 9. A non-numeric
              // hour throws NumberFormatException.
              if (Integer.parseInt(drawTime.substring(0, 2).trim()) < 12) {
                  return drawTime.substring(0, 5) + " AM";
              }
              else{
                  // getTwelveHrs leaves "12" as it is and turns 13 to 23 into 01 to 11, so "12:05"
                  // becomes "12:05 PM" and "23:40" becomes "11:40 PM".
                  return getTwelveHrs(drawTime).substring(0, 5) + " PM";
              }
          }else{
              // Same hour test as above, but the text is not converted in this branch.
              if (Integer.parseInt(drawTime.substring(0, 2).trim()) < 12) {
                  return drawTime.substring(0, 5) + " AM";
              }
              else{
                  // The hour is not changed here, so "18:00" gives "18:00 PM".
                  return drawTime.substring(0, 5) + " PM";
              }
          }

    }
    /**
     * Parses with the same pattern it formats with, so valid input comes back normalised. Lenient
     * parsing rolls "31-02-2021 10:00 AM" over to "03-03-2021 10:00 AM". On a parse failure the
     * result is "", not the input, unlike formatDate.
     */
    public static String stringToDateTime(String drawDate){
        String outputDate="";
        // hh means hours 1 to 12 and a is the AM/PM marker, so input needs both in that order.
        SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        try {
            Date date=dateFormat.parse(drawDate);
            outputDate=dateFormat.format(date);
        }catch (Exception ex){
            Log.e("DateToString Error",ex.getMessage().toString());
        }
        // Logs the result at error level, including "" after a failed parse.
        Log.e("drawdate", outputDate);
        return outputDate;
    }


    /**
     * Returns creditlimit minus totalPurchase with no rounding. A limit of 500.0 and purchases of
     * 120.5 give 379.5, and purchases above the limit give a negative value. Both arguments are
     * unboxed, so a null for either throws NullPointerException.
     */
    public static Double checkAvailableCredit(Double totalPurchase,Double creditlimit) {
        DecimalFormat value = new DecimalFormat("#.##");

        Double avaliableCredit = (creditlimit - totalPurchase);
        Log.e("Result", ":" + avaliableCredit + ":" + totalPurchase + ":" + creditlimit);
        return avaliableCredit;
    }
    /**
     * Reads a timestamp such as "2021-03-05T14:07:09" and rewrites it as "03-05-2021   14:07:09":
     * month first, then three spaces before the time. Parser and formatter both use the default
     * time zone, so the clock time is not shifted. Trailing text such as ".123Z" is ignored by
     * parse, and a string that fails to parse is returned unchanged.
     */
    public static String formatTimeZone(String saleTime) {
        try {
            // SimpleDateFormat instances are not thread-safe, so each call builds its own rather
            // than sharing one.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(saleTime);
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy   HH:mm:ss");
            // Sets the same default zone the parser used, which keeps the wall-clock time equal to
            // the input.
            df.setTimeZone(TimeZone.getDefault());
            String finalSalesDateTime = df.format(date);
             return finalSalesDateTime;
        } catch (Exception ex) {
            // The stack trace goes to standard error; the caller still receives the original text
            // below.
            ex.printStackTrace();
        }
        return saleTime;
    }

    /**
     * Accepts the Date.toString style "EEE MMM dd HH:mm:ss Z yyyy" and keeps only the date, as
     * dd/MM/yyyy in the default time zone. Day and month names are matched against the default
     * locale. Under an English locale with UTC as the default zone, "Fri Mar 05 14:07:09 +0000
     * 2021" gives "05/03/2021". If parsing fails, the input is returned unchanged.
     */
    public static String formatDate(String input) {
        String finalDate = input;
        // When parsing, Z accepts numeric offsets such as +0000 as well as general zone names such
        // as GMT.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date = inputFormat.parse(input);
            String outputText = outputFormat.format(date);
            finalDate = outputText;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Same parsing as formatDate but month first, so the example there gives "03/05/2021".
     * Failures return the input.
     */
    public static String formatDateUS(String input) {
        String finalDate = input;
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = inputFormat.parse(input);
            String outputText = outputFormat.format(date);
            finalDate = outputText;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Splits an ISO-style timestamp at 'T'. It returns the date through formatNewDateTime,
     * followed by the first eight characters of the time. Under an English locale,
     * "2021-03-05T14:07:09.123" gives "2021 Mar 05 14:07:09". Input without a 'T', or with a time
     * part shorter than eight characters, throws.
     */
    public static String getCurrentTime(String cdwString) {
        String finalTime="";
        // Index 1 below requires a 'T' in the input; without one the array has a single element
        // and access throws ArrayIndexOutOfBoundsException.
        String[] currentTime = cdwString.split("T");
        // Eight characters cover HH:mm:ss and drop any fractional seconds or zone suffix.
        String time = currentTime[1].substring(0, 8);
        String[] splitTime=time.split(":");
        // Parsing the hour and minute makes a non-numeric time throw NumberFormatException before
        // any formatting happens.
        int hrs=Integer.parseInt(splitTime[0]);
        int minutes=Integer.parseInt(splitTime[1]);
        String date= currentTime[0];
        String convertedDate=formatNewDateTime(date);
        // If formatNewDateTime fails it returns "", so the result then begins with a space
        // followed by the time.
        finalTime=convertedDate+" "+(currentTime[1]).substring(0,8);
        return finalTime;
    }
    /**
     * Converts "yyyy-MM-dd" to "yyyy MMM dd", taking the month name from the default locale, so
     * "2021-03-05" becomes "2021 Mar 05" in English. Unlike most formatters here, a parse failure
     * gives "" instead of the input.
     */
    public static String formatNewDateTime(String input) {
        String finalDate ="";
        String inputPattern = "yyyy-MM-dd";
        // MMM gives the abbreviated month name, so the output language follows the device locale.
        String outputPattern = "yyyy MMM dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());

        Date inputDate = null;

        try {
            inputDate = inputFormat.parse(input);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
            finalDate = outputFormat.format(inputDate);
            // Prints the result to standard output on each success, not through Log.
            System.out.println("Formatted date: " + finalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Parses the same Date.toString style as formatDate and outputs year, short month, day and
     * 12-hour time. Under an English locale with UTC as the default zone, "Fri Mar 05 14:07:09
     * +0000 2021" gives "2021 Mar 05 02:07 PM". Input that fails to parse is returned as is.
     */
    public static String formatDateUSDraw(String input) {
        String finalDate = input;
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy MMM dd hh:mm a");
        try {
            Date date = inputFormat.parse(input);
            String outputText = outputFormat.format(date);
            finalDate = outputText;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Converts the Date.toString style to "yyyy-MM-dd'T'HH:mm:ss" with no zone suffix, expressed
     * in the default time zone. Under UTC the example above gives "2021-03-05T14:07:09".
     * Unparseable input is returned unchanged.
     */
    public static String formatRecallDate(String input) {
        String finalDate = input;
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
        // The output carries no offset, so anything reading it back must assume the device's
        // default zone, which is how formatTimeZone parses it.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = inputFormat.parse(input);
            String outputText = outputFormat.format(date);
            finalDate = outputText;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Maps an exact two-digit hour, "00" to "23", to a 12-hour label: "00" becomes "12 AM", "12"
     * becomes "12 PM" and "13" becomes "1 PM". Anything else, such as "7", "24" or " 07", gives
     * "". A null argument throws NullPointerException at the first equals call. The checks are
     * separate ifs, but the strings differ from each other, so at most one matches.
     */
    public static String getConvertFormat(String timeString){
        String timeFormatted="";
        Log.e("Utilities", " getConvertFormat timeString "+timeString);
        // Midnight is shown as 12 AM rather than 0 AM.
        if(timeString.equals("00")){
            timeFormatted="12 AM";
        }
        if(timeString.equals("01")){
            timeFormatted="1 AM";
        }
        if(timeString.equals("02")){
            timeFormatted="2 AM";
        }
        if(timeString.equals("03")){
            timeFormatted="3 AM";
        }
        if(timeString.equals("04")){
            timeFormatted="4 AM";
        }
        if(timeString.equals("05")){
            timeFormatted="5 AM";
        }
        if(timeString.equals("06")){
            timeFormatted="6 AM";
        }
        if(timeString.equals("07")){
            timeFormatted="7 AM";
        }
        if(timeString.equals("08")){
            timeFormatted="8 AM";
        }
        if(timeString.equals("09")){
            timeFormatted="9 AM";
        }
        if(timeString.equals("10")){
            timeFormatted="10 AM";
        }
        if(timeString.equals("11")){
            timeFormatted="11 AM";
        }
        // Noon is the first PM label and keeps the number 12.
        if(timeString.equals("12")){
            timeFormatted="12 PM";
        }

        // From 13 on, 12 is subtracted for the label.
        if(timeString.equals("13")){
            timeFormatted="1 PM";
        }
        if(timeString.equals("14")){
            timeFormatted="2 PM";
        }
        if(timeString.equals("15")){
            timeFormatted="3 PM";
        }
        if(timeString.equals("16")){
            timeFormatted="4 PM";
        }
        if(timeString.equals("17")){
            timeFormatted="5 PM";
        }
        if(timeString.equals("18")){
            timeFormatted="6 PM";
        }
        if(timeString.equals("19")){
            timeFormatted="7 PM";
        }
        if(timeString.equals("20")){
            timeFormatted="8 PM";
        }
        if(timeString.equals("21")){
            timeFormatted="9 PM";
        }
        if(timeString.equals("22")){
            timeFormatted="10 PM";
        }
        if(timeString.equals("23")){
            timeFormatted="11 PM";
        }
        // The result is logged at debug level, while the input was logged at error level above.
        Log.d("Utilities", " getConvertFormat timeFormatted "+timeFormatted);
        return timeFormatted;
    }

    /**
     * Rewrites the first two characters of an hour 13 to 23 as 01 to 11 and keeps the rest of the
     * string, so "18:45:00" becomes "06:45:00". Hours 00 to 12 pass through unchanged, and no
     * AM/PM marker is added; toHrs appends that. Input shorter than two characters throws
     * StringIndexOutOfBoundsException at the first substring.
     */
    public static String getTwelveHrs(String timeString){
        Log.e("Utilities", " getConvertFormat timeString "+timeString+" length "+timeString.length());
        // Edits a copy in a StringBuilder, so the checks below keep reading the original hour even
        // after the copy is changed.
        StringBuilder sb= new StringBuilder(timeString);

        // Writing "12" over "12" leaves the text as it was, so this case changes nothing.
        if(timeString.substring(0,2).equals("12")){
            sb.setCharAt(0,'1');
            sb.setCharAt(1,'2');
        }
        if(timeString.substring(0,2).equals("13")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'1');
        }
        if(timeString.substring(0,2).equals("14")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'2');
        }
        if(timeString.substring(0,2).equals("15")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'3');
        }
        if(timeString.substring(0,2).equals("16")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'4');
        }
        if(timeString.substring(0,2).equals("17")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'5');
        }
        if(timeString.substring(0,2).equals("18")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'6');
        }
        if(timeString.substring(0,2).equals("19")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'7');
        }
        if(timeString.substring(0,2).equals("20")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'8');
        }
        if(timeString.substring(0,2).equals("21")){
            sb.setCharAt(0,'0');
            sb.setCharAt(1,'9');
        }
        // 22 and 23 map to 10 and 11, the only converted hours whose first digit is 1.
        if(timeString.substring(0,2).equals("22")){
            sb.setCharAt(0,'1');
            sb.setCharAt(1,'0');
        }
        if(timeString.substring(0,2).equals("23")){
            sb.setCharAt(0,'1');
            sb.setCharAt(1,'1');
        }
        Log.d("Utilities", " getConvertFormat timeFormatted "+sb.toString());
        return sb.toString();
    }
    /**
     * Saves the ten server and printer settings that the getters below read, each into its own
     * preferences file. All editors are filled first and applied together at the end. Each apply()
     * commits only its own file, so the ten writes are not one atomic update. The protocol value
     * is placed straight before the host by getwsURL, so it needs its own "://".
     */
    public static void updateServerConfig(String serverIP,int port,String serverFtpIP,int serverftpPort,String username,String userPass,String protocol,String ftpProtocol,
                                          int printer1,int printer2,Context context){
        // The server address is written to the error log on each save.
        Log.e("ServerIP",serverIP);
        //server ip
        SharedPreferences pref = context.getSharedPreferences("serverip", Context.MODE_PRIVATE);
        // Each setting needs its own editor because each lives in a separate file; one editor
        // cannot write to more than one file.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("serverip", serverIP);
        //server port
        SharedPreferences pref1 = context.getSharedPreferences("serverport", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pref1.edit();
        // The port is stored as an int, and getServerPort reads it back with getInt, so the types
        // must match.
        editor1.putInt("serverport", port);
        //server ip ftp
        SharedPreferences pref2 = context.getSharedPreferences("serveripftp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = pref2.edit();
        editor2.putString("serveripftp", serverFtpIP);
        // The FTP address is logged as well, under the FTP tag.
        Log.e("FTP","utility"+serverFtpIP);
        //server ftp port
        SharedPreferences pref3 = context.getSharedPreferences("serverftpport", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = pref3.edit();
        // FTP port is read back by getServerftpPort, which defaults to 21.
        editor3.putInt("serverftpport", serverftpPort);
        //server user name
        SharedPreferences pref4 = context.getSharedPreferences("serverusername", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor4 = pref4.edit();
        editor4.putString("serverusername", username);
        //server user pass
        SharedPreferences pref5 = context.getSharedPreferences("serveruserpass", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor5 = pref5.edit();
        // The password is kept as plain text in a private preferences file and read back by
        // getServerUserPass.
        editor5.putString("serveruserpass", userPass);
        //protocol
        SharedPreferences pref6 = context.getSharedPreferences("protocol", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor6 = pref6.edit();
        editor6.putString("protocol", protocol);
        //ftp protocol
        SharedPreferences pref7 = context.getSharedPreferences("ftpprotocol", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor7 = pref7.edit();
        // Logs the FTP protocol under the "protocol" tag, the same tag getProtocol and
        // getFTPProtocol use, so these log lines mix.
        Log.e("protocol",ftpProtocol);
        editor7.putString("ftpprotocol", ftpProtocol);
        //printer1
        SharedPreferences pref8 = context.getSharedPreferences("printer1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor8 = pref8.edit();
        // printer1 and printer2 are read back by getPrinterRetry1 and getPrinterRetry2, which
        // default to 300 and 200.
        editor8.putInt("printer1",printer1);
        //printer2
        SharedPreferences pref9 = context.getSharedPreferences("printer2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor9 = pref9.edit();
        editor9.putInt("printer2",printer2);
        // Until these apply() calls run, nothing above is visible to the getters. After them the
        // in-memory values change at once, while the disk writes continue in the background.
        editor.apply();
        editor1.apply();
        editor2.apply();
        editor3.apply();
        editor4.apply();
        editor5.apply();
        editor6.apply();
        editor7.apply();
        editor8.apply();
        editor9.apply();
    }
    public static String getProtocol(Context context){
        SharedPreferences pref = context.getSharedPreferences("protocol", Context.MODE_PRIVATE);
        String protocol = pref.getString("protocol", "https://");
        Log.e("protocol",protocol);
        return protocol;
    }
    public static String getFTPProtocol(Context context){
        SharedPreferences pref = context.getSharedPreferences("ftpprotocol", Context.MODE_PRIVATE);
        String protocol = pref.getString("ftpprotocol", "ftps://");
        Log.e("protocol",protocol);
        return protocol;
    }
    /**
     * Falls back to a built-in host name when no server address has been saved.
     */
    public static String getServerIp(Context context){
        SharedPreferences pref = context.getSharedPreferences("serverip", Context.MODE_PRIVATE);
        String serverIP = pref.getString("serverip", "ws.retail-terminal.example");
        Log.e("ServerIP",serverIP);
        return serverIP;
    }

    /**
     * Returns 8443 when no port was saved; getwsURL appends it after a colon.
     */
    public static int getServerPort(Context context){
        SharedPreferences pref = context.getSharedPreferences("serverport", Context.MODE_PRIVATE);
        int port = pref.getInt("serverport", 8443);
        Log.d("ServerPort",String.valueOf(port));
        return port;
    }

    /**
     * Reads the printer1 value stored by updateServerConfig, defaulting to 300. It logs under the
     * ServerPort tag, the same tag getServerPort uses.
     */
    public static int getPrinterRetry1(Context context){
        SharedPreferences pref = context.getSharedPreferences("printer1", Context.MODE_PRIVATE);
        int retry1 = pref.getInt("printer1", 300);
        Log.d("ServerPort",String.valueOf(retry1));
        return retry1;
    }
    /**
     * Reads printer2, defaulting to 200, and logs it under the ServerPort tag too.
     */
    public static int getPrinterRetry2(Context context){
        SharedPreferences pref = context.getSharedPreferences("printer2", Context.MODE_PRIVATE);
        int retry2 = pref.getInt("printer2", 200);
        Log.d("ServerPort",String.valueOf(retry2));
        return retry2;
    }
    /**
     * Falls back to a built-in FTP host when none was saved.
     */
    public static String getServerIpFTP(Context context){
        SharedPreferences pref = context.getSharedPreferences("serveripftp", Context.MODE_PRIVATE);
        String serverfptIP = pref.getString("serveripftp", "ftp.retail-terminal.example");
        return serverfptIP;
    }
    /**
     * Returns 21 when no FTP port was saved.
     */
    public static int getServerftpPort(Context context){
        SharedPreferences pref = context.getSharedPreferences("serverftpport", Context.MODE_PRIVATE);
        int portftp = pref.getInt("serverftpport",21 );
        return portftp;
    }
    /**
     * Returns a built-in user name when none was saved.
     */
    public static String getServerUserName(Context context){
        SharedPreferences pref = context.getSharedPreferences("serverusername", Context.MODE_PRIVATE);
        String username = pref.getString("serverusername", "ftpuser");
        return username;
    }
    /**
     * Returns the saved FTP password, or a fixed built-in string when none was saved.
     */
    public static String getServerUserPass(Context context){
        SharedPreferences pref = context.getSharedPreferences("serveruserpass", Context.MODE_PRIVATE);
        String userpass = pref.getString("serveruserpass", "YOUR_FTP_PASSWORD");
        return userpass;
    }


    /**
     * toggleSoftInput flips the soft keyboard's current state, so calling this while the keyboard
     * is already showing hides it.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }
    /**
     * Makes the same toggle call as showKeyboard with a different flag, so whether the keyboard
     * ends up hidden or shown depends on its state at the time of the call. hideKeyboardFrom hides
     * it without toggling.
     */
    public static void closeKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }



    /**
     * Produces the same unpadded day, hour, minute, second and millisecond string as extRefByTime.
     * Two calls in the same millisecond return equal text.
     */
    public static String getCurrentTimeAsString() {
        Calendar calendar = Calendar.getInstance();
        String Ext_ref = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))+ String.valueOf(calendar.get(Calendar.HOUR)) +
                String.valueOf(calendar.get(Calendar.MINUTE))+String.valueOf(calendar.get(Calendar.SECOND))+calendar.get(Calendar.MILLISECOND);
        return Ext_ref;
    }

    /**
     * Uses the deprecated Date.parse, which accepts loose forms such as "Fri Mar 05 14:07:09 GMT
     * 2021" or "3/5/2021 14:07", reading the month first. It formats the resulting millisecond
     * count as dd-MM-yyyy HH:mm:ss with a 24-hour clock in the default zone. When Date.parse
     * throws IllegalArgumentException, the exception is caught and the input is returned
     * unchanged.
     */
    public static String datetimeFormat(String dateString) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        try {
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, which is how
            // the long from Date.parse gets formatted.
            dateString =  sdf2.format(Date.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Returns max_size minus sizeInput spaces, for example 12 spaces for 32 and 20, which pushes
     * following text toward a right edge. When sizeInput is above 32, one space is returned
     * whatever max_size is. If sizeInput exceeds max_size but not 32, the negative remainder makes
     * the StringBuilder constructor throw NegativeArraySizeException.
     */
    public static String getWhiteSpaceRightAlign(int max_size, int sizeInput) {

        Log.i(TAG, "getWhiteSpaceRightAlign: max " + max_size+" sizeInput "+sizeInput);
        String spaces;
        // The 32 check comes before max_size is used, so a large sizeInput never reaches the
        // subtraction.
        if(sizeInput>32){
            spaces = new StringBuilder(1).append(' ').toString();
        }else{
            int remainder = max_size - sizeInput;

            // The remainder is only a capacity hint; the loop decides the length, and a remainder
            // of 0 gives "".
            StringBuilder buffer = new StringBuilder(remainder);

            for (int i = 0; i < remainder; i++) {
                buffer.append(' ');
            }
            spaces = buffer.toString();
        }



        return spaces;

    }
    /**
     * Returns extra spaces to follow a selection, chosen by its token length. 2 gets a longer run
     * than 4, and every other value gets "". The value is logged first, so a null argument throws
     * NullPointerException at toString before the switch.
     */
    public static String addBigPotSelection(Integer type){
        String addSpace="";
        Log.e("token-length",type.toString());
        switch (type){
            case 2:
                addSpace="      ";
                break;
            case 4:
                addSpace="    ";
                break;
            default:
                break;
        }
        return addSpace;
    }
    /**
     * Returns the English weekday name for the current day in the default time zone, taken from
     * Calendar.DAY_OF_WEEK.
     */
    public static String getCDWLogo() {
        int cdwDay;
        Calendar calendar = Calendar.getInstance();
        cdwDay = calendar.get(Calendar.DAY_OF_WEEK);
        int hrs=calendar.get(Calendar.HOUR_OF_DAY);
        Log.e("Utilites","getCDWLogo hrs"+hrs);
        if(hrs>24){
            cdwDay=cdwDay+1;
        }
        Log.e("Utilities","day "+cdwDay);
        String currentDate="";
        // The labels are fixed English text and do not follow the device locale.
        switch (cdwDay) {
            case Calendar.SUNDAY:
                currentDate="Sunday";
                break;
            case Calendar.MONDAY:
                currentDate="Monday";
                break;
            case Calendar.TUESDAY:
                currentDate="Tuesday";
                break;
            case Calendar.WEDNESDAY:
                currentDate="Wednesday";
                break;
            case Calendar.THURSDAY:
                currentDate="Thursday";
                break;
            case Calendar.FRIDAY:
                currentDate="Friday";
                break;
            case Calendar.SATURDAY:
                currentDate="Saturday";
                break;
        }
        return currentDate;
    }

    /**
     * Returns "Spot1 " to "Spot10 " with one trailing space, so spots 1 to 9 give six characters
     * and spot 10 gives seven. Spots outside 1 to 10 give "".
     */
    public static String getKenoBetTypeName(int spot){
        String betType="";
        switch (spot){
            case 1:
                betType="Spot1 ";
                break;
            case 2:
                betType="Spot2 ";
                break;
            case 3:
                betType="Spot3 ";
                break;
            case 4:
                betType="Spot4 ";
                break;
            case 5:
                betType="Spot5 ";
                break;
            case 6:
                betType="Spot6 ";
                break;
            case 7:
                betType="Spot7 ";
                break;
            case 8:
                betType="Spot8 ";
                break;
            case 9:
                betType="Spot9 ";
                break;
            case 10:
                betType="Spot10 ";
                break;
            default:
                break;

        }
        return betType;
    }
    /**
     * For type 1 the name depends on permPos: 1 gives "First-1 " and 2 to 5 give "Direct-2" to
     * "Direct-5"; any other permPos leaves "". Types 2 to 5 give "PERM-2  " to "PERM-5  ", 6 gives
     * "PERM AG " and 7 gives "BANKER ALL". Names for types 1 to 6 are eight characters wide,
     * "BANKER ALL" is ten, and unknown types give "".
     */
    public static String getBetTypeName(int type,int permPos){
        String betType="";
        switch (type){

            case 1:
                //direct
                if(permPos==1){
                    betType="First-1 ";
                }else if(permPos==2){
                    betType="Direct-2";
                }else if(permPos==3){
                    betType="Direct-3";
                }else if(permPos==4){
                    betType="Direct-4";
                }else if(permPos==5){
                    betType="Direct-5";
                }
                break;
            case 2:
                //perm2
                betType="PERM-2  ";
                break;
            case 3:
                //perm3
                betType="PERM-3  ";
                break;
            case 4:
                //perm4
                betType="PERM-4  ";
                break;
            case 5:
                //perm5
                betType="PERM-5  ";
                break;
            case 6:
                //perm against
                betType="PERM AG ";
                break;
            case 7:
                //banker all
                betType="BANKER ALL";
                break;
            default:
                break;

        }
        return betType;
    }
    /**
     * luckyPickFlag 0 gives the plain name, and any other value adds the "QP " prefix. Every
     * result is 10 characters wide, so both forms line up. Spots outside 1 to 10 give "".
     */
    public static String getKenoBetTypeNameStPc(int spot,int luckyPickFlag){
        String betType = "";
        switch (spot){
           case 1:
                if(luckyPickFlag==0){
                    betType="   Spot1  ";
                }else{
                    betType="QP Spot1  ";
                }
                break;
            case 2:
                if(luckyPickFlag==0){
                    betType="   Spot2  ";
                }else{
                    betType="QP Spot2  ";
                }
                break;
            case 3:
                if(luckyPickFlag==0){
                    betType="   Spot3  ";
                }else{
                    betType="QP Spot3  ";
                }
                break;
            case 4:
                if(luckyPickFlag==0){
                    betType="   Spot4  ";
                }else{
                    betType="QP Spot4  ";
                }
                break;
            case 5:
                if(luckyPickFlag==0){
                    betType="   Spot5  ";
                }else{
                    betType="QP Spot5  ";
                }
                break;
            case 6:
                if(luckyPickFlag==0){
                    betType="   Spot6  ";
                }else{
                    betType="QP Spot6  ";
                }
                break;
            case 7:
                if(luckyPickFlag==0){
                    betType="   Spot7  ";
                }else{
                    betType="QP Spot7  ";
                }
                break;
            case 8:
                if(luckyPickFlag==0){
                    betType="   Spot8  ";
                }else{
                    betType="QP Spot8  ";
                }
                break;
            case 9:
                if(luckyPickFlag==0){
                    betType="   Spot9  ";
                }else{
                    betType="QP Spot9  ";
                }
                break;
            case 10:
                if(luckyPickFlag==0){
                    betType="   Spot10 ";
                }else {
                    betType="QP Spot10 ";
                } break;

        }
        return betType;
    }
    /**
     * Like getKenoBetTypeNameStPc but without the leading spaces. A zero luckyPickFlag gives
     * "Spot1    " and any other value gives "QP Spot1 ". Results for spots 1 to 10 are nine
     * characters wide, and other spots give "".
     */
    public static String getKenoBetTypeNameSt(int spot,int luckyPickFlag){
        String betType = "";
        switch (spot){
            case 1:
                if(luckyPickFlag==0){
                    betType="Spot1    ";
                }else{
                    betType="QP Spot1 ";
                }
                break;
            case 2:
                if(luckyPickFlag==0){
                    betType="Spot2    ";
                }else{
                    betType="QP Spot2 ";
                }
                break;
            case 3:
                if(luckyPickFlag==0){
                    betType="Spot3    ";
                }else{
                    betType="QP Spot3 ";
                }
                break;
            case 4:
                if(luckyPickFlag==0){
                    betType="Spot4    ";
                }else{
                    betType="QP Spot4 ";
                }
                break;
            case 5:
                if(luckyPickFlag==0){
                    betType="Spot5    ";
                }else{
                    betType="QP Spot5 ";
                }
                break;
            case 6:
                if(luckyPickFlag==0){
                    betType="Spot6    ";
                }else{
                    betType="QP Spot6 ";
                }
                break;
            case 7:
                if(luckyPickFlag==0){
                    betType="Spot7    ";
                }else{
                    betType="QP Spot7 ";
                }
                break;
            case 8:
                if(luckyPickFlag==0){
                    betType="Spot8    ";
                }else{
                    betType="QP Spot8 ";
                }
                break;
            case 9:
                if(luckyPickFlag==0){
                    betType="Spot9    ";
                }else{
                    betType="QP Spot9 ";
                }
                break;
            case 10:
                if(luckyPickFlag==0){
                    betType="Spot10   ";
                }else {
                    betType="QP Spot10";
                } break;

        }
        return betType;
    }
    /**
     * Both branches produce the same text, so luckyPickFlag has no effect. Results are 7
     * characters wide, except "Spot10  " at 8.
     */
    public static String getKenoBetTypeNameShort(int spot,int luckyPickFlag){
        String betType = "";
        switch (spot){
            case 1:
                if(luckyPickFlag==0){
                    betType="Spot1  ";
                }else{
                    betType="Spot1  ";
                }
                break;
            case 2:
                if(luckyPickFlag==0){
                    betType="Spot2  ";
                }else{
                    betType="Spot2  ";
                }
                break;
            case 3:
                if(luckyPickFlag==0){
                    betType="Spot3  ";
                }else{
                    betType="Spot3  ";
                }
                break;
            case 4:
                if(luckyPickFlag==0){
                    betType="Spot4  ";
                }else{
                    betType="Spot4  ";
                }
                break;
            case 5:
                if(luckyPickFlag==0){
                    betType="Spot5  ";
                }else{
                    betType="Spot5  ";
                }
                break;
            case 6:
                if(luckyPickFlag==0){
                    betType="Spot6  ";
                }else{
                    betType="Spot6  ";
                }
                break;
            case 7:
                if(luckyPickFlag==0){
                    betType="Spot7  ";
                }else{
                    betType="Spot7  ";
                }
                break;
            case 8:
                if(luckyPickFlag==0){
                    betType="Spot8  ";
                }else{
                    betType="Spot8  ";
                }
                break;
            case 9:
                if(luckyPickFlag==0){
                    betType="Spot9  ";
                }else{
                    betType="Spot9  ";
                }
                break;
            case 10:
                if(luckyPickFlag==0){
                    betType="Spot10  ";
                }else {
                    betType="Spot10  ";
                } break;

        }
        return betType;
    }
    /**
     * Takes the same codes as getBetTypeName but returns different text and widths. Direct names
     * are nine characters ("First-1  ", "Direct-2 "), PERM names seven, type 6 gives "Perm
     * Against" (twelve) and type 7 gives "Banker All " (eleven). Type 1 with permPos outside 1 to
     * 5, or an unknown type, gives "".
     */
    public static String getBetTypeNameShort(int type, int permPos){
        String betType="";
        switch (type){

            case 1:
                //direct
                if(permPos==1){
                    betType="First-1  ";
                }else if(permPos==2){
                    betType="Direct-2 ";
                }else if(permPos==3){
                    betType="Direct-3 ";
                }else if(permPos==4){
                    betType="Direct-4 ";
                }else if(permPos==5){
                    betType="Direct-5 ";
                }
                break;
            case 2:
                //perm2
                betType="PERM-2 ";
                break;
            case 3:
                //perm3
                betType="PERM-3 ";
                break;
            case 4:
                //perm4
                betType="PERM-4 ";
                break;
            case 5:
                //perm5
                betType="PERM-5 ";
                break;
            case 6:
                //perm against
                betType="Perm Against";
                break;
            case 7:
                //banker all
                betType="Banker All ";
                break;
            default:
                break;

        }
        return betType;
    }

    /**
     * Builds the printable selection for exactly count numbers by handing off to lineN, where N
     * = count. Only 1 to 40, 89 and 90 have a builder. Any other count gives "", and a null
     * array gives null.
     */
    public static String createMatrixString590Pc(byte[] selectedIdList,int count){

        // A null array returns null rather than "". Appending that result to a StringBuilder would
        // add the text "null".
        if (selectedIdList == null)
            return null;
        // The chain below appends at most one lineN result, so the buffer holds either that text
        // or nothing.
        StringBuffer buffer = new StringBuffer();
        // idList must hold at least count entries. The builders index it directly and throw
        // ArrayIndexOutOfBoundsException on a shorter array.
        if (count==1)
            buffer.append(line1(selectedIdList,count));
        else if (count==2)
            buffer.append(line2(selectedIdList,count));
        else if(count==3)
            buffer.append(line3(selectedIdList,count));
        else if(count==4)
            buffer.append(line4(selectedIdList,count));
        else if(count==5)
            buffer.append(line5(selectedIdList,count));
        else if(count==6)
            buffer.append(line6(selectedIdList,count));
        else if(count==7)
            buffer.append(line7(selectedIdList,count));
        else if(count==8)
            buffer.append(line8(selectedIdList,count));
        else if(count==9)
            buffer.append(line9(selectedIdList,count));
        else if(count==10)
            buffer.append(line10(selectedIdList,count));
        else if(count==11)
            buffer.append(line11(selectedIdList,count));
        else if(count==12)
            buffer.append(line12(selectedIdList,count));
        else if(count==13)
            buffer.append(line13(selectedIdList,count));
        else if(count==14)
            buffer.append(line14(selectedIdList,count));
        else if(count==15)
            buffer.append(line15(selectedIdList,count));
        else if(count==16)
            buffer.append(line16(selectedIdList,count));
        else if(count==17)
            buffer.append(line17(selectedIdList,count));
        else if(count==18)
            buffer.append(line18(selectedIdList,count));
        else if(count==19)
            buffer.append(line19(selectedIdList,count));
        else if(count==20)
            buffer.append(line20(selectedIdList,count));
        else if(count==21)
            buffer.append(line21(selectedIdList,count));
        else if(count==22)
            buffer.append(line22(selectedIdList,count));
        else if(count==23)
            buffer.append(line23(selectedIdList,count));
        else if(count==24)
            buffer.append(line24(selectedIdList,count));
        else if(count==25)
            buffer.append(line25(selectedIdList,count));
        else if(count==26)
            buffer.append(line26(selectedIdList,count));
        else if(count==27)
            buffer.append(line27(selectedIdList,count));
        else if(count==28)
            buffer.append(line28(selectedIdList,count));
        else if(count==29)
            buffer.append(line29(selectedIdList,count));
        else if(count==30)
            buffer.append(line30(selectedIdList,count));
        else if(count==31)
            buffer.append(line31(selectedIdList,count));
        else if(count==32)
            buffer.append(line32(selectedIdList,count));
        else if(count==33)
            buffer.append(line33(selectedIdList,count));
        else if(count==34)
            buffer.append(line34(selectedIdList,count));
        else if(count==35)
            buffer.append(line35(selectedIdList,count));
        else if(count==36)
            buffer.append(line36(selectedIdList,count));
        else if(count==37)
            buffer.append(line37(selectedIdList,count));
        else if(count==38)
            buffer.append(line38(selectedIdList,count));
        else if(count==39)
            buffer.append(line39(selectedIdList,count));
        else if(count==40)
            buffer.append(line40(selectedIdList,count));
        else if(count==89)
            buffer.append(line89(selectedIdList,count));
        else if(count==90)
            buffer.append(line90(selectedIdList,count));
        // For a count with no builder the buffer is still empty, so the result is "".
        return buffer.toString();
    }
    /**
     * Layout shared by the lineN builders. checkLottoNumber pads each number to two digits, and
     * numbers are joined by "-" in rows of five, so a full row such as "01-02-03-04-05" is 14
     * characters. Each later row starts with a newline and three spaces, and a row with fewer than
     * five numbers is followed by trailing spaces. Only idList affects the output. Here one
     * number, such as byte 7 giving "07", is followed by spaces.
     */
    public static String line1(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])));
        // Trailing spaces fill the row left after the single two-digit number.
        buffer.append("            ");
        return buffer.toString();
    }

    /**
     * Two numbers on one row, for example "07-12", followed by padding. idList needs at least two
     * entries.
     */
    public static String line2(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0]))+"-"+checkLottoNumber(String.valueOf(idList[1])));
        buffer.append("         ");
        return buffer.toString();
    }

    /**
     * Three numbers on one row, for example "07-12-33", followed by padding; idList needs at least
     * three entries.
     */
    public static String line3(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0]))+"-"
                +checkLottoNumber(String.valueOf(idList[1]))+"-"+checkLottoNumber(String.valueOf(idList[2])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Four numbers on one row, followed by padding in place of the missing fifth.
     */
    public static String line4(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Exactly one full 14-character row, so no padding is appended.
     */
    public static String line5(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4])));
        return buffer.toString();
    }
    /**
     * First row full, then a newline, a three-space indent, the sixth number and padding.
     */
    public static String line6(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+checkLottoNumber(String.valueOf(idList[5])));
        buffer.append("            ");
        return buffer.toString();
    }


    /**
     * Full first row, then numbers six and seven joined by "-" on a second row, followed by
     * padding.
     */
    public static String line7(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6])));
        buffer.append("         ");
        return buffer.toString();
    }

    /**
     * Second row holds numbers six to eight, followed by padding.
     */
    public static String line8(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Second row holds four numbers, followed by padding.
     */
    public static String line9(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Two full rows with one newline and no padding; idList needs at least ten entries.
     */
    public static String line10(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9])));
        return buffer.toString();
    }

    /**
     * Two full rows, then a third row with the eleventh number and padding.
     */
    public static String line11(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10])));
        buffer.append("           ");
        return buffer.toString();
    }
    /**
     * Third row holds numbers eleven and twelve, followed by padding.
     */
    public static String line12(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11])));
        buffer.append("        ");
        return buffer.toString();
    }

    /**
     * Third row holds three numbers, followed by padding.
     */
    public static String line13(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Third row holds four numbers, followed by padding.
     */
    public static String line14(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Three full rows with two newlines and no padding.
     */
    public static String line15(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14])));
        return buffer.toString();
    }

    /**
     * A fourth row starts with the sixteenth number, followed by padding.
     */
    public static String line16(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15])));
        buffer.append("            ");
        return buffer.toString();
    }

    /**
     * Fourth row holds two numbers, followed by padding.
     */
    public static String line17(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16])));
        buffer.append("        ");
        return buffer.toString();
    }

    /**
     * Fourth row holds three numbers, followed by padding.
     */
    public static String line18(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17])));
        buffer.append("     ");
        return buffer.toString();
    }

    /**
     * Fourth row holds four numbers, followed by padding.
     */
    public static String line19(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18])));
        buffer.append("  ");
        return buffer.toString();
    }

    /**
     * Four full rows and no padding; idList must hold at least 20 entries.
     */
    public static String line20(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19])));
        return buffer.toString();
    }

    /**
     * A fifth row starts with the twenty-first number, followed by padding.
     */
    public static String line21(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20])));
        buffer.append("           ");
        return buffer.toString();
    }

    /**
     * Fifth row holds two numbers, followed by padding.
     */
    public static String line22(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21])));
        buffer.append("         ");
        return buffer.toString();
    }

    /**
     * Fifth row holds three numbers, followed by padding.
     */
    public static String line23(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Fifth row holds four numbers, followed by padding.
     */
    public static String line24(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Five full rows and no padding.
     */
    public static String line25(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24])));
        return buffer.toString();
    }

    /**
     * A sixth row starts with the twenty-sixth number, followed by padding.
     */
    public static String line26(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25])));
        buffer.append("           ");
        return buffer.toString();
    }

    /**
     * Sixth row holds two numbers, followed by padding.
     */
    public static String line27(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26])));
        buffer.append("        ");
        return buffer.toString();
    }

    /**
     * Sixth row holds three numbers, followed by padding.
     */
    public static String line28(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27])));
        buffer.append("     ");
        return buffer.toString();
    }

    /**
     * Sixth row holds four numbers, followed by padding.
     */
    public static String line29(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Six full rows and no padding.
     */
    public static String line30(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29])));
        return buffer.toString();
    }

    /**
     * A seventh row starts with the thirty-first number, followed by padding.
     */
    public static String line31(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30])));
        buffer.append("            ");
        return buffer.toString();
    }

    /**
     * Seventh row holds two numbers, followed by padding.
     */
    public static String line32(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31])));
        buffer.append("         ");
        return buffer.toString();
    }

    /**
     * Seventh row holds three numbers, followed by padding.
     */
    public static String line33(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Seventh row holds four numbers, followed by padding.
     */
    public static String line34(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Seven full rows and no padding.
     */
    public static String line35(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34])));
        return buffer.toString();
    }

    /**
     * An eighth row starts with the thirty-sixth number, followed by padding.
     */
    public static String line36(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35])));
        buffer.append("            ");
        return buffer.toString();
    }

    /**
     * Eighth row holds two numbers, followed by padding.
     */
    public static String line37(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36])));
        buffer.append("         ");
        return buffer.toString();
    }

    /**
     * Eighth row holds three numbers, followed by padding.
     */
    public static String line38(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36]))
                +"-"+checkLottoNumber(String.valueOf(idList[37])));
        buffer.append("      ");
        return buffer.toString();
    }

    /**
     * Eighth row holds four numbers, followed by padding.
     */
    public static String line39(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36]))
                +"-"+checkLottoNumber(String.valueOf(idList[37]))+"-"+checkLottoNumber(String.valueOf(idList[38])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Eight full rows, 40 numbers, and no padding.
     */
    public static String line40(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36]))
                +"-"+checkLottoNumber(String.valueOf(idList[37]))+"-"+checkLottoNumber(String.valueOf(idList[38]))
                +"-"+checkLottoNumber(String.valueOf(idList[39])));
        return buffer.toString();
    }

    /**
     * Seventeen full rows, then an eighteenth row with the last four numbers and padding; idList
     * needs at least 89 entries.
     */
    public static String line89(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36]))
                +"-"+checkLottoNumber(String.valueOf(idList[37]))+"-"+checkLottoNumber(String.valueOf(idList[38]))+
                "-"+checkLottoNumber(String.valueOf(idList[39]))+"\n   "+checkLottoNumber(String.valueOf(idList[40]))
                +"-"+checkLottoNumber(String.valueOf(idList[41]))+"-"+checkLottoNumber(String.valueOf(idList[42]))
                +"-"+checkLottoNumber(String.valueOf(idList[43]))+"-"+checkLottoNumber(String.valueOf(idList[44]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[45]))+"-"+checkLottoNumber(String.valueOf(idList[46]))
                +"-"+checkLottoNumber(String.valueOf(idList[47]))+"-"+checkLottoNumber(String.valueOf(idList[48]))+
                "-"+checkLottoNumber(String.valueOf(idList[49]))+"\n   "+checkLottoNumber(String.valueOf(idList[50]))
                +"-"+checkLottoNumber(String.valueOf(idList[51]))+"-"+checkLottoNumber(String.valueOf(idList[52]))
                +"-"+checkLottoNumber(String.valueOf(idList[53]))+"-"+checkLottoNumber(String.valueOf(idList[54]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[55]))+"-"+checkLottoNumber(String.valueOf(idList[56]))
                +"-"+checkLottoNumber(String.valueOf(idList[57]))+"-"+checkLottoNumber(String.valueOf(idList[58]))+
                "-"+checkLottoNumber(String.valueOf(idList[59]))+"\n   "+checkLottoNumber(String.valueOf(idList[60]))
                +"-"+checkLottoNumber(String.valueOf(idList[61]))+"-"+checkLottoNumber(String.valueOf(idList[62]))
                +"-"+checkLottoNumber(String.valueOf(idList[63]))+"-"+checkLottoNumber(String.valueOf(idList[64]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[65]))+"-"+checkLottoNumber(String.valueOf(idList[66]))
                +"-"+checkLottoNumber(String.valueOf(idList[67]))+"-"+checkLottoNumber(String.valueOf(idList[68]))+
                "-"+checkLottoNumber(String.valueOf(idList[69]))+"\n   "+checkLottoNumber(String.valueOf(idList[70]))
                +"-"+checkLottoNumber(String.valueOf(idList[71]))+"-"+checkLottoNumber(String.valueOf(idList[72]))
                +"-"+checkLottoNumber(String.valueOf(idList[73]))+"-"+checkLottoNumber(String.valueOf(idList[74]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[75]))+"-"+checkLottoNumber(String.valueOf(idList[76]))
                +"-"+checkLottoNumber(String.valueOf(idList[77]))+"-"+checkLottoNumber(String.valueOf(idList[78]))+
                "-"+checkLottoNumber(String.valueOf(idList[79]))+"\n   "+checkLottoNumber(String.valueOf(idList[80]))
                +"-"+checkLottoNumber(String.valueOf(idList[81]))+"-"+checkLottoNumber(String.valueOf(idList[82]))
                +"-"+checkLottoNumber(String.valueOf(idList[83]))+"-"+checkLottoNumber(String.valueOf(idList[84]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[85]))+"-"+checkLottoNumber(String.valueOf(idList[86]))
                +"-"+checkLottoNumber(String.valueOf(idList[87]))+"-"+checkLottoNumber(String.valueOf(idList[88])));
        buffer.append("   ");
        return buffer.toString();
    }

    /**
     * Eighteen full rows of five, separated by 17 newlines, with no padding; idList needs at least
     * 90 entries.
     */
    public static String line90(byte[] idList,int bettype) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(checkLottoNumber(String.valueOf(idList[0])) +"-"+checkLottoNumber(String.valueOf(idList[1]))+
                "-"+checkLottoNumber(String.valueOf(idList[2]))+"-"+checkLottoNumber(String.valueOf(idList[3]))+
                "-"+checkLottoNumber(String.valueOf(idList[4]))+"\n   "+
                checkLottoNumber(String.valueOf(idList[5])) +"-"+checkLottoNumber(String.valueOf(idList[6]))
                +"-"+checkLottoNumber(String.valueOf(idList[7]))+"-"+checkLottoNumber(String.valueOf(idList[8]))+
                "-"+checkLottoNumber(String.valueOf(idList[9]))+"\n   "+checkLottoNumber(String.valueOf(idList[10]))
                +"-"+checkLottoNumber(String.valueOf(idList[11]))+"-"+checkLottoNumber(String.valueOf(idList[12]))+
                "-"+checkLottoNumber(String.valueOf(idList[13]))+"-"+checkLottoNumber(String.valueOf(idList[14]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[15]))+"-"+checkLottoNumber(String.valueOf(idList[16]))
                +"-"+checkLottoNumber(String.valueOf(idList[17]))+"-"+checkLottoNumber(String.valueOf(idList[18]))+
                "-"+checkLottoNumber(String.valueOf(idList[19]))+"\n   "+checkLottoNumber(String.valueOf(idList[20]))
                +"-"+checkLottoNumber(String.valueOf(idList[21]))+"-"+checkLottoNumber(String.valueOf(idList[22]))+
                "-"+checkLottoNumber(String.valueOf(idList[23]))+"-"+checkLottoNumber(String.valueOf(idList[24]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[25]))+"-"+checkLottoNumber(String.valueOf(idList[26]))
                +"-"+checkLottoNumber(String.valueOf(idList[27]))+"-"+checkLottoNumber(String.valueOf(idList[28]))+
                "-"+checkLottoNumber(String.valueOf(idList[29]))+"\n   "+checkLottoNumber(String.valueOf(idList[30]))
                +"-"+checkLottoNumber(String.valueOf(idList[31]))+"-"+checkLottoNumber(String.valueOf(idList[32]))
                +"-"+checkLottoNumber(String.valueOf(idList[33]))+"-"+checkLottoNumber(String.valueOf(idList[34]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[35]))+"-"+checkLottoNumber(String.valueOf(idList[36]))
                +"-"+checkLottoNumber(String.valueOf(idList[37]))+"-"+checkLottoNumber(String.valueOf(idList[38]))+
                "-"+checkLottoNumber(String.valueOf(idList[39]))+"\n   "+checkLottoNumber(String.valueOf(idList[40]))
                +"-"+checkLottoNumber(String.valueOf(idList[41]))+"-"+checkLottoNumber(String.valueOf(idList[42]))
                +"-"+checkLottoNumber(String.valueOf(idList[43]))+"-"+checkLottoNumber(String.valueOf(idList[44]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[45]))+"-"+checkLottoNumber(String.valueOf(idList[46]))
                +"-"+checkLottoNumber(String.valueOf(idList[47]))+"-"+checkLottoNumber(String.valueOf(idList[48]))+
                "-"+checkLottoNumber(String.valueOf(idList[49]))+"\n   "+checkLottoNumber(String.valueOf(idList[50]))
                +"-"+checkLottoNumber(String.valueOf(idList[51]))+"-"+checkLottoNumber(String.valueOf(idList[52]))
                +"-"+checkLottoNumber(String.valueOf(idList[53]))+"-"+checkLottoNumber(String.valueOf(idList[54]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[55]))+"-"+checkLottoNumber(String.valueOf(idList[56]))
                +"-"+checkLottoNumber(String.valueOf(idList[57]))+"-"+checkLottoNumber(String.valueOf(idList[58]))+
                "-"+checkLottoNumber(String.valueOf(idList[59]))+"\n   "+checkLottoNumber(String.valueOf(idList[60]))
                +"-"+checkLottoNumber(String.valueOf(idList[61]))+"-"+checkLottoNumber(String.valueOf(idList[62]))
                +"-"+checkLottoNumber(String.valueOf(idList[63]))+"-"+checkLottoNumber(String.valueOf(idList[64]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[65]))+"-"+checkLottoNumber(String.valueOf(idList[66]))
                +"-"+checkLottoNumber(String.valueOf(idList[67]))+"-"+checkLottoNumber(String.valueOf(idList[68]))+
                "-"+checkLottoNumber(String.valueOf(idList[69]))+"\n   "+checkLottoNumber(String.valueOf(idList[70]))
                +"-"+checkLottoNumber(String.valueOf(idList[71]))+"-"+checkLottoNumber(String.valueOf(idList[72]))
                +"-"+checkLottoNumber(String.valueOf(idList[73]))+"-"+checkLottoNumber(String.valueOf(idList[74]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[75]))+"-"+checkLottoNumber(String.valueOf(idList[76]))
                +"-"+checkLottoNumber(String.valueOf(idList[77]))+"-"+checkLottoNumber(String.valueOf(idList[78]))+
                "-"+checkLottoNumber(String.valueOf(idList[79]))+"\n   "+checkLottoNumber(String.valueOf(idList[80]))
                +"-"+checkLottoNumber(String.valueOf(idList[81]))+"-"+checkLottoNumber(String.valueOf(idList[82]))
                +"-"+checkLottoNumber(String.valueOf(idList[83]))+"-"+checkLottoNumber(String.valueOf(idList[84]))
                +"\n   "+checkLottoNumber(String.valueOf(idList[85]))+"-"+checkLottoNumber(String.valueOf(idList[86]))
                +"-"+checkLottoNumber(String.valueOf(idList[87]))+"-"+checkLottoNumber(String.valueOf(idList[88]))
                +"-"+checkLottoNumber(String.valueOf(idList[89])));
        return buffer.toString();
    }



    /**
     * Returns only the padding, not str with it. Lengths 1 to 13 get 14 minus the length in
     * spaces, so "07-12" (five characters) gets nine. Empty text, or text of 14 or more
     * characters, gets "".
     */
    public static String addMoreSpacePCLotto(String str){
        String addMoreSpace = "";
        Log.d("selection","addmorespacePD"+String.valueOf(str.length())+"\n");

        if (str.length() == 1) {
            addMoreSpace = "             ";
        } else if (str.length() == 2) {
            addMoreSpace = "            ";
        } else if (str.length() == 3) {
            addMoreSpace = "           ";
        } else if (str.length() == 4) {
            addMoreSpace = "          ";
        } else if (str.length() == 5) {
            addMoreSpace = "         ";
        } else if (str.length() == 6) {
            addMoreSpace = "        ";
        } else if (str.length() == 7) {
            addMoreSpace = "       ";
        } else if (str.length() == 8) {
            addMoreSpace = "      ";
        } else if (str.length() == 9) {
            addMoreSpace = "     ";
        } else if (str.length() == 10) {
            addMoreSpace = "    ";
        } else if (str.length() == 11) {
            addMoreSpace = "   ";
        } else if (str.length() == 12) {
            addMoreSpace = "  ";
        } else if (str.length() == 13) {
            addMoreSpace = " ";
        }
        return addMoreSpace;
    }
    /**
     * For text under 16 characters, returns 14 minus the length in spaces; lengths 14 and 15 get
     * "" because addNSpace gives nothing for zero or negative counts. From 16 up it takes div as
     * length / 16 and mod as the remainder. It returns (16 - mod) + div spaces when mod is
     * nonzero, or "" when the length is a multiple of 16. For 20 characters, div is 1 and mod is
     * 4, giving 13 spaces.
     */
    public static String specialPCSpace(String str){
        String addMoreSpace = "";
        Log.d("selectionspecial","addmorespacePD"+String.valueOf(str.length())+"\n");
        if(str.length()>=16){
            int div=str.length()/16;
            Log.d("selectionspecial","division"+String.valueOf(div)+"\n");
            // Remainder of the length divided by 16, written as a subtraction.
            int mod=str.length()-(div*16);

            // A length that is an exact multiple of 16, such as 32, skips this and returns "".
            if(mod>0){
                Log.d("selectionspecial","add more space"+String.valueOf(16-mod)+"\n");
                addMoreSpace=addNSpace((16-mod)+div);
            }
        }else{
            // For length 15 this passes -1, and addNSpace returns "".
            addMoreSpace=addNSpace(14-str.length());
        }


        return addMoreSpace;
    }
    /**
     * Returns n spaces, or "" when n is zero or negative because the loop body never runs.
     */
    public static String addNSpace(int n){
        String space="";
        for(int i=0;i<n;i++){
            space=space+" ";
        }
        return space;
    }

    /**
     * Builds a single-line, dash-separated selection with no line breaks or padding. With mode 0
     * it takes the first count numbers; otherwise it takes count numbers starting at index
     * skipNumber. For {1, 2, 3, 4, 5} with count 2, mode 1 and skipNumber 2, the result is
     * "03-04". A null array returns null and count 0 returns "". idList must hold skipNumber +
     * count entries, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String createMatrixString590(byte[] idList, int count,
                                               int mode, int skipNumber) {

        if (idList == null)
            return null;

        Log.d("selection", "numberOfSelected" + String.valueOf(count) + "\n");

        StringBuffer buffer = new StringBuffer();


        if (mode != 0) {
            int idx;
            for (int i = skipNumber; i < skipNumber + count; i++) {
                // When the array's last element is reached, it is written without a trailing dash
                // even if the range would go on.
                if (i == idList.length - 1) {

                    idx = i;
                    buffer.append(checkLottoNumber(String.valueOf(idList[idx])) + "");
                    continue;
                }
                // Every element before the last one in range gets a trailing dash. The last one in
                // range drops to the else branch below and gets none.
                if (i < skipNumber + count - 1) {
                    idx = i;
                    if (i == skipNumber+ count-1) {

                        buffer.append(checkLottoNumber(String.valueOf(idList[idx])) + "");
                    } else {
                        buffer.append(checkLottoNumber(String.valueOf(idList[idx])) + "-");
                    }
                } else {

                    buffer.append(checkLottoNumber(String.valueOf(idList[i])) + "");
                }
            }
        } else {
            // Same dash rules as the mode branch, applied to indices 0 to count - 1.
            for (int i = 0; i < count; i++) {
                if (i == idList.length - 1) {
                    buffer.append(checkLottoNumber(String.valueOf(idList[i])) + "");
                } else if (i < count - 1) {
                    if (i == count - 1) {
                        buffer.append(checkLottoNumber(String.valueOf(idList[i])) + "");
                    } else {
                        buffer.append(checkLottoNumber(String.valueOf(idList[i])) + "-");
                    }

                } else {
                    buffer.append(checkLottoNumber(String.valueOf(idList[i])) + "");
                }
            }
        }
        return buffer.toString();

    }


    /**
     * Handles counts 1 to 10 only. checkKenoNumber pads each number, numbers are joined by "-"
     * five to a row, and a bare newline comes before the sixth number, with no indent or padding.
     * For count 6 with bytes 1 to 6 the result is "01-02-03-04-05\n06". Other counts give "", a
     * null array gives null, and mode and skipNumber do not change the output.
     */
    public static String createMatrixStringKeno(byte[] idList, int count,
                                                int mode, int skipNumber) {

        if (idList == null)
            return null;

        StringBuffer buffer = new StringBuffer();
        if (count == 1) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "");
        } else if (count == 2) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1])));
        } else if (count == 3) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2])));
        } else if (count == 4) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3])));
        } else if (count == 5) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4]))
            );
        } else if (count == 6) {
            // From six numbers on, a plain newline starts the second row, without the three-space
            // indent the lineN builders use.
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n"
                    + checkKenoNumber(String.valueOf(idList[5]))
            );
        } else if (count == 7) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n"
                    + checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
            );
        } else if (count == 8) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n"
                    + checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7]))
            );
        } else if (count == 9) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n"
                    + checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7]))
                    + "-" + checkKenoNumber(String.valueOf(idList[8]))
            );
        } else if (count == 10) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n"
                    + checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7]))
                    + "-" + checkKenoNumber(String.valueOf(idList[8]))
                    + "-" + checkKenoNumber(String.valueOf(idList[9]))
            );
        }
        return buffer.toString();
    }
    /**
     * Padded form of createMatrixStringKeno for counts 1 to 10. Counts 1 to 5 give one row padded
     * to 14 characters by addMatrixExtra. Counts 6 to 9 put a newline and a two-space indent
     * before the second row and pad that row to 14. Count 10 uses a three-space indent, and its
     * full second row needs no padding. Count 7 with bytes 1 to 7 gives "01-02-03-04-05\n  06-07"
     * plus nine spaces, and other counts give "".
     */
    public static String createMatrixStringKenoPc(byte[] idList, int count,
                                                int mode, int skipNumber) {

        if (idList == null)
            return null;

        StringBuffer buffer = new StringBuffer();
        if (count == 1) {
            buffer.append(addMatrixExtra(checkKenoNumber(String.valueOf(idList[0]))));
        } else if (count == 2) {
            buffer.append(addMatrixExtra(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))));
        } else if (count == 3) {
            buffer.append(addMatrixExtra(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))));
        } else if (count == 4) {
            buffer.append(addMatrixExtra(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))));
        } else if (count == 5) {
            buffer.append(addMatrixExtra(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4]))
            ));
        } else if (count == 6) {
            // The first row is already 14 characters, so only the second row goes through
            // addMatrixExtra.
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n  "
                    + addMatrixExtra(addMatrixExtra(checkKenoNumber(String.valueOf(idList[5]))))
            );
        } else if (count == 7) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n  "
                    + addMatrixExtra(checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6])))
            );
        } else if (count == 8) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n  "
                    + addMatrixExtra(checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7])))
            );
        } else if (count == 9) {
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n  "
                    + addMatrixExtra(checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7]))
                    + "-" + checkKenoNumber(String.valueOf(idList[8])))
            );
        } else if (count == 10) {
            // Count 10 indents the second row by three spaces instead of two, so its rows start
            // one column further right than counts 6 to 9.
            buffer.append(checkKenoNumber(String.valueOf(idList[0])) + "-" + checkKenoNumber(String.valueOf(idList[1]))
                    + "-" + checkKenoNumber(String.valueOf(idList[2]))
                    + "-" + checkKenoNumber(String.valueOf(idList[3]))
                    + "-" + checkKenoNumber(String.valueOf(idList[4])) + "\n   "
                    + addMatrixExtra(checkKenoNumber(String.valueOf(idList[5])) + "-" + checkKenoNumber(String.valueOf(idList[6]))
                    + "-" + checkKenoNumber(String.valueOf(idList[7]))
                    + "-" + checkKenoNumber(String.valueOf(idList[8]))
                    + "-" + checkKenoNumber(String.valueOf(idList[9])))
            );
        }
        return buffer.toString();
    }

    /**
     * Right-pads text of length 1 to 13 to 14 characters. Empty text, and text of 14 or more
     * characters, comes back unchanged.
     */
    private static String addMatrixExtra(String str){
        String newString=str;
        if(str.length()==14){
            newString=str;
        }else{
            if (str.length() == 1) {
                newString=str+"             ";
            } else if (str.length() == 2) {
                newString=str+"            ";
            } else if (str.length() == 3) {
                newString=str+"           ";
            } else if (str.length() == 4) {
                newString=str+"          ";
            } else if (str.length() == 5) {
                newString=str+"         ";
            } else if (str.length() == 6) {
                newString=str+"        ";
            } else if (str.length() == 7) {
                newString=str+"       ";
            } else if (str.length() == 8) {
                newString=str+"      ";
            } else if (str.length() == 9) {
                newString=str+"     ";
            } else if (str.length() == 10) {
                newString=str+"    ";
            } else if (str.length() == 11) {
                newString=str+"   ";
            } else if (str.length() == 12) {
                newString=str+"  ";
            } else if (str.length() == 13) {
                newString=str+" ";
            }
        }
        return newString;
    }
    /**
     * Adds a leading "0" to a one-character value, so byte 7 gives "07" and 0 gives "00". "-5" and
     * "100" are already longer and stay as they are, so such values make a row wider than 14
     * characters. Each call logs the value at error level.
     */
    private static String checkKenoNumber(String gameNumberId) {
        Log.e("selection","===============>" + gameNumberId+"\n");

        if (gameNumberId.length() == 1) {
            return "0" + gameNumberId;
        }
        return gameNumberId;
    }

    /**
     * Same padding rule as checkKenoNumber, logging at debug level instead. The lineN builders
     * rely on it to keep numbers two characters wide.
     */
    private static String checkLottoNumber(String gameNumberId) {
        Log.d("selection", gameNumberId+"\n");

        if (gameNumberId.length() == 1) {
            return "0" + gameNumberId;
        }
        return gameNumberId;
    }

    /**
     * Returns the number of combinations for a bet. A betType of 1 or less returns n unchanged.
     * betType 2 to 7 returns n choose betType, computed as n! / (r! (n - r)!) with BigInteger, and
     * any betType above 7 returns 1. For betType 3 and n 5 this is 120 / (6 × 2) = 10. When n is
     * less than r, factorial(n - r) is 1 and integer division gives 0: n 2 and r 3 give 2 / 6 = 0.
     */
    public static int calculatePerCombinations(int betType, int n) {
        final int r;
        int result = 1;
        // betType 0 and negative values are handled like 1.
        if (betType <= 1) {

            result = n;
        } else if (betType == 2) {
            r = 2;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            // The division is exact whenever 0 ≤ r ≤ n, because n! / (r! (n - r)!) is then a whole
            // number.
            result = factorial(n).divide(denominator).intValue();
            // This log line computes factorial(n) a second time just to print it.
            Log.e("cal","selectedbettype"+betType+"markednumber"+factorial(n)+"result"+result);
        } else if (betType == 3) {
            r = 3;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            result = factorial(n).divide(denominator).intValue();
        } else if (betType == 4) {
            r = 4;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            result = factorial(n).divide(denominator).intValue();
        } else if (betType == 5) {
            r = 5;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            result = factorial(n).divide(denominator).intValue();
        } else if (betType == 6) {
            r = 6;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            result = factorial(n).divide(denominator).intValue();
        } else if (betType == 7) {
            r = 7;
            BigInteger denominator = factorial(r).multiply(factorial(n - r));
            // intValue keeps only the low 32 bits. A result above Integer.MAX_VALUE, such as 90
            // choose 7 = 7,471,375,560, comes back wrapped, while 90 choose 6 = 622,614,630 still
            // fits.
            result = factorial(n).divide(denominator).intValue();
        }
        // Logs the bet type, n and the result at error level for every call.
        Log.e("cal","selectedbettype"+betType+"markednumber"+n+"result"+result);
        return result;
    }
    /**
     * Multiplies 1 through n in BigInteger, so large n cannot overflow; an n of 0 or below returns
     * 1. Package-private, used by calculatePerCombinations, and logs every result.
     */
    static BigInteger factorial(int n){
        BigInteger result=BigInteger.valueOf(1);
        for (int i = 1; i <= n; i++)
            result=result.multiply(BigInteger.valueOf(i));
        Log.e("cal","factorial "+ n+"result "+result);
        return result;
    }

    /**
     * Shows a long-duration toast in the centre of the screen, with the whole message at 1.35
     * times normal text size. message must not be null, because its length sets the span range.
     * Like any Toast, it must be created on a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, final String message) {

        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
        ssbuilder.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

        Toast toast = Toast.makeText(context, ssbuilder, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Left-pads amounts of 1 to 4 characters to a width of five, so "50" becomes "   50". Empty or
     * longer text is returned unchanged.
     */
    public static String spaceAmountKeno(String amount) {
        Log.d("Utilities", " Amount format " + amount.length());
        if (amount.length() == 1) {
            amount = "    " + amount;
        } else if (amount.length() == 2) {
            amount = "   " + amount;
        } else if (amount.length() == 3) {
            amount = "  " + amount;
        } else if (amount.length() == 4) {
            amount = " " + amount;
        }
        return amount;
    }



    /**
     * Only a four-character total, such as "2.00", comes back with trailing spaces. Any other
     * length gives "", which drops the value.
     */
    public static String spaceTotalCost(String totalCost) {
        String finalCost = "";
        Log.d("Utilities", " total stake cost " + totalCost.length());
        if (totalCost.length() == 4) {
            finalCost = totalCost + "      ";
        }
        return finalCost;
    }

    /**
     * Same as spaceTotalCost but for twelve-character input; every other length gives "".
     */
    public static String spaceTotalStake(String totalStake) {
        String finalStake = "";
        Log.d("Utilities", " total stake " + totalStake.length());
        if (totalStake.length() == 12) {
            finalStake = totalStake + "      ";
        }
        return finalStake;
    }
    /**
     * Right-pads bet type names. Lengths 1 to 11 reach 13 characters and length 12 reaches 14, so
     * "PERM-2 " (seven characters) gains six spaces. Empty names, and names longer than 12, come
     * back unchanged.
     */
    public static String spaceBetType(String betType) {
        String finalAmount = betType;
        Log.d("Utilities", " betType " + betType.length());
        Log.d("Utilities", " betType " + betType);
        switch (betType.length()){

            case 1:
                finalAmount=betType+"            ";
                break;
            case 2:
                finalAmount=betType+"           ";
                break;
            case 3:
                finalAmount=betType+"          ";
                break;
            case 4:
                finalAmount=betType+"         ";
                break;
            case 5:
                finalAmount=betType+"        ";
                break;
            case 6:
                finalAmount=betType+"       ";
                break;
            case 7:
                finalAmount=betType+"      ";
                break;
            case 8:
                finalAmount=betType+"     ";
                break;
            case 9:
                finalAmount=betType+"    ";
                break;
            case 10:
                finalAmount=betType+"   ";
                break;
            case 11:
                finalAmount=betType+"  ";
                break;
            // Length 12 gets the same two spaces as length 11, so it ends one column further
            // right.
            case 12:
                finalAmount=betType+"  ";
                break;
            default:
                break;

        }
        return finalAmount;
    }

    /**
     * Right-pads a keno selection. Lengths 1 to 5 reach 13 characters and 6 to 11 reach 14. Every
     * other length, including 0 and 12 or more, has three spaces appended. "01-02-03" (eight
     * characters) gains six spaces to reach 14.
     */
    public static String spaceSelectionKeno(String selection) {
        String finalAmount = selection;
        Log.d("Utilities", " selection format " + selection.length());
        if (selection.length() == 1) {
            finalAmount = selection + "            ";
        } else if (selection.length() == 2) {
            finalAmount = selection + "           ";
        } else if (selection.length() == 3) {
            finalAmount = selection + "          ";
        } else if (selection.length() == 4) {
            finalAmount = selection + "         ";
        } else if (selection.length() == 5) {
            finalAmount = selection + "        ";
        } else if (selection.length() == 6) {
            // Length 6 gets the same padding as 5, which is where the result width steps from 13
            // to 14.
            finalAmount = selection + "        ";
        } else if (selection.length() == 7) {
            finalAmount = selection + "       ";
        } else if (selection.length() == 8) {
            finalAmount = selection + "      ";
        } else if (selection.length() == 9) {
            finalAmount = selection + "     ";
        } else if (selection.length() == 10) {
            finalAmount = selection + "    ";
        } else if (selection.length() == 11) {
            finalAmount = selection + "   ";
        } else {
            // Reached for empty text and for lengths of 12 or more, which both get the same three
            // spaces.
            finalAmount = selection + "   ";
        }
        return finalAmount;
    }


    /**
     * Right-pads lengths 1 to 12 to 14 characters. Every other length, including 0 and 13 or more,
     * has two spaces appended. "01-02" gains nine spaces.
     */
    public static String spaceSelectionKenoMobile(String selection) {
        String finalAmount = selection;
        Log.d("Utilities", " selection format  kenomobile" + selection.length());
        if (selection.length() == 1) {
            finalAmount = selection + "             ";
        } else if (selection.length() == 2) {
            finalAmount = selection + "            ";
        } else if (selection.length() == 3) {
            finalAmount = selection + "           ";
        } else if (selection.length() == 4) {
            finalAmount = selection + "          ";
        } else if (selection.length() == 5) {
            finalAmount = selection + "         ";
        } else if (selection.length() == 6) {
            finalAmount = selection + "        ";
        } else if (selection.length() == 7) {
            finalAmount = selection + "       ";
        } else if (selection.length() == 8) {
            finalAmount = selection + "      ";
        } else if (selection.length() == 9) {
            finalAmount = selection + "     ";
        } else if (selection.length() == 10) {
            finalAmount = selection + "    ";
        } else if (selection.length() == 11) {
            finalAmount = selection + "   ";
        } else if (selection.length() == 12) {
            finalAmount = selection + "  ";
        } else  {
            // Length 13 and longer get two spaces, the same as length 12, so they run past the
            // 14-column width.
            finalAmount = selection + "  ";
        }
        return finalAmount;
    }

    /**
     * Lengths 1 to 11 are padded to 13, and 12 and 13 to 14. An empty string, or one longer than
     * 13, is returned unchanged.
     */
    public static String spaceSelection(String selection) {
        Log.d("Utilities", " selection format " + selection.length());
        String finalAmount = selection;

        if (selection.length() == 1) {
            finalAmount = selection + "            ";
        } else if (selection.length() == 2) {
            finalAmount = selection + "           ";
        } else if (selection.length() == 3) {
            finalAmount = selection + "          ";
        } else if (selection.length() == 4) {
            finalAmount = selection + "         ";
        } else if (selection.length() == 5) {
            finalAmount = selection + "        ";
        } else if (selection.length() == 6) {
            finalAmount = selection + "       ";
        } else if (selection.length() == 7) {
            finalAmount = selection + "      ";
        } else if (selection.length() == 8) {
            finalAmount = selection + "     ";
        } else if (selection.length() == 9) {
            finalAmount = selection + "    ";
        } else if (selection.length() == 10) {
            finalAmount = selection + "   ";
        } else if (selection.length() == 11) {
            finalAmount = selection + "  ";
        } else if (selection.length() == 12) {
            finalAmount = selection + "  ";
        } else if (selection.length() == 13) {
            finalAmount = selection + " ";
        }

        return finalAmount;
    }

    /**
     * Left-pads lengths 1 to 11 to twelve characters so amounts right-align; "5.00" gains eight
     * spaces. Every other length, including 0 and 12 or more, gets a single leading space.
     */
    public static String spaceAmountMobile(String amount) {
        String finalAmount = amount;
        Log.d("Utilities", " Amout format " + amount.length());
        if (amount.length() == 1) {
            finalAmount = "           " + amount;
        } else if (amount.length() == 2) {
            finalAmount = "          " + amount;
        } else if (amount.length() == 3) {
            finalAmount = "         " + amount;
        } else if (amount.length() == 4) {
            finalAmount = "        " + amount;
        } else if (amount.length() == 5) {
            finalAmount = "       " + amount;
        } else if (amount.length() == 6) {
            finalAmount = "      " + amount;
        } else if (amount.length() == 7) {
            finalAmount = "     " + amount;
        } else if (amount.length() == 8) {
            finalAmount = "    " + amount;
        } else if (amount.length() == 9) {
            finalAmount = "   " + amount;
        } else if (amount.length() == 10) {
            finalAmount = "  " + amount;
        } else if (amount.length() == 11) {
            finalAmount = " " + amount;
        } else {
            // Lengths of 12 or more, and empty text, end up here with one leading space.
            finalAmount = " " + amount;
        }
        return finalAmount;
    }

    /**
     * Gives the same output as spaceAmountMobile for every input; only the log text differs.
     */
    public static String spaceAmountPc(String amount) {
        String finalAmount = amount;
        Log.d("Utilities", " Amount format PC 590 " + amount.length());
        if (amount.length() == 1) {
            finalAmount = "           " + amount;
        } else if (amount.length() == 2) {
            finalAmount = "          " + amount;
        } else if (amount.length() == 3) {
            finalAmount = "         " + amount;
        } else if (amount.length() == 4) {
            finalAmount = "        " + amount;
        } else if (amount.length() == 5) {
            finalAmount = "       " + amount;
        } else if (amount.length() == 6) {
            finalAmount = "      " + amount;
        } else if (amount.length() == 7) {
            finalAmount = "     " + amount;
        } else if (amount.length() == 8) {
            finalAmount = "    " + amount;
        } else if (amount.length() == 9) {
            finalAmount = "   " + amount;
        } else if (amount.length() == 10) {
            finalAmount = "  " + amount;
        } else if (amount.length() == 11) {
            finalAmount = " " + amount;
        } else {
            finalAmount = " " + amount;
        }
        return finalAmount;
    }

    /**
     * Left-pads lengths 1 to 13 to fourteen characters, so "5.00" gains ten spaces. Empty text,
     * and text of 14 or more characters, is returned unchanged.
     */
    public static String spaceAmount(String amount) {
        String finalAmount = amount;
        Log.d("Utilities", " Amout format " + amount.length());
        if (amount.length() == 1) {
            finalAmount = "             " + amount;
        } else if (amount.length() == 2) {
            finalAmount = "            " + amount;
        } else if (amount.length() == 3) {
            finalAmount = "           " + amount;
        } else if (amount.length() == 4) {
            finalAmount = "          " + amount;
        } else if (amount.length() == 5) {
            finalAmount = "         " + amount;
        } else if (amount.length() == 6) {
            finalAmount = "        " + amount;
        } else if (amount.length() == 7) {
            finalAmount = "       " + amount;
        } else if (amount.length() == 8) {
            finalAmount = "      " + amount;
        } else if (amount.length() == 9) {
            finalAmount = "     " + amount;
        } else if (amount.length() == 10) {
            finalAmount = "    " + amount;
        } else if (amount.length() == 11) {
            finalAmount = "   " + amount;
        } else if (amount.length() == 12) {
            finalAmount = "  " + amount;
        } else if (amount.length() == 13) {
            finalAmount = " " + amount;
        }
        return finalAmount;
    }

    /**
     * Rounds to a whole number with DecimalFormat's default HALF_EVEN mode and groups digits in
     * threes. "1234567.5" gives "1,234,568" and "2.5" gives "2". Separators follow the default
     * locale, and non-numeric text throws NumberFormatException.
     */
    public static String currencyFormatterShort(String amount) {
        double cost = Double.parseDouble(amount);
        DecimalFormat formatter = new DecimalFormat("###,###,##0");
        String dollarsString = formatter.format(cost);
        return dollarsString;
    }
    /**
     * Same HALF_EVEN rounding, without grouping: "1234.5" gives "1234" and "1235.5" gives "1236".
     */
    public static String currencyFormatterShortKeno(String amount) {
        double cost = Double.parseDouble(amount);
        DecimalFormat formatter = new DecimalFormat("########0");
        String dollarsString = formatter.format(cost);
        return dollarsString;
    }

    /**
     * Two decimal places with grouping and HALF_EVEN rounding: "1234.5" gives "1,234.50" and
     * "0.125" gives "0.12".
     */
    public static String currencyFormatter(String amount) {
        double cost = Double.parseDouble(amount);
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        String dollarsString = formatter.format(cost);
        return dollarsString;
    }

    /**
     * Hides the keyboard for the window that holds view, using that view's window token. Unlike
     * closeKeyboard, it does not toggle.
     */
    public static void hideKeyboardFrom( Context ctx,View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Strips "(", ")" and "-" but keeps spaces and "+", so "(012) 345-6789" becomes "012 3456789".
     * A null number throws NullPointerException.
     */
    public static String removePhoneNumber(String phoneNumber){

       return phoneNumber.replace("(","").replace(")","").replace("-","");
    }

    /**
     * Returns 1 when the default display's current width is at least 1366 pixels and 2 otherwise;
     * the height is only logged. The width follows the current rotation, so one device can give
     * different results in portrait and landscape.
     */
    public static int getDeviceScreen(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.e("display====>", String.valueOf(width));
        Log.e("display====>", String.valueOf(height));
        if (width >= 1366) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Left-pads amounts for a report column. From length 3 up to 16, each extra character removes
     * one space, so those results share one width. Lengths 1 and 2 get the same padding as 3 and
     * come out narrower. Other lengths are returned unchanged.
     */
    public static String formatAmountReport(String amount) {
        String formattedAmount = amount;
        if (amount.length() == 1) {
            formattedAmount = "              " + amount;
        } else if (amount.length() == 2) {
            formattedAmount = "              " + amount;
        } else if (amount.length() == 3) {
            // Lengths 1, 2 and 3 share this padding string, so short amounts do not right-align
            // with each other.
            formattedAmount = "              " + amount;
        } else if (amount.length() == 4) {
            formattedAmount = "             " + amount;
        } else if (amount.length() == 5) {
            formattedAmount = "            " + amount;
        } else if (amount.length() == 6) {
            formattedAmount = "           " + amount;
        } else if (amount.length() == 7) {
            formattedAmount = "          " + amount;
        } else if (amount.length() == 8) {
            formattedAmount = "         " + amount;
        } else if (amount.length() == 9) {
            formattedAmount = "        " + amount;
        } else if (amount.length() == 10) {
            formattedAmount = "       " + amount;
        } else if (amount.length() == 11) {
            formattedAmount = "      " + amount;
        } else if (amount.length() == 12) {
            formattedAmount = "     " + amount;
        } else if (amount.length() == 13) {
            formattedAmount = "    " + amount;
        } else if (amount.length() == 14) {
            formattedAmount = "   " + amount;
        } else if (amount.length() == 15) {
            formattedAmount = "  " + amount;
        } else if (amount.length() == 16) {
            formattedAmount = " " + amount;
        }
        return formattedAmount;
    }
    /**
     * True when the stake text is not a number, such as "" or a lone "." from a decimal field.
     */
    public static boolean isBetAmountMissing(String text) {
        // Double.parseDouble trims surrounding whitespace and accepts "NaN" and "Infinity", so " 5
        // " and "NaN" count as present. A null text throws NullPointerException, which is not
        // caught here.
        try {
            Double.parseDouble(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Rounds to two decimal places by formatting with "%.2f" and parsing back, so "12.3456" gives
     * 12.35 and "7" gives 7.0. The format call uses the default locale, and the values before and
     * after are printed to standard output.
     */
    public static double setDoubleDecimal(String amount){
        double toDouble = Double.parseDouble(amount);
        System.out.println("Matrix1Array combination  setDoubleDecimal: " + toDouble + "!");
        String roundedText = String.format("%.2f", toDouble);
        System.out.println("Matrix1Array combination  After setDoubleDecimal: " + roundedText + "!");
        return Double.parseDouble(roundedText);
    }

    /**
     * Returns 1 for "AM", 2 for "PM" with an hour of 6 or less, 3 for "PM" with a later hour, and
     * 0 for any other period. ("PM", "05:30") gives 2 and ("PM", "12:00") gives 3. The period
     * match is case-sensitive. The hour before the first ":" is parsed even for "AM", so a
     * non-numeric hour throws NumberFormatException.
     */
    public static int getDrawTime(String period, String hour) {
        String timeHrs[] = hour.split(":");
        int hrs = Integer.parseInt(timeHrs[0]);
        int time = 0;
        if (period.equals("AM")) {
            time = 1;
        } else if (period.equals("PM")) {
            if (hrs <= 6) {
                time = 2;
            } else {
                time = 3;
            }
        }
        return time;
    }

    /**
     * Subtracts the tax and divides by 100 in floating point, so 5000 paid with 500 tax gives
     * 45.0. A tax larger than the payment gives a negative result.
     */
    public static double paidAmountAfterTax(double paidAmount, double winningTax){
        return  (paidAmount - winningTax)/100;
    }
}
