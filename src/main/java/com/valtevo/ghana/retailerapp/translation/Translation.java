/*
 * Holds the app's fixed display text as public static constants reached by class name: English
 * labels, prompts, error messages and receipt headings, plus a few "ng" twins that carry the same
 * text. It also holds numeric limits, unit costs and version numbers. The class declares only
 * fields, and no method reads or writes them here. Besides the constants, it keeps non-final
 * static fields (retry counts, distributor details, panel limits, balance, three draw lists) that
 * act as process-wide shared state. A write to any of them is seen by every other reader, and
 * nothing in the class coordinates concurrent access.
 */
package com.valtevo.ghana.retailerapp.translation;

import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;

import java.util.ArrayList;
import java.util.List;

/**
 * Translation to English
 */
public final class Translation {
    public static final String TAG = "getClass().getName()";
    /**
     * Name of an Android package file (".apk"), kept beside the version numbers and the FTP update
     * messages further down.
     */
    public static final String fileName = "obiri_mpos_ftpapp_pc.apk";

    public final static String enCongratsHeading = "Congratulations!";
    /**
     * Limit on operator ID length. It is an int, so appending it to enOperatorIdLessMax produces
     * text such as "The operator Id length is less than 6".
     */
    public static final int maxoperatorid = 6;
    /**
     * Version numbers are stored as doubles. String conversion therefore prints appVersion as
     * "2.0", and the int literals 33 and 26 below widen to 33.0 and 26.0, giving "33.0" rather
     * than "33". Code that compares versions is comparing doubles.
     */
    public static final double appVersion = 2.0;
    public static final double mobileAppVersion = 33;
    public static final double pcAppVersion = 26;
    /**
     * The "ng" and "en" labels are identical and end in a colon with no space, so any value
     * appended directly follows the colon.
     */
    public static final String ngAppVersion = "App Version:";
    public static final String enAppVersion = "App Version:";

    //enLogin
    public final static String enSignOn = "SIGN ON";
    /**
     * Same text as enSignOn. Changing one label does not change its twin.
     */
    public static final String ngSignOn = "SIGN ON";

    //dealerPassword
    public static final String ngInputDealerID = "Input Operator ID";
    public final static String enInputDealerID = "Input Operator ID";
    public final static String enInputPassword = "Input Password";
    public final static String ngInputPassword = "Input Password";
    /**
     * Password length rule. The same number 4 is also written into the text of enPassAtLeast, so
     * changing this value leaves that message out of step unless it is edited too.
     */
    public final static int dealerPassLenght = 4;
    public final static String enDealerPassNotNull = "The operator Id and password cannot be blank";
    /**
     * The digit count is part of the literal text, not taken from any field here.
     */
    public final static String enInput6DigitCode = "Please input your 6 digits security code";

    public final static String enMainMenu = "Main Menu";
    public static final String ngRetailerApp = "";
    public static final String enRetailerApp = "";

    public final static String enCurrency = "J$";
    public final static String enNo = "No";
    /**
     * Both date labels end with a space so a date can be appended, for example "FROM " followed by
     * the start date.
     */
    public final static String enStartDate = "FROM ";
    public final static String enendDate = "TO ";

    /**
     * Upper-case row labels for the balance and sales report lines. Each holds only the label, so
     * the value must be added separately.
     */
    public static final String encreditLimit = "CREDIT LIMIT";
    public static final String enstartBalance = "OPENING BALANCE";
    public static final String enpurchaseAmount = "SALES";
    public static final String enpurchaseComm = "COMMISSION";
    public static final String enpayoutAmount = "PAYOUTS";
    public static final String enpayoutComm = "PAYOUT COMMISSION";
    public static final String entaxAmount = "TAX.AMT";
    public static final String entotalActivationCount = "TOTAL ACTIVATION CNT";
    public static final String entotalActivationAmt = "TOTAL ACTIVATION AMT";
    public static final String enremittanceAmount = "REMITTANCE";
    public static final String enendBalance = "BALANCE";
    public static final String enRemainedCredit = "CREDIT REMAINING";
    public static final String enTransferIn = "TRANSFER IN AMOUNT";
    public static final String enTransferOut = "TRANSFER OUT AMOUNT";
    public static final String enActivateAmount = "ACTIVATION AMOUNT";
    public static final String enActivateCount = "ACTIVATION COUNT";

