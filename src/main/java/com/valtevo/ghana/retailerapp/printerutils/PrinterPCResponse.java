package com.valtevo.ghana.retailerapp.printerutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.valtevo.ghana.retailerapp.eventprinterbus.GlobalBus;
import com.valtevo.ghana.retailerapp.eventprinterbus.PrinterEventMessage;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.KenoResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.LottoResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.N590ResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.Pick5ResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.WS590GameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSLottoGameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSPick5GameResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSReplayResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse;
import com.zj.usbsdk.UsbController;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Prints the receipts of the landscape (Pc) screens on the USB receipt printer, instead of the
 * device printer. Each receipt is laid out as on the handheld screen that prints the same thing.
 * The two bet receipts report their outcome as a PrinterEventMessage on GlobalBus, posted on the
 * main thread after the print call returns: (1,1) printed, (1,2) out of paper, (8,0) no printer.
 * The reports show a Toast when they cannot print.
 */
public class PrinterPCResponse {

    private static final String TAG = "PrinterPCResponse";

    // printer states from the paper check
    private static final int NO_PRINTER = 0;
    private static final int READY = 1;
    private static final int OUT_OF_PAPER = 2;

    // dots across the print head, as for the Bluetooth printer
    private static final int LOGO_WIDTH = 384;

    Context context;
    UsbController usbCtrl;
    // DLE EOT 4: ask for the paper sensor status
    byte[] cmd = new byte[3];
    byte paperStatus;

    public PrinterPCResponse(Context ctx) {
        context = ctx;
        usbCtrl = new UsbController(ctx);
    }

    /**
     * 1 when the printer is there and has paper; otherwise a Toast says why and 0 (no printer)
     * or 2 (out of paper) comes back.
     */
    public int checkPrinterPaper() {
        int state = readPrinterState();
        if (state == NO_PRINTER) {
            Toast.makeText(context, "No Printer Connected", Toast.LENGTH_SHORT).show();
        } else if (state == OUT_OF_PAPER) {
            Toast.makeText(context, "Out of paper", Toast.LENGTH_SHORT).show();
        }
        return state;
    }

    private int readPrinterState() {
        if (!usbCtrl.isConnected()) {
            return NO_PRINTER;
        }
        cmd[0] = 0x10;
        cmd[1] = 0x04;
        cmd[2] = 0x04;
        usbCtrl.sendByte(cmd);
        paperStatus = usbCtrl.revByte();
        // bits 5 and 6: paper end
        if ((paperStatus & 0x60) == 0x60) {
            return OUT_OF_PAPER;
        }
        return READY;
    }

    /**
     * 5/90 bet receipt. tSession is the draw's time slot: 1 morning, 2 afternoon, otherwise
     * evening; resImageId the draw's picture, printed on top.
     */
    public void print590PcBetReceipt(WS590GameResponse ws, String formattedTime, Context ctx, String drawName, int resImageId, int tSession) {
        int state = readPrinterState();
        if (state != READY) {
            postPrintedResult(state);
            return;
        }
        send(Command.ESC_Init);
        if (resImageId != 0) {
            printLogo(BitmapFactory.decodeResource(ctx.getResources(), resImageId));
        }
        printTitle(ws.ticketSerialNumber);
        printTitle(drawName);
        printLine(" ");
        printLine("Name       :" + drawName);
        String session;
        if (tSession == 1) {
            session = "Morning";
        } else if (tSession == 2) {
            session = "Afternoon";
        } else {
            session = "Evening";
        }
        printLine("Session    :" + session);
        printDraws(ws.startDrawNumber, ws.endDrawNumber, ws.startDrawDate.toString(), ws.endDrawDate.toString());
        for (int i = 0; i < ws.n590ResponsePanelData.size(); i++) {
            N590ResponsePanelData panel = ws.n590ResponsePanelData.get(i);
            int numbers = panel.matrix1 == null ? 0 : panel.matrix1.length;
            // Panel costs are in hundredths: 250 prints as 2.50.
            StringBuilder row = new StringBuilder();
            row.append((i + 1) + " " + Utilities.spaceBetType(Utilities.getBetTypeNameShort(panel.betType, numbers))
                    + Translation.currencyName + Utilities.spaceAmountPc(Utilities.currencyFormatter(String.valueOf(panel.betCost / 100.0))));
            row.append("\n   " + Utilities.createMatrixString590Pc(panel.matrix1, numbers));
            // Perm-Against: the against numbers on their own row
            if (panel.betType == 6 && panel.matrix2 != null) {
                row.append("\n   " + Utilities.createMatrixString590Pc(panel.matrix2, panel.matrix2.length));
            }
            printLine(row.toString());
        }
        printFooter(ws.ticketSerialNumber, ws.ticketCost, ws.headerMsg.sourceId, ws.headerMsg.posId, null, formattedTime);
        postPrintedResult(readPrinterState());
    }

