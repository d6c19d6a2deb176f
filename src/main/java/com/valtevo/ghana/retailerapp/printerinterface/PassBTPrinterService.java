/*
 * Application subclass that holds printer connection state shared across the app: the
 * BluetoothService, a status value, and retry, print and dialog flags that other code reads and
 * sets. Because it is the Application, components reach it through getApplicationContext(), as
 * PrinterReceiver does to update btPrinterStatus. setmService must be called before checkBTStatus,
 * reconnectPrinter, checkPrintedResult or resumePrinterConnection, since each of them uses
 * mService.
 */
package com.valtevo.ghana.retailerapp.printerinterface;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.valtevo.ghana.retailerapp.printerutils.BluetoothService;

public class PassBTPrinterService extends Application {



    Context context;
	public int btPrinterStatus;
	BluetoothService mService = null;

	BluetoothDevice con_dev = null;
	public String handleMsg = "uncompleted";
	int printReceived = 0;
	int retryStatus = 0;
	boolean showDialogue = false;
	boolean readEventStatus = false;
	
	public boolean getReadEventStatus(){
		return readEventStatus;
	}
	
	public void setReadEventStatus( boolean value ){
		readEventStatus = value;
	}

	public boolean getShowDialogue(){
		return showDialogue;
	}
	
	public void setShowDialogue( boolean value ){
		showDialogue = value;
	}
	public int getRetryStatus(){
		return retryStatus;
	}
	public void setRetryStatus( int retryCount ){
		retryStatus = retryCount;
	}
	
	public int getPrintReceived(){
		return printReceived;
	}
	
	public void setPrintReceived( int value ){
		printReceived = value;
	}

	
	public BluetoothService getmService(){
		return mService;
	}
	
	public void setmService( BluetoothService value ){
		mService = value;
	}
	public int checkBTStatus(){
		
		return mService.getState();
	}

	public void setBTStatus(int value) {
		btPrinterStatus = value;
	}
	/**
	 * A null name keeps the device found by an earlier call. btPrinterStatus becomes 1 only if the
	 * state already reads 3 right after connect returns. handleMsg is set to "completed" in every
	 * case.
	 */
	public void reconnectPrinter( String bluetoothDeviceName){
		if( bluetoothDeviceName != null ){
			con_dev = mService.getDevByName(bluetoothDeviceName);
		}
		mService.connect(con_dev);
		Log.i("Printer : ", "Printer Status Before Reconnect" + btPrinterStatus);
		// 3 = connected
		if( mService.getState() == 3 ){
			btPrinterStatus = 1;
			Log.i("Printer : ", "Printer Status After Reconnect" + btPrinterStatus + handleMsg + mService.getState());
		}
			handleMsg = "completed";
     
        Log.i("Printer : ", "Printer Status After Reconnect" + btPrinterStatus + handleMsg );
	}
	public  void checkPrintedResult()
	{
		Log.e("printer","calling check printer");
		// Any exception from write is logged and swallowed, so callers get no sign that the query
		// was not sent.
		try
		{
			byte[] cmd = new byte[4];
			cmd[0] = 0x1B;
			cmd[1] = 'Y';
			cmd[2] = 'Z';
			cmd[3] = 1;

			//send the printer status query command
			mService.write(cmd);

		}

		catch(Exception e)
		{
			Log.e("printer", "printer status query was not sent", e);
		}
	}
	/**
	 * Returns only whether the service reports that discovery is in progress. It starts no
	 * connection.
	 */
	public boolean resumePrinterConnection( ){

		boolean result = mService.isDiscovering();
		return result;
	}
}
