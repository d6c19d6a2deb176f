package com.valtevo.ghana.retailerapp.ftp;

import android.content.Context;
import android.util.Log;

import com.valtevo.ghana.retailerapp.utils.Utilities;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

/**
 * Opens the FTP control connection that LoginActivity uses to fetch the update file. The client is
 * an FTPSClient (explicit TLS) when the FTP protocol setting is "ftps://", else a plain FTPClient.
 */
public class FtpConnection {

    private Context context;
    public FTPClient mFTPClient;
    // The last server reply or exception text. LoginActivity reads it when ftpConnect fails.
    public String errorFTPResponse;

    public FtpConnection(Context context) {
        this.context = context;
    }

    /**
     * Connects and logs in. Returns true only when the login is accepted; otherwise
     * errorFTPResponse holds the reply (e.g. "530 ...") or the exception text.
     */
    public boolean ftpConnect(String host, String username, String password, int port) {
        try {
            if (Utilities.getFTPProtocol(context).contains("ftps://")) {
                mFTPClient = new FTPSClient();
            } else {
                mFTPClient = new FTPClient();
            }
            mFTPClient.connect(host, port);
            errorFTPResponse = mFTPClient.getReplyString();

            if (FTPReply.isPositiveCompletion(mFTPClient.getReplyCode())) {
                boolean status = mFTPClient.login(username, password);
                errorFTPResponse = mFTPClient.getReplyString();
                return status;
            }
        } catch (Exception e) {
            Log.e("FTP", "Error: could not connect to host " + host);
            errorFTPResponse = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        return false;
    }

    /**
     * Safe to call more than once: it does nothing when the client is not connected.
     */
    public void ftpDisconnect() {
        if (mFTPClient == null || !mFTPClient.isConnected()) {
            return;
        }
        try {
            mFTPClient.logout();
        } catch (Exception e) {
            Log.e("FTP", "Error occurred while logging out");
        }
        try {
            mFTPClient.disconnect();
        } catch (Exception e) {
            Log.e("FTP", "Error occurred while disconnecting");
        }
    }
}