    /**
     * Titles for error and info dialogs, followed by the validation messages shown for bet entry.
     */
    public final static String enErrorTitle = "Error Message";
    public final static String enInfoTitle = "Info Message";
    public final static String enInvalidBetAmount = "Invalid bet amount";
    public final static String enNotBetTypeSelected = "Please select bet type";
    public final static String enInvalidSelectedNumber = "Invalid selected numbers";
    public final static String enNotSelectedSideBets = "Please select side bet";
    public final static String enPleaseSelectNumberFirst = "Please select the numbers";
    /**
     * One message per count, with the number written into the text. Code that enforces a different
     * limit must pick the matching constant; editing a number here changes only what is shown, not
     * any check.
     */
    public final static String enMorethan1Number = "More than 1 Number";
    public final static String enMorethan2Number = "More than 2 Numbers";
    public final static String enMorethan3Number = "More than 3 Numbers";
    public final static String enMorethan4Number = "More than 4 Numbers";
    public final static String enMorethan5Number = "More than 5 Numbers";
    public final static String enMorethansixNumber = "More than 6 Numbers";
    /**
     * Holds the same text as enMorethansixNumber on the line above. Either name yields "More than
     * 6 Numbers".
     */
    public final static String enMorethan6Number = "More than 6 Numbers";
    public final static String enMorethan7Number = "More than 7 Numbers";
    public final static String enMorethan8Number = "More than 8 Numbers";
    public final static String enMorethan9Number = "More than 9 Numbers";
    public final static String enMorethan10Number = "More than 10 Numbers";
    public final static String enMorethan20Numbers = "More than 20 Numbers Allowed";
    public final static String enOneNumberSelection = "cannot choose anymore, it is ONE NUMBER selection";
    public final static String enBankerSelection = "cannot choose anymore, it is banker selection";
    public final static String enAgainstSelection = "cannot choose anymore, it is against selection";
    /**
     * Both prefixes end with a space so a count can be appended. Going by the text, this one
     * states a lower bound ("Select at least 5") and the next an upper bound ("Select only 5"),
     * whatever their names suggest.
     */
    public final static String enSelectedFiveNumberInvalid = "Select at least ";
    public final static String enSelectedMinimum = "Select only ";

    public final static String enTNSPay = "Ticket Serial Number";
    public final static String enTSN = "TSN: ";
    public final static String enTo = "To";
    public final static String enErrorMobile = "Mobile number can't be empty";
    /**
     * The required length 10 appears only inside the text. No field here holds it.
     */
    public final static String enErrorMobileDigit = "Phone number must be 10 digits";
    public final static String enErrorNot6Number = "Select 6 Numbers !!!";
    public final static String enErrorAmount = "Amount can't be empty";