    /**
     * Keno bet receipt.
     */
    public void printKenoPcBetReceipt(WSKenoGameResponse ws, String formattedTime, Context ctx) {
        int state = readPrinterState();
        if (state != READY) {
            postPrintedResult(state);
            return;
        }
        send(Command.ESC_Init);
        printTitle(ws.ticketSerialNumber);
        InputStream is = null;
        try {
            is = ctx.getAssets().open("keno.bmp");
            printLogo(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            Log.e(TAG, "keno.bmp", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e(TAG, "keno.bmp", e);
                }
            }
        }
        printTitle("SAMPLE GAMING CO\nKENO GAMES");
        printLine(" ");
        printLine("Name       :" + "KENO");
        printDraws(ws.startDrawNumber, ws.endDrawNumber, ws.startDrawDate.toString(), ws.endDrawDate.toString());
        for (int i = 0; i < ws.kenoResponsePanelData.size(); i++) {
            KenoResponsePanelData panel = ws.kenoResponsePanelData.get(i);
            printLine(Utilities.spaceSelectionKeno((i + 1) + " " + Utilities.getKenoBetTypeNameStPc(panel.spotPlayed, panel.luckyPickFlag))
                    + Translation.currencyName + " " + Utilities.spaceAmountKeno(Utilities.currencyFormatter(String.valueOf(panel.betCost / 100.0)))
                    + "\n  " + Utilities.createMatrixStringKenoPc(panel.matrix1, panel.spotPlayed, 0, panel.spotPlayed));
        }
        printFooter(ws.ticketSerialNumber, ws.ticketCost, ws.headerMsg.sourceId, ws.headerMsg.posId, "Valid for  : 6 days", formattedTime);
        postPrintedResult(readPrinterState());
    }

