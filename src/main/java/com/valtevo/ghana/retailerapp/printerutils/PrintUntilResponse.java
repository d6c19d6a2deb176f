/*
 * Formats lottery bet receipts, refund, payout and claim slips, balance and terminal reports, draw
 * results and top-up receipts as plain text, and sends them to a printer through a static
 * BluetoothService, together with logo bitmaps, barcodes and cut commands. Before a receipt is
 * printed, a header method must fill the shared static buffertempheader and store the application
 * object in globalVariable. The receipt methods print that header and then clear it, and
 * checkPrintedResult later reads globalVariable. Text goes out through printEnglist and raw
 * command bytes through SendDataByte. Both write only while the service reports state 3. All the
 * static printing paths use the pmService that the constructor assigns last.
 */
package com.valtevo.ghana.retailerapp.printerutils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.parceldata.ReportDataParcel;
import com.valtevo.ghana.retailerapp.printerinterface.PassBTPrinterService;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.LottoResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.Pick5ResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.PromotionTicketData;
import com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSDrawResultsResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSLottoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPick5GameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPurchasePlanResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSRecallTransactionResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;
import com.zj.usbsdk.UsbController;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Printer class for all operation
 */
public class PrintUntilResponse {


    byte[] cmd = new byte[3];
    byte isHasPaper;
    static BluetoothService pmService;
    UsbController usbCtrl = null;
    UsbDevice dev = null;
    static int language;
    private int[][] u_infor;
    /**
     * Header text shared by every caller because it is static: each header method replaces its
     * contents, and most receipt methods print it and then empty it. A receipt printed without a
     * fresh header call therefore shows an empty header, or a stale one where the previous receipt
     * left it intact.
     */
    static StringBuffer buffertempheader = new StringBuffer();
    /**
     * Converts the long payout and tax amounts into printable strings in the payout case of
     * printWSResponseMessage.
     */
    static WSAmountCal calAmount = new WSAmountCal();
    static DateTimeCal dateTimecal = new DateTimeCal();
    static DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Application object cast to PassBTPrinterService. Only the two header methods assign it, and
     * checkPrintedResult dereferences it, so one of those header methods must run before any
     * receipt that ends with checkPrintedResult.
     */
    static PassBTPrinterService globalVariable;

    /**
     * Per-panel label looked up by panel index in the lotto and pick 5 receipts. It holds 26
     * entries, so only panel indexes 0 to 25 have a label, and a higher index throws
     * ArrayIndexOutOfBoundsException.
     */
    static String[] panelCharacter = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", ""};

    /**
     * Writes static fields through an instance, so constructing any new instance replaces the
     * service and language used by every static print method in the class, including calls made
     * through older instances.
     */
    public PrintUntilResponse(BluetoothService pmservice, int languageSelection) {
        this.pmService = pmservice;
        this.language = languageSelection;
    }


    /**
     * Builds the agent, time, POS and operator header and replaces the shared buffertempheader
     * with it, so only the most recent header survives until a receipt prints it. A null
     * endDatetime only skips the log line and is still passed to datetimeFormatAMPM, which returns
     * its input unchanged when parsing fails.
     */
    public static void printWSHeaderMessage(WSHeaderMessage wsHeaderMessage, String endDatetime, Context context) {
        StringBuffer buffer = new StringBuffer();
        if (endDatetime != null) {
            Log.i("printWSHeaderMessage ", endDatetime);
        }

        buffer.append("\n" + "AGENT:" + wsHeaderMessage.sourceId + "\n" + datetimeFormatAMPM(endDatetime) + "" + wsHeaderMessage.posId + "\n" + "Operator ID:" + Utilities.getOperatorId(context) + "\n");
        buffertempheader.setLength(0);
        buffertempheader.append(buffer.toString());
        buffer.setLength(0);
        // The cast throws ClassCastException unless the application object is a
        // PassBTPrinterService, and checkPrintedResult depends on this assignment.
        globalVariable = (PassBTPrinterService) context.getApplicationContext();
    }


    /**
     * Same header as printWSHeaderMessage, preceded by a winner banner. Unlike that method, it
     * logs endDatetime without a null check before formatting it.
     */
    public static void newPrintWSHeaderMessage(WSHeaderMessage wsHeaderMessage, String endDatetime, Context context) {
        StringBuffer buffer = new StringBuffer();

        Log.i("printWSHeaderMessage ", endDatetime);
        buffer.append("\n\n" + "         Congratulations!\n" + "    You are a LUCKY Winner\n" + "\nAGENT:" + wsHeaderMessage.sourceId + "\n" + datetimeFormatAMPM(endDatetime) + "" + wsHeaderMessage.posId + "\n" + "Operator ID:" + Utilities.getOperatorId(context) + "\n");
        buffertempheader.setLength(0);
        buffertempheader.append(buffer.toString());
        buffer.setLength(0);
        globalVariable = (PassBTPrinterService) context.getApplicationContext();
    }

    /**
     * Sale-report header built from the current time instead of a server timestamp. It does not
     * assign globalVariable, so checkPrintedResult depends on an earlier call to one of the other
     * header methods.
     */
    public static void printWSHeaderMessageSaleReport(WSHeaderMessage wsHeaderMessage, Context context) {
        StringBuffer buffer = new StringBuffer();

        String date = Utilities.datetimeFormat(new Date().toString());
        // Concatenates sourceId without its last 6 characters, posId without its last 2 and the
        // last two characters of the current time string. For example, sourceId "AB123456" gives
        // "AB" and posId "P0101" gives "P01". A sourceId shorter than 6 characters or a posId
        // shorter than 2 makes substring throw StringIndexOutOfBoundsException. The Math.max only
        // guards the time string.
        buffer.append("\n" + "AGENT:" + wsHeaderMessage.sourceId + " " + date + "" + wsHeaderMessage.sourceId.substring(0, wsHeaderMessage.sourceId.length() - 6) + wsHeaderMessage.posId.substring(0, wsHeaderMessage.posId.length() - 2) + Utilities.getCurrentTimeAsString().substring(Math.max(Utilities.getCurrentTimeAsString().length() - 2, 0) // to prevent exception, in case the input string is not 2 chars long
                ) + "\n");
        System.out.println(buffer.toString());
        buffertempheader.setLength(0);
        buffertempheader.append(buffer.toString());
        buffer.setLength(0);
    }


    /**
     * Prints a game 3 bet receipt: logo, serial number, shared header, a two-line column heading,
     * then one block per panel with numbers, bet amount, side-bet amount or label, and panel cost,
     * followed by the draw footer and a barcode. The message must be a WSLottoGameResponse or the
     * cast throws. buffertempheader must already hold the header.
     */
    public static void printWSHeaderMessageBigPotReceipt(int mLanguage, WSResponseMessage message, Context context) {
        WSLottoGameResponse response = (WSLottoGameResponse) message;
        StringBuffer buffer = new StringBuffer();
        StringBuffer footerBuffer = new StringBuffer();
        CustomDialogue customDialogue = new CustomDialogue();
        printlogo(3, context);


        printEnglist("\n" + "         BET RECEIPT", context, 0);
        printEnglist("\n" + "      " + response.ticketSerialNumber, context, 0);
        buffer.append(buffertempheader.toString() + "\n");
        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);

