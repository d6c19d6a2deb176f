/*
 * Wraps a SOAP web service so that each remote operation becomes one Java call. Each synchronous
 * route method builds a SOAP 1.1 envelope carrying a headerMsg header and a request body, then
 * hands it to execute as an IWcfMethod. execute opens a transport for the static url, sends the
 * envelope, turns any SOAP fault into an exception and asks getResult for the reply element of the
 * expected name. Every route method has an Async twin that runs the same call in an AsyncTask and
 * reports through the IServiceEvents callback. The url, httpHeaders, enableLogging and timeOut
 * fields are read at call time, so they must be set before a request starts.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * Instances carry per-client settings: the timeout, the logging flag, the HTTP headers and the
 * callback. The endpoint is held in a static field instead, so every instance sends to whichever
 * URL was assigned last.
 */
public class GTConnectServiceSoapBinding {
  /**
   * Public and static. The url-taking constructors overwrite it for all instances, including ones
   * built earlier. createTransport reads it again on every request, so a later assignment
   * redirects the following calls of any instance.
   */
  public static String url = "https://203.0.113.10:8084/msgsubsys-ws/GTConnectService/GTConnectBean";
  /**
   * Passed to both transport constructors as their timeout. It is 30000 unless the four-argument
   * constructor supplies another value, and it applies to this instance only.
   */
  int timeOut = 30000;
  /**
   * execute copies this into the transport's debug flag before sending. When it is true, the
   * request and response dumps the transport captured are written to the Android log after each
   * call, whether the call returned or threw.
   */
  public boolean enableLogging;

  /**
   * Only the AsyncTask built by executeAsync uses it, calling Starting before the work and
   * Completed after it. Synchronous route methods never read it.
   */
  IServiceEvents callback;

  /**
   * Leaves callback unset, so an instance built this way is suited to the synchronous route
   * methods; the Async methods call into the callback.
   */
  public GTConnectServiceSoapBinding() {
  }

  /**
   * Keeps the endpoint at whatever the static url currently holds.
   */
  public GTConnectServiceSoapBinding(IServiceEvents pEvents) {
    this.callback = pEvents;
  }

  /**
   * Because url is static, this assignment changes the endpoint for every existing and future
   * instance, not only the one being constructed.
   */
  public GTConnectServiceSoapBinding(IServiceEvents pEvents, String url) {
    this.callback = pEvents;
    GTConnectServiceSoapBinding.url = url;
  }

  /**
   * Also overrides the timeout, for this instance only, and writes the new URL to the log at error
   * level.
   */
  public GTConnectServiceSoapBinding(IServiceEvents pEvents, String url, int timeOut) {
    this.callback = pEvents;
    GTConnectServiceSoapBinding.url = url;
    this.timeOut = timeOut;
    Log.e("GTLConnect URL", url);
  }

  /**
   * Extra HTTP headers that sendRequest passes, unchanged, to every transport call made through
   * this instance. It stays null until a caller assigns a list.
   */
  public List<HeaderProperty> httpHeaders;

  /**
   * Chooses the transport from the scheme of the static url at call time. An https scheme,
   * compared case-insensitively, gets the HTTPS transport built from host, port and path. Any
   * other scheme gets the plain HTTP transport, which is given the whole URL string. A new
   * transport is made for every request, so nothing carries over between calls.
   */
  protected Transport createTransport() {
    try {
      URI uri = new URI(url);
      if (uri.getScheme().equalsIgnoreCase("https")) {
        // URI.getPort returns -1 when the URL names no port, so that case falls back to 443. An
        // explicit port such as 8084 is used as given.
        int port = uri.getPort() > 0 ? uri.getPort() : 443;
        // Only host, port and path reach the HTTPS transport, so a query string or fragment in the
        // URL is not part of the endpoint used.
        return new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
      } else {
        // The plain transport receives the full URL text, including any query string.
        return new AdvancedHttpTransportSE(url, timeOut);
      }
    } catch (URISyntaxException e) {
    }
    // Reached only when the URL text cannot be parsed as a URI; the caller then gets null instead
    // of a transport.
    return null;
  }

  /**
   * Builds a SOAP 1.1 envelope. Each route call asks for its own, so the class mappings and header
   * elements one call adds are never seen by another.
   */
  protected ExtendedSoapSerializationEnvelope createEnvelope() {
    ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(
        ExtendedSoapSerializationEnvelope.VER11);
    return envelope;

  }

  /**
   * Dispatches to the call overload of whichever concrete transport createTransport produced,
   * passing the shared httpHeaders and the profile. Any transport that is not the plain HTTP type
   * is cast to the HTTPS type. The list returned here goes back to execute, which does not use it
   * and reads the reply from envelope.bodyIn instead.
   */
  protected List sendRequest(String soapAction, ExtendedSoapSerializationEnvelope envelope,
      Transport transport, WS_Profile profile) throws Exception {
    List response;
    if (transport instanceof AdvancedHttpTransportSE) {
      response =
          ((AdvancedHttpTransportSE) transport).call(soapAction, envelope, httpHeaders, null,
              profile);
    } else {
      response =
          ((AdvancedHttpsTransportSE) transport).call(soapAction, envelope, httpHeaders, null,
              profile);
    }
    return response;
  }


  /**
   * Extracts the typed reply from the body the transport parsed. A SoapPrimitive is converted only
   * when its own name equals name. A SoapObject is first searched for a child property called
   * name; failing that, the object itself is converted if its own name matches. Every other case
   * yields null rather than an error. For example, a body named routeCancelResponse with no child
   * of that name is converted whole, while a wrapper holding a routeCancelResponse child yields
   * only that child.
   */
  Object getResult(Class cls, Object obj, String name, ExtendedSoapSerializationEnvelope envelope)
      throws Exception {
    // A missing body gives null, which the route methods pass straight back to their callers.
    if (obj == null)
      return null;
    // Anything that is not a SoapPrimitive is handled as a SoapObject.
    if (obj instanceof SoapPrimitive) {
      SoapPrimitive soap = (SoapPrimitive) obj;
      if (soap.getName().equals(name)) {
        Object result = envelope.get(obj, cls);
        return result;
      }
    } else {
      SoapObject soap = (SoapObject) obj;
      // The child lookup runs before the name check, so a wrapper that carries a property of the
      // expected name yields that property and not the wrapper.
      if (soap.hasProperty(name)) {
        Object j = soap.getProperty(name);
        // A property that exists but holds null yields null without calling the envelope's
        // converter.
        if (j == null) {
          return null;
        }
        // envelope.get maps the node onto cls using the envelope's type handling, and its result
        // is returned uncast.
        Object result = envelope.get(j, cls);
        return result;
      } else if (soap.getName().equals(name)) {
        Object result = envelope.get(obj, cls);
        return result;
      }
    }
    return null;
  }

