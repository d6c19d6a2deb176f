package com.valtevo.ghana.retailerapp.retailerapp;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.LottoLineParcel;
import com.valtevo.ghana.retailerapp.rtpadapter.LottoSaleAdapter;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.N590RequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.N590ResponsePanelData;
import com.valtevo.ghana.retailerapp.wsdl.WS590GameResponse;
import com.zcs.sdk.DriverManager;
import com.zcs.sdk.Printer;
import com.zcs.sdk.print.PrnStrFormat;
import com.zcs.sdk.print.PrnTextFont;
import com.zcs.sdk.print.PrnTextStyle;

import java.util.ArrayList;

/**
 * Sales screen for the 590 game on the handheld terminal. It is SellLottoPcActivity in portrait,
 * with the LottoSaleAdapter basket, lines from Self Pick (LottoSelfPick) and Quick Pick
 * (LottoLuckyPick), and the receipt printed on the built-in printer instead of through
 * PrinterPCResponse.
 */
public class SellLottoActivity extends SellLottoPcActivity {
    private DriverManager mDriverManager;
    private Printer mPrinter;

    /**
     * A portrait layout like the Keno handheld screen's: numbers are picked on the Self Pick
     * screen, and the on-screen entry this class inherits stays hidden.
     */
    @Override
    int layoutId() {
        return R.layout.activity_selllotto;
    }

    @Override
    int screenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    BaseAdapter createSaleAdapter(ArrayList<LottoLineParcel> displayList, ArrayList<N590RequestPanelData> panelList) {
        return new LottoSaleAdapter(displayList, this, panelList);
    }

    @Override
    void initPrinter() {
        mDriverManager = DriverManager.getInstance();
        mPrinter = mDriverManager.getPrinter();
    }

    /**
     * Like SellKenoActivity, the handheld screen does not hold a sale back for the paper: an empty
     * printer is reported when the receipt is printed.
     */
    @Override
    int checkPrinterPaper() {
        return 1;
    }

    /**
     * Prints the bet receipt on the built-in printer, laid out like SellKenoActivity's Keno
     * receipt. Nothing is printed when the printer reports it is out of paper (-1403).
     */
    @Override
    void print590BetReceipt(WS590GameResponse ws, String currentTime, Context context, String drawName, int resImageId, int tSession) {
        if (mPrinter.getPrinterStatus() == -1403) {
            Toast.makeText(this, "Out of paper", Toast.LENGTH_SHORT).show();
            return;
        }
        PrnStrFormat format1 = new PrnStrFormat();
        format1.setTextSize(24);
        format1.setFont(PrnTextFont.MONOSPACE);

        PrnStrFormat format3 = new PrnStrFormat();
        format3.setTextSize(24);
        format3.setAli(Layout.Alignment.ALIGN_CENTER);
        format3.setStyle(PrnTextStyle.BOLD);
        format3.setFont(PrnTextFont.SANS_SERIF);

        mPrinter.setPrintAppendString(ws.ticketSerialNumber, format3);
        // The draw's own picture, as chosen in the main menu.
        if (resImageId != 0) {
            printLabel(drawBitmap(resImageId));
        }
        mPrinter.setPrintAppendString(drawName, format3);

        PrnStrFormat format2 = new PrnStrFormat();
        format2.setTextSize(20);
        format2.setFont(PrnTextFont.MONOSPACE);
        format2.setStyle(PrnTextStyle.NORMAL);
        format2.setAli(Layout.Alignment.ALIGN_NORMAL);
        mPrinter.setPrintAppendString(" ", format1);

        mPrinter.setPrintAppendString("Name       :" + drawName, format2);
        // A multi-draw ticket prints its draw range and both dates; a single draw only the end
        // draw.
        if (ws.endDrawNumber > ws.startDrawNumber) {
            mPrinter.setPrintAppendString("Draw       :" + ws.startDrawNumber + "-" + ws.endDrawNumber, format2);
            mPrinter.setPrintAppendString("Date/Time  :" + Utilities.formatDateUSDraw(ws.startDrawDate.toString()), format2);
            mPrinter.setPrintAppendString("            " + Utilities.formatDateUSDraw(ws.endDrawDate.toString()) + "\n", format2);
        } else {
            mPrinter.setPrintAppendString("Draw       :" + ws.endDrawNumber, format2);
            mPrinter.setPrintAppendString("Date/Time  :" + Utilities.formatDateUSDraw(ws.endDrawDate.toString()), format2);
        }
        for (int i = 0; i < ws.n590ResponsePanelData.size(); i++) {
            N590ResponsePanelData panel = ws.n590ResponsePanelData.get(i);
            // Panel costs arrive in hundredths. A quick-pick line is marked QP. The numbers are
            // joined with "-"; a Perm-Against line prints its against numbers on a second line.
            String line = Utilities.spaceSelectionKenoMobile((i + 1) + " " + (panel.luckyPickFlag == 1 ? "QP " : "") + Utilities.getBetTypeNameShort(panel.betType, panel.matrix1.length))
                    + Translation.currencyName + " " + Utilities.spaceAmount(Utilities.currencyFormatter(String.valueOf(panel.betCost / 100.0)))
                    + "\n  " + Utilities.createMatrixString590(panel.matrix1, panel.matrix1.length, 0, 0);
            if (panel.matrix2 != null) {
                line = line + "\n  AG " + Utilities.createMatrixString590(panel.matrix2, panel.matrix2.length, 0, 0);
            }
            mPrinter.setPrintAppendString(line, format2);
        }

        mPrinter.setPrintAppendString("=============================", format1);
        mPrinter.setPrintAppendString(Utilities.spaceSelection("Total Stake:") + Translation.currencyName + " " + Utilities.spaceAmount(Utilities.currencyFormatter(String.valueOf(ws.ticketCost / 100.0))), format2);

        mPrinter.setPrintAppendString("Distributor:" + Translation.distributorId + " " + Translation.distributorName, format2);
        mPrinter.setPrintAppendString("Dis.Phone  :" + Translation.distributorPhone, format2);
        mPrinter.setPrintAppendString("Retailer   :" + ws.headerMsg.sourceId, format2);
        mPrinter.setPrintAppendString("Terminal   :" + ws.headerMsg.posId, format2);
        mPrinter.setPrintAppendString("Sale Time  :" + Utilities.getCurrentTime(currentTime), format2);

        printQrcode(Utilities.removeDashTSN(ws.ticketSerialNumber));

        mPrinter.setPrintAppendString(ws.ticketSerialNumber, format3);
        mPrinter.setPrintAppendString("\n\n", format1);
        mPrinter.setPrintStart();
    }

    /**
     * Renders the draw drawable at its own size, since the draw pictures need not be bitmaps.
     */
    private Bitmap drawBitmap(int resImageId) {
        Drawable drawable = ContextCompat.getDrawable(this, resImageId);
        Bitmap bm = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bm;
    }

    private void printQrcode(String txt) {
        if (mPrinter.getPrinterStatus() != -1403) {
            mPrinter.setPrintAppendQRCode(txt, 170, 170, Layout.Alignment.ALIGN_CENTER);
            mPrinter.setPrintStart();
        }
    }

    private void printLabel(Bitmap bm) {
        if (mPrinter.getPrinterStatus() != -1403) {
            mPrinter.printLabel(bm);
        }
    }
}