    public final static String enSettingPassword = "Setting Password";
    public final static String enInputPassworTitle = "Time Out Password";
    public final static String enYes = "Yes";
    /**
     * The range 1 to 10 is literal text and is not derived from any field here.
     */
    public final static String enInputNumberPanel = "Please input the value from 1 to 10";
    /**
     * Ends with a space for an appended limit. With maxPanelSuperFive it reads "Max panels allowed
     * only 10".
     */
    public final static String enMaxPanelSuper = "Max panels allowed only ";
    public final static String enRetailer = "AGENT";
    public final static String enNetAmount = "NET AMOUNT";
    public final static String enPayoutAmount = "PAYOUT AMOUNT";
    public final static String enTaxWithheld = "Tax Withheld";
    public final static String enAmountDue = "AMOUNT DUE";
    public final static String enAgent = "AGENT ID ";
    public final static String enBetType = "Type ";
    public final static String enBet = "Bet ";
    public final static String enAmount = "Amount ";
    public final static String enOn = " On ";
    public final static String enWinAmount = "Win Amount";
    public final static String enDoyouwanttoplaceabet = "";
    public final static String enConfirmTopUp = "Confirm Top-Up";
    public final static String enPhoneImei = "Android Device: ";
    public final static String enSMSDelivered = "SMS delivery to: ";
    public final static String enBarcodeScan = "Please put barcode in Rectangle";
    /**
     * The leading space lets this join onto text that precedes it without running together.
     */
    public final static String enPanelNumber = " Panel#";
    public final static String enConfirm = "Confirmed ?";
    public final static String enPaid = " Pay?";
    public final static String enAreYouLogout = "LOGOUT ?";
    /**
     * Ends in "=" with no space, so an appended cost sits directly after it, as in "Ticket
     * Cost=20".
     */
    public final static String enTicketCost = "Ticket Cost=";
    public final static String enDrawResultMenu = "Draw Result";
    public final static String enReplayMenu = "Replay";
    public final static String enReportMenu = "Reports";
    public final static String enCancelMenu = "Cancel";
    public final static String enLogOutMenu = "Log Out";
    public final static String enChangePassMenu = "Change Password";
    public final static String enPayoutMenu = "Payout";
    public final static String enSell539Menu = "DREAM 6";
    public final static String enFlowTopUpMenu = "Top-Up";
    /**
     * Trailing space is kept for an appended number, as shown with maxoperatorid above.
     */
    public final static String enOperatorIdLessMax ="The operator Id length is less than ";


    public final static String enSupper5Menu = "SUPER 5";
    public final static String enSelfPick = "Self Pick";
    public final static String enOk = "OK";
    public final static String enInputBetAmount = "Input bet amount";
    /**
     * Per-bet cost for this game. It is an int and is separate from both UnitBetCost and
     * unitBetCost further down, which hold different values.
     */
    public static final int superFiveUnitBetCost = 20;


    public static final String enWinCheckConfirm = "Do you want to proceed to pay";
    public static final String enIncorrectPass = "Incorrect password";

    /**
     * The embedded "\n" characters split this into three lines, so a printer or text view shows
     * one line per part.
     */
    public static final String enBigAmountClaim =
            "HIGH PRIZE WINNER\n" +
                    "Claim Prize at the nearest\n" +
                    "Regional Office";

    /**
     * Despite its "get" prefix this is a field, read without parentheses. It keeps the three-line
     * layout of enBigAmountClaim and differs only in where the prize is claimed.
     */
    public static final String getEnBigAmountClaimHQ =
            "HIGH PRIZE WINNER\n" +
                    "Claim Prize at the Lottery\n" +
                    "Head Office";

    public static final String enHighPayWinnerDeclaraion = "You are a LUCKY Winner";



    public static final String enLottoTitleReceipt = "BET RECEIPT";
    /**
     * Same text as enLottoTitleReceipt, so both receipt types print the same heading.
     */
    public static final String enSuperFiveTitleReceipt = "BET RECEIPT";
    public final static String enSelectBetType = "Please select bet type";

    public final static String enAirtimeReceipt = "FLOW Airtime Top-Up Receipt";
    public final static String enDataPlanReceipt = "FLOW Data Plan Top-Up Receipt";
    public final static String enChooseYourNumberFirst = "Choose your numbers first";
    public final static String enAirtime = " Airtime";
    public final static String enDataPlan = "Data Plan";
    public final static String enPanel = "Panel ";
    public final static String enPanelAdded = "New Panel Added";

    //enBigPot
    public static final int bigPotUnitBetCost = 10;
    /**
     * Typed as CharSequence rather than String. It can be passed wherever a CharSequence is
     * accepted, but code needing a String must call toString().
     */
    public static final CharSequence enPrinting = "Process Printing...";
    public final static String enInputBetAmt = "Please input bet Amount";
    public final static String enSelectSideBetAmount = "Select Side Bet Amount";
    public final static String enBigPotType = "Type ";
    public final static String enBigPotCost = "Cost ";
    /**
     * Two trailing spaces pad the label so the following amount is set further apart than after
     * "Type " or "Cost ".
     */
    public final static String enBigPotAmt = "AMT  ";
    public final static String enBigPotPanel = "Panel";
    public final static String enBigPotNumberBet = "Number Bet";
    public final static String enBigPotNum = "Number ";
    public final static String enBigPotSideBet = "Side Bet";
    public final static String enSelectAmount = "Select Bet Amount";
    public final static String enType = "Type ";
    public final static String enCost = "Cost ";
    public final static String enPrice = "Price: ";

