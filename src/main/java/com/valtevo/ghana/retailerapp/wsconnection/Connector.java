/*
 * Builds SOAP requests for the retailer app's web service and routes each server reply back to the
 * screen that asked for it. Callers first fill in the shared instance's header fields and call
 * setContext with an activity that also implements IWSResponse. Each process method then creates a
 * spinner dialog, builds a header from those fields with WSMessageFactory, and gives a binding the
 * callbacks from requestProcessor plus the service URL. The callbacks show the spinner when the
 * call starts and check the reply's class and response code. They then pass the reply to
 * onResponseReceived or onErrorResponseReceived, or show an error dialog for network and parsing
 * failures. All state lives in one shared instance, so each new request replaces the dialog and
 * header that the previous one used.
 */
package com.valtevo.ghana.retailerapp.wsconnection;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.valtevo.ghana.retailerapp.customdialogue.CustomDialogue;
import com.valtevo.ghana.retailerapp.utils.Utilities;
import com.valtevo.ghana.retailerapp.wsdl.GTConnectServiceSoapBinding;
import com.valtevo.ghana.retailerapp.wsdl.IServiceEvents;
import com.valtevo.ghana.retailerapp.wsdl.MessageId;
import com.valtevo.ghana.retailerapp.wsdl.OperationResult;
import com.valtevo.ghana.retailerapp.wsdl.Pick5RequestPanelData;
import com.valtevo.ghana.retailerapp.wsdl.WS590GameRequest;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponse;
import com.valtevo.ghana.retailerapp.wsdl.WSErrorResponseException;
import com.valtevo.ghana.retailerapp.wsdl.WSHeaderMessage;
import com.valtevo.ghana.retailerapp.wsdl.WSKenoGameRequest;
import com.valtevo.ghana.retailerapp.wsdl.WSLottoGameRequest;
import com.valtevo.ghana.retailerapp.wsdl.WSMessageFactory;
import com.valtevo.ghana.retailerapp.wsdl.WSPick5GameRequest;
import com.valtevo.ghana.retailerapp.wsdl.WSResponseMessage;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class is entry point for all the web service requests/ responses in the
 * application.
 */
public class Connector{

	/**
	 * Single shared instance, created lazily by getConnectorInstance; every screen that uses the
	 * connector works on this same object and its fields.
	 */
	private static Connector instance;
	/**
	 * Replaced by each process method before its binding is built; the callbacks read this field
	 * when they run, so they show and dismiss whichever dialog the latest request created.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Set together with wsResponse in setContext; used for the progress and error dialogs and the
	 * service URL lookup, and handed back to the listener with each reply.
	 */
	private Context context;
	/**
	 * The same object as context, seen as the listener that receives accepted replies and service
	 * faults.
	 */
	private IWSResponse wsResponse;

	/**
	 * Rebuilt by every process method from the header fields below, so those fields must be set
	 * before the first request.
	 */
	private WSHeaderMessage wsHeaderMessage;
	/**
	 * Holds the fault from the most recent reply that arrived without a usable result.
	 */
	private WSErrorResponse wsErrorResponse;
	private static final String TAG = "Connector";

	/**
	 * Header values copied into every request header; no process method refreshes them, so
	 * currentDateTime in particular stays at whatever was last set.
	 */
	private double appVersion;
	private Date currentDateTime;
	private int channelId;
	private String sourceId;
	private String posId;
	/**
	 * Base reference id; most process methods append an operation suffix, so a base of R1 becomes
	 * R1CAN for a cancel, while login, current-day, flow-plan and top-up requests send it
	 * unchanged.
	 */
	private String externalReferenceId;
	private String clientId;
	private String clientSecret;
	private int language;
	
	/**
	 * One dialog helper, reused for every error message shown from the callbacks.
	 */
	CustomDialogue errorMessage = new CustomDialogue();

	/**
	 * Private, so the only way to obtain a connector is getConnectorInstance.
	 */
	private Connector() {
	}

	// Set Method for all private variables

	public void setAppVersion(double appVersion) {
		this.appVersion = appVersion;
	}