    /**
     * Recall receipt: the transaction text as the server sent it.
     */
    public void printRecallReport(String transDetail) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        send(Command.ESC_Init);
        printTitle("Recall Receipt");
        printLine(" ");
        printLine("Agent ID     :" + Utilities.getRetailerId(context));
        printLine("Operator ID  :" + Utilities.getOperatorId(context));
        printLine("HID          :" + Utilities.getposId(context));
        printTitle("----------------------------");
        printLine(transDetail);
        printEnd();
    }

    /**
     * One block for every draw in the list, with its first five results, as the handheld prints it.
     */
    public void printDrawResult(String heading, ArrayList<DrawResultParcelData> drawresultparecel) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        send(Command.ESC_Init);
        printTitle("Draw Result");
        printTitle(heading);
        printLine(" ");
        printLine("Retailer ID:" + Utilities.getRetailerId(context));
        printLine("HID        :" + Utilities.getposId(context));
        for (int i = 0; i < drawresultparecel.size(); i++) {
            DrawResultParcelData draw = drawresultparecel.get(i);
            printLine("DrawId     :" + draw.drawId);
            printLine("Draw Date  :" + Utilities.formatDateUSDraw(draw.drawCloseDateTime));
            StringBuilder results = new StringBuilder();
            for (int j = 0; j < draw.results.size() && j < 5; j++) {
                if (j > 0) {
                    results.append(",");
                }
                results.append(String.valueOf(draw.results.get(j)));
            }
            printLine("Draw Results: " + results);
            printLine("\n");
        }
        printEnd();
    }

    /**
     * Agent balance: flag 1 current day, 2 previous week, 3 current week. The amounts come as
     * plain numbers ("1500.0") and print grouped with two decimals.
     */
    public void printBalanceReport(int flag, String startBalance, String sales, String cancels, String payouts, String saleCommission,
                                   String remittance, String endBalance, String creditLimit, String availableCredit) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        send(Command.ESC_Init);
        if (flag == 1) {
            printTitle("AGENT CURRENT DAY BALANCE");
        } else if (flag == 2) {
            printTitle("AGENT PRE.WEEK BALANCE");
        } else if (flag == 3) {
            printTitle("AGENT CUR.WEEK BALANCE");
        }
        printLine(" ");
        printLine("Agent ID     :" + Utilities.getRetailerId(context));
        printLine("Operator ID  :" + Utilities.getOperatorId(context));
        printLine("HID          :" + Utilities.getposId(context));
        printTitle("----------------------------");
        // label, colon and amount columns
        int[] widths = {11, 2, 17};
        // amounts that reduce the balance end in "-", the others in a space
        printLine(columns("Op.Balance", startBalance, ' ', widths));
        printLine(columns("Sales", sales, ' ', widths));
        printLine(columns("Cancel", cancels, '-', widths));
        printLine(columns("Payouts", payouts, '-', widths));
        printLine(columns("Commission", saleCommission, '-', widths));
        printLine(columns("Remittance", remittance, '-', widths));
        printLine("----------------------------");
        printLine(columns("Balance", endBalance, ' ', widths));
        printLine(columns("Credit Limit", creditLimit, ' ', widths));
        printLine("----------------------------");
        printLine(columns(Double.parseDouble(availableCredit) < 0 ? "Amount Due" : "Credit Remain.", availableCredit, ' ', widths));
        printEnd();
    }

    /**
     * Terminal current day details.
     */
    public void printSaleReport(String saleStartDate, String sourceId, String operatorId, String posId, String totalSales, String totalCancels,
                                String totalPayout, String totalCommission, String totalTopUp, String totalNet) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        send(Command.ESC_Init);
        printTitle("TERMINAL CURRENT DAY DETAILS");
        printLine(" ");
        printLine("Date         :" + saleStartDate);
        printLine("Agent ID     :" + sourceId);
        printLine("Operator ID  :" + operatorId);
        printLine("HID          :" + posId);
        printTitle("----------------------------");
        int[] widths = {12, 2, 16};
        printLine(columns("Sales", totalSales, ' ', widths));
        printLine(columns("Cancel", totalCancels, '-', widths));
        printLine(columns("Payout", totalPayout, '-', widths));
        printLine(columns("Commission", totalCommission, '-', widths));
        printLine(columns("Top Up", totalTopUp, '+', widths));
        printLine("----------------------------");
        printLine(columns("Net Amount", totalNet, ' ', widths));
        printEnd();
    }

    /**
     * Refund Receipt after a cancel: the ticket and the amount given back (in hundredths).
     */
    public void printRefundReceipt(WSCancelResponse cancelResponse) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        printReceiptHeader(Translation.enCancelReceipt, cancelResponse.ticketSerialNumber);
        printLine("Refund Amount:" + amountText(cancelResponse.cancelAmount.doubleValue()));
        printEnd();
    }

    /**
     * Payout Receipt: win amount, tax withheld and what was paid, as on the handheld payout screen.
     */
    public void printPayoutReceipt(WSPayResponse payResponse) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        printReceiptHeader(Translation.enPayReceipt, payResponse.ticketSerialNumber);
        printLine(Translation.enYouWinAmount + amountText(payResponse.payAmount));
        printLine(Translation.enTaxWithheld + ":" + amountText(payResponse.winTaxAmount));
        printLine(Translation.enPayAmount + ":" + Translation.currencyName + " "
                + Utilities.currencyFormatter(String.valueOf(Utilities.paidAmountAfterTax(payResponse.payAmount, payResponse.winTaxAmount))));
        printEnd();
    }

    /**
     * Prize Claim Receipt for a high prize, with where to claim it.
     */
    public void printPrizeClaimReceipt(WSWinCheckResponse winCheck) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        printReceiptHeader(Translation.enHighPayReceipt, winCheck.ticketSerialNumber);
        printLine(Translation.enHighPayWinnerDeclaraion);
        printLine(Translation.enYouWinAmount + amountText(winCheck.winAmount));
        printLine(winCheck.winAmount / 100 >= 300000 ? Translation.getEnBigAmountClaimHQ : Translation.enBigAmountClaim);
        printEnd();
    }

    /**
     * The bet receipt printed again for a replayed ticket (lotto or pick 5).
     */
    public void printReplayReceipt(WSReplayResponse replayResponse) {
        if (checkPrinterPaper() != READY) {
            return;
        }
        send(Command.ESC_Init);
        if (replayResponse.WSLottoGameResponse != null) {
            WSLottoGameResponse ws = replayResponse.WSLottoGameResponse;
            printTitle("BET RECEIPT");
            printTitle(ws.ticketSerialNumber);
            printLine(" ");
            printLine("Name       :" + "Dream 6");
            printDraws(ws.startDrawNumber, ws.endDrawNumber, ws.startDrawDate.toString(), ws.endDrawDate.toString());
            for (int i = 0; i < ws.lottoResponsePanelData.size(); i++) {
                LottoResponsePanelData panel = ws.lottoResponsePanelData.get(i);
                printLine((i + 1) + ":  " + PrintUntilResponse.createMatrixString(panel.matrix1, panel.luckyPickFlag));
            }
            printFooter(ws.ticketSerialNumber, ws.ticketCost, Utilities.getRetailerId(context), Utilities.getposId(context), null, replayResponse.currentTime);
        } else if (replayResponse.WSPick5GameResponse != null) {
            WSPick5GameResponse ws = replayResponse.WSPick5GameResponse;
            printTitle("BET RECEIPT");
            printTitle(ws.ticketSerialNumber);
            printLine(" ");
            printLine("Name       :" + "Super 5");
            printDraws(ws.startDrawNumber, ws.endDrawNumber, ws.startDrawDate.toString(), ws.endDrawDate.toString());
            for (int i = 0; i < ws.pick5ResponsePanelData.size(); i++) {
                Pick5ResponsePanelData panel = ws.pick5ResponsePanelData.get(i);
                printLine((i + 1) + ":  " + panel.selection + "  " + amountText(panel.betCost));
            }
            printFooter(ws.ticketSerialNumber, ws.ticketCost, Utilities.getRetailerId(context), Utilities.getposId(context), null, replayResponse.currentTime);
        }
    }

    // Title, who prints it, then the ticket serial with dashes.
    private void printReceiptHeader(String title, String ticketSerialNumber) {
        send(Command.ESC_Init);
        printTitle(title);
        printLine(" ");
        printLine("Agent ID     :" + Utilities.getRetailerId(context));
        printLine("Operator ID  :" + Utilities.getOperatorId(context));
        printLine("HID          :" + Utilities.getposId(context));
        printTitle("----------------------------");
        printLine(Translation.enTNSPay);
        printLine(Utilities.formatDashTSN(ticketSerialNumber));
    }

    // An amount in hundredths with the currency: 15000 gives "<currency> 150.00".
    private String amountText(double hundredths) {
        return Translation.currencyName + " " + Utilities.currencyFormatter(String.valueOf(hundredths / 100.0));
    }

    // A multi-draw ticket prints its draw range and both dates, a single draw only its draw.
    private void printDraws(int startDrawNumber, int endDrawNumber, String startDrawDate, String endDrawDate) {
        if (endDrawNumber > startDrawNumber) {
            printLine("Draw       :" + startDrawNumber + "-" + endDrawNumber);
            printLine("Date/Time  :" + Utilities.formatDateUSDraw(startDrawDate));
            printLine("            " + Utilities.formatDateUSDraw(endDrawDate) + "\n");
        } else {
            printLine("Draw       :" + endDrawNumber);
            printLine("Date/Time  :" + Utilities.formatDateUSDraw(endDrawDate));
        }
    }

    // Total, who sold it, the validity line if any, the sale time, then the serial as a QR code
    // (without dashes) and as text.
    private void printFooter(String ticketSerialNumber, double ticketCost, String sourceId, String posId, String validFor, String saleTime) {
        printLine("=============================");
        printLine(Utilities.spaceSelection("Total Stake:") + Translation.currencyName + " "
                + Utilities.spaceAmountPc(Utilities.currencyFormatter(String.valueOf(ticketCost / 100.0))));
        printLine("Distributor:" + Translation.distributorId + " " + Translation.distributorName);
        printLine("Dis.Phone  :" + Translation.distributorPhone);
        printLine("Retailer   :" + sourceId);
        printLine("Terminal   :" + posId);
        if (validFor != null) {
            printLine(validFor);
        }
        printLine("Sale Time  :" + saleTime);
        send(PrinterCommand.POS_Set_Align(1));
        send(PrinterCommand.getBarCommand(Utilities.removeDashTSN(ticketSerialNumber), 0, 3, 6));
        send(PrinterCommand.POS_Set_Align(0));
        printTitle(ticketSerialNumber);
        printEnd();
    }

    // Label left in the first width, the colon, the amount (grouped, two decimals, then its sign)
    // right-aligned in the last width.
    private String columns(String label, String value, char sign, int[] widths) {
        String amount = String.format("%,.2f", Double.valueOf(value)) + sign;
        StringBuilder row = new StringBuilder(label);
        while (row.length() < widths[0]) {
            row.append(' ');
        }
        row.append(": ");
        for (int i = amount.length(); i < widths[2]; i++) {
            row.append(' ');
        }
        row.append(amount);
        return row.toString();
    }

    private void printLogo(Bitmap bitmap) {
        if (bitmap != null) {
            send(PrintPicture.POS_PrintBMP(bitmap, LOGO_WIDTH, 0));
            send(Command.LF);
        }
    }

    // Centred and bold, like the handheld receipts' titles.
    private void printTitle(String text) {
        send(PrinterCommand.POS_Set_Align(1));
        send(PrinterCommand.POS_Set_Bold(1));
        printLine(text);
        send(PrinterCommand.POS_Set_Bold(0));
        send(PrinterCommand.POS_Set_Align(0));
    }

    private void printLine(String text) {
        send((text + "\n").getBytes(StandardCharsets.US_ASCII));
    }

    // Blank lines past the last line, then the cut.
    private void printEnd() {
        printLine("\n\n");
        send(PrinterCommand.POS_Set_Cut(1));
        send(PrinterCommand.POS_Set_PrtInit());
    }

    private void send(byte[] data) {
        usbCtrl.sendByte(data);
    }

    // The sale screens' onEvent shows the outcome; it is posted on the main thread.
    private void postPrintedResult(int state) {
        final PrinterEventMessage message;
        if (state == READY) {
            message = new PrinterEventMessage(1, 1);
        } else if (state == OUT_OF_PAPER) {
            message = new PrinterEventMessage(1, 2);
        } else {
            message = new PrinterEventMessage(8, 0);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GlobalBus.getEventBus().post(message);
            }
        });
    }
}
