/*
 * Callbacks that receive a web-service result, keyed by request id with a context: one for a
 * response message and one for an error response.
 */
package com.valtevo.ghana.retailerapp.wsconnection;

import android.content.Context;

import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

public interface IWSResponse {
	
	void onResponseReceived(int requestId, Context ctx, WSResponseMessage rMessage); 
	void onErrorResponseReceived(int requestId, Context ctx, WSErrorResponse rMessage); 
	
	
	
}