	public void setCurrentDateTime(Date currentDateTime) {
		this.currentDateTime = currentDateTime;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setPosId(String posId) {
		this.posId = posId;
	}

	public void setclientId(String clientId) {
		this.clientId = clientId;
	}

	public void setclientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public void setExternalReferenceId(String externalReferenceId) {
		// A null id is replaced by one from Utilities.extRefByTime; without this, string
		// concatenation would send a null base as the literal text nullCAN, nullLOT and so on.
		this.externalReferenceId = (externalReferenceId != null ? externalReferenceId : Utilities.extRefByTime());
	}

	public void setContext(Context context) {
		// This cast throws ClassCastException unless the context implements IWSResponse, so the
		// activity serves both as the dialog host and as the reply listener.
		this.wsResponse = (IWSResponse) context;
		this.context = context;
	}
	
	// Instance for this class
	public static Connector getConnectorInstance() {
		// Lazy creation: the first call builds the instance, and later calls return it with every
		// field kept from earlier setter calls.
		if (instance == null) {
			instance = new Connector();
		}

		return instance;
	}

	/**
	 * Builds the service callbacks: shows a progress dialog while the request
	 * runs, then passes the response or the error to the registered listener.
	 * 
	 * @param message text shown in the progress dialog
	 * @param messageId expected response code
	 * @param widgetId id handed back to the listener
	 * @param className expected response class name
	 * @return the callbacks for the service binding
	 */
	public IServiceEvents requestProcessor(final String message,
			final int messageId, final int widgetId, final String className) {
		// The callbacks capture the four arguments but read progressDialog, context and wsResponse
		// from the connector when they fire, so a process method must create the dialog before the
		// binding can call Starting.
		return new IServiceEvents() {

			@Override
			public void Starting() {
				// Indeterminate and not cancelable, so the user cannot close the spinner; every
				// path through Completed dismisses it.
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage(message);
				progressDialog.setCancelable(false);
				// The dialog is shown only here, so a dialog created by a process method stays
				// hidden until the binding calls Starting.
				progressDialog.show();
			}

			@Override
			public void Completed(OperationResult result) {

				try {
					
					Log.e(TAG, "Completed: result "+result +" loaderMessage " + message+" messageId "+messageId+ " className " +className);

					Log.i(TAG, "Completed: Result " + result.Result
							+ " exception " + result.Exception);
					// Checks that the result has the expected response class. A null result passes
					// as null and goes to the fault branch. A result of another type throws
					// ClassCastException, and an unknown class name throws ClassNotFoundException;
					// both are handled by the generic catch below.
					Object objectInstance = Class.forName(className).cast(
							result.Result);

					if (objectInstance != null) {
						// The check above passed, so this cast needs className to name a
						// WSResponseMessage subtype.
						WSResponseMessage response = (WSResponseMessage) result.Result;
						Log.i(TAG, "Completed: Result " + response.responseCode);
						// A reply is accepted when its code equals the expected response id or is
						// -9; a login, for example, expects MessageId.DEALER_LOGIN_RESPONSE, so
						// any other code ends in the malformed-response exception.
						if (response.responseCode == messageId) {
							wsResponse
									.onResponseReceived(widgetId,context, response);
							// Dismissal comes after the listener returns, so the spinner stays up
							// while the screen handles the reply.
							progressDialog.dismiss();
						} else if (response.responseCode == -9) {
							wsResponse
									.onResponseReceived(widgetId, context,response);
							progressDialog.dismiss();
						} else {
							
							// Thrown so the generic catch dismisses the dialog and shows this
							// text; it contains none of the class names checked there, so it
							// reaches the final else branch and is shown as written.
							throw new Exception(
											"Received malformed response from server");
						}

					} else {
						progressDialog.dismiss();
						// With no result, the binding's exception is taken as the service fault;
						// an exception of another type throws ClassCastException here and goes to
						// the generic catch instead.
						wsErrorResponse = (WSErrorResponse) result.Exception;
						// Thrown so the first catch clause passes the fault to the listener.
						throw new WSErrorResponseException(
								wsErrorResponse.getMessage(), wsErrorResponse);
					}

				} catch (WSErrorResponseException e) {
					progressDialog.dismiss();
					// Faults reach the listener through onErrorResponseReceived with the same
					// widget id, so screens handle service faults apart from accepted replies.
					wsResponse.onErrorResponseReceived(widgetId,context,
							e.getFaultInfo());
				} catch (Exception e) {

					// Every failure path dismisses the dialog before any error dialog appears.
					progressDialog.dismiss();
					
					Log.e("error1",e.getClass().getName());
					Log.e( "Connector :"," Line 167 exception stack ");
					e.printStackTrace();

					// A null message is replaced by the exception's toString, which starts with
					// the class name; a ConnectException with no message becomes one whose message
					// is java.net.ConnectException, so the checks below can still match it.
					if (e.getMessage() == null) {
						e = new Exception(e.toString());
					}
					// The checks run in order on the message text, not on the exception type, and
					// the first substring match picks the dialog text.
					if (e.getMessage().toString()
							.contains("java.net.ConnectException")) {
						errorMessage.showDiaglogue(context, 
								"Error Message","Server Unreachable" );						

					} else if (e.getMessage().toString()
							.contains("java.net.NoRouteToHostException")) {						
						errorMessage.showDiaglogue(context, 
								"Error Message","Server Unreachable" );						
					} else if (e.getMessage().toString()
							.contains("java.lang.Exception")) {
						// Reached when the message contains java.lang.Exception, as a plain
						// Exception with no message does after the replacement above.
						errorMessage.showDiaglogue(context,
								"Error Message","Received malformed response from server" );						
					} else if (e.getMessage().toString()
							.contains("java.lang.String")) {
						// Reached when the message names java.lang.String; this branch also logs
						// the message.
						errorMessage.showDiaglogue(context, 
								"Error Message","NULL Response from Server");
						Log.e("error2",e.getMessage().toString());
					} else if (e.getMessage().toString()
							.contains("java.net.SocketException")) {						
						// SocketException is the only failure here with its own retry text;
						// connect, routing, timeout, IO and HTTP failures all show Server
						// Unreachable.
						errorMessage.showDiaglogue(context,
								"Error Message","Connection Issue,Please try again!" );						
					} else if (e.getMessage().toString()
							.contains("java.net.SocketTimeoutException")) {
						errorMessage.showDiaglogue(context,
								"Error Message","Server Unreachable" );
					} else if (e.getMessage().toString()
							.contains("java.io.IOException")) {
						errorMessage.showDiaglogue(context,
								"Error Message","Server Unreachable" );
						

					} else if (e.getMessage().toString()
							.contains("org.ksoap2.transport.HttpResponseException")) {
						errorMessage.showDiaglogue(context,
								"Error Message","Server Unreachable" );
						

					} else {
						// Any other failure shows its own message text, which may be the toString
						// form set above.
						errorMessage.showDiaglogue(context,
								"Error Message", e.getMessage());
						Log.e("Error",e.getMessage().toString() );

					}
				}

			}
		};
	}

	/**
	 * Opens a session by sending operator id and password with the sign-in coordinates, and
	 * expects WSDealerLoginResponse. signLatitude and signLongitude must be non-null because they
	 * are unboxed for BigDecimal, and the header carries the base reference id with no suffix.
	 */
	public void processDealerLoginRequest(int widgetId, int operatorId, int operatorPassword, Double signLatitude, Double signLongitude) {
		Log.i("Method : " , "processDealerLoginRequest called");
		
		// Each request gets a new dialog bound to the current context, which the callbacks will
		// show and dismiss.
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		Log.e("Connector Activity : ", " processDealerLoginRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 49 channelId "
				+ channelId + " sourceId " + sourceId + " PosId " + posId + " externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId
				+ " method0 operatorId "+operatorId+
				" signLatitue "+new BigDecimal(signLatitude)+
				" signLongtitude "+new BigDecimal(signLongitude));

		// The header is built from the shared fields at call time with the request message id; the
		// matching response id goes to requestProcessor.
		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DEALER_LOGIN_REQUEST, channelId, sourceId, posId,
				externalReferenceId, clientId, clientSecret);

		// The binding gets the callbacks built for this request and the URL from
		// Utilities.getwsURL; the route call below starts the request, and the binding then drives
		// Starting and Completed.
		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Authenticating ...", MessageId.DEALER_LOGIN_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSDealerLoginResponse"),
				Utilities.getwsURL(context));

		// new BigDecimal(double) keeps the exact binary value, so a latitude of 0.1 is sent as
		// 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
		binding.routeDealerLoginRequestAsync(0, operatorId, operatorPassword, new BigDecimal(signLatitude), new BigDecimal(signLongitude),
				wsHeaderMessage);
		
		Log.d("processDealerLogin", " method0 operatorId "+operatorId+
				" signLatitue "+new BigDecimal(signLatitude)+
				" signLongtitude "+new BigDecimal(signLongitude));

	}

	/**
	 * Sends an operator's old and new passwords and expects WSChangePasswordResponse; the
	 * reference id carries the CHA suffix.
	 */
	public void processChangePasswordRequest(int widgetId, Integer operatorId, Integer oldPassword, Integer newPassword) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.CHANGE_PASSWORD_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CHA", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.CHANGE_PASSWORD_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSChangePasswordResponse"),
				Utilities.getwsURL(context));
		binding.routeChangePasswordRequestAsync(0, operatorId, oldPassword, newPassword,
				wsHeaderMessage);

	}

	/**
	 * Ends the session; the binding receives the fixed values 0 and 1 ahead of the header, and the
	 * widget id only travels to the callbacks.
	 */
	public void processDealerLogoutRequest(int widgetId) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DEALER_LOGOUT_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "OUT", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.DEALER_LOGOUT_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSDealerLogoutResponse"),
				Utilities.getwsURL(context));

		binding.routeDealerLogoutRequestAsync(0, 1, wsHeaderMessage);

	}

	/**
	 * Cancels the ticket identified by tsn and expects WSCancelResponse.
	 */
	public void processCancelRequest(int widgetId, String tsn) {
		Log.i("Connector Activity : ", "processCancelRequest " + " appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " MessageId 4 channelId " + channelId + " sourceId "
				+ sourceId + " posId " + posId + " externalReferenceId "
				+ externalReferenceId + "CAN clientId " + clientId
				+ " TSN " + tsn);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.CANCEL_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CAN", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.CANCEL_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSCancelResponse"),
				Utilities.getwsURL(context));
		binding.routeCancelRequestAsync(0, tsn, wsHeaderMessage);

	}

	/**
	 * Asks the server to replay ticket tsn and expects WSReplayResponse; the reference id uses the
	 * same CAN suffix as a cancel.
	 */
	public void processReplayRequest(int widgetId, String tsn) {

		Log.i("Connector Activity : ", "processReplayRequest " + " appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " MessageId 36 channelId " + channelId + " sourceId "
				+ sourceId + " posId " + posId + " externalReferenceId "
				+ externalReferenceId + "CAN clientId " + clientId
				+ " TSN " + tsn);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.REPLAY_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CAN", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.REPLAY_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSReplayResponse"),
				Utilities.getwsURL(context));

		binding.routeReplayRequestAsync(0, tsn, wsHeaderMessage);

	}

	/**
	 * Sends a prepared lotto bet as given; the header and the request reach the binding as two
	 * separate arguments.
	 */
	public void processLottoBetRequest(int widgetId, WSLottoGameRequest request) {
		Log.i("Connector", "processLottoBetRequest called");
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.LOTTO_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "LOT", clientId, clientSecret);

		Log.i("Connector Activity : ", " processLottoBetRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  48  channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "LOT clientId " + clientId);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.LOTTO_GAME_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSLottoGameResponse"),
				Utilities.getwsURL(context));
		binding.routeLottoGameRequestAsync(wsHeaderMessage, request);

	}

	/**
	 * Same flow as processLottoBetRequest, but with the N590 message ids,
	 * route590GameRequestAsync, and WS590GameResponse as the expected class.
	 */
	public void processN590BetRequest(int widgetId, WS590GameRequest request) {
		Log.i("Connector", "processLottoBetRequest called");
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.N590_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "LOT", clientId, clientSecret);

		Log.i("Connector Activity : ", " processLottoBetRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 29 channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "LOT clientId " + clientId);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.N590_GAME_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WS590GameResponse"),
				Utilities.getwsURL(context));
		binding.route590GameRequestAsync(wsHeaderMessage, request);

	}

	/**
	 * Sends a big-pot bet through the lotto route; only the BIGPOT message ids in the header and
	 * in the expected response code set it apart, and the reply is still checked as
	 * WSLottoGameResponse.
	 */
	public void processBigPotBetRequest(int widgetId, WSLottoGameRequest request) {
		Log.i("Connector", "processBigPotBetRequest called");
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.BIGPOT_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "LOT", clientId, clientSecret);

		Log.e("Connector Activity : ", " processBigPotBetRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 13 channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "LOT clientId " + clientId);

		System.out.println("method" + request.gameId + " gameId "
				+ request.gameId + " paymentType " + request.paymentType
				+ "\n numberOfPanels " + request.numberOfPanels
				+ " numberOfDraws " + request.numberOfDraws + "\n advancedDraw "
				+ request.advancedDraw + " drawOffset " + request.drawOffset
				+ " promoBet " + request.promoBet + "\n crossPromoTktCost "
				+ request.crossPromoTktCost);
		// The panel dump is wrapped so that any exception while printing, such as a null panel
		// list or matrix, is only printed and the bet is still sent.
		try {
			for (int i = 0; i < request.getLottoRequestPanelData().size(); i++) {
				System.out.println("betTypeSideBet1 "
						+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet1
						+ " betTypeSideBet2 "
						+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet2
						+ " betTypeSideBet3 "
						+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet3
						+ " betTypeSideBet4 "
						+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet4
						+ " luckyPickFlag "
						+ (request.getLottoRequestPanelData().get(i)).luckyPickFlag
						+ " betMultiplier "
						+ (request.getLottoRequestPanelData().get(i)).betMultiplier
						+ " betMultiplierSideBet "
						+ (request.getLottoRequestPanelData().get(i)).betMultiplierSideBet
						+ " matirx 1 "
						+ (request.getLottoRequestPanelData().get(i)).matrix1
						+ " matirx 2 "
						+ (request.getLottoRequestPanelData().get(i)).matrix2
						+ " numberOfNumbersMarked "
						+ (request.getLottoRequestPanelData().get(i)).numberOfNumbersMarked);

				// Prints each matrix1 entry as an int, and prints a panel line after index 36 when
				// the matrix reaches that length.
				for (int j = 0; j < (request.getLottoRequestPanelData().get(i)).matrix1.length; j++) {
					System.out.print((int) (request.getLottoRequestPanelData().get(i)).matrix1[j]
							+ " ");
					if (j == 36)
						System.out.println("panel");
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.BIGPOT_GAME_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSLottoGameResponse"),
				Utilities.getwsURL(context));
		binding.routeLottoGameRequestAsync(wsHeaderMessage, request);

	}

	/**
	 * Pick 1 bets share the lotto request type, route and expected response class; only the PICK1
	 * message ids differ from processLottoBetRequest.
	 */
	public void processPick1BetRequest(int widgetId, WSLottoGameRequest request) {
	
		Log.i("Connector", "processPick1BetRequest called");
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.PICK1_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "LOT", clientId, clientSecret);

		Log.e("Connector Activity : ", 
				" processPick1BetRequest" +
				"\n appVersion "+ appVersion + 
				"\n currentDateTime " + currentDateTime + 
				 "\n messageId 13" +
				"\n channelId " + channelId + 
				"\n sourceId " + sourceId + 
				"\n PosId " + posId + 
				"\n externalReferenceId " +	
						externalReferenceId + "LOT " +
				"\nclientId " + clientId);
		
		System.out.println("------------------------------------");
		System.out.println("PICK! REQUEST"+  "17" +
				"\n gameId " + request.gameId 
				+ "\n paymentType " + request.paymentType
				+ "\n numberOfPanels " + request.numberOfPanels 
				+ "\n numberOfDraws " + request.numberOfDraws 
				+ "\n advancedDraw " + request.advancedDraw 
				+ "\n drawOffset " + request.drawOffset
				+ "\n promoBet " + request.promoBet 
				+ "\n crossPromoTktCost "+ request.crossPromoTktCost
				);
		
		// As in processBigPotBetRequest, a failure while printing the panels is caught so the
		// request still goes out.
		try {
			System.out.println("**********************************");
			for (int i = 0; i < request.getLottoRequestPanelData()
					.size(); i++) {
				System.out.println(
				 "\nbetTypeSideBet1 "	+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet1 
				 + "\n betTypeSideBet2 "+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet2
				+"\n betTypeSideBet3 "+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet3 
				 +"\n betTypeSideBet4 "+ (request.getLottoRequestPanelData().get(i)).betTypeSideBet4					 
					+ "\n luckyPickFlag "+ (request.getLottoRequestPanelData().get(i)).luckyPickFlag 
					+ "\n betMultiplier "+ (request.getLottoRequestPanelData().get(i)).betMultiplier 
					+ "\n betMultiplierSideBet "+ (request.getLottoRequestPanelData().get(i)).betMultiplierSideBet 
					+ "\n numberOfNumbersMarked "+ (request.getLottoRequestPanelData().get(i)).numberOfNumbersMarked 
					);

				for (int j = 0; j < (request.getLottoRequestPanelData()
						.get(i)).matrix1.length; j++) {
					System.out.print((int) (request.getLottoRequestPanelData()
							.get(i)).matrix1[j] + " ");
					if (j == 36)
						System.out.println("panel");
				}
				System.out.println("***************************");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.PICK1_GAME_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSLottoGameResponse"),
				Utilities.getwsURL(context));
		binding.routeLottoGameRequestAsync(wsHeaderMessage, request);

	}

	/**
	 * Sends a pick-5 bet with the DIGIT message ids and the GID reference suffix, and expects
	 * WSPick5GameResponse.
	 */
	public void processPick5BetRequest(int widgetId, WSPick5GameRequest request) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DIGIT_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "GID", clientId, clientSecret);

		Log.e("Connector Activity : ", " processPick5BetRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 28 channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + " externalReferenceId "
				+ externalReferenceId + "GID clientId " + clientId
				+ " method " + 1
				+ " transaction " + 0);

		// This logging loop has no try block, so pick5RequestPanelData must be non-null or the bet
		// is never sent; an empty list logs nothing.
		for (int i = 0; i < request.pick5RequestPanelData.size(); i++) {
			Pick5RequestPanelData pickData = request.pick5RequestPanelData
					.get(i);

			Log.i("pick5RequestPanelData", "panel " + i + "selection "
					+ pickData.selection + " betType " + pickData.betType
					+ " betType5D " + pickData.betType5D + " betTypeF2 "
					+ pickData.betTypeF2 + " betTypeF3 " + pickData.betTypeF3
					+ " betTypeF4 " + pickData.betTypeF4 + " luckyPickFlag "
					+ pickData.luckyPickFlag + " betMultiplier "
					+ pickData.betMultiplier);
		}

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.DIGIT_GAME_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSPick5GameResponse"),
				Utilities.getwsURL(context));
		binding.routePick5GameRequestAsync(wsHeaderMessage, request);
	}

	/**
	 * Requests a balance report for the date range; both dates must be non-null because the log
	 * below calls toString on them before the request is sent.
	 */
	public void processDealerBalanceReportRequest(int widgetId,	Date startDate, Date endDate) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DEALER_BALANCE_REPORT_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "BAL", clientId, clientSecret);

		Log.e("Connector Activity : ", " processBalanceReportRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  54  channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.DEALER_BALANCE_REPORT_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSDealerBalanceReportResponse"),
				Utilities.getwsURL(context));

		Log.i("routeDealerBalance ", "startDate" + startDate.toString()
				+ " endDate " + endDate.toString());

		binding.routeDealerBalanceReportRequestAsync(0, startDate, endDate,
				wsHeaderMessage);
	}

	/**
	 * Requests a sales report for startDate to endDate with the SAL suffix; unlike the balance
	 * report, this method does not dereference the dates itself.
	 */
	public void processDealerSalesReportRequest(int widgetId, Date startDate, Date endDate) {
		Log.e("Connector Activity : ", " processDealerSalesReportRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  54  channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DEALER_SALES_REPORT_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "SAL", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.DEALER_SALES_REPORT_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSDealerSalesReportResponse"),
				Utilities.getwsURL(context));
		binding.routeDealerSalesReportRequestAsync(0, startDate, endDate,
				wsHeaderMessage);

	}

	/**
	 * Requests draw results for one game and draw close date; the binding receives a fixed 0 ahead
	 * of them.
	 */
	public void processDrawResultRequest(int widgetId, int gameId, Date drawCloseDate) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);	
		
		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DRAW_RESULTS_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "DRW", clientId, clientSecret);
		

		Log.i("Connector Activity : ", " processDrawResultRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 46 channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + " externalReferenceId "
				+ externalReferenceId + "DRW clientId " + clientId
				+ " method 0 gameId "
				+ gameId + " drawClosedDate " + drawCloseDate);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.DRAW_RESULTS_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSDrawResultsResponse"),
				Utilities.getwsURL(context));

		Log.e("processDrawResult", gameId + " drawCLosedDate " + drawCloseDate);

		binding.routeDrawResultsRequestAsync(0, gameId, drawCloseDate,
				wsHeaderMessage);

	}

	/**
	 * Asks the server to validate a winner by mobile number and expects
	 * WSValidateMobileWinnerResponse.
	 */
	public void processMobileValidationRequest(int widgetId, String mobileNumber) {
		Log.i("Connector Activity : ", " processMobileValidationRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  47  channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.VALIDATE_MOBILE_WINNER_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "VAL", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.VALIDATE_MOBILE_WINNER_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSValidateMobileWinnerResponse"),
				Utilities.getwsURL(context));

		binding.routeValidateMobileWinnerRequestAsync(0, mobileNumber,
				wsHeaderMessage);

	}

	/**
	 * Confirms a mobile winner with the ticket serial number and verification code; the reply is
	 * checked against the WSPayResponse class, not a confirm-specific class.
	 */
	public void processMobileConfirmRequest(int widgetId, String ticketSerialNumber,	int verificationCode) {
		Log.i("Connector Activity : ", " processMobileConfirmRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  48  channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.CONFIRM_MOBILE_WINNER_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CON", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.CONFIRM_MOBILE_WINNER_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSPayResponse"),
				Utilities.getwsURL(context));

		binding.routeConfirmMobileWinnerRequestAsync(0, ticketSerialNumber, verificationCode,
				wsHeaderMessage);

	}

	/**
	 * Checks whether ticket TSN has won, using the fixed options held in the locals below.
	 */
	public void processWinCheckRequest(int widgetId, String TSN) {

		Log.i("Connector Activity : ", " processWinCheckRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 7 channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "BAL clientId " + clientId
				+ " method " + 0
				+ " lockType " + 0 + " winCheckType " + 1 + " TSN " + TSN
				+ " pin " + 0);

		// Boxed locals hold the fixed values passed to the binding: method, lockType and pin are 0
		// and winCheckType is 1, matching the log above.
		Integer method = 0, lockType = 0, pin = 0;
		Integer winCheckType = 1;

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.WIN_CHECK_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CON", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.WIN_CHECK_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSWinCheckResponse"),
				Utilities.getwsURL(context));

		binding.routeWinCheckRequestAsync(method, lockType, winCheckType, TSN,
				pin, wsHeaderMessage);

	}

	/**
	 * Pays out ticket TSN with the given pay method, mobile number and telco id, and expects
	 * WSPayResponse; the reference suffix here is lowercase pay.
	 */
	public void processPayRequest( int widgetId, String TSN, int payMethod, String mobileNo, String telcoId) {
		Log.e("payout", TSN);
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.PAY_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "pay", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.PAY_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSPayResponse"),
				Utilities.getwsURL(context));
		Log.e("payout", TSN + " " + payMethod);
		binding.routePayRequestAsync(0, TSN, payMethod, mobileNo, telcoId,
				wsHeaderMessage);

	}

	/**
	 * Recalls a transaction; the binding receives 1 and 0, which the log above labels method and
	 * transaction.
	 */
	public void processRecallRequest(int widgetId) {

		Log.i("Connector Activity : ", " processRecallRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId 3 widgetId " + widgetId + " channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + " externalReferenceId "
				+ externalReferenceId + "CAL clientId " + clientId
				+ " method " + 1
				+ " transaction " + 0);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.RECALL_TRANSACTION_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "CAL", clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.RECALL_TRANSACTION_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSRecallTransactionResponse"),
				Utilities.getwsURL(context));
		binding.routeRecallTransactionRequestAsync(1, 0, wsHeaderMessage);
		

	}

	/**
	 * Requests the terminal's current-day report with the base reference id and a fixed leading 1.
	 */
	public void processTerminalCurrentDayRequest(int widgetId) {
		Log.i("Connector Activity : ",
				" processTerminalCurrentDayRequest appVersion " + appVersion
						+ " currentDateTime " + currentDateTime
						+ " messageId 44 channelId " + channelId + " sourceId "
						+ sourceId + " posId " + posId
						+ " externalReferenceId " + externalReferenceId
						+ " clientId " + clientId);
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.CURRENT_DAY_DETAILS_REQUEST, channelId, sourceId, posId,
				externalReferenceId, clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.CURRENT_DAY_DETAILS_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSTerminalCurrentDayDetailsReportResponse"),
				Utilities.getwsURL(context));
		binding.routeTerminalCurrentDayRequestAsync(1, wsHeaderMessage);

	}

	/**
	 * Fetches plans for a mobile number and expects WSGetFlowPlansResponse.
	 */
	public void processGetFlowPlansRequest(int widgetId, String mobileNumber) {

		Log.e("Connector", "processGetFlowPlansRequest: mobileNumber "
				+ mobileNumber + " appVersion " + appVersion
				+ " currentDateTime " + currentDateTime
				+ " messageId 24 channelId " + channelId + " sourceId "
				+ sourceId + " posId " + posId + " externalReferenceId "
				+ externalReferenceId + " clientId " + clientId);
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.FLOW_GET_PLANS_REQUEST, channelId, sourceId, posId,
				externalReferenceId, clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.FLOW_GET_PLANS_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSGetFlowPlansResponse"),
				Utilities.getwsURL(context));
		binding.routeGetFlowPlansRequestAsync(0, mobileNumber, wsHeaderMessage);
	}

	/**
	 * Buys a plan for a mobile number, passing the charge, tax, loan and top-up amounts to the
	 * binding as given.
	 */
	public void processFlowPlansPurchaseRequest(int widgetId, String mobileNumber,
			int planId, int productId, BigDecimal planCharge,
			BigDecimal taxAmount, BigDecimal loanAmount, BigDecimal topupAmount) {

		Log.e("Connector", "processFlowPlansPurchaseRequest: mobileNumber "
				+ mobileNumber + " planId " + planId + " productId "
				+ productId + " planCharge " + planCharge + " topupAmount "
				+ topupAmount + " taxAmount " + taxAmount + " loanAmount "
				+ loanAmount + " appVersion " + appVersion
				+ " currentDateTime " + currentDateTime
				+ " messageId 26 channelId " + channelId + " sourceId "
				+ sourceId + " posId " + posId + " externalReferenceId "
				+ externalReferenceId + " clientId " + clientId);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.FLOW_PURCHASE_PLANS_REQUEST, channelId, sourceId, posId,
				externalReferenceId, clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.FLOW_PURCHASE_PLANS_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSPurchasePlanResponse"),
				Utilities.getwsURL(context));
		// The binding takes productId before planId, the reverse of this method's parameter order,
		// and takes mobileNumber after the amounts.
		binding.routePurchasePlanRequestAsync(0, productId, planId, planCharge,
				taxAmount, loanAmount, topupAmount, mobileNumber,
				wsHeaderMessage);
	}

	/**
	 * Tops up a mobile number by amount for the given telco and expects WSRetailerTopupResponse;
	 * amount is passed on as a Double.
	 */
	public void processRetailerTopUpRequest(int widgetId, String mobileNo, Double amount, String telcoId) {

		Log.e("Connector",
				"processRetailerTopUpRequest:  appVersion "
						+ appVersion + " currentDateTime " + currentDateTime
						+ " messageId 62 channelId " + channelId + " sourceId "
						+ sourceId + " PosId " + posId
						+ " externalReferenceId " + externalReferenceId
						+ " clientId " + clientId
						+ "\n method 0 mobileNo " + mobileNo
						+ " amount " + amount + " telcoId " + telcoId);

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.DEALER_TOPUP_REQUEST, channelId, sourceId, posId,
				externalReferenceId, clientId, clientSecret);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor(
						"Sending...",
						MessageId.DEALER_TOPUP_RESPONSE,
						widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSRetailerTopupResponse"),
				Utilities.getwsURL(context));
		binding.routeRetailerTopupRequestAsync(0, mobileNo, amount, telcoId,
				wsHeaderMessage);
	}

	/**
	 * Sends a keno bet with the KENO message ids and the KN reference suffix, and expects
	 * WSKenoGameResponse.
	 */
	public void processKenoBetRequest(int widgetId, WSKenoGameRequest request) {
		Log.i("Connector", "processLottoBetRequest called");
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		wsHeaderMessage = WSMessageFactory.createWSHeaderMessage(appVersion,
				currentDateTime, MessageId.KENO_GAME_REQUEST, channelId, sourceId, posId,
				externalReferenceId + "KN", clientId, clientSecret);

		Log.i("Connector Activity : ", " processKenoBetRequest appVersion "
				+ appVersion + " currentDateTime " + currentDateTime
				+ " messageId  48  " + "channelId " + channelId + " sourceId "
				+ sourceId + " PosId " + posId + "externalReferenceId "
				+ externalReferenceId + "KN clientId " + clientId);

		GTConnectServiceSoapBinding binding = new GTConnectServiceSoapBinding(
				requestProcessor("Sending...", MessageId.KENO_GAME_RESPONSE, widgetId,
						"com.valtevo.ghana.retailerapp.wsdl.WSKenoGameResponse"),
				Utilities.getwsURL(context));
		binding.routeKenoGameRequestAsync(wsHeaderMessage, request);

	}

}