        buffer.append("       Bet   Bet  THUNDA  Panel\n");
        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);

        buffer.append("Panel Number AMT  Bet Amt Cost \n");
        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);
        for (int position = 0; position < response.getLottoResponsePanelData().size(); position++) {

            Log.e("Iteration : ", String.valueOf(position));

            List<String> list = new ArrayList<String>();
            List<String> listSideBetType = new ArrayList<String>();

            LottoResponsePanelData mLottoResponsePanelData = response.getLottoResponsePanelData().get(position);

            String allNumbers = "";

            System.out.println("LuckyFlag " + mLottoResponsePanelData.luckyPickFlag);

            // Manual picks (flag 0) and quick picks pass through two builders with the same
            // structure. Each one concatenates the first numberOfNumbersMarked numbers,
            // zero-padded to two digits, with no separator. For example, {5, 12, 30} with 3 marked
            // gives "051230". A null matrix1 makes them return null, and the length() call below
            // then throws.
            if (mLottoResponsePanelData.luckyPickFlag == 0) {
                allNumbers = createMatrixStringBigpot(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.numberOfNumbersMarked);
            } else {
                allNumbers = createQPStringBigpot(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.numberOfNumbersMarked);
            }


            // Counts how many of the four side-bet fields are non-zero, from 0 to 4. Later steps
            // use this count to decide how many continuation rows carry a side-bet label.
            int totalBetSideBet = 0;
            if (mLottoResponsePanelData.betTypeSideBet1 != 0) {
                totalBetSideBet = 1;
            }
            if (mLottoResponsePanelData.betTypeSideBet2 != 0) {
                totalBetSideBet = totalBetSideBet + 1;
            }
            if (mLottoResponsePanelData.betTypeSideBet3 != 0) {
                totalBetSideBet = totalBetSideBet + 1;
            }
            if (mLottoResponsePanelData.betTypeSideBet4 != 0) {
                totalBetSideBet = totalBetSideBet + 1;
            }
            Log.e("All numbers length :", String.valueOf(allNumbers.length()));
            Log.e("All Numbers : ", allNumbers);

            // Number of 4-character chunks, which is two numbers per printed row, rounded up. For
            // example, "051230" has length 6, which gives count 2.
            int count = 0;
            if (allNumbers.length() % 4 == 0) {
                count = allNumbers.length() / 4;
            } else {
                count = (allNumbers.length() / 4) + 1;
            }
            Log.e("Lines : ", String.valueOf(count));
            // Splits the number string into chunks of at most 4 characters. "051230" becomes
            // ["0512", "30"].
            for (int i = 0; i < allNumbers.length(); i = i + 4) {
                list.add(allNumbers.substring(i, Math.min(allNumbers.length(), i + 4)));
            }
            Log.e("tokens=============== ", list.toString());


            StringBuffer bufferNumbers = new StringBuffer();
            // The first chunk goes on the panel's main row as "05,12", or as "30" when only one
            // number is left. If no numbers are marked, the list is empty and get(0) throws
            // IndexOutOfBoundsException, which nothing in this method catches.
            if (list.get(0).toString().length() >= 4) {
                bufferNumbers.append(list.get(0).substring(0, 2) + "," + list.get(0).substring(2, 4));
            } else {
                bufferNumbers.append(list.get(0).substring(0, 2));
            }


            // A single two-digit number is padded with three spaces so it fills the same
            // 5-character column as "05,12".
            if (bufferNumbers.length() != 5) {
                bufferNumbers.append("   ");
            }
            int panelNumber = position + 1;
            // Panel 10 gets one space fewer so its two-digit label keeps the number column
            // aligned. Panels 11 and above are not narrowed.
            if (panelNumber != 10) {
                buffer.append(String.valueOf(panelNumber) + "   " + bufferNumbers);

            } else {
                buffer.append(String.valueOf(panelNumber) + "  " + bufferNumbers);
            }

            // Main bet amount is the multiplier times 10, so a multiplier of 3 prints 30.
            int betAmount = mLottoResponsePanelData.betMultiplier * 10;
            buffer.append("  " + betAmount + " ");

            // Takes one label from the first side-bet field that is non-zero, in the order 1 to 4.
            // The THUNDA amount column is filled only in the final branch, where all four side-bet
            // fields are zero. Panels that have a side bet show its amount later, next to the
            // cost.
            if (mLottoResponsePanelData.betTypeSideBet1 == 1) {
                listSideBetType.add("");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 2) {
                listSideBetType.add("");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 3) {
                listSideBetType.add("");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 1) {
                listSideBetType.add("");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 2) {
                listSideBetType.add(" Even  ");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 0 && mLottoResponsePanelData.betTypeSideBet3 == 1) {
                listSideBetType.add(" Red   ");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 0 && mLottoResponsePanelData.betTypeSideBet3 == 2) {
                listSideBetType.add(" Black ");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 0 && mLottoResponsePanelData.betTypeSideBet3 == 0 && mLottoResponsePanelData.betTypeSideBet4 == 1) {
                listSideBetType.add("");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 0 && mLottoResponsePanelData.betTypeSideBet3 == 0 && mLottoResponsePanelData.betTypeSideBet4 == 2) {
                listSideBetType.add(" High  ");
            } else if (mLottoResponsePanelData.betTypeSideBet1 == 0 && mLottoResponsePanelData.betTypeSideBet2 == 0 && mLottoResponsePanelData.betTypeSideBet3 == 0 && mLottoResponsePanelData.betTypeSideBet4 == 0) {
                int thunderaBetAmount = mLottoResponsePanelData.betMultiplierSideBet * 10;  // Multiplied by 10 With Amount selected Bet
                int betSelectedAmountLength = String.valueOf(mLottoResponsePanelData.betMultiplier * 10).length();
                // Pads after the bet amount according to its digit count, so two-digit and
                // three-digit amounts end in the same column.
                if (betSelectedAmountLength == 2) {
                    buffer.append("  ");
                } else if (betSelectedAmountLength == 3) {
                    buffer.append(" ");
                }
                // The side-bet amount is padded to 7 characters, and "---    " has the same width
                // when there is no side bet. For example, 50 is followed by 5 spaces.
                if (thunderaBetAmount > 0) {
                    int betSelectedAmountLengthThun = String.valueOf(thunderaBetAmount).length();
                    int gapinBetSelected = 7 - betSelectedAmountLengthThun;
                    buffer.append(thunderaBetAmount);
                    for (int h = 0; h < gapinBetSelected; h++) {
                        buffer.append(" ");
                    }
                } else {
                    buffer.append("---    ");
                }
            }


            // Adds labels for the side-bet fields after the first. A label is skipped when the
            // entry chosen by the chain above already contains it, so the same label is not listed
            // twice.
            if (mLottoResponsePanelData.betTypeSideBet2 == 1) {
                if (!listSideBetType.get(0).contains("")) {
                    listSideBetType.add("");
                }
            } else if (mLottoResponsePanelData.betTypeSideBet2 == 2) {

                if (!listSideBetType.get(0).contains("Even")) {
                    listSideBetType.add(" Even ");
                }
            }

            if (mLottoResponsePanelData.betTypeSideBet3 == 1) {

                if (!listSideBetType.get(0).contains("Red")) {
                    listSideBetType.add(" Red  ");
                }
            } else if (mLottoResponsePanelData.betTypeSideBet3 == 2) {
                if (!listSideBetType.get(0).contains("Black")) {
                    listSideBetType.add("Black ");

                }
            }

            if (mLottoResponsePanelData.betTypeSideBet4 == 1) {
                if (!listSideBetType.get(0).contains("")) {
                    listSideBetType.add("");
                }
            } else if (mLottoResponsePanelData.betTypeSideBet4 == 2) {
                if (!listSideBetType.get(0).contains("High")) {
                    listSideBetType.add(" High ");
                }
            }

            // Panel cost is the sum of main and side-bet amounts times the count of marked
            // numbers. For example, multiplier 2, side multiplier 1 and 3 numbers give (20 + 10) ×
            // 3 = 90.
            int bigpotCostMainBetSideBet = (mLottoResponsePanelData.betMultiplier * 10) * mLottoResponsePanelData.numberOfNumbersMarked + (mLottoResponsePanelData.betMultiplierSideBet * 10) * mLottoResponsePanelData.numberOfNumbersMarked;
            // Without side bets only the cost is appended. With side bets, the side-bet amount
            // comes before the cost, followed by two spaces for costs up to 3 digits and one space
            // otherwise, so the cost column lines up.
            if (totalBetSideBet == 0) {
                if (String.valueOf(bigpotCostMainBetSideBet).length() <= 3) {
                    buffer.append(" " + bigpotCostMainBetSideBet);
                } else {
                    buffer.append(" " + bigpotCostMainBetSideBet);
                }
            } else {
                if (String.valueOf(bigpotCostMainBetSideBet).length() <= 3) {
                    buffer.append(mLottoResponsePanelData.betMultiplierSideBet * 10 + "  " + bigpotCostMainBetSideBet);
                } else {
                    buffer.append(mLottoResponsePanelData.betMultiplierSideBet * 10 + " " + bigpotCostMainBetSideBet);
                }


            }

            buffer.append("\n");
            if (position == 0) {
                printEnglist("  " + buffer.toString(), context, 0);
            } else {
                if (String.valueOf(mLottoResponsePanelData.betMultiplier * 10).length() > 2 && String.valueOf(mLottoResponsePanelData.betMultiplierSideBet * 10).length() > 2) {
                    printEnglist("  " + buffer.toString(), context, 0);

                } else {
                    printEnglist("  " + buffer.toString(), context, 0);

                }
            }
            Log.e("Total Side bets ", String.valueOf(totalBetSideBet));

            // Prints the panel's remaining rows. When there are at least as many number chunks as
            // side bets, each chunk gets a row, and rows with index below totalBetSideBet also
            // carry the side-bet label at that index. Otherwise the chunk list is padded first so
            // that every side-bet label gets its own row.
            try {
                if (count >= totalBetSideBet) {
                    for (int j = 1; j < count; j++) {
                        try {
                            Log.i("Tokens j : ", j + " Token " + list.get(j));
                            StringBuffer numberMatrix = new StringBuffer();
                            if (list.get(j).toString().length() >= 4) {
                                numberMatrix.append((list.get(j).substring(0, 2) + "," + list.get(j).substring(2, 4)));

                            } else {
                                numberMatrix.append(list.get(j).substring(0, 2));
                            }

                            // The number text is followed by whatever Utilities.addBigPotSelection
                            // returns for the current text length, before the 5-character padding
                            // check.
                            numberMatrix.append(Utilities.addBigPotSelection(numberMatrix.length()));
                            if (numberMatrix.length() != 5) {
                                numberMatrix.append("   ");
                            }
                            if (j < totalBetSideBet) {
                                printEnglist("      " + numberMatrix + "     " + listSideBetType.get(j) + "\n", context, 0);
                            } else {
                                printEnglist("      " + numberMatrix + "     " + "\n", context, 0);
                            }
                        } catch (Exception e) {
                            // A failure on one continuation row stops the remaining rows of this
                            // panel only. The outer loop still moves on to the next panel.
                            e.printStackTrace();
                            break;
                        }
                    }
                } else {
                    // p starts at count, which equals the list size, so each add(p, "") appends an
                    // empty chunk. For example, count 1 and 3 side bets add entries at indexes 1
                    // and 2.
                    for (int p = count; p < totalBetSideBet; p++) {
                        list.add(p, "");
                    }
                    Log.e("Tokens Updated ", list.toString());
                    Log.e("Tokens Length Updated ", String.valueOf(list.size()));
                    // Walks the side-bet labels from index 1, because the label at index 0 belongs
                    // to the panel's main row.
                    for (int j = 1; j < listSideBetType.size(); j++) {
                        Log.i("Token No   ", j + " Token " + list.get(j));
                        StringBuffer numberMatrix = new StringBuffer();
                        numberMatrix.append(list.get(j).length() >= 4 ? list.get(j).substring(0, 2) + "," + list.get(j).substring(2, 4) : list.get(j));
                        System.out.println(numberMatrix);

                        if (numberMatrix.length() != 5) {
                            numberMatrix.append("   ");
                        }
                        if (numberMatrix.toString().contains("")) {
                            printEnglist("                 " + listSideBetType.get(j) + "\n", context, 0);
                        } else {
                            printEnglist("      " + numberMatrix + "      " + listSideBetType.get(j) + "\n", context, 0);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            list = new ArrayList<String>();


            // Empties the row buffer so the next panel starts a new line. The buffer is reused
            // across panels.
            buffer.setLength(0);
        }


        buffer.append("\n");
        printEnglist(buffer.toString(), context, 0);

        footerBuffer.setLength(0);
        // ticketCost is in hundredths, and integer division drops the remainder, so 1550 prints
        // 15.
        footerBuffer.append("Ticket Cost=" + String.valueOf(response.ticketCost.intValue() / 100) + "");


        footerBuffer.append(response.numberOfDraws + " ");
        Log.d("draw", response.startDrawNumber.toString());
        Log.d("draw", response.endDrawNumber.toString());
        // A ticket covering more than one draw prints the first and last draw with their dates. A
        // single-draw ticket prints only the start draw. newDateTime needs non-null draw dates.
        if (response.numberOfDraws > 1) {
            if (response.endDrawNumber <= 9999) {
                footerBuffer.append("Draws from" + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
            } else {
                footerBuffer.append("Draws from" + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
            }
        } else {
            footerBuffer.append("Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "" + "\n");
        }
        footerBuffer.append("" + "\n");

        printEnglist(footerBuffer.toString(), context, 0);

        footerBuffer.setLength(0);

        buffer.setLength(0);
        // Clears the shared header so the next receipt cannot print this one's header. The second
        // clear a few lines down has no further effect.
        buffertempheader.setLength(0);


        buffertempheader.setLength(0);

        footerBuffer.setLength(0);
        // The barcode comes last, followed by a blank line. checkPrintedResult then schedules the
        // delayed marker write, which needs globalVariable to be set.
        printBarCode(response.ticketSerialNumber.toString(), context);
        buffer.append("\n");

        printEnglist(buffer.toString(), context, 0);
        checkPrintedResult();
    }

    /**
     * Prints a game 7 bet receipt using the same layout as printWSHeaderMessageBigPotReceipt.
     * Amounts come from Utilities.getUnitPick1BetCost instead of a fixed 10, and panels without
     * manually marked numbers show a side-bet label in place of the numbers.
     */
    public static void printPick1BetReceipt(int mLanguage, WSResponseMessage message, Context context) {
        WSLottoGameResponse response = (WSLottoGameResponse) message;
        StringBuffer buffer = new StringBuffer();
        StringBuffer footerBuffer = new StringBuffer();
        CustomDialogue customDialogue = new CustomDialogue();
        printlogo(7, context);
        printEnglist("\n" + "         BET RECEIPT", context, 0);
        printEnglist("\n" + "      " + response.ticketSerialNumber, context, 0);
        buffer.append(buffertempheader.toString() + "\n");
        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);

        buffer.append("       Bet    Bet  THUNDA  Panel\n");

        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);
        buffer.append("Panel Type    AMT          Cost \n");
        printEnglist(buffer.toString(), context, 0);
        buffer.setLength(0);

        for (int position = 0; position < response.getLottoResponsePanelData().size(); position++) {

            Log.e("Iteration : ", String.valueOf(position));
            String tempBetTypeSideBetName = "";
            List<String> list = new ArrayList<String>();
            List<String> listSideBetType = new ArrayList<String>();

            LottoResponsePanelData mLottoResponsePanelData = response.getLottoResponsePanelData().get(position);

            String allNumbers = "";
            System.out.println("LuckyFlag " + mLottoResponsePanelData.luckyPickFlag);

            if (mLottoResponsePanelData.luckyPickFlag == 0) {
                allNumbers = createMatrixStringBigpot(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.numberOfNumbersMarked);
            } else {
                allNumbers = createQPStringBigpot(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.numberOfNumbersMarked);
            }
            System.out.println("Number sold " + allNumbers);

            // Chooses a single side-bet label from the first non-zero side-bet field, checked in
            // the order 1 to 4. totalBetSideBet stays 0 in this method and is only logged.
            int totalBetSideBet = 0;
            if (mLottoResponsePanelData.betTypeSideBet1 != 0) {
                if(mLottoResponsePanelData.betTypeSideBet1 == 1) {
                    tempBetTypeSideBetName = "";
                } else if(mLottoResponsePanelData.betTypeSideBet1 == 2) {
                    tempBetTypeSideBetName = "";
                } else if(mLottoResponsePanelData.betTypeSideBet1 == 3) {
                    tempBetTypeSideBetName = "";
                }
            } else {
                if (mLottoResponsePanelData.betTypeSideBet2 != 0) {
                    if(mLottoResponsePanelData.betTypeSideBet2 == 1) {
                        tempBetTypeSideBetName = "";
                    } else if(mLottoResponsePanelData.betTypeSideBet2 == 2) {
                        tempBetTypeSideBetName = "Even";
                    }
                } else {
                    if (mLottoResponsePanelData.betTypeSideBet3 != 0) {
                        if(mLottoResponsePanelData.betTypeSideBet3 == 1) {
                            tempBetTypeSideBetName = "Gold";
                        } else if(mLottoResponsePanelData.betTypeSideBet3 == 2) {
                            tempBetTypeSideBetName = "Black";
                        }
                    } else {
                        if (mLottoResponsePanelData.betTypeSideBet4 != 0) {
                            if(mLottoResponsePanelData.betTypeSideBet4 == 1) {
                                tempBetTypeSideBetName = "";
                            } else if(mLottoResponsePanelData.betTypeSideBet4 == 2) {
                                tempBetTypeSideBetName = "High";
                            }
                        }
                    }
                }
            }

            // For quick picks the picked numbers are appended to the label. For manual picks only
            // a space is added, because those numbers are printed in their own column below.
            if (mLottoResponsePanelData.numberOfNumbersMarked > 0) {
                if (mLottoResponsePanelData.luckyPickFlag == 0){
                    tempBetTypeSideBetName = tempBetTypeSideBetName.concat(" ");
                } else {
                    tempBetTypeSideBetName = tempBetTypeSideBetName + allNumbers;
                }
            }
            // Pads the label on the right to 8 characters. For example, "High" becomes "High" plus
            // 4 spaces. A longer label makes spaceLength negative, so the loop adds nothing.
            int spaceLength = 8 - tempBetTypeSideBetName.length();
            for (int i = 0; i < spaceLength; i++) {
                tempBetTypeSideBetName = tempBetTypeSideBetName + " ";
            }

            int count = 0;
            //Check if numbers selected for printing else apply selected sidebet rule
            if (mLottoResponsePanelData.numberOfNumbersMarked > 0 && mLottoResponsePanelData.luckyPickFlag == 0) {
                Log.e("All numbers length :", String.valueOf(allNumbers.length()));
                Log.e("All Numbers : ", allNumbers);


                if (allNumbers.length() % 4 == 0) {
                    count = allNumbers.length() / 4;
                } else {
                    count = (allNumbers.length() / 4) + 1;
                }
                Log.e("Lines : ", String.valueOf(count));
                for (int i = 0; i < allNumbers.length(); i = i + 4) {
                    list.add(allNumbers.substring(i, Math.min(allNumbers.length(), i + 4)));
                }
                Log.e("tokens=============== ", list.toString());


                StringBuffer bufferNumbers = new StringBuffer();
                if (list.get(0).toString().length() >= 4) {
                    bufferNumbers.append(list.get(0).substring(0, 2) + "," + list.get(0).substring(2, 4));
                } else {
                    bufferNumbers.append(list.get(0).substring(0, 2));
                }


                if (bufferNumbers.length() != 5) {
                    bufferNumbers.append("   ");
                }
                int panelNumber = position + 1;
                if (panelNumber != 10) {
                    buffer.append(String.valueOf(panelNumber) + "   " + bufferNumbers);

                } else {
                    buffer.append(String.valueOf(panelNumber) + "  " + bufferNumbers);
                }

                // Main bet amount is the multiplier times the unit cost returned for this context.
                buffer.append("   " + (mLottoResponsePanelData.betMultiplier * Utilities.getUnitPick1BetCost(context)) + " ");

            } else {
				// Panels 1 to 9 get three spaces and every panel from 10 up gets two, so two-digit
				// labels keep the column aligned.
				if(position < 9) {
					System.out.println("Counter: "+(position + 1));
					buffer.append(String.valueOf(position + 1) + "   " + tempBetTypeSideBetName);
				} else{
					System.out.println("Counter1: "+(position + 1));
					buffer.append(String.valueOf(position + 1) + "  " + tempBetTypeSideBetName);
				}
				buffer.append((mLottoResponsePanelData.betMultiplier * Utilities.getUnitPick1BetCost(context)) + " ");
			}


            // Side-bet amount and its padding follow the same 7-character column rule as the
            // THUNDA column in printWSHeaderMessageBigPotReceipt.
            int sideBetAmount = mLottoResponsePanelData.betMultiplierSideBet * Utilities.getUnitPick1BetCost(context);
            int betSelectedAmountLength = String.valueOf((mLottoResponsePanelData.betMultiplier  * Utilities.getUnitPick1BetCost(context))).length();
            if (betSelectedAmountLength == 2) {
                buffer.append("  ");
            } else if (betSelectedAmountLength == 3) {
                buffer.append(" ");
            }
            if (sideBetAmount > 0) {
                int betSelectedAmountLengthThun = String.valueOf(sideBetAmount).length();
                int gapinBetSelected = 7 - betSelectedAmountLengthThun;
                buffer.append(sideBetAmount);
                for (int h = 0; h < gapinBetSelected; h++) {
                    buffer.append(" ");
                }
            } else {
                buffer.append("---    ");
            }

            int totalCost;
            // With marked numbers, cost = (multiplier + side multiplier) × unit × marked; with
            // none, the marked-number factor is dropped. For example, unit 5, multipliers 2 and 1
            // and 3 numbers give 45, and give 15 with no numbers.
            if(mLottoResponsePanelData.numberOfNumbersMarked>0){
                totalCost = mLottoResponsePanelData.numberOfNumbersMarked * mLottoResponsePanelData.betMultiplier * Utilities.getUnitPick1BetCost(context) + mLottoResponsePanelData.numberOfNumbersMarked * mLottoResponsePanelData.betMultiplierSideBet * Utilities.getUnitPick1BetCost(context);
            } else{
                totalCost = mLottoResponsePanelData.betMultiplier * Utilities.getUnitPick1BetCost(context) + mLottoResponsePanelData.betMultiplierSideBet * Utilities.getUnitPick1BetCost(context);
            }
            buffer.append(" " + totalCost);

            buffer.append("\n");
            // count is still 0 on the single-row path, so continuation rows appear only for
            // chunked manual picks. They go into the same buffer, which lets one write print the
            // whole panel.
            for (int j = 1; j < count; j++) {
                Log.i("Tokens j : ", j + " Token " + list.get(j));
                StringBuffer numberMatrix = new StringBuffer();
                if (list.get(j).toString().length() >= 4) {
                    numberMatrix.append("      " + (list.get(j).substring(0, 2) + "," + list.get(j).substring(2, 4) + "\n"));
                } else {
                    numberMatrix.append("      " + list.get(j).substring(0, 2) + "\n");
                }
                buffer.append(numberMatrix);

            }
            printEnglist("  " + buffer.toString(), context, 0);
            Log.e("Total Side bets ", String.valueOf(totalBetSideBet));

            list = new ArrayList<String>();


            buffer.setLength(0);
        }


        buffer.append("\n");
        printEnglist(buffer.toString(), context, 0);

        footerBuffer.setLength(0);
        footerBuffer.append("Ticket Cost=" + String.valueOf(response.ticketCost.intValue() / 100) + "");


        footerBuffer.append(response.numberOfDraws + " ");
        if (response.numberOfDraws > 1) {
            if (response.endDrawNumber <= 9999) {
                footerBuffer.append("Draws from" + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
            } else {
                footerBuffer.append("Draws from" + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
            }
        } else {
            footerBuffer.append("Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "" + "\n");
        }
        footerBuffer.append("" + "\n");

        printEnglist(footerBuffer.toString(), context, 0);

        footerBuffer.setLength(0);

        buffer.setLength(0);
        buffertempheader.setLength(0);


        buffertempheader.setLength(0);

        footerBuffer.setLength(0);
        printBarCode(response.ticketSerialNumber.toString(), context);
        buffer.append("\n");
        printEnglist(buffer.toString(), context, 0);
        checkPrintedResult();
    }


    /**
     * Dispatches on the message type: 11 lotto ticket, 4 refund, 3 recall, 5 payout, 7 win claim,
     * 46 draw results (logo only) and 28 pick 5 ticket. Any other type prints nothing. Only types
     * 11 and 28 print a barcode and call checkPrintedResult. Each case casts the message to its
     * own response class, so a mismatched type throws ClassCastException.
     */
    public static void printWSResponseMessage(int messageType, WSResponseMessage message, Context context) {

        StringBuffer buffer = new StringBuffer();
        StringBuffer promoBuffer = new StringBuffer();
        StringBuffer footerBuffer = new StringBuffer();
        CustomDialogue customDialogue = new CustomDialogue();
        switch (messageType) {
            case 11: // lotto game
                WSLottoGameResponse response = (WSLottoGameResponse) message;
                printlogo(1, context);
                printEnglist("\n" + "         BET RECEIPT", context, 0);
                printEnglist("\n" + "      " + response.ticketSerialNumber, context, 0);
                buffer.append(buffertempheader.toString() + "\n");
                printEnglist(buffer.toString(), context, 0);
                buffer.setLength(0);
                for (int position = 0; position < response.getLottoResponsePanelData().size(); position++) {
                    LottoResponsePanelData mLottoResponsePanelData = response.getLottoResponsePanelData().get(position);
                    // One row per panel: the panel label followed by the comma-separated numbers
                    // from createMatrixString.
                    buffer.append(panelCharacter[position] + ":  " + createMatrixString(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.luckyPickFlag) + "\n");

                }
                buffer.append("\n");
                printEnglist(buffer.toString(), context, 0);
                footerBuffer.setLength(0);
                footerBuffer.append("Ticket Cost=" + String.valueOf(response.ticketCost.intValue() / 100) + "");

                footerBuffer.append(response.numberOfDraws + " ");

                // Decides between a single draw and a range by comparing the start and end draw
                // numbers instead of numberOfDraws. Objects.equals compares the boxed values,
                // where == would compare references.
                if (!Objects.equals(response.startDrawNumber, response.endDrawNumber)) {
                    if (response.endDrawNumber <= 9999) {
                        footerBuffer.append("Draws from " + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                        footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
                    } else {
                        footerBuffer.append("Draws from " + "\n" + "Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "");
                        footerBuffer.append("Draw " + response.endDrawNumber + "" + newDateTime(response.endDrawDate) + "" + "\n");
                    }
                } else {
                    footerBuffer.append("Draw " + response.startDrawNumber + "" + newDateTime(response.startDrawDate) + "" + "\n");
                }
                footerBuffer.append("" + "\n");

                printEnglist(footerBuffer.toString(), context, 0);
                printBarCode(response.ticketSerialNumber.toString(), context);
                footerBuffer.setLength(0);
                // A promotion ticket attached to the response prints after the main ticket and
                // reuses the same header. Its panel rows appear only when it carries panel data.
                // Its cost is printed without dividing by 100, and it takes its draw number from
                // the main response.
                PromotionTicketData promotionTicketData = response.getPromotionTicketData();
                System.out.println("Data: " + promotionTicketData);
                if (promotionTicketData != null) {
                    if (buffertempheader != null) {
                        promoBuffer.append(buffertempheader.toString() + "\n");
                    }
                    if (promotionTicketData.getLottoResponsePanelData() != null) {
                        printlogo(1, context);

                        printEnglist("\n" + "    BET RECEIPT", context, 0);
                        printEnglist("\n" + "      " + promotionTicketData.ticketSerialNumber, context, 0);

                        for (int position = 0; position < promotionTicketData.getLottoResponsePanelData().size(); position++) {
                            LottoResponsePanelData mLottoResponsePanelData = promotionTicketData.getLottoResponsePanelData().get(position);
                            promoBuffer.append(panelCharacter[position] + ":  " + createMatrixString(mLottoResponsePanelData.matrix1, mLottoResponsePanelData.luckyPickFlag) + "\n");
                        }
                    }
                    promoBuffer.append("\n");
                    printEnglist(promoBuffer.toString(), context, 0);

                    footerBuffer.setLength(0);
                    footerBuffer.append("Ticket Cost=" + promotionTicketData.ticketCost + "");

                    footerBuffer.append("Draw " + response.startDrawNumber + "" + "\n");
                    footerBuffer.append("Date Date" + "\n" + datetime(promotionTicketData.endDrawDate) + "" + "\n");
                    // Flag 1 makes printEnglist send a cut command after the promotion footer, so
                    // the promotion ticket is cut off on its own.
                    printEnglist(footerBuffer.toString(), context, 1);

                    printBarCode(promotionTicketData.ticketSerialNumber.toString(), context);
                }
                buffer.setLength(0);
                buffertempheader.setLength(0);
                buffertempheader.setLength(0);
                promoBuffer.setLength(0);
                footerBuffer.setLength(0);
                printEnglist("\n", context, 0);
                checkPrintedResult();
                break;
            // The refund slip takes its logo from the response's gameId, prints the serial number
            // split into dash-separated groups, and converts cancelAmount to a double divided by
            // 100.0 before formatting. The header is cleared at the end.
            case 4: // cancel
                WSCancelResponse cancelResponse = (WSCancelResponse) message;
                printlogo(cancelResponse.gameId, context);
                printEnglist("\n" + "         Refund Receipt", context, 0);
                buffer.append(buffertempheader.toString());
                printEnglist(buffer.toString(), context, 0);
                footerBuffer.append("" + "\n" + "      " + formatPrintTSNCanPay(cancelResponse.ticketSerialNumber) + "" + "\n" + "      " + "Refund Amount:" + String.format("", (Double.valueOf(cancelResponse.cancelAmount.toString()) / 100.0)) + "");
                printEnglist(footerBuffer.toString(), context, 1);
                buffer.setLength(0);
                buffertempheader.setLength(0);
                promoBuffer.setLength(0);
                footerBuffer.setLength(0);
                break;
            case 3: // recall
                // The recall receipt prints the server-supplied recall text unchanged, then two
                // blank lines followed by a cut.
                WSRecallTransactionResponse recallRequest = (WSRecallTransactionResponse) message;
                printEnglist("Recall Receipt" + "\n", context, 0);
                buffer.append(recallRequest.recallResponseData + "\n");
                printEnglist(buffer.toString(), context, 0);

                printEnglist("\n" + "\n", context, 1);
                buffer.setLength(0);
                break;
            // The payout slip shows the win amount and tax through calAmount, and the paid amount
            // through Utilities.paidAmountAfterTax. Unlike the ticket and refund cases, it leaves
            // buffertempheader intact.
            case 5: // payout
                WSPayResponse payResponse = (WSPayResponse) message;
                printlogo(payResponse.gameId, context);
                printEnglist("\n" + "         Payout Receipt", context, 0);
                buffer.append(buffertempheader.toString());
                printEnglist(buffer.toString(), context, 0);
                footerBuffer.append("\n" + "Ticket Serial Number" + "\n" + formatPrintTSNCanPay(payResponse.ticketSerialNumber) + "\n");
                footerBuffer.append("Win Amount:" + calAmount.strTolongAmountCal(payResponse.payAmount.longValue()) + "\n");
                footerBuffer.append("Tax Withheld:" + calAmount.strTolongAmountCal(payResponse.winTaxAmount.longValue()) + "\n");
                footerBuffer.append("Paid Amount:$" + String.format("", Utilities.paidAmountAfterTax(payResponse.payAmount.longValue(), payResponse.winTaxAmount.longValue())) + "\n\n\n");
                printEnglist(footerBuffer.toString(), context, 1);
                buffer.setLength(0);
                footerBuffer.setLength(0);

                break;
            case 7: // win check
                WSWinCheckResponse winCheckResponse = (WSWinCheckResponse) message;
                printEnglist("\n" + "       Prize Claim Receipt", context, 0);
                buffer.append(buffertempheader.toString());
                printEnglist(buffer.toString(), context, 0);
                footerBuffer.append("" + "\n" + "Ticket Serial Number" + "\n" + formatPrintTSNCanPay(winCheckResponse.ticketSerialNumber) + "" + "\n\n");
                // Chooses where the prize is claimed. Once winAmount divided by 100 reaches
                // 300000, for example a winAmount of 30000000, the slip directs the holder to the
                // head office. Lower amounts direct the holder to a regional office.
                if (winCheckResponse.winAmount / 100 >= 300000) {
                    footerBuffer.append("HIGH PRIZE WINNER" + "\n" + "Claim Prize at the Lottery\nHead Office" + "" + "\n\n");
                } else {
                    footerBuffer.append("HIGH PRIZE WINNER" + "\n" + "Claim Prize at the nearest\nRegional Office" + "" + "\n\n");
                }
                printEnglist(footerBuffer.toString(), context, 1);
                buffer.setLength(0);
                footerBuffer.setLength(0);
                break;
            case 46: // draw results
                WSDrawResultsResponse drawResultsResponse = (WSDrawResultsResponse) message;
                printlogo(drawResultsResponse.gameId, context);
                break;
            case 28: // pick 5 game

                WSPick5GameResponse betPick5Response = (WSPick5GameResponse) message;
                printlogo(5, context);
                printEnglist("\n" + "         BET RECEIPT", context, 0);
                printEnglist("\n" + "      " + betPick5Response.ticketSerialNumber, context, 0);
                buffer.append(buffertempheader.toString() + "\n");
                printEnglist(buffer.toString(), context, 0);
                buffer.setLength(0);
                buffer.append("Panel Bet     BetType      Cost \n");


                // Declared outside the loop, so a panel that has none of the F4, F3 or F2 flags
                // set keeps the betType of the previous panel, or 0 for the first panel. When
                // several flags are set, F4 takes precedence over F3, and F3 over F2.
                int betType = 0;
                // Iterates up to numberOfPanels, not the size of the panel list, so the list must
                // hold at least that many entries or get(position) throws.
                for (int position = 0; position < betPick5Response.numberOfPanels; position++) {
                    Log.e("printsidebets", "" + betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 + betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 + betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2);
                    Log.i("panel", position + "" + betPick5Response.getPick5ResponsePanelData().get(position).betCost);


                    if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 1) {
                        betType = 4;
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 1) {
                        betType = 3;
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 1) {
                        betType = 2;
                    }
                    buffer.append(panelCharacter[position] + "    ");
                    if (betPick5Response.getPick5ResponsePanelData().get(position).luckyPickFlag == 1) {
                        Log.e("", String.valueOf(betPick5Response.getPick5ResponsePanelData().get(position).selection));
                        // 5D bets print the selection left-padded with zeros to five digits by
                        // checkFiveAppend. Other bets print it through checkFiveDigit, which
                        // centres it in a 5-character field.
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType5D == 1) {
                            buffer.append(checkFiveAppend(betPick5Response.getPick5ResponsePanelData().get(position).selection, betType) + "");
                        } else {
                            buffer.append(checkFiveDigit(betPick5Response.getPick5ResponsePanelData().get(position).selection, betType) + "    ");
                        }

                    } else {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType5D == 1) {
                            buffer.append(checkFiveAppend(betPick5Response.getPick5ResponsePanelData().get(position).selection, betType) + "    ");
                        } else {
                            buffer.append(checkFiveDigit(betPick5Response.getPick5ResponsePanelData().get(position).selection, betType) + "    ");
                        }
                    }


                    String betTypeString = "";
                    if (betPick5Response.getPick5ResponsePanelData().get(position).betType5D == 1) {
                        betTypeString = "";
                    } else {
                        betTypeString = "   ";

                    }

                    // Builds the bet-type column from the combination of F4, F3 and F2 flags.
                    // betType 0 selects the STR form and any other value the MIX form, and each
                    // label is padded to 10 characters to keep the cost column aligned.
                    if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 1) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("");
                        } else {
                            betTypeString = betTypeString.concat("");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 0) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F4-STR    ");
                        } else {
                            betTypeString = betTypeString.concat("F4-MIX    ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 0) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F4F3-STR  ");
                        } else {
                            betTypeString = betTypeString.concat("F4F3-MIX  ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 0) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F3-STR    ");
                        } else {
                            betTypeString = betTypeString.concat("F3-MIX    ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 1) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F2-STR    ");
                        } else {
                            betTypeString = betTypeString.concat("F2-MIX    ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 1) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F3F2-STR  ");
                        } else {
                            betTypeString = betTypeString.concat("F3F2-MIX  ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 1 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 1) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("F4F2-STR  ");
                        } else {
                            betTypeString = betTypeString.concat("F4F2-MIX  ");
                        }
                    } else if (betPick5Response.getPick5ResponsePanelData().get(position).betTypeF4 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF3 == 0 && betPick5Response.getPick5ResponsePanelData().get(position).betTypeF2 == 0) {
                        if (betPick5Response.getPick5ResponsePanelData().get(position).betType == 0) {
                            betTypeString = betTypeString.concat("-STR      ");
                        } else {
                            betTypeString = betTypeString.concat("-MIX      ");
                        }
                    }

                    buffer.append(betTypeString + " ");
                    Log.i(" For panel ", position + "" + betPick5Response.getPick5ResponsePanelData().get(position).betType);

                    // betCost is in hundredths and is divided by 100, so 2500 prints 25.
                    buffer.append((betPick5Response.getPick5ResponsePanelData().get(position).betCost) / 100 + "\n");
                    Log.e(" Panel  ", position + "" + betPick5Response.getPick5ResponsePanelData().get(position).betCost / 100);
                }
                // The panel table is sent with flag 1, so a cut command follows it before the cost
                // and draw footer are printed.
                printEnglist(buffer.toString() + "\n", context, 1);
                buffer.setLength(0);

                buffer.append("Ticket Cost=" + (betPick5Response.ticketCost / 100) + "");
                buffer.append(betPick5Response.numberOfDraws + " ");
                if (Objects.equals(betPick5Response.startDrawNumber, betPick5Response.endDrawNumber)) {
                    buffer.append("Draw " + betPick5Response.startDrawNumber + "" + newDateTime(betPick5Response.startDrawDate) + "" + "\n\n");
                } else {
                    if (betPick5Response.endDrawNumber <= 9999) {
                        buffer.append("Draws from" + " \n" + "Draw " + betPick5Response.startDrawNumber + "" + newDateTime(betPick5Response.startDrawDate) + "");
                        buffer.append("Draw " + betPick5Response.endDrawNumber + "" + newDateTime(betPick5Response.endDrawDate) + "" + "\n\n");
                    } else {
                        buffer.append("Draws from" + " \n" + "Draw " + betPick5Response.startDrawNumber + "" + newDateTime(betPick5Response.startDrawDate) + "");
                        buffer.append("Draw " + betPick5Response.endDrawNumber + "" + newDateTime(betPick5Response.endDrawDate) + "" + "\n\n");
                    }
                }

                printEnglist(buffer.toString(), context, 0);
                printBarCode(betPick5Response.ticketSerialNumber.toString(), context);
                printEnglist("\n" + "\n", context, 0);
                buffer.setLength(0);
                buffertempheader.setLength(0);
                buffertempheader.setLength(0);
                promoBuffer.setLength(0);
                footerBuffer.setLength(0);
                checkPrintedResult();
                break;
            default:
                break;
        }

    }

    /**
     * Prints an agent balance report: logo, a title and date line chosen by reportTypeName (1
     * current day, 2 previous week, 3 current week), then one labelled line per amount in the
     * parcel. Each line is padded by Utilities.getWhiteSpaceRightAlign, which receives a target
     * width and the count of characters already on the line. Any exception, such as a null date in
     * the parcel, ends the report with a log entry and stops any further printing.
     */
    public void printReport(String agentId, int reportTypeName, ReportDataParcel reportDataParcel, Context context, String
            datetime, int reportType, String creditVal) {
        try {

            Log.e("Printing report ", " PrintUntilResponse");

            printlogo(8, context);

            printEnglist("\n\n " + "", context, 1);

            StringBuffer buffer = new StringBuffer();
            buffer.append("   ");

            Log.i("Message Id ", String.valueOf(reportTypeName));
            if (reportTypeName == 1) {
                buffer.append("AGENT CURRENT DAY BALANCE" + "\n");
                buffer.append("DATE : " + datetime);
            } else if (reportTypeName == 2) {
                buffer.append("AGENT PREVIOUS WEEK BALANCE" + "\n");
                // Dates from the parcel have their slashes replaced by dashes before printing. A
                // null start or end date throws here and lands in the catch below.
                buffer.append("From " + reportDataParcel.getStartDate().replace('/', '-') + "" + reportDataParcel.getEndDate().replace('/', '-'));
            } else if (reportTypeName == 3) {
                buffer.append("AGENT CURRENT WEEK BALANCE" + "\n");
                buffer.append("From " + reportDataParcel.getStartDate().replace('/', '-') + "" + reportDataParcel.getEndDate().replace('/', '-'));
            }
            buffer.append("\n");
            buffer.append("Agent ID" + "         " + Utilities.getWhiteSpaceRightAlign(30, 17 + agentId.length()) + "" + agentId + "\n" + "\n");
            buffer.append("OPENING BAL" + "      " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getStartBalance()).length() + 18) + "" + String.format("", reportDataParcel.getStartBalance()) + "" + "\n");
            // The trailing sign shows the direction of each amount in the balance: sales, tax and
            // top-ups are marked "+", cancels, payouts, commission and remittance "-".
            buffer.append("SALES" + "            " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getSellAmount()).length() + 18) + "" + String.format("", reportDataParcel.getSellAmount()) + "+" + "\n");
            buffer.append("CANCELS" + "          " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getCancelAmount()).length() + 18) + "" + String.format("", reportDataParcel.getCancelAmount()) + "-" + "\n");
            buffer.append("PAYOUTS" + "          " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getPayAmount()).length() + 18) + "" + String.format("", reportDataParcel.getPayAmount()) + "-" + "\n");
            buffer.append("" + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getTaxAmount()).length() + 18) + "" + String.format("", reportDataParcel.getTaxAmount()) + "+" + "\n");
            buffer.append("FLOW TOP-UP" + "      " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getmTopupAmount()).length() + 18) + "" + String.format("", reportDataParcel.getmTopupAmount()) + "+" + "\n");
            buffer.append("COMMISSION" + "       " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getSellCommission()).length() + 18) + "" + String.format("", reportDataParcel.getSellCommission()) + "-" + "\n");
            buffer.append("REMITTANCE" + "        " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getTopupAmount()).length() + 19) + "" + String.format("", reportDataParcel.getTopupAmount()) + "-" + "\n");

            buffer.append("");
            buffer.append("BALANCE" + "          " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getEndBalance()).length() + 18) + "" + String.format("", reportDataParcel.getEndBalance()) + "" + "\n");
            buffer.append("CREDIT LIMIT" + "     " + Utilities.getWhiteSpaceRightAlign(32, String.format("", reportDataParcel.getCreditLimit()).length() + 18) + "" + String.format("", reportDataParcel.getCreditLimit()) + "\n");
            buffer.append("");
            Log.e("Characeter", "Result17:" + creditVal.length());
            System.out.println("" + reportType + " creditVal " + creditVal);
            // reportType 1 labels creditVal as credit remaining and 2 as amount due. Any other
            // value leaves the line out, but creditVal is still dereferenced above for the log, so
            // it must not be null.
            if (reportType == 1) {
                buffer.append("CREDIT REMAINING" + " " + Utilities.getWhiteSpaceRightAlign(32, creditVal.length() + 18) + "" + creditVal + " ");
            } else if (reportType == 2) {
                buffer.append("AMOUNT DUE" + "       " + Utilities.getWhiteSpaceRightAlign(32, creditVal.length() + 18) + "" + creditVal + " ");
            }

            printEnglist(buffer.append("\n\n\n").toString(), context, 1);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage().toString());
        }
    }

    /**
     * Prints the terminal's current-day totals. The amounts arrive as already formatted strings
     * and are printed as given, with "-" after cancels and payouts and "+" after top-ups. The
     * report is sent with a cut, then a trailing line with a second cut.
     */
    public void printCurrentReport(String agentId, String operatorId, String totalSells, String totalCanclels, String tatalPays, String totalFlow, String grandTotal, Context context, String datetime) {
        Log.e("Terminal Details  ", " PrintUntilResponse");

        printlogo(8, context);

        printEnglist("\n\n " + "", context, 1);

        StringBuffer buffer = new StringBuffer();
        buffer.append("   " + "TERMINAL CURRENT DAY DETAILS" + "\n");
        buffer.append("DATE : " + datetime + "\n");
        buffer.append("\n");
        buffer.append("Agent ID" + " " + agentId + "" + "\n");
        buffer.append("Operator" + " " + operatorId + "" + "\n");
        buffer.append("" + Utilities.getposId(context) + "\n");

        buffer.append("SALES" + "            " + Utilities.getWhiteSpaceRightAlign(31, totalSells.length() + 17) + "" + totalSells + "" + "\n");
        buffer.append("CANCELS" + "          " + Utilities.getWhiteSpaceRightAlign(32, totalCanclels.length() + 18) + "" + totalCanclels + "-" + "\n");
        buffer.append("PAYOUTS" + "          " + Utilities.getWhiteSpaceRightAlign(32, tatalPays.length() + 18) + "" + tatalPays + "-" + "\n");
        buffer.append("FLOW TOP-UP" + "      " + Utilities.getWhiteSpaceRightAlign(32, totalFlow.length() + 18) + "" + totalFlow + "+" + "\n");
        buffer.append("");
        buffer.append("NET" + "              " + Utilities.getWhiteSpaceRightAlign(31, 17 + grandTotal.length()) + "" + grandTotal + "" + "\n");
        printEnglist(buffer.toString(), context, 1);
        buffer.setLength(0);
        printEnglist("\n\n " + "", context, 1);
    }

    /**
     * Prints the results of each draw in the list. The title line is chosen by gameId, and draws
     * with an empty result list are skipped. The results argument is overwritten with each draw's
     * own list, so the value passed in is not used. Each draw is sent with a cut.
     */
    public void printDrawResult(String agentId, String reportTypeName, ArrayList<Integer> results, int gameId, ArrayList<DrawResultParcelData> drawResultParcelData, Context context) {
        Log.e("Draw Result  ", " PrintUntilResponse");

        printlogo(8, context);

        printEnglist("\n\n " + "", context, 1);

        StringBuffer buffer = new StringBuffer();
        buffer.append("         " + "DRAW RESULTS" + "\n");
        if (gameId == 1) {
            buffer.append("            " + "Dream 6" + "\n");
        } else if (gameId == 3) {
            buffer.append("");
        } else if (gameId == 5) {
            buffer.append("            " + "Super 5" + "\n");
        } else if (gameId == 7) {
            buffer.append("            " + "Scorcha" + "\n");
        }
        for (int i = 0; i < drawResultParcelData.size(); i++) {
            results = drawResultParcelData.get(i).results;
            if (results.size() > 0) {
                buffer.append("DRAW " + ": " + drawResultParcelData.get(i).drawId + "\n");
                buffer.append("Held on" + " " + Utilities.formatDateUSDraw(drawResultParcelData.get(i).drawCloseDateTime) + "" + "\n");
                if (gameId == 1) {
                    // Game 1 reads results at indexes 0 to 5, so a draw with fewer than six
                    // numbers throws IndexOutOfBoundsException.
                    buffer.append("Dream 6" + " " + "Results" + " : " + results.get(0).toString() + " " + results.get(1).toString() + " " + results.get(2).toString() + " " + results.get(3).toString() + " " + results.get(4).toString() + " " + results.get(5).toString() + "" + "\n");
                } else if (gameId == 3) {
                    Log.d("Printer", "printDrawResult: " + results.size());
                    // For game 3, a two-entry result is the drawn number followed by a flag: 1
                    // prints GOLD, and any other value prints WHITE.
                    if (results.size() == 2) {
                        Log.d("Printer", "printDrawResult: Number : " + results.get(0) + " Thunda Result: " + results.get(1));
                        if (results.get(1).toString().equals("1")) {
                            buffer.append("" + results.get(0).toString() + " GOLD" + "\n");

                        } else {
                            buffer.append("" + results.get(0).toString() + " WHITE" + "\n");
                        }

                    } else {
                        buffer.append("" + results.get(0).toString() + " " + "\n");
                    }
                } else if (gameId == 5) {
                    String formatted = String.format("", results.get(0));
                    // For game 5, the formatted result is printed one character per position,
                    // which needs at least 5 characters or charAt throws
                    // StringIndexOutOfBoundsException.
                    buffer.append("Super 5 Results" + " : " + formatted.charAt(0) + " " + formatted.charAt(1) + " " + formatted.charAt(2) + " " + formatted.charAt(3) + " " + formatted.charAt(4) + " " + "\n");
                } else if (gameId == 7) {
                    buffer.append(getPick1ResultString(drawResultParcelData.get(i)));
                }
                printEnglist(buffer.toString(), context, 1);
                buffer.setLength(0);
                printEnglist("\n " + "", context, 1);
            }
        }
        printEnglist("\n " + "", context, 1);
    }

    /**
     * Turns one game 7 draw into text. Results are read by position: 0 number, 1 THUNDA flag, 2
     * colour, 3 parity, 4 dozen, 5 low/high. A list shorter than six entries leaves the later
     * fields unset because the loop stops at its size. Every label after the number goes on its
     * own indented line. For example, [17, 1, 2, 2, 2, 2] prints 17 and then BLACK, Even, Second
     * Dozen, High and THUNDA: GOLD.
     */
    private String getPick1ResultString(DrawResultParcelData drawResultParcelData) {
        StringBuilder stringBuilder = new StringBuilder("Result: ");
        String resultSB = "";
        String colorSB = "";
        String parity = "";
        String dozens = "";
        String lowHigh = "";
        String thunda = "";
        for (int i = 0; i < drawResultParcelData.results.size(); i++) {
            // The number is printed only when it is zero or more. A null entry at index 0 throws
            // during unboxing, whereas the other indexes are checked for null.
            if (i == 0 && drawResultParcelData.results.get(0) >= 0) {
                resultSB = String.valueOf(drawResultParcelData.results.get(0));
            }
            if (i == 2 && drawResultParcelData.results.get(2) != null) {
                if (drawResultParcelData.results.get(2) == 0) {
                    colorSB = "GREEN";
                } else if (drawResultParcelData.results.get(2) == 1) {
                    colorSB = "GOLD";
                } else if (drawResultParcelData.results.get(2) == 2) {
                    colorSB = "BLACK";
                }
            }
            if (i == 3 && drawResultParcelData.results.get(3) != null) {
                if (drawResultParcelData.results.get(3) == 0) {
                    parity = "";
                } else if (drawResultParcelData.results.get(3) == 1) {
                    parity = "";
                } else if (drawResultParcelData.results.get(3) == 2) {
                    parity = "Even";
                }
            }
            if (i == 4 && drawResultParcelData.results.get(4) != null) {
                if (drawResultParcelData.results.get(4) == 0) {
                    dozens = "";
                } else if (drawResultParcelData.results.get(4) == 1) {
                    dozens = "First Dozen";
                } else if (drawResultParcelData.results.get(4) == 2) {
                    dozens = "Second Dozen";
                } else if (drawResultParcelData.results.get(4) == 3) {
                    dozens = "Third Dozen";
                }
            }
            if (i == 5 && drawResultParcelData.results.get(5) != null) {
                if (drawResultParcelData.results.get(5) == 0) {
                    lowHigh = "";
                } else if (drawResultParcelData.results.get(5) == 1) {
                    lowHigh = "";
                } else if (drawResultParcelData.results.get(5) == 2) {
                    lowHigh = "High";
                }
            }
            if (i == 1 && drawResultParcelData.results.get(1) != null) {
                // THUNDA code 1 means gold, and codes 2 and 3 both mean white. Any other code
                // leaves the THUNDA part out.
                if (drawResultParcelData.results.get(1) == 1) {
                    thunda = "THUNDA: GOLD";
                } else if (drawResultParcelData.results.get(1) == 2 || drawResultParcelData.results.get(1) == 3) {
                    thunda = "THUNDA: WHITE";
                }
            }
        }
        if (resultSB.length() > 0) {
            stringBuilder.append(resultSB);
            stringBuilder.append("\n        ");
        }
        if (colorSB.length() > 0) {
            stringBuilder.append("\n        ");
            stringBuilder.append(colorSB);
        }
        if (parity.length() > 0) {
            stringBuilder.append("\n        ");
            stringBuilder.append(parity);
        }
        if (dozens.length() > 0) {
            stringBuilder.append("\n        ");
            stringBuilder.append(dozens);
        }
        if (lowHigh.length() > 0) {
            stringBuilder.append("\n        ");
            stringBuilder.append(lowHigh);
        }
        if (thunda.length() > 0) {
            stringBuilder.append("");
            stringBuilder.append(thunda);
        }
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }

    /**
     * Prints the recalled ticket text exactly as given and cuts, then sends a trailing line with
     * another cut.
     */
    public void printRecall(String ticket, Context context) {
        StringBuffer buffer = new StringBuffer();
        Log.e("PrintUntilResponse", "printRecall method " + ticket);
        buffer.append(ticket);
        Log.e("buffer contains", buffer.toString() + " length " + buffer.length());
        printEnglist(buffer.toString(), context, 1);

        buffer.setLength(0);
        printEnglist("\n " + "", context, 1);
    }

    /**
     * Prints a top-up receipt, but only for message type 26. Product 1 shows airtime and tax. Any
     * other product shows the description, plan charge, loan balance and tax. Every amount is
     * rounded to 2 decimals with HALF_UP before printing. The header is printed but not cleared,
     * and the cast throws unless the message is a WSPurchasePlanResponse.
     */
    public void printFlowReceipt(int messageTypeId, WSResponseMessage message, Context context, String mobileNumber, BigDecimal totalAmount, String description, BigDecimal loanBalance) {
        StringBuffer buffer = new StringBuffer();
        CustomDialogue customDialogue = new CustomDialogue();
        // purchase plan
        if (messageTypeId == 26) {
            WSPurchasePlanResponse purchasePlanResponse = (WSPurchasePlanResponse) message;
            printlogo(8, context);

            if (purchasePlanResponse.productId == 1) {
                printEnglist("\n" + "  FLOW Airtime Top-Up Receipt", context, 0);
            } else {
                printEnglist("\n" + "  FLOW Data Plan Top-Up Receipt", context, 0);
            }
            buffer.append(buffertempheader.toString() + "\n");
            printEnglist(buffer.toString(), context, 0);
            buffer.setLength(0);
            buffer.append("Mobile Number    " + mobileNumber + "\n");
            if (purchasePlanResponse.productId == 1) {
                buffer.append("\n");
                // Airtime is the total minus tax, rounded to 2 decimals, so a total of 10.00 with
                // tax of 1.25 prints 8.75, and 8.755 would print 8.76. The rounded string is built
                // twice: once to measure its length for padding and once to print it.
                buffer.append("Airtime Amount    " + Utilities.getWhiteSpaceRightAlign(32, totalAmount.subtract(purchasePlanResponse.taxAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString().length() + 18) + "" + totalAmount.subtract(purchasePlanResponse.taxAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "" + "\n");
                buffer.append("Tax Amount        " + Utilities.getWhiteSpaceRightAlign(32, purchasePlanResponse.taxAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString().length() + 18) + "" + purchasePlanResponse.taxAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "" + "\n");
            } else {
                buffer.append("" + description + "\n" + "\n");
                buffer.append("Price             " + Utilities.getWhiteSpaceRightAlign(32, purchasePlanResponse.planCharge.setScale(2, BigDecimal.ROUND_HALF_UP).toString().length() + 18) + "" + purchasePlanResponse.planCharge.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "" + "\n");
                buffer.append("Loan Balance      " + Utilities.getWhiteSpaceRightAlign(32, loanBalance.setScale(2, BigDecimal.ROUND_HALF_UP).toString().length() + 18) + "" + loanBalance.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "" + "\n");
                buffer.append("" + Utilities.getWhiteSpaceRightAlign(32, purchasePlanResponse.taxAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString().length() + 18) + "" + purchasePlanResponse.taxAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "" + "\n");
            }
            buffer.append("                  " + Utilities.getWhiteSpaceRightAlign(32, 32) + "");
            buffer.append("Total Amount      " + Utilities.getWhiteSpaceRightAlign(32, (18 + (totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString().length()))) + "" + (totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + "" + "\n");

            buffer.append("       Reference Number" + "\n");
            buffer.append("            " + purchasePlanResponse.referenceNumber + "\n\n\n");
            printEnglist(buffer.toString(), context, 0);
            buffer.setLength(0);
        }
    }


    /**
     * Parses a timestamp in yyyy-MM-dd'T'HH:mm:ss form and reformats it for printing. No zone is
     * set on the parser, so the text is read in the device's default zone. On any parse failure
     * the input string is returned unchanged.
     */
    public static String datetimeFormat(String dateTime) {
        try {
            Date utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateTime);

            SimpleDateFormat pstFormat = new SimpleDateFormat("");
            pstFormat.setTimeZone(TimeZone.getDefault());
            dateTime = pstFormat.format(utcDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Same parse as datetimeFormat, passed through a Calendar before formatting. Any failure,
     * including a null input, is caught and the original string is returned.
     */
    public static String datetimeFormatAMPM(String dateTime) {
        try {
            Date utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateTime);
            Log.d("findtime", utcDate.toString());

            Calendar cal = Calendar.getInstance();
            cal.setTime(utcDate);
            SimpleDateFormat pstFormat = new SimpleDateFormat("");
            dateTime = pstFormat.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }


    /**
     * Formats a Date for the promotion ticket footer. Calendar.setTime needs a non-null Date, so a
     * null date throws NullPointerException.
     */
    public static String datetime(Date utcDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(utcDate);

        SimpleDateFormat pstFormat = new SimpleDateFormat("");
        String dateString = pstFormat.format(cal.getTime());
        return dateString;
    }

    /**
     * Formats draw dates on the ticket footers. Like datetime, it throws NullPointerException when
     * given a null date.
     */
    public static String newDateTime(Date utcDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(utcDate);

        SimpleDateFormat pstFormat = new SimpleDateFormat("");
        String dateString = pstFormat.format(cal.getTime());
        return dateString;
    }


    /**
     * Loads a bitmap from the app's assets. If the asset cannot be opened, the IOException is
     * caught and null is returned, which makes printlogo report a blank image.
     */
    public static Bitmap getImageFromAssetsFile(String fileName, Context context) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG);
        }
        return image;
    }

    /**
     * Maps game ids 1, 3, 5, 7 and 8 to logo assets. Any other id, or an asset that fails to load,
     * prints no logo and shows a toast. A loaded logo is rasterised 384 dots wide and preceded by
     * printer init and line-feed commands.
     */
    public static void printlogo(int gameId, Context context) {
        Bitmap bitmap1 = null;
        if (gameId == 1) {
            bitmap1 = getImageFromAssetsFile("printdream6.png", context);
        }
        if (gameId == 3) {
            bitmap1 = getImageFromAssetsFile("printbigpot.png", context);
        }
        if (gameId == 5) {
            bitmap1 = getImageFromAssetsFile("printsuper5.png", context);
        }
        if (gameId == 7) {
            bitmap1 = getImageFromAssetsFile("scorcha_new_black_logo.png", context);
        }
        if (gameId == 8) {
            bitmap1 = getImageFromAssetsFile("printlogo_new.png", context);
        }
        if (bitmap1 != null) {
            byte[] data = PrintPicture.POS_PrintBMP(bitmap1, 384, 0);
            SendDataByte(Command.ESC_Init, context);
            SendDataByte(Command.LF, context);
            SendDataByte(data, context);
        } else {
            Toast.makeText(context, "blank Image", Toast.LENGTH_LONG).show();
            Log.e("Blank Data ", "Blank Data");
        }
    }

    /**
     * Writes text only while the service state is 3. An empty string sends nothing and, because
     * the cut sits inside the same check, also skips the cut. Flag 1 follows the text with a cut
     * command and a printer re-initialise. Other exceptions are logged and not rethrown.
     */
    public static void printEnglist(String str, Context context, int i) {


        try {
            // 3 = connected
            if (pmService.getState() != 3) {
                return;
            }
            if (str.length() > 0) {

                try {
                    pmService.write(str.getBytes(""));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    StackTraceElement l = e.getStackTrace()[0];
                    int ii = l.getLineNumber();
                }
                if (i == 1) {
                    SendDataByte(PrinterCommand.POS_Set_Cut(1), context);
                    SendDataByte(PrinterCommand.POS_Set_PrtInit(), context);
                }
            }
        } catch (Exception e) {
            Log.e("ExceptionPrinter", e.getMessage().toString());
        }

    }

    /**
     * Sends raw command or image bytes. Unlike printEnglist, when the printer is not connected it
     * shows a "No Printer Connected" toast, so it must be called on a thread that can show toasts.
     */
    private static void SendDataByte(byte[] data, Context context) {

        if (pmService.getState() != 3) {
            Toast.makeText(context, "No Printer Connected",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        pmService.write(data);

    }

    /**
     * Inserts a dash before every group of 4 characters counted from the right, but never at
     * position 0. For example, "123456789012" becomes "1234-5678-9012" and "123456" becomes
     * "12-3456", while strings of 4 characters or fewer are unchanged. A null input throws from
     * the StringBuilder constructor.
     */
    public static String formatPrintTSNCanPay(String str) {
        StringBuilder builder = new StringBuilder(str);
        int currentPos = builder.length();

        while ((currentPos - 4) > 0) {
            currentPos -= 4;
            builder.insert(currentPos, "-");
        }

        return builder.toString();
    }


    /**
     * Prints the serial number as text on its own line, then as a barcode built from the serial
     * with its dashes removed. Both go through SendDataByte, so nothing is printed while
     * disconnected.
     */
    public static void printBarCode(String str, Context context) {

        byte[] data = PrinterCommand.getBarCommand(str.replace("-", ""), 0, 3, 6);
        byte[] start = ((str) + "\n").getBytes();
        SendDataByte(new byte[]{}, context);
        SendDataByte(start, context);
        SendDataByte(new byte[]{}, context);
        SendDataByte(data, context);
    }

    /**
     * Builds a comma-separated row of up to six numbers, each zero-padded to two digits. The
     * element at the array's last index is written without padding, so {3, 14, 22, 31, 40, 7}
     * gives "03, 14, 22, 31, 40, 7". Both branches of luckyPickFlag produce the same text, and a
     * null matrix returns null.
     */
    public static String createMatrixString(byte[] matrix, int luckyPickFlag) {
        if (matrix == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 6 && i < matrix.length; i++) {
            if (luckyPickFlag == 0) {
                if (i == matrix.length - 1) {
                    buffer.append(String.valueOf(matrix[i]));
                } else if (i < 5) {
                    buffer.append(checkLottoNumber(String.valueOf(matrix[i])) + ", ");
                } else {
                    buffer.append(checkLottoNumber(String.valueOf(matrix[i])));
                }
            } else if (i == matrix.length - 1) {
                buffer.append(String.valueOf(matrix[i]));
            } else if (i < 5) {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])) + ", ");
            } else {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])) + "");
            }
        }
        return buffer.toString();
    }

    /**
     * Concatenates the first numberOfNumbersMarked numbers, each zero-padded to two digits, with
     * no separator, which is the form that printWSHeaderMessageBigPotReceipt and
     * printPick1BetReceipt split into 4-character chunks. A count larger than the array throws
     * ArrayIndexOutOfBoundsException. The element at the array's last index is left unpadded.
     */
    public static String createMatrixStringBigpot(byte[] matrix, int numberOfNumbersMarked) {
        if (matrix == null) {
            return null;
        }
        Log.e("Marked number : ", String.valueOf(numberOfNumbersMarked));
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < numberOfNumbersMarked; i++) {
            if (i == matrix.length - 1) {
                buffer.append(String.valueOf(matrix[i]));
            } else if (i < numberOfNumbersMarked) {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])));
            } else {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])));
            }
        }
        return buffer.toString();
    }

    /**
     * Quick-pick twin of createMatrixStringBigpot with the same loop, padding and bounds rules.
     */
    public static String createQPStringBigpot(byte[] matrix, int numberOfNumbersMarked) {
        if (matrix == null) {
            return null;
        }
        Log.e("Marked number : ", String.valueOf(numberOfNumbersMarked));
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < numberOfNumbersMarked; i++) {
            if (i == matrix.length - 1) {
                buffer.append(String.valueOf(matrix[i]));
            } else if (i < numberOfNumbersMarked) {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])) + "");
            } else {
                buffer.append(checkLottoNumber(String.valueOf(matrix[i])));
            }
        }
        return buffer.toString();
    }

    // pads single-digit numbers with a leading zero
    private static String checkLottoNumber(String number) {
        return number.length() == 1 ? "0" + number : number;
    }

    /**
     * Fits the formatted selection into a field of five characters. A 1-character result gets two
     * spaces on each side, 2 characters get two spaces before and one after, 3 characters one
     * space on each side and 4 characters one leading space. The checks run in sequence, so after
     * one padding step the length is 5 and no later check applies. A 5-character result is
     * returned unchanged.
     */
    static String checkFiveDigit(int selection, int betType) {
        String formatted;
        if (betType == 4) {
            formatted = String.format("", Integer.valueOf(selection));
        } else if (betType == 3) {
            formatted = String.format("", Integer.valueOf(selection));
        } else {
            formatted = String.format("", Integer.valueOf(selection));
        }
        if (formatted.length() == 1) {
            formatted = "  " + formatted.substring(0, 1) + "  ";
        }
        if (formatted.length() == 2) {
            formatted = "  " + formatted.substring(0, 2) + " ";
        }
        if (formatted.length() == 3) {
            formatted = " " + formatted.substring(0, 3) + " ";
        }
        if (formatted.length() == 4) {
            formatted = " " + formatted.substring(0, 4);
        }
        return formatted.length() == 5 ? formatted.substring(0, 2) + formatted.substring(2, 5) : formatted;
    }

    /**
     * Left-pads the decimal digits of the selection with zeros to five characters, so 42 becomes
     * "00042" and 1234 becomes "01234". The substring pieces put the original digits back in
     * order. Values that already have five or more digits are returned as they are, and betType
     * does not affect the result.
     */
    static String checkFiveAppend(int selection, int betType) {
        Log.d("PrintUntilResponse", "checkFiveAppend");
        String digits = String.valueOf(selection);
        if (digits.length() == 1) {
            digits = "0000" + digits.substring(digits.length() - 1, digits.length());
        }
        if (digits.length() == 2) {
            digits = "000" + digits.substring(digits.length() - 2, digits.length());
        }
        if (digits.length() == 3) {
            digits = "00" + digits.substring(0, 1) + digits.substring(digits.length() - 2, digits.length());
        }
        if (digits.length() == 4) {
            digits = "0" + digits.substring(0, 1) + digits.substring(1, 2) + digits.substring(digits.length() - 2, digits.length());
        }
        return digits.length() == 5 ? digits.substring(0, 2) + digits.substring(2, 5) : digits;
    }

    /**
     * When the application object's show-dialogue and read-event flags are both false, it posts a
     * task that writes a "success" marker to the printer one second later. new Handler() binds to
     * the calling thread's Looper and throws on a thread that has none, so this must run on a
     * Looper thread such as the main thread. globalVariable must already be set by a header
     * method.
     */
    static void checkPrintedResult() {
        Log.e("printer", "calling check printer result:" + globalVariable.getShowDialogue());
        if (!globalVariable.getShowDialogue() && !globalVariable.getReadEventStatus()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any failure in the delayed write, including a service that is no longer
                        // connected, is swallowed without a log entry.
                        PrintUntilResponse.pmService.write("success".getBytes(""));
                    } catch (Exception e) {
                    }
                }
            }, 1000L);
        }
    }


}
