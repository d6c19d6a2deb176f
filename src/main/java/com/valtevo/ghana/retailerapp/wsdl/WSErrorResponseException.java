/*
 * Checked exception that carries a WSErrorResponse with its message, so callers can read the
 * service's error details through getFaultInfo; the optional cause is passed to Exception for
 * chaining.
 */
package com.valtevo.ghana.retailerapp.wsdl;

@SuppressWarnings("serial")
public class WSErrorResponseException extends Exception {

	private WSErrorResponse faultInfo;
	     
	     public WSErrorResponseException(String message, WSErrorResponse faultInfo) {
             super(message);
             this.faultInfo = faultInfo;
	     }
	     
	     public WSErrorResponseException(String message, WSErrorResponse faultInfo, Throwable cause) {
             super(message, cause);
             this.faultInfo = faultInfo;
	     }
	     
	     public WSErrorResponse getFaultInfo() {
	             return faultInfo;
	     }
	}
