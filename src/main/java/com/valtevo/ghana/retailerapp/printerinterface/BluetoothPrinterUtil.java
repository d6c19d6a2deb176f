/*
 * Connects to a Bluetooth printer through BluetoothService and tells the user how the connection
 * is going. The constructor builds a PrinterHandler and passes it to the new BluetoothService, so
 * the service's messages reach handleMessage. initPrinter then looks up a device by name and
 * starts the connect while a progress dialog is shown. The handler dismisses that dialog when the
 * state becomes 3, on MESSAGE_TOAST, or on REQUEST_CONNECT_DEVICE. It shows a message dialog only
 * when language is 1.
 */
package com.valtevo.ghana.retailerapp.printerinterface;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.printerutils.BluetoothService;

public class BluetoothPrinterUtil {

    private String printername = "CAMPOOLS";
    private BluetoothAdapter mBluetoothAdapter = null;

    // Message types sent from the BluetoothService Handler
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;

    /**
     * PrinterHandler also treats this value as a message code, and it leads to the "Unable to
     * connect" dialog.
     */
    public static final int REQUEST_CONNECT_DEVICE = 6;
    public static final int REQUEST_ENABLE_BLUETOOTH = 7;
    private ProgressDialog mConnectingDlg;
    Context mcontext;

    // Member object for the services
    public BluetoothService mBTService;
    public Handler mhandler;
    CustomDialogue errorMessage = new CustomDialogue();
    int language;

    /**
     * init must run before the BluetoothService is created, because mhandler is handed to that
     * service. The handler reads language only when a message arrives.
     */
    public BluetoothPrinterUtil(Context context , int language) {
        mcontext = context;
        mBTService = null;
        init();
        this.language = language;
        mBTService = new BluetoothService(context, mhandler);
        mConnectingDlg = new ProgressDialog(context);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void init() {
        mhandler = new PrinterHandler();

    }

    /**
     * The dialog text is set only when language is 1. A connect starts only if the state is not 3,
     * Bluetooth is open, and a device named "BlueTooth Printer" is found. If any of these fails,
     * no dialog is shown and nothing is connected.
     */
    public void initPrinter() {

        if(language == 1) {
            mConnectingDlg.setMessage("Connecting the printer...");
        }
        if (!mBTService.isBTopen()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        }
        // 3 = connected
        if (mBTService.getState() != 3) {
            if (mBTService.isBTopen()) {
                BluetoothDevice con_dev1 = mBTService.getDevByName("BlueTooth Printer");
                if (con_dev1 != null) {
                    Log.i("Bluetooth Device ",con_dev1.getName());
                    mConnectingDlg.show();
                    mBTService.connect(con_dev1);

                }
            }
        }
    }

    /**
     * It is created in init with Handler's no-argument constructor, so it binds to the Looper of
     * the thread that built this object, and handleMessage runs on that thread.
     */
    class PrinterHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    // arg1 carries the BluetoothService state
                    switch (msg.arg1) {
                        // State 3 is the same connected value that initPrinter checks. State 2 and
                        // states 0 and 1 are only logged, and the progress dialog stays open for
                        // them.
                        case 3:
                            if(language == 1) {
                                errorMessage.showDiaglogue(mcontext, "Error Message", "Printed successfully.");
                            }
                            mConnectingDlg.dismiss();
                            break;
                        case 2:
                            Log.d("BlueTooth", "Connecting");

                            break;

                        case 1:
                        case 0:
                            Log.d("Bluetooth", "State None");

                            break;
                    }
                    break;
                // A MESSAGE_TOAST is treated here as a lost connection. The progress dialog is
                // dismissed whatever the language.
                case MESSAGE_TOAST:
                    if(language == 1) {
                        errorMessage.showDiaglogue(mcontext, "Error Message", "Printer connection lost.");
                    }
                    mConnectingDlg.dismiss();
                    break;

                case REQUEST_CONNECT_DEVICE:
                    if(language == 1) {
                        errorMessage.showDiaglogue(mcontext, "Error Message", "Unable to connect the printer");
                    }
                    mConnectingDlg.dismiss();
                    break;
            }
        }

    }


}