    public final static String enYouWinAmount = "Win Amount:";

    public final static String enSideBet = "BetType ";
    /**
     * All three panel limits below are initialised from UnitBetCost, so changing it to 12 also
     * raises maxPanelSuperFive, maxPanelBigPot and maxPanelPick1 to 12. These Integer fields are
     * boxed, and unlike the int fields their values must be unboxed for arithmetic.
     */
    public final static Integer UnitBetCost = 10;
    public final static Integer maxPanelSuperFive = UnitBetCost;
    public final static Integer maxPanelBigPot = UnitBetCost;
    public final static Integer maxPanelPick1 = UnitBetCost;
    /**
     * Neither retry value is final, so any code can change them at runtime and the new value
     * applies to every later reader. Their units are not stated here.
     */
    public static int firstRetry = 200;
    public static int seconRetry = 100;
    /**
     * Maximum length of a typed bet amount, as an int count of characters.
     */
    public final static int betAmountLength = 5;

    /**
     * Draw-count ceiling paired with the max and min draw limit messages on the next lines.
     */
    public final static Integer maxNumberOfDrawsBigPot = 33;
    /**
     * Java names are case-sensitive, so unitBetCost (100) and UnitBetCost (10) are two separate
     * fields. Swapping one for the other silently changes costs by a factor of ten.
     */
    public static final int unitBetCost = 100;
    public static final String enmaxDrawLimit = "Maximum draw limit reached";
    public static final String enminDrawLimit = "Minimum draw limit reached";

    /**
     * A float literal with the f suffix. Passing it where a double is expected widens it without
     * loss.
     */
    public static final float fontsizeDg = 20.0f;

    public static final String enSaleTitle = "SALES";
    public static final String enNetTitle = "NET";
    public static final String enCommTitle = "COMM";
    public static final String enPayoutTitle = "PAYOUT";
    /**
     * Both unit values are non-final doubles. 0.01 has no exact binary representation, so sums
     * built from it can differ from the decimal result in the last digits unless they are rounded
     * before display.
     */
    public static double unitN590 = 0.01;
    public static double unitKeno = 1.0;

    public static final String enRetailerBalReport = "Agent Balance Report";
    public static final String enRetailerSaleReport = "Agent Sale Report";

    /**
     * Ends in "=" so the draw count follows directly, as in "Number of Draw=3".
     */
    public static final String enNumberOfDraw = "Number of Draw=";
    public static final String enDrawID = "Draw ";
    public static final String enGameName = "Lucky Play ";

    public static final String enCancelTitle = "CANCEL";
    public static final String enCancelSuccess = "Cancel Successful.";
    public static final String enInvalidTSN = "Invalid Ticket Serial Number";
    public static final String enSuccessBet = "Ticket purchase was successful.";

    public static final String enLuckyPick = "Quick Pick";
    public static final String enTNSCancel = "Cancel TSN";

    public static final String enDrawResult = "Draw Result";
    public static final String enSaleDream6 = "Sell Dream 6";
    public static final String enCancel = "CANCEL";


    public static final String enConnectingPrinter = "Connecting the printer...";
    public static final String enRetryConnectingPrinter = "Retry to connect printer...";
    public static final String enNoPrinterConnected = "No Printer Connected.";
    public static final String enUnableConnectPrinterError = "Unable to connect the printer";
    /**
     * The question form suggests the dialog that uses this text offers a retry choice, unlike the
     * plain error text enUnableConnectPrinterError.
     */
    public static final String enPleaseChkPrinter = "Unable to connect to the printer.Do you want to retry?";
    public static final String enPrinterConnectSuccess = "Printer Connected Successfully";
    public static final String enDeleteConfirm = "Do you want to delete?";
    public static final String enFtpFileDelete = "File deleted";
    public static final String enFtpNotFileDelete = "File not deleted";

