/*
 * A single no-argument callback method that a listener implements to handle a download.
 */
package com.valtevo.ghana.retailerapp.classinterface;

public interface CallBackDownloadInterface {

    public void processDownload();


}
