/*
 * Listens for Bluetooth ACL connect and disconnect broadcasts and copies them into the shared
 * Application state through PassBTPrinterService.setBTStatus, using 1 for connected and 0 for
 * disconnected. It keeps the same value in its own BTStatus and sets ReceiverCompleted after
 * either event.
 */
package com.valtevo.ghana.retailerapp.printerinterface;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;

public class PrinterReceiver extends BroadcastReceiver{

	CustomDialogue errorMessage = new CustomDialogue();
	private static final int FAIL = -1;
	private static final String TAG = "BluetoothReceiver";
	public int BTStatus = 0;
	public String ReceiverCompleted = "uncompleted";
	Context context;

	
	public PrinterReceiver( Context con ) {
		context = con;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// The cast works only if the app's Application class is PassBTPrinterService; otherwise it
		// throws ClassCastException. It uses the context passed to onReceive, not the one stored
		// by the constructor. Any other action leaves all state unchanged.
		PassBTPrinterService msa = (PassBTPrinterService) context.getApplicationContext();
		
		if( BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) ){
			Log.e("Printer", "BT Connected");
			BTStatus = 1;
			msa.setBTStatus(BTStatus);
			
			ReceiverCompleted = "completed";
		}else 	if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			Log.e("Printer", "BT Disconnected");
			BTStatus = 0;
			msa.setBTStatus(BTStatus);
			ReceiverCompleted = "completed";
		}
	}

}