    public static final String enVersionUpdate = "Version Update";
    public static final String enNoFTPFile = "Cannot find update FTP file";
    /**
     * Upper-case message for a version mismatch. It carries no version number itself.
     */
    public static final String enInCorrectVersion = "INCORRECT VERSION NUMBER. PLEASE UPDATE YOUR APPLICATION";

    public static final String enNullformResposne = "NULL Response from Server";
    public static final String enResultIssue = "The draw result data issue";
    public static final String enMalformResposne = "Received malformed response from server";
    public static final String enConnectingFTP = "Connecting FTP Server.Please wait...";
    public static final String enDownload = "Download";
    public static final String enFTPStartDownload = "Starts to download...";

    public static final String enPrinterError = "Unexpected printer error.";
    public static final String enPrintFailure = "Failure to print,please check your printer.";
    public static final String enOutOfPaperPrintFailure = "Out of paper and failure to print,please check your printer.";
    public static final String enPrintSuccess = "Printed successfully.";
    public static final String enCheckPrinter = "Please check your printer.";

    /**
     * Totals headings for the sales report. enTotalNetAmount holds only "TOTAL " with a trailing
     * space, so a word or value is expected after it.
     */
    public static final String enTotalSalesTitle = "TOTAL SALES";
    public static final String enTotalPayouttitle = "TOTAL PAYOUT";
    public static final String enTotalCanceltitle = "TOTAL CANCEL";
    public static final String enTotalCommTitle = "TOTAL COMM";
    public static final String enTotalNetTitle = "TOTAL NET";
    public static final String enNoSaleReport = "No Terminal Current Day Details Data";
    public static final String enTotalPayoutAmount = "TOTAL PAYOUT AMT";
    public static final String enTotalNetAmount = "TOTAL ";

    public static final String enWinCheckTitle = "Wincheck Confirm";
    public static final String enPaidSuccessTitle = "Paid Successfully";
    /**
     * Ends with a space so the ticket serial number can be appended.
     */
    public static final String enSuccessPayout = "You paid Successfully with TSN: ";


    public final static String enPayAmount = "Paid Amount";
    public static final String enDrawDate = "Draw Date";
    public static final String enDrawDateNCloseDraw = "Draw closed";

    public static final String enRecallReceiptHeader = "Recall Receipt";

    public static final String enPayReceipt = "Payout Receipt";
    public static final String enHighPayReceipt = "Prize Claim Receipt";

    //Printer
    public static final String enPrinterName = "MPT-II";
    /**
     * Message for a printer connection that drops after it was made, as distinct from the earlier
     * messages for a failure to connect.
     */
    public static final String enLostPrinterConnection = "Printer connection lost.";

    //comm
    public static final String enServerSettings = "Server Settings";
    /**
     * Validation messages for the server settings form, one per field that must not be blank.
     */
    public static final String enServerIPFTPBblank = "FTP Server IP cannot be blank";
    public static final String enServerIpBlank = "Server IP cannot be blank";
    public static final String enServerPortBlank = "Server Port cannot be blank";
    public static final String enChosenProtocol = "Please choose protocol";
    public static final String enConnectIssueTryAgain = "Connection Issue,Please try again!";

    public static final String enServerUnreachable = "Server Unreachable";
    public static final String enftpUserBlank = "FTP User name cannot be blank";
    public static final String enftpPasswordBlank = "FTP password cannot be blank";
    public static final String enFtpWrongUserPass = "FTP Login or password incorrect!";
    public static final String enFtpNotReachable = "FTP Server Unreachable";