  /**
   * Sends a cancelReq body holding method and ticketSerialNumber and expects routeCancelResponse
   * back. The SOAP action is the empty string and the profile is a default WS_Profile, as in the
   * other route methods. Exceptions from execute, including a fault converted by
   * convertToException, propagate to the caller.
   */
  public WSCancelResponse routeCancelRequest(final Integer method,final String ticketSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSCancelResponse) execute(new IWcfMethod() {

      // Called by execute after the transport exists and before anything is sent.
      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        // A null headerOut starts an empty list. Otherwise the existing header elements are
        // copied, so the header appended below goes after them.
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        // The header element is added on every call. A null headerMsg is replaced with the
        // SoapPrimitive.NullNilElement marker instead of being left out.
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        // headerOut is an array, so the grown list is written back as a new array rather than
        // appended in place.
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // The body element name and namespace identify the operation to the service. Children
        // added below become its fields in the order of the addProperty calls.
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "cancelReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          // An empty namespace keeps each child element unqualified inside the qualified body
          // element.
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          // A null method is passed to the serializer as null; it gets no marker substitute,
          // unlike the string field below.
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          // A null serial number is replaced with the SoapPrimitive.NullSkip marker before it
          // reaches the serializer.
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
        return envelope;
      }

      // execute calls this only after confirming that bodyIn is not a SoapFault.
      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        // A null result from getResult survives the cast, so a reply element with an unexpected
        // name reaches the caller as null rather than as an exception.
        com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse __result = (com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse) getResult(com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse.class,
            result, "routeCancelResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Captures the arguments in a closure and hands it to executeAsync. The task has already been
   * started when this returns. Its result, or the exception it caught, arrives through
   * callback.Completed, so the instance needs a callback.
   */
  public AsyncTask<Void, Void, OperationResult<com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse>> routeCancelRequestAsync(final Integer method,final String ticketSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse>() {
      public com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse Func() throws Exception { 
        return routeCancelRequest(method,ticketSerialNumber,headerMsg);
      }
    });
  }
  
  /**
   * Sends a changePwdReq body with four integer fields, method, operatorId, oldPassword and
   * newPassword, in that order. None of them gets a null substitute. The reply is read from
   * routeChangePasswordResponse.
   */
  public WSChangePasswordResponse routeChangePasswordRequest(final Integer method,final Integer operatorId,final Integer oldPassword,final Integer newPassword,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSChangePasswordResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        // Same header handling as every other operation: one headerMsg element, or the nil marker
        // when headerMsg is null.
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "changePwdReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __operatorIdPI = new PropertyInfo();
          __operatorIdPI.namespace = "";
          __operatorIdPI.name = "operatorId";
         __operatorIdPI.type = PropertyInfo.INTEGER_CLASS;
          __operatorIdPI.setValue(operatorId);
          Request.addProperty(__operatorIdPI);
          PropertyInfo __oldPasswordPI = new PropertyInfo();
          __oldPasswordPI.namespace = "";
          __oldPasswordPI.name = "oldPassword";
         __oldPasswordPI.type = PropertyInfo.INTEGER_CLASS;
          // Both passwords are numeric and are written out as the decimal text of their Integer
          // values.
          __oldPasswordPI.setValue(oldPassword);
          Request.addProperty(__oldPasswordPI);
          PropertyInfo __newPasswordPI = new PropertyInfo();
          __newPasswordPI.namespace = "";
          __newPasswordPI.name = "newPassword";
         __newPasswordPI.type = PropertyInfo.INTEGER_CLASS;
          __newPasswordPI.setValue(newPassword);
          Request.addProperty(__newPasswordPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        // The expected reply element name must match what the service returns; any other name
        // makes this method return null.
        WSChangePasswordResponse __result = (WSChangePasswordResponse) getResult(WSChangePasswordResponse.class,
            result, "routeChangePasswordResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the five arguments in the same order to the synchronous call on a background thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSChangePasswordResponse>> routeChangePasswordRequestAsync(final Integer method,final Integer operatorId,final Integer oldPassword,final Integer newPassword,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSChangePasswordResponse>() {
      public WSChangePasswordResponse Func() throws Exception { 
        return routeChangePasswordRequest(method,operatorId,oldPassword,newPassword,headerMsg);
      }
    });
  }
  
  /**
   * Sends dealerLoginReq with method, operatorId and operatorPassword as integers and the sign-on
   * coordinates as text. The reply is read from routeDealerLoginResponse.
   */
  public WSDealerLoginResponse routeDealerLoginRequest(final Integer method,final Integer operatorId,final Integer operatorPassword,final BigDecimal signOnLatitude,final BigDecimal signOnLongitude,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSDealerLoginResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "dealerLoginReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __operatorIdPI = new PropertyInfo();
          __operatorIdPI.namespace = "";
          __operatorIdPI.name = "operatorId";
         __operatorIdPI.type = PropertyInfo.INTEGER_CLASS;
          __operatorIdPI.setValue(operatorId);
          Request.addProperty(__operatorIdPI);
          PropertyInfo __operatorPasswordPI = new PropertyInfo();
          __operatorPasswordPI.namespace = "";
          __operatorPasswordPI.name = "operatorPassword";
         __operatorPasswordPI.type = PropertyInfo.INTEGER_CLASS;
          __operatorPasswordPI.setValue(operatorPassword);
          Request.addProperty(__operatorPasswordPI);
          PropertyInfo __signOnLatitudePI = new PropertyInfo();
          __signOnLatitudePI.namespace = "";
          __signOnLatitudePI.name = "signOnLatitude";
         __signOnLatitudePI.type = PropertyInfo.STRING_CLASS;
          // BigDecimal.toString keeps the scale, so 5.6030 is sent as 5.6030. A value with a
          // negative scale is written in exponent form, for example a BigDecimal of 1E+3 is sent
          // as 1E+3. A null coordinate becomes the NullSkip marker.
          __signOnLatitudePI.setValue(signOnLatitude != null ? signOnLatitude.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__signOnLatitudePI);
          PropertyInfo __signOnLongitudePI = new PropertyInfo();
          __signOnLongitudePI.namespace = "";
          __signOnLongitudePI.name = "signOnLongitude";
         __signOnLongitudePI.type = PropertyInfo.STRING_CLASS;
          // The longitude follows the latitude, matching the element order of the body.
          __signOnLongitudePI.setValue(signOnLongitude != null ? signOnLongitude.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__signOnLongitudePI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        // Deserialized into WSDealerLoginResponse through getResult's name matching.
        WSDealerLoginResponse __result = (WSDealerLoginResponse) getResult(WSDealerLoginResponse.class,
            result, "routeDealerLoginResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the arguments unchanged; the coordinates stay BigDecimal until the envelope is built
   * on the worker thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSDealerLoginResponse>> routeDealerLoginRequestAsync(final Integer method,final Integer operatorId,final Integer operatorPassword,final BigDecimal signOnLatitude,final BigDecimal signOnLongitude,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSDealerLoginResponse>() {
      public WSDealerLoginResponse Func() throws Exception { 
        return routeDealerLoginRequest(method,operatorId,operatorPassword,signOnLatitude,signOnLongitude,headerMsg);
      }
    });
  }
  


  /**
   * Sends recallTransactionReq with the integers method and transaction, and reads
   * routeRecallTransactionResponse.
   */
  public WSRecallTransactionResponse routeRecallTransactionRequest(final Integer method,final Integer transaction,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    // Writes the transaction number to the log at error level on every call, before the envelope
    // is built, so it appears even when the request later fails.
    Log.e("GTConnectService","WSRecallTransactionResponse called"+" Transaction : "+transaction);
    WS_Profile profile = new WS_Profile();
    return (WSRecallTransactionResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "recallTransactionReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __transactionPI = new PropertyInfo();
          __transactionPI.namespace = "";
          __transactionPI.name = "transaction";
         __transactionPI.type = PropertyInfo.INTEGER_CLASS;
          // A null transaction is passed through as null, with no marker substitute.
          __transactionPI.setValue(transaction);
          Request.addProperty(__transactionPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSRecallTransactionResponse __result = (WSRecallTransactionResponse) getResult(WSRecallTransactionResponse.class,
            result, "routeRecallTransactionResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Runs the recall on the AsyncTask worker thread, so the log line above comes from that thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSRecallTransactionResponse>> routeRecallTransactionRequestAsync(final Integer method,final Integer transaction,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSRecallTransactionResponse>() {
      public WSRecallTransactionResponse Func() throws Exception { 
        return routeRecallTransactionRequest(method,transaction,headerMsg);
      }
    });
  }
  
  
  /**
   * Sends a terminalCurrentDayRequest body carrying only method, after printing a line to standard
   * output. The reply is read from routeTerminalCurrentDayResponse, into
   * WSTerminalCurrentDayDetailsReportResponse.
   */
  public WSTerminalCurrentDayDetailsReportResponse routeTerminalCurrentDayRequest(final Integer method,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    System.out.println("GTConnectServiceSoapBinding class method routeTerminalCurrentDayRequest called");
    WS_Profile profile = new WS_Profile();
    return (WSTerminalCurrentDayDetailsReportResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // Unlike most operations here, the body element name ends in Request rather than Req, and
        // it must stay as the service expects.
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "terminalCurrentDayRequest");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSTerminalCurrentDayDetailsReportResponse __result = (WSTerminalCurrentDayDetailsReportResponse) getResult(WSTerminalCurrentDayDetailsReportResponse.class,
            result, "routeTerminalCurrentDayResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  
  /**
   * Takes only method and headerMsg, matching the synchronous signature.
   */
  public AsyncTask<Void, Void, OperationResult<WSTerminalCurrentDayDetailsReportResponse>> routeTerminalCurrentDayRequestAsync(final Integer method,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSTerminalCurrentDayDetailsReportResponse>() {
      public WSTerminalCurrentDayDetailsReportResponse Func() throws Exception { 
        return routeTerminalCurrentDayRequest(method,headerMsg);
      }
    });
  }
  
  
/**
 * Sends dealerLogoutReq with method and logoutRequest and reads routeDealerLogoutResponse.
 */
public WSDealerLogoutResponse routeDealerLogoutRequest(final Integer method,final Integer logoutRequest,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSDealerLogoutResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "dealerLogoutReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __logoutRequestPI = new PropertyInfo();
          __logoutRequestPI.namespace = "";
          __logoutRequestPI.name = "logoutRequest";
         __logoutRequestPI.type = PropertyInfo.INTEGER_CLASS;
          // logoutRequest is the only Integer field in the class that gets a null substitute. A
          // null value becomes the NullSkip marker, while a null method is still passed as null.
          __logoutRequestPI.setValue(logoutRequest != null ? logoutRequest : SoapPrimitive.NullSkip);
          Request.addProperty(__logoutRequestPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSDealerLogoutResponse __result = (WSDealerLogoutResponse) getResult(WSDealerLogoutResponse.class,
            result, "routeDealerLogoutResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the three arguments in the same order on a background thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSDealerLogoutResponse>> routeDealerLogoutRequestAsync(final Integer method,final Integer logoutRequest,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSDealerLogoutResponse>() {
      public WSDealerLogoutResponse Func() throws Exception { 
        return routeDealerLogoutRequest(method,logoutRequest,headerMsg);
      }
    });
  }
  
  /**
   * Unlike the field-by-field operations, the caller supplies the whole request object, and
   * headerMsg comes first in the argument list. The reply is read from routePick5GameResponse.
   */
  public WSPick5GameResponse routePick5GameRequest(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSPick5GameRequest pick5Req
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSPick5GameResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // Ties the element name digitReq in the service namespace to WSPick5GameRequest, so the
        // envelope can recognise that type. A throwaway instance is created only to obtain its
        // class. Envelopes are not reused, so the mapping is registered again on every call.
        envelope.addMapping("http://com.gameteclabs.ws/msgsubsys-ws", "digitReq", new WSPick5GameRequest().getClass());
        // The caller's object becomes the body directly, so its own serialization decides the
        // element content. A null pick5Req gets no marker substitute.
        envelope.setOutputSoapObject(pick5Req);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSPick5GameResponse __result = (WSPick5GameResponse) getResult(WSPick5GameResponse.class,
            result, "routePick5GameResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Argument order follows the synchronous method, with the header first and the request object
   * second.
   */
  public AsyncTask<Void, Void, OperationResult<WSPick5GameResponse>> routePick5GameRequestAsync(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSPick5GameRequest pick5Req
      ) {
    return executeAsync(new Functions.IFunc<WSPick5GameResponse>() {
      public WSPick5GameResponse Func() throws Exception { 
        return routePick5GameRequest(headerMsg,pick5Req);
      }
    });
  }
  
  /**
   * Sends dealerBalReportReq with method and a date range written as text, and reads
   * routeDealerBalanceReportResponse.
   */
  public WSDealerBalanceReportResponse routeDealerBalanceReportRequest(final Integer method,final Date startDate,final Date endDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSDealerBalanceReportResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "dealerBalReportReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __startDatePI = new PropertyInfo();
          __startDatePI.namespace = "";
          __startDatePI.name = "startDate";
         __startDatePI.type = PropertyInfo.STRING_CLASS;
          // Each date is rendered by the formatter returned from Helper.getDateTimeFormat, so the
          // text sent follows that format. A null start date becomes the NullSkip marker.
          __startDatePI.setValue(startDate != null ? Helper.getDateTimeFormat().format (startDate) : SoapPrimitive.NullSkip);
          Request.addProperty(__startDatePI);
          PropertyInfo __endDatePI = new PropertyInfo();
          __endDatePI.namespace = "";
          __endDatePI.name = "endDate";
         __endDatePI.type = PropertyInfo.STRING_CLASS;
          // The end date gets the same formatting and null handling as the start date,
          // independently, so either end of the range can be left out on its own.
          __endDatePI.setValue(endDate != null ? Helper.getDateTimeFormat().format (endDate) : SoapPrimitive.NullSkip);
          Request.addProperty(__endDatePI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSDealerBalanceReportResponse __result = (WSDealerBalanceReportResponse) getResult(WSDealerBalanceReportResponse.class,
            result, "routeDealerBalanceReportResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  public AsyncTask<Void, Void, OperationResult<WSDealerBalanceReportResponse>> routeDealerBalanceReportRequestAsync(final Integer method,final Date startDate,final Date endDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSDealerBalanceReportResponse>() {
      public WSDealerBalanceReportResponse Func() throws Exception { 
        return routeDealerBalanceReportRequest(method,startDate,endDate,headerMsg);
      }
    });
  }
  
  /**
   * Same shape as the balance report, but the body is dealerSalesReportReq and the reply is read
   * from routeDealerSalesReportResponse.
   */
  public WSDealerSalesReportResponse routeDealerSalesReportRequest(final Integer method,final Date startDate,final Date endDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSDealerSalesReportResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "dealerSalesReportReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __startDatePI = new PropertyInfo();
          __startDatePI.namespace = "";
          __startDatePI.name = "startDate";
         __startDatePI.type = PropertyInfo.STRING_CLASS;
          // Dates go through the same formatter as in the balance report, so both reports receive
          // identically formatted ranges.
          __startDatePI.setValue(startDate != null ? Helper.getDateTimeFormat().format (startDate) : SoapPrimitive.NullSkip);
          Request.addProperty(__startDatePI);
          PropertyInfo __endDatePI = new PropertyInfo();
          __endDatePI.namespace = "";
          __endDatePI.name = "endDate";
         __endDatePI.type = PropertyInfo.STRING_CLASS;
          __endDatePI.setValue(endDate != null ? Helper.getDateTimeFormat().format (endDate) : SoapPrimitive.NullSkip);
          Request.addProperty(__endDatePI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSDealerSalesReportResponse __result = (WSDealerSalesReportResponse) getResult(WSDealerSalesReportResponse.class,
            result, "routeDealerSalesReportResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards method, both dates and the header in the same order.
   */
  public AsyncTask<Void, Void, OperationResult<WSDealerSalesReportResponse>> routeDealerSalesReportRequestAsync(final Integer method,final Date startDate,final Date endDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSDealerSalesReportResponse>() {
      public WSDealerSalesReportResponse Func() throws Exception { 
        return routeDealerSalesReportRequest(method,startDate,endDate,headerMsg);
      }
    });
  }
  
  /**
   * Sends orderTicketReq with the integers method, drawId and orderQuantity, and reads
   * routeOrderTicketResponse.
   */
  public WSOrderTicketResponse routeOrderTicketRequest(final Integer method,final Integer drawId,final Integer orderQuantity,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSOrderTicketResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "orderTicketReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __drawIdPI = new PropertyInfo();
          __drawIdPI.namespace = "";
          __drawIdPI.name = "drawId";
         __drawIdPI.type = PropertyInfo.INTEGER_CLASS;
          __drawIdPI.setValue(drawId);
          Request.addProperty(__drawIdPI);
          PropertyInfo __orderQuantityPI = new PropertyInfo();
          __orderQuantityPI.namespace = "";
          __orderQuantityPI.name = "orderQuantity";
         __orderQuantityPI.type = PropertyInfo.INTEGER_CLASS;
          // The quantity is passed as given; it is not range-checked here.
          __orderQuantityPI.setValue(orderQuantity);
          Request.addProperty(__orderQuantityPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSOrderTicketResponse __result = (WSOrderTicketResponse) getResult(WSOrderTicketResponse.class,
            result, "routeOrderTicketResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the arguments unchanged to the synchronous call.
   */
  public AsyncTask<Void, Void, OperationResult<WSOrderTicketResponse>> routeOrderTicketRequestAsync(final Integer method,final Integer drawId,final Integer orderQuantity,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSOrderTicketResponse>() {
      public WSOrderTicketResponse Func() throws Exception { 
        return routeOrderTicketRequest(method,drawId,orderQuantity,headerMsg);
      }
    });
  }
  
  /**
   * Sends mohasambathReq with the integers method, drawOffset and numberOfTickets, and reads
   * routeMohasambathGameResponse.
   */
  public WSMohasambathGameResponse routeMohasambathGameRequest(final Integer method,final Integer drawOffset,final Integer numberOfTickets,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSMohasambathGameResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "mohasambathReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __drawOffsetPI = new PropertyInfo();
          __drawOffsetPI.namespace = "";
          __drawOffsetPI.name = "drawOffset";
         __drawOffsetPI.type = PropertyInfo.INTEGER_CLASS;
          // drawOffset is sent as an integer with no null substitute.
          __drawOffsetPI.setValue(drawOffset);
          Request.addProperty(__drawOffsetPI);
          PropertyInfo __numberOfTicketsPI = new PropertyInfo();
          __numberOfTicketsPI.namespace = "";
          __numberOfTicketsPI.name = "numberOfTickets";
         __numberOfTicketsPI.type = PropertyInfo.INTEGER_CLASS;
          __numberOfTicketsPI.setValue(numberOfTickets);
          Request.addProperty(__numberOfTicketsPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSMohasambathGameResponse __result = (WSMohasambathGameResponse) getResult(WSMohasambathGameResponse.class,
            result, "routeMohasambathGameResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the three integers and the header to the synchronous call.
   */
  public AsyncTask<Void, Void, OperationResult<WSMohasambathGameResponse>> routeMohasambathGameRequestAsync(final Integer method,final Integer drawOffset,final Integer numberOfTickets,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSMohasambathGameResponse>() {
      public WSMohasambathGameResponse Func() throws Exception { 
        return routeMohasambathGameRequest(method,drawOffset,numberOfTickets,headerMsg);
      }
    });
  }
  
  /**
   * Sends valMobileWinReq with method and ticketSerialNumber, and reads
   * routeValidateMobileWinnerResponse.
   */
  public WSValidateMobileWinnerResponse routeValidateMobileWinnerRequest(final Integer method,final String ticketSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSValidateMobileWinnerResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "valMobileWinReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          // As in the cancel request, a null serial number becomes the NullSkip marker.
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSValidateMobileWinnerResponse __result = (WSValidateMobileWinnerResponse) getResult(WSValidateMobileWinnerResponse.class,
            result, "routeValidateMobileWinnerResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Runs the validation on the AsyncTask worker thread and reports through the callback.
   */
  public AsyncTask<Void, Void, OperationResult<WSValidateMobileWinnerResponse>> routeValidateMobileWinnerRequestAsync(final Integer method,final String ticketSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSValidateMobileWinnerResponse>() {
      public WSValidateMobileWinnerResponse Func() throws Exception { 
        return routeValidateMobileWinnerRequest(method,ticketSerialNumber,headerMsg);
      }
    });
  }
  
  /**
   * Sends cancelRangeReq with method and the first and last serial numbers of the range, and reads
   * routeCancelRangeResponse.
   */
  public WSCancelRangeResponse routeCancelRangeRequest(final Integer method,final Long startSerialNumber,final Long endSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSCancelRangeResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "cancelRangeReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __startSerialNumberPI = new PropertyInfo();
          __startSerialNumberPI.namespace = "";
          __startSerialNumberPI.name = "startSerialNumber";
         // The serial numbers are typed LONG_CLASS, so values beyond the int range, such as
         // 5000000000, are carried at full width.
         __startSerialNumberPI.type = PropertyInfo.LONG_CLASS;
          __startSerialNumberPI.setValue(startSerialNumber);
          Request.addProperty(__startSerialNumberPI);
          PropertyInfo __endSerialNumberPI = new PropertyInfo();
          __endSerialNumberPI.namespace = "";
          __endSerialNumberPI.name = "endSerialNumber";
         __endSerialNumberPI.type = PropertyInfo.LONG_CLASS;
          // The end serial is passed as given, with no null substitute and no check against the
          // start serial.
          __endSerialNumberPI.setValue(endSerialNumber);
          Request.addProperty(__endSerialNumberPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSCancelRangeResponse __result = (WSCancelRangeResponse) getResult(WSCancelRangeResponse.class,
            result, "routeCancelRangeResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the Long bounds unchanged.
   */
  public AsyncTask<Void, Void, OperationResult<WSCancelRangeResponse>> routeCancelRangeRequestAsync(final Integer method,final Long startSerialNumber,final Long endSerialNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSCancelRangeResponse>() {
      public WSCancelRangeResponse Func() throws Exception { 
        return routeCancelRangeRequest(method,startSerialNumber,endSerialNumber,headerMsg);
      }
    });
  }
  
  /**
   * Sends creditTransferReq with method, the target dealer id as text and the amount as text, and
   * reads routeCreditTransferResponse.
   */
  public WSCreditTransferResponse routeCreditTransferRequest(final Integer method,final String transferToDealerId,final Double creditAmount,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSCreditTransferResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "creditTransferReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __transferToDealerIdPI = new PropertyInfo();
          __transferToDealerIdPI.namespace = "";
          __transferToDealerIdPI.name = "transferToDealerId";
         __transferToDealerIdPI.type = PropertyInfo.STRING_CLASS;
          __transferToDealerIdPI.setValue(transferToDealerId != null ? transferToDealerId : SoapPrimitive.NullSkip);
          Request.addProperty(__transferToDealerIdPI);
          PropertyInfo __creditAmountPI = new PropertyInfo();
          __creditAmountPI.namespace = "";
          __creditAmountPI.name = "creditAmount";
         __creditAmountPI.type = PropertyInfo.STRING_CLASS;
          // The amount is sent as the text of Double.toString, so 12.5 is sent as 12.5 but
          // 10000000.0 is sent as 1.0E7. A null amount becomes the NullSkip marker.
          __creditAmountPI.setValue(creditAmount != null ? creditAmount.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__creditAmountPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSCreditTransferResponse __result = (WSCreditTransferResponse) getResult(WSCreditTransferResponse.class,
            result, "routeCreditTransferResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * creditAmount is a primitive double here and is boxed when forwarded, so calls made through
   * this method always send an amount.
   */
  public AsyncTask<Void, Void, OperationResult<WSCreditTransferResponse>> routeCreditTransferRequestAsync(final Integer method,final String transferToDealerId,final double creditAmount,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSCreditTransferResponse>() {
      public WSCreditTransferResponse Func() throws Exception { 
        return routeCreditTransferRequest(method,transferToDealerId,creditAmount,headerMsg);
      }
    });
  }
  
  /**
   * Sends payReq with method, ticketSerialNumber, payMethod, mobileNo and telcoId in that order,
   * and reads routePayResponse.
   */
  public WSPayResponse routePayRequest(final Integer method,final String ticketSerialNumber,final Integer payMethod,final String mobileNo,final String telcoId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSPayResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "payReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
          PropertyInfo __payMethodPI = new PropertyInfo();
          __payMethodPI.namespace = "";
          __payMethodPI.name = "payMethod";
         __payMethodPI.type = PropertyInfo.INTEGER_CLASS;
          __payMethodPI.setValue(payMethod);
          Request.addProperty(__payMethodPI);
          PropertyInfo __mobileNoPI = new PropertyInfo();
          __mobileNoPI.namespace = "";
          __mobileNoPI.name = "mobileNo";
         __mobileNoPI.type = PropertyInfo.STRING_CLASS;
          // Each string field gets the NullSkip marker when null, while the Integer payMethod
          // above is passed as given.
          __mobileNoPI.setValue(mobileNo != null ? mobileNo : SoapPrimitive.NullSkip);
          Request.addProperty(__mobileNoPI);
          PropertyInfo __telcoIdPI = new PropertyInfo();
          __telcoIdPI.namespace = "";
          __telcoIdPI.name = "telcoId";
         __telcoIdPI.type = PropertyInfo.STRING_CLASS;
          __telcoIdPI.setValue(telcoId != null ? telcoId : SoapPrimitive.NullSkip);
          Request.addProperty(__telcoIdPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSPayResponse __result = (WSPayResponse) getResult(WSPayResponse.class,
            result, "routePayResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards all six arguments in the same order.
   */
  public AsyncTask<Void, Void, OperationResult<WSPayResponse>> routePayRequestAsync(final Integer method,final String ticketSerialNumber,final Integer payMethod,final String mobileNo,final String telcoId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSPayResponse>() {
      public WSPayResponse Func() throws Exception { 
        return routePayRequest(method,ticketSerialNumber,payMethod,mobileNo,telcoId,headerMsg);
      }
    });
  }
  
  /**
   * Sends getPlansReq and reads routeGetPlansResponse. The reply name differs from this method's
   * name, and getResult needs that exact name.
   */
  public WSGetFlowPlansResponse routeGetFlowPlansRequest(final Integer method,final String mobileNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSGetFlowPlansResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "getPlansReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __accountNumberPI = new PropertyInfo();
          __accountNumberPI.namespace = "";
          __accountNumberPI.name = "accountNumber";
         __accountNumberPI.type = PropertyInfo.STRING_CLASS;
          // The mobileNumber argument is sent under the element name accountNumber.
          __accountNumberPI.setValue(mobileNumber != null ? mobileNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__accountNumberPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSGetFlowPlansResponse __result = (WSGetFlowPlansResponse) getResult(WSGetFlowPlansResponse.class,
            result, "routeGetPlansResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards method, mobileNumber and the header to the synchronous call.
   */
  public AsyncTask<Void, Void, OperationResult<WSGetFlowPlansResponse>> routeGetFlowPlansRequestAsync(final Integer method,final String mobileNumber,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSGetFlowPlansResponse>() {
      public WSGetFlowPlansResponse Func() throws Exception { 
        return routeGetFlowPlansRequest(method,mobileNumber,headerMsg);
      }
    });
  }
  
  /**
   * Sends purchasePlanReq with method, productId and planId as integers, the four amounts as
   * BigDecimal text, and the account number last. The reply is read from
   * routePurchasePlanResponse.
   */
  public WSPurchasePlanResponse routePurchasePlanRequest(final Integer method,final String mobileNumber,final Integer productId,final Integer planId,final BigDecimal planCharge,final BigDecimal taxAmount,final BigDecimal loanAmount,final BigDecimal topupAmount,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSPurchasePlanResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "purchasePlanReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __productIdPI = new PropertyInfo();
          __productIdPI.namespace = "";
          __productIdPI.name = "productId";
         __productIdPI.type = PropertyInfo.INTEGER_CLASS;
          __productIdPI.setValue(productId);
          Request.addProperty(__productIdPI);
          PropertyInfo __planIdPI = new PropertyInfo();
          __planIdPI.namespace = "";
          __planIdPI.name = "planId";
         __planIdPI.type = PropertyInfo.INTEGER_CLASS;
          __planIdPI.setValue(planId);
          Request.addProperty(__planIdPI);
          PropertyInfo __planChargePI = new PropertyInfo();
          __planChargePI.namespace = "";
          __planChargePI.name = "planCharge";
         __planChargePI.type = PropertyInfo.STRING_CLASS;
          // As with the login coordinates, BigDecimal.toString keeps the scale, so a charge of
          // 10.00 is sent as 10.00.
          __planChargePI.setValue(planCharge != null ? planCharge.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__planChargePI);
          PropertyInfo __taxAmountPI = new PropertyInfo();
          __taxAmountPI.namespace = "";
          __taxAmountPI.name = "taxAmount";
         __taxAmountPI.type = PropertyInfo.STRING_CLASS;
          __taxAmountPI.setValue(taxAmount != null ? taxAmount.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__taxAmountPI);
          PropertyInfo __loanAmountPI = new PropertyInfo();
          __loanAmountPI.namespace = "";
          __loanAmountPI.name = "loanAmount";
         __loanAmountPI.type = PropertyInfo.STRING_CLASS;
          __loanAmountPI.setValue(loanAmount != null ? loanAmount.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__loanAmountPI);
          PropertyInfo __totalAmountPI = new PropertyInfo();
          __totalAmountPI.namespace = "";
          __totalAmountPI.name = "totalAmount";
         __totalAmountPI.type = PropertyInfo.STRING_CLASS;
          // The topupAmount argument fills the element named totalAmount.
          __totalAmountPI.setValue(topupAmount != null ? topupAmount.toString() : SoapPrimitive.NullSkip);
          Request.addProperty(__totalAmountPI);
          PropertyInfo __accountNumberPI = new PropertyInfo();
          __accountNumberPI.namespace = "";
          __accountNumberPI.name = "accountNumber";
         __accountNumberPI.type = PropertyInfo.STRING_CLASS;
          // accountNumber is added last, so it closes the body even though mobileNumber is the
          // second parameter; element order follows the addProperty calls.
          __accountNumberPI.setValue(mobileNumber != null ? mobileNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__accountNumberPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSPurchasePlanResponse __result = (WSPurchasePlanResponse) getResult(WSPurchasePlanResponse.class,
            result, "routePurchasePlanResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * The parameter order differs from the synchronous method: mobileNumber comes after the amounts
   * here and is moved back to second place when forwarded. Callers must follow this order, or the
   * values land in the wrong fields.
   */
  public AsyncTask<Void, Void, OperationResult<WSPurchasePlanResponse>> routePurchasePlanRequestAsync(final Integer method,final Integer productId,final Integer planId,final BigDecimal planCharge,final BigDecimal taxAmount,final BigDecimal loanAmount,final BigDecimal topupAmount,
      final String mobileNumber,final WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSPurchasePlanResponse>() {
      public WSPurchasePlanResponse Func() throws Exception { 
        return routePurchasePlanRequest(method,mobileNumber,productId,planId,planCharge,taxAmount,loanAmount,topupAmount,headerMsg);
      }
    });
  }
  
  /**
   * Like the Pick5 call, the caller provides the complete request object and the header comes
   * first. The reply is read from routeLottoGameResponse.
   */
  public WSLottoGameResponse routeLottoGameRequest(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSLottoGameRequest lottoReq
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSLottoGameResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // Registers WSLottoGameRequest under the element name lottoReq on this envelope only.
        envelope.addMapping("http://com.gameteclabs.ws/msgsubsys-ws", "lottoReq", new WSLottoGameRequest().getClass());
        // The request object is the body as given, with no null substitute.
        envelope.setOutputSoapObject(lottoReq);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSLottoGameResponse __result = (WSLottoGameResponse) getResult(WSLottoGameResponse.class,
            result, "routeLottoGameResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the header and request object on a background thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSLottoGameResponse>> routeLottoGameRequestAsync(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSLottoGameRequest lottoReq
      ) {
    return executeAsync(new Functions.IFunc<WSLottoGameResponse>() {
      public WSLottoGameResponse Func() throws Exception { 
        return routeLottoGameRequest(headerMsg,lottoReq);
      }
    });
  }
  
  /**
   * Sends the caller's WS590GameRequest as the body and reads route590GameResponse.
   */
  public WS590GameResponse route590GameRequest(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WS590GameRequest n590Req
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WS590GameResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // Registers WS590GameRequest under the element name n590GameReq so the envelope can
        // recognise that type.
        envelope.addMapping("http://com.gameteclabs.ws/msgsubsys-ws", "n590GameReq", new WS590GameRequest().getClass());
        envelope.setOutputSoapObject(n590Req);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WS590GameResponse __result = (WS590GameResponse) getResult(WS590GameResponse.class,
            result, "route590GameResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the header and the request object unchanged.
   */
  public AsyncTask<Void, Void, OperationResult<WS590GameResponse>> route590GameRequestAsync(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WS590GameRequest n590Req
      ) {
    return executeAsync(new Functions.IFunc<WS590GameResponse>() {
      public WS590GameResponse Func() throws Exception { 
        return route590GameRequest(headerMsg,n590Req);
      }
    });
  }
  
  /**
   * Sends winCheckReq with method, lockType, winCheckType, ticketSerialNumber and pin, and reads
   * routeWinCheckResponse.
   */
  public WSWinCheckResponse routeWinCheckRequest(final Integer method,final Integer lockType,final Integer winCheckType,final String ticketSerialNumber,final Integer pin,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSWinCheckResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "winCheckReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __lockTypePI = new PropertyInfo();
          __lockTypePI.namespace = "";
          __lockTypePI.name = "lockType";
         __lockTypePI.type = PropertyInfo.INTEGER_CLASS;
          __lockTypePI.setValue(lockType);
          Request.addProperty(__lockTypePI);
          PropertyInfo __winCheckTypePI = new PropertyInfo();
          __winCheckTypePI.namespace = "";
          __winCheckTypePI.name = "winCheckType";
         __winCheckTypePI.type = PropertyInfo.INTEGER_CLASS;
          __winCheckTypePI.setValue(winCheckType);
          Request.addProperty(__winCheckTypePI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          // Only the serial number gets the NullSkip substitute. The four Integer fields around it
          // are passed as given.
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
          PropertyInfo __pinPI = new PropertyInfo();
          __pinPI.namespace = "";
          __pinPI.name = "pin";
         __pinPI.type = PropertyInfo.INTEGER_CLASS;
          __pinPI.setValue(pin);
          Request.addProperty(__pinPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSWinCheckResponse __result = (WSWinCheckResponse) getResult(WSWinCheckResponse.class,
            result, "routeWinCheckResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards all six arguments in the same order.
   */
  public AsyncTask<Void, Void, OperationResult<WSWinCheckResponse>> routeWinCheckRequestAsync(final Integer method,final Integer lockType,final Integer winCheckType,final String ticketSerialNumber,final Integer pin,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSWinCheckResponse>() {
      public WSWinCheckResponse Func() throws Exception { 
        return routeWinCheckRequest(method,lockType,winCheckType,ticketSerialNumber,pin,headerMsg);
      }
    });
  }
  
  /**
   * Sends confirmMobileWinReq with method, ticketSerialNumber and verificationCode. The reply is
   * read from routeConfirmMobileWinnerResponse into the same WSPayResponse type that
   * routePayRequest returns.
   */
  public WSPayResponse routeConfirmMobileWinnerRequest(final Integer method,final String ticketSerialNumber,final Integer verificationCode,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSPayResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "confirmMobileWinReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
          PropertyInfo __verificationCodePI = new PropertyInfo();
          __verificationCodePI.namespace = "";
          __verificationCodePI.name = "verificationCode";
         __verificationCodePI.type = PropertyInfo.INTEGER_CLASS;
          // The verification code is sent as an integer with no null substitute.
          __verificationCodePI.setValue(verificationCode);
          Request.addProperty(__verificationCodePI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSPayResponse __result = (WSPayResponse) getResult(WSPayResponse.class,
            result, "routeConfirmMobileWinnerResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Reports a WSPayResponse through the callback, as the pay operation does.
   */
  public AsyncTask<Void, Void, OperationResult<WSPayResponse>> routeConfirmMobileWinnerRequestAsync(final Integer method,final String ticketSerialNumber,final Integer verificationCode,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSPayResponse>() {
      public WSPayResponse Func() throws Exception { 
        return routeConfirmMobileWinnerRequest(method,ticketSerialNumber,verificationCode,headerMsg);
      }
    });
  }
  
  /**
   * Sends drReq with method, gameId and the draw close date as formatted text, and reads
   * routeDrawResultsResponse.
   */
  public WSDrawResultsResponse routeDrawResultsRequest(final Integer method,final Integer gameId,final Date drawCloseDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSDrawResultsResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "drReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __gameIdPI = new PropertyInfo();
          __gameIdPI.namespace = "";
          __gameIdPI.name = "gameId";
         __gameIdPI.type = PropertyInfo.INTEGER_CLASS;
          __gameIdPI.setValue(gameId);
          Request.addProperty(__gameIdPI);
          PropertyInfo __drawCloseDatePI = new PropertyInfo();
          __drawCloseDatePI.namespace = "";
          __drawCloseDatePI.name = "drawCloseDate";
         __drawCloseDatePI.type = PropertyInfo.STRING_CLASS;
          // Uses the same Helper.getDateTimeFormat formatter as the report ranges. A null date
          // becomes the NullSkip marker.
          __drawCloseDatePI.setValue(drawCloseDate != null ? Helper.getDateTimeFormat().format (drawCloseDate) : SoapPrimitive.NullSkip);
          Request.addProperty(__drawCloseDatePI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSDrawResultsResponse __result = (WSDrawResultsResponse) getResult(WSDrawResultsResponse.class,
            result, "routeDrawResultsResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the date unformatted; formatting happens when the envelope is built on the worker
   * thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSDrawResultsResponse>> routeDrawResultsRequestAsync(final Integer method,final Integer gameId,final Date drawCloseDate,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSDrawResultsResponse>() {
      public WSDrawResultsResponse Func() throws Exception { 
        return routeDrawResultsRequest(method,gameId,drawCloseDate,headerMsg);
      }
    });
  }
  
  /**
   * Sends replayReq with method and tsn, and reads routeReplayResponse.
   */
  public WSReplayResponse routeReplayRequest(final Integer method,final String tsn,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSReplayResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "replayReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __tsnPI = new PropertyInfo();
          __tsnPI.namespace = "";
          __tsnPI.name = "tsn";
         __tsnPI.type = PropertyInfo.STRING_CLASS;
          // A null tsn becomes the NullSkip marker.
          __tsnPI.setValue(tsn != null ? tsn : SoapPrimitive.NullSkip);
          Request.addProperty(__tsnPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSReplayResponse __result = (WSReplayResponse) getResult(WSReplayResponse.class,
            result, "routeReplayResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards method, tsn and the header to the synchronous call.
   */
  public AsyncTask<Void, Void, OperationResult<WSReplayResponse>> routeReplayRequestAsync(final Integer method,final String tsn,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSReplayResponse>() {
      public WSReplayResponse Func() throws Exception { 
        return routeReplayRequest(method,tsn,headerMsg);
      }
    });
  }
  
  /**
   * Sends ticketValidationReq with method, ticketSerialNumber, pin, creditDownlineFlag and
   * retailerId, and reads routeTicketValidationResponse. The numeric arguments are primitive ints,
   * so they can never be null and are boxed when set as property values.
   */
  public WSTicketValidationResponse routeTicketValidationRequest(final int method,final String ticketSerialNumber,final int pin,final int creditDownlineFlag,final int retailerId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSTicketValidationResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        // The header is added as in every other operation, here with no blank lines around it.
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "ticketValidationReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __ticketSerialNumberPI = new PropertyInfo();
          __ticketSerialNumberPI.namespace = "";
          __ticketSerialNumberPI.name = "ticketSerialNumber";
         __ticketSerialNumberPI.type = PropertyInfo.STRING_CLASS;
          __ticketSerialNumberPI.setValue(ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip);
          Request.addProperty(__ticketSerialNumberPI);
          PropertyInfo __pinPI = new PropertyInfo();
          __pinPI.namespace = "";
          __pinPI.name = "pin";
         __pinPI.type = PropertyInfo.INTEGER_CLASS;
          // pin is boxed to an Integer by setValue; a zero pin is sent as 0, not omitted.
          __pinPI.setValue(pin);
          Request.addProperty(__pinPI);
          PropertyInfo __creditDownlineFlagPI = new PropertyInfo();
          __creditDownlineFlagPI.namespace = "";
          __creditDownlineFlagPI.name = "creditDownlineFlag";
         __creditDownlineFlagPI.type = PropertyInfo.INTEGER_CLASS;
          __creditDownlineFlagPI.setValue(creditDownlineFlag);
          Request.addProperty(__creditDownlineFlagPI);
          PropertyInfo __retailerIdPI = new PropertyInfo();
          __retailerIdPI.namespace = "";
          __retailerIdPI.name = "retailerId";
         __retailerIdPI.type = PropertyInfo.INTEGER_CLASS;
          // retailerId is the last field of the body.
          __retailerIdPI.setValue(retailerId);
          Request.addProperty(__retailerIdPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSTicketValidationResponse __result = (WSTicketValidationResponse) getResult(
            WSTicketValidationResponse.class, result,
            "routeTicketValidationResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Takes the same primitive ints, so every field except the serial number and header is always
   * present.
   */
  public AsyncTask<Void, Void, OperationResult<WSTicketValidationResponse>> routeTicketValidationRequestAsync(final int method,final String ticketSerialNumber,final int pin,final int creditDownlineFlag,final int retailerId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSTicketValidationResponse>() {
      public WSTicketValidationResponse Func() throws Exception { 
        return routeTicketValidationRequest(method,ticketSerialNumber,pin,creditDownlineFlag,retailerId,headerMsg);
      }
    });
  }
  

  /**
   * The contract between each route method and execute. CreateSoapEnvelope builds the outgoing
   * envelope, and ProcessResult turns the parsed body into the typed reply. execute calls each
   * once per request, in that order.
   */
  interface IWcfMethod {
    ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
    Object ProcessResult(ExtendedSoapSerializationEnvelope request, Object result) throws Exception;
  }

  /**
   * Runs one request from start to finish. It creates the transport, sets its debug flag, builds
   * the envelope, sends it, logs the dumps, then either throws a converted fault or returns what
   * ProcessResult makes of the body. Network and parsing errors from sendRequest propagate after
   * the logging in the finally block.
   */
  protected Object execute(IWcfMethod wcfMethod, String action, WS_Profile profile)
      throws Exception {
    // Each request gets a new transport built from the static url as it stands now.
    Transport httpTransport = createTransport();
    // The flag must be set before sending for the transport to capture the request and response
    // text.
    httpTransport.debug = enableLogging;
    // The envelope is built outside the try, so an exception here skips the dump logging as well.
    ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
    try {
      sendRequest(action, envelope, httpTransport, profile);
    } finally {
      // The finally block logs whatever dumps exist even when sendRequest throws, which leaves a
      // record of failed exchanges.
      if (httpTransport.debug) {
        if (httpTransport.requestDump != null) {
          Log.i("requestDump", httpTransport.requestDump);
          // The request dump is also written a second time at error level.
          Log.e("dump", "" +httpTransport.requestDump );
        }
        if (httpTransport.responseDump != null)
          Log.i("responseDump", httpTransport.responseDump);
      }
    }
    // The reply is read from envelope.bodyIn, which the transport fills while parsing the
    // response.
    Object obj = envelope.bodyIn;
    // A SOAP fault is converted and thrown instead of reaching ProcessResult, so the route methods
    // see only non-fault bodies.
    if (obj instanceof SoapFault) {
      SoapFault fault = (SoapFault) obj;
      Exception ex = convertToException(fault, envelope);
      throw ex;
    }
    return wcfMethod.ProcessResult(envelope, obj);
  }

  /**
   * Wraps one operation in an AsyncTask, starts it with execute and returns the running task. The
   * outcome reaches callback.Completed as an OperationResult holding either Result or Exception,
   * so it cannot be read from the returned task before it finishes.
   */
  protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(Functions.IFunc<T> operation) {
    return new AsyncTask<Void, Void, OperationResult<T>>() {

      // Runs on the UI thread before the background work starts.
      @Override
      protected void onPreExecute() {
        callback.Starting();
      };
      
      // Runs on a worker thread. Any Exception from the operation is stored in res.Exception with
      // Result left unset, so the task never fails outright and Completed always receives a
      // wrapper.
      @Override
      protected OperationResult<T> doInBackground(Void... params) {
        OperationResult<T> res = new OperationResult<T>();
        try {
          res.Result = operation.Func();
        } catch (Exception e) {
          // The stack trace is printed as well as stored, so failures show in the log even if the
          // callback ignores them.
          e.printStackTrace();
          res.Exception = e;
        }
        return res;
      };

      // Runs on the UI thread with the wrapper from doInBackground. Callers tell success from
      // failure by checking its Exception field.
      protected void onPostExecute(OperationResult<T> result) {
        callback.Completed(result);
      };

    }.execute();
  }

  
  /**
   * Turns a SOAP fault into an exception. Only the first child of the fault detail is examined,
   * and only when it holds a WSErrorResponseException element in the service namespace. A typed
   * WSErrorResponse is returned in that case; otherwise a plain Exception carries the fault
   * string.
   */
  Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {

    if ((fault.detail != null) && (fault.detail.getChildCount() > 0)) {
      // Only the first detail child is considered; any further children are ignored.
      Element node = (Element) fault.detail.getChild(0);
      try {
        // GetExceptionDetail looks for the named exception element and returns null when it is not
        // found, which leads to the plain exception below.
        SoapObject detail = envelope.GetExceptionDetail(node, "http://com.gameteclabs.ws/msgsubsys-ws","WSErrorResponseException");
        if (detail != null) {
          // Writes the detail's class name to the log at error level before converting it.
          Log.e("test", detail.getClass().getName().toString());
          return new WSErrorResponse(detail, envelope);
        }
      } catch (Exception ex) {
        // A failure while reading the detail is printed and swallowed, so the caller still
        // receives the plain fault-string exception.
        ex.printStackTrace();
      }
    }
    // The message is the fault string exactly as received, null included.
    return new Exception(fault.faultstring);
  }
  
  
  /**
   * Sends retailerTopupReq with method, mobileNo, amount and telcoId, and reads
   * routeRetailerTopupResponse.
   */
  public WSRetailerTopupResponse routeRetailerTopupRequest(final Integer method,final String mobileNo,final Double amount,final String telcoId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSRetailerTopupResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        SoapObject Request = new SoapObject("http://com.gameteclabs.ws/msgsubsys-ws", "retailerTopupReq");
          envelope.setOutputSoapObject(Request);
          PropertyInfo __methodPI = new PropertyInfo();
          __methodPI.namespace = "";
          __methodPI.name = "method";
         __methodPI.type = PropertyInfo.INTEGER_CLASS;
          __methodPI.setValue(method);
          Request.addProperty(__methodPI);
          PropertyInfo __mobileNoPI = new PropertyInfo();
          __mobileNoPI.namespace = "";
          __mobileNoPI.name = "mobileNo";
         __mobileNoPI.type = PropertyInfo.STRING_CLASS;
          __mobileNoPI.setValue(mobileNo != null ? mobileNo : SoapPrimitive.NullSkip);
          Request.addProperty(__mobileNoPI);
          PropertyInfo __amountPI = new PropertyInfo();
          __amountPI.namespace = "";
          __amountPI.name = "amount";
         // The amount is typed Double.class and set as the Double itself, not converted to text as
         // creditAmount is. A null amount is passed as null with no marker.
         __amountPI.type = Double.class;
          __amountPI.setValue(amount);
          Request.addProperty(__amountPI);
          PropertyInfo __telcoIdPI = new PropertyInfo();
          __telcoIdPI.namespace = "";
          __telcoIdPI.name = "telcoId";
         __telcoIdPI.type = PropertyInfo.STRING_CLASS;
          // A null telcoId becomes the NullSkip marker, as mobileNo does above.
          __telcoIdPI.setValue(telcoId != null ? telcoId : SoapPrimitive.NullSkip);
          Request.addProperty(__telcoIdPI);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSRetailerTopupResponse __result = (WSRetailerTopupResponse) getResult(WSRetailerTopupResponse.class,
            result, "routeRetailerTopupResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the Double amount unchanged, so a null amount reaches the envelope as null.
   */
  public AsyncTask<Void, Void, OperationResult<WSRetailerTopupResponse>> routeRetailerTopupRequestAsync(final Integer method,final String mobileNo,final Double amount,final String telcoId,
      final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg
      ) {
    return executeAsync(new Functions.IFunc<WSRetailerTopupResponse>() {
      public WSRetailerTopupResponse Func() throws Exception { 
        return routeRetailerTopupRequest(method,mobileNo,amount,telcoId,headerMsg);
      }
    });
  }

  /**
   * Sends the caller's WSKenoGameRequest as the body with the header first, and reads
   * routeKenoGameResponse.
   */
  public WSKenoGameResponse routeKenoGameRequest(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSKenoGameRequest kenoGameReq
      ) throws Exception {
    String action = "";
    WS_Profile profile = new WS_Profile();
    return (WSKenoGameResponse) execute(new IWcfMethod() {

      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        List<Element> headers;
        if (envelope.headerOut == null) {
          headers = new ArrayList<Element>();
        } else {
          headers = new ArrayList<Element>(Arrays.asList(envelope.headerOut));
        }
        
        headers.add(Helper.convertToHeader(headerMsg != null ? headerMsg : SoapPrimitive.NullNilElement,
            "http://com.gameteclabs.ws/msgsubsys-ws", "headerMsg"));
        
        envelope.headerOut = headers.toArray(new Element[headers.size()]);
        // Registers WSKenoGameRequest under the element name kenoGameReq on this call's envelope.
        envelope.addMapping("http://com.gameteclabs.ws/msgsubsys-ws", "kenoGameReq", new WSKenoGameRequest().getClass());
        envelope.setOutputSoapObject(kenoGameReq);
        return envelope;
      }

      public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
          Object result) throws Exception {
        WSKenoGameResponse __result = (WSKenoGameResponse) getResult(WSKenoGameResponse.class,
            result, "routeKenoGameResponse", __envelope);
        return __result;
      }

    }, action, profile);
  }
  
  /**
   * Forwards the header and request object to the synchronous call on a background thread.
   */
  public AsyncTask<Void, Void, OperationResult<WSKenoGameResponse>> routeKenoGameRequestAsync(final com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage headerMsg,final com.valtevo.ghana.retailerapp.wsdl.WSKenoGameRequest kenoGameReq
      ) {
    return executeAsync(new Functions.IFunc<WSKenoGameResponse>() {
      public WSKenoGameResponse Func() throws Exception { 
        return routeKenoGameRequest(headerMsg,kenoGameReq);
      }
    });
  }
}