    public static final String enIncorrectCurrPass = "The current password is incorrect";
    public static final String enPasswordSetBlank = "The password cannot be blank";
    /**
     * The number 4 in this text matches dealerPassLenght, but the two are not linked in code.
     */
    public static final String enPassAtLeast = "The current password at least 4 length";
    public static final String enPasswordNotMatch = "The password is not matched";
    /**
     * Trailing space for an appended limit, in the same pattern as enOperatorIdLessMax.
     */
    public static final String enPasswordLessMax = "The password length is less than ";
    public static final String enPasswordBlank = "The password cannot be blank";
    public static final String enChangePassSuccess = "The password changed successfully";

    //Flashlight
    public static final String enflashlightoff = "Flash Light Off";
    public static final String enflashlighton = "Flash Light On";
    /**
     * The cancel receipt is titled as a refund, and its amount label says "Refund Amount".
     */
    public static final String enCancelReceipt = "Refund Receipt";
    public static final String enCancelAmount = "Refund Amount";
    public static final String enCancelAmt = "Amount: ";

    public static final String enGameTitle = "GAME";

    public static final String enMobileNumberText = "Mobile Number    ";
    public static final String enMobileConfirmTitle = "Mobile Confirmation";
    public static final String enInputPhoneNumber = "Please input receiver's phone number";
    public static final String enMobileValTitle = "Mobile Validation";
    /**
     * Length rule and leading-digit rule are separate messages, so a check can report whichever
     * one failed.
     */
    public static final String enPhoneNumberLength = "Phone number should have 10 length";
    public static final String enPhoneStartzero = "Phone number should start with 0";
    public static final String AUTHENTICATING = "Authenticating ...";
    /**
     * AUTHENTICATING and enAUTHENTICATING hold the same text under two names.
     */
    public static final String enAUTHENTICATING = "Authenticating ...";

    public static final String enByInput = "By Input";
    public static final String enByScan = "By Scan";
    public static final String enClosed = "Close";
    public static final String enSaveSuccess = "Record saved Successfully";
    public static final String enSending = "Sending...";

    /**
     * These three messages are not final, unlike most text above, so they can be reassigned at
     * runtime. The minimum 0.10 is written into the text only.
     */
    public static String enInvaldAmount = "Invalid amount,top-up amount at least 0.10";
    public static String enInputAmount = "Please input amount";
    public static String enPhoneNUmberLenght = "Phone Number at least 11 numbers";

    /**
     * Session values start empty or zero and are meant to be filled in after login. They are plain
     * static fields, so each one holds a single value for the whole process.
     */
    public static String mobileNumber = "";
    public static String provider = "";
    public static String distributorName = "";
    /**
     * A boxed Integer. If it is set to null, any later arithmetic or comparison that unboxes it
     * throws NullPointerException.
     */
    public static Integer distributorId=0;
    public static String distributorPhone = "";
    public static String currencyName = "";
    public static String distributorLogin = "";
    public static String distributorPassword = "";
    /**
     * Unlike the final maxPanel limits above, these two are mutable ints that default to 12 until
     * reassigned.
     */
    public static int maxPanel590=12;
    public static int maxPanelKeno=12;
    /**
     * Starts at 0.0. Being a double, it is subject to the same rounding drift as the unit values
     * above.
     */
    public static double totalBalance=0.0;
    public static String enDistributorReport = "Distributor Reports";

    /**
     * A non-final String, so the address used can be replaced at runtime.
     */
    public static String webUrl = "https://admin.retail-lotto.example/login.xhtml";

    /**
     * Mutable selection ceiling, 90 by default.
     */
    public static int maxPermSelected = 90;

    /**
     * Three lists, created once during class initialisation and shared by every reader. Replacing
     * a list with a new one leaves any code holding the old reference with stale contents, whereas
     * clearing and refilling keeps all holders in step. ArrayList is not synchronized, so
     * concurrent writes need outside coordination.
     */
    public static List<DetailDrawList> drawListsMorn = new ArrayList<DetailDrawList>();
    public static List<DetailDrawList> drawListsAfter = new ArrayList<DetailDrawList>();
    public static List<DetailDrawList> drawListsEve = new ArrayList<DetailDrawList>();

}
