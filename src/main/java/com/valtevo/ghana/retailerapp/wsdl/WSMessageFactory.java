/*
 * Static builders that turn separate argument values into web-service message objects: one header
 * builder, and one builder for each request body and each panel row that game tickets carry. Each
 * method creates a new object, copies its arguments into public fields without checking or
 * converting them, appends the entries of any panel list in list order, and returns the object.
 * The class keeps no state, so the builders can be called in any order.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.ArrayList;
import java.util.Date;

public class WSMessageFactory {
	
	// ########################################## HEADER FACTORIES ###################################
	
	public static WSHeaderMessage createWSHeaderMessage(double applicationVersion, Date currTime , int messageID, int channelID,  String sourceID, String posID, String extRefID, String clientID, String clientSecret) {
		
		// Every argument is stored exactly as given, null strings included, so any validation must
		// happen before this call. currTime is assigned by reference, so later changes to that
		// same Date object also show up in the header.
		WSHeaderMessage header = new WSHeaderMessage();
		header.applicationVersion = applicationVersion;
		header.currentTime = currTime;
		header.messageId = messageID;
		header.channelId = channelID;
		header.sourceId = sourceID;
		header.posId = posID;
		header.extRefId = extRefID;
		header.clientId = clientID;
		header.clientSecret = clientSecret;
		
		return header;
		
	}
	
	// ########################################## BODY (REQUEST MESSAGE) FACTORIES ##################################

	public static WSLottoGameRequest createWSLottoRequest (Integer gameID, Integer paymentType, Integer numOfPanels, Integer numOfDraws, ArrayList<LottoRequestPanelData> panelData) {
		// numOfPanels is stored as given and is never compared with panelData.size(), so the
		// caller must keep the two consistent.
		WSLottoGameRequest lottoRequest = new WSLottoGameRequest();
		
		lottoRequest.gameId = gameID;
		lottoRequest.paymentType = paymentType;
		lottoRequest.numberOfPanels = numOfPanels;
		lottoRequest.numberOfDraws = numOfDraws;
		
		// panelData must not be null, because the enhanced for loop throws NullPointerException on
		// a null list. An empty list leaves the request with no panel rows, and entries are
		// appended in list order through getLottoRequestPanelData().
		for (LottoRequestPanelData lottoRequestPanelData : panelData) {
			lottoRequest.getLottoRequestPanelData().add(lottoRequestPanelData);
		}
		
		return lottoRequest;
	}
	
public static WS590GameRequest createWSN590Request (Integer method, Integer gameID, Integer paymentType, Integer numOfPanels, Integer advancedDraw, Integer drawOffset, Integer numOfDraws, ArrayList<N590RequestPanelData> panelData) {
		
		WS590GameRequest n590Request = new WS590GameRequest();
		
		// Besides the lotto fields, this request also carries method, advancedDraw and drawOffset,
		// and its panel rows are N590RequestPanelData.
		n590Request.method = method;
		n590Request.gameId = gameID;
		n590Request.paymentType = paymentType;
		n590Request.numberOfPanels = numOfPanels;
		n590Request.numberOfDraws = numOfDraws;
		n590Request.advancedDraw = advancedDraw;
		n590Request.drawOffset = drawOffset;
		
		for (N590RequestPanelData n590RequestPanelData : panelData) {
			n590Request.getN590RequestPanelData().add(n590RequestPanelData);
		}
		
		
		return n590Request;
	}
	
	/**
	 * Builds the same WSLottoGameRequest type as createWSLottoRequest and also sets advancedDraw.
	 * Here advancedDraw is the last parameter, after panelData, not before it as in the 590 and
	 * keno builders.
	 */
	public static WSLottoGameRequest createWSBigPotRequest (Integer gameID, Integer paymentType, Integer numOfPanels, Integer numOfDraws, ArrayList<LottoRequestPanelData> panelData, Integer advancedDraw) {
		
		WSLottoGameRequest bigPotRequest = new WSLottoGameRequest();
		bigPotRequest.gameId = gameID;
		bigPotRequest.paymentType = paymentType;
		bigPotRequest.numberOfPanels = numOfPanels;
		bigPotRequest.numberOfDraws = numOfDraws;
		bigPotRequest.advancedDraw = advancedDraw;
		
		for (LottoRequestPanelData bigPotRequestPanelData : panelData) {
			bigPotRequest.getLottoRequestPanelData().add(bigPotRequestPanelData);
		}
		
		return bigPotRequest;
				
	}

	public static WSKenoGameRequest createWSKenoRequest (Integer gameID, Integer numOfPanels, Integer numOfDraws, Integer advancedDraw, ArrayList<KenoRequestPanelData> panelData) {
		WSKenoGameRequest kenoGameRequest = new WSKenoGameRequest();
		
		kenoGameRequest.numberOfPanels = numOfPanels;
		kenoGameRequest.numberOfDraws = numOfDraws;
		kenoGameRequest.advancedDraw = advancedDraw;
		
		// Keno panel rows are added through getLottoRequestPanelData(), the accessor with the same
		// name the lotto request uses, and a null list fails here just as it does in the other
		// builders.
		for (KenoRequestPanelData kenoRequestPanelData : panelData) {
			kenoGameRequest.getLottoRequestPanelData().add(kenoRequestPanelData);
		}
		
		return kenoGameRequest;
		
	}
	
	/**
	 * Sets the same fields in the same way as createWSBigPotRequest, so both builders give equal
	 * WSLottoGameRequest contents for the same arguments.
	 */
	public static WSLottoGameRequest createWSPick1Request (Integer gameID, Integer paymentType, Integer numOfPanels, Integer numOfDraws, ArrayList<LottoRequestPanelData> panelData, Integer advancedDraw) {
		WSLottoGameRequest pick1GameRequest = new WSLottoGameRequest();
		pick1GameRequest.gameId = gameID;
		pick1GameRequest.paymentType = paymentType;
		pick1GameRequest.numberOfPanels = numOfPanels;
		pick1GameRequest.numberOfDraws = numOfDraws;
		pick1GameRequest.advancedDraw = advancedDraw;
		
		for (LottoRequestPanelData lottoRequestPanelData : panelData) {
			pick1GameRequest.getLottoRequestPanelData().add(lottoRequestPanelData);
		}
		
		return pick1GameRequest;
	}
	
	/**
	 * matrix1 and matrix2 are stored by reference, so later writes to those byte arrays change
	 * this panel. The boxed Integer parameters may be null, and they are stored as null.
	 */
	public static LottoRequestPanelData createLottoRequestPanelData (Integer betTypeSideBet1, Integer betTypeSideBet2, Integer betTypeSideBet3, Integer betTypeSideBet4, Integer luckyPickFlag, Integer betMultiplier, Integer betMultiplierSideBet, Integer numOfNumbersMarked, byte[] matrix1, byte[] matrix2) {
		
		LottoRequestPanelData lottoRequestPanelData = new LottoRequestPanelData();
		
		lottoRequestPanelData.betTypeSideBet1 = betTypeSideBet1;
		lottoRequestPanelData.betTypeSideBet2 = betTypeSideBet2;
		lottoRequestPanelData.betTypeSideBet3 = betTypeSideBet3;
		lottoRequestPanelData.betTypeSideBet4 = betTypeSideBet4;
		lottoRequestPanelData.luckyPickFlag = luckyPickFlag;
		lottoRequestPanelData.betMultiplier = betMultiplier;
		lottoRequestPanelData.betMultiplierSideBet = betMultiplierSideBet;
		lottoRequestPanelData.numberOfNumbersMarked = numOfNumbersMarked;
		lottoRequestPanelData.matrix1 = matrix1;
		lottoRequestPanelData.matrix2 = matrix2;
		
		return lottoRequestPanelData;
	}
	
	/**
	 * The parameters are primitive ints, so this request can never receive null in them. A null
	 * Integer at the call site throws NullPointerException while it is being unboxed.
	 */
	public static WSPick5GameRequest createWSPick5Request (int gameId, int paymentType, int numOfPanels, int numOfDraws, ArrayList<Pick5RequestPanelData> pick5RequestPanelData, int advancedDraw) {
		WSPick5GameRequest pick5Request = new WSPick5GameRequest();
		
		pick5Request.gameId = gameId;
		pick5Request.paymentType = paymentType;
		pick5Request.numberOfPanels = numOfPanels;
		pick5Request.numberOfDraws = numOfDraws;
		pick5Request.advancedDraw = advancedDraw;
		
		// Prints the request values and the panel count to standard output on every call. Calling
		// size() here means a null list fails before the loop is reached.
		System.out.println("gameId " + gameId + " paymentType " + paymentType + " numOfPanels " + numOfPanels + " numOfDraws " + numOfDraws + " size " + pick5RequestPanelData.size());
		for (Pick5RequestPanelData panelData : pick5RequestPanelData) {
			pick5Request.getPick5RequestPanelData().add(panelData);
		}
		
		return pick5Request;
	}
	
	/**
	 * Copies the seven ints unchanged. For example, createPick5RequestPanelData(3, 1, 0, 0, 0, 0,
	 * 2) gives selection 3, betType 1, betMultiplier 2 and zero for the other fields.
	 */
	public static Pick5RequestPanelData createPick5RequestPanelData (int selection, int betType, int betTypeF2, int betTypeF3, int betTypeF4, int luckyPickFlag, int betMultiplier) {
		Pick5RequestPanelData pick5RequestPanelData = new Pick5RequestPanelData();
		
		pick5RequestPanelData.selection = selection;
		pick5RequestPanelData.betType = betType;
		pick5RequestPanelData.betTypeF2 = betTypeF2;
		pick5RequestPanelData.betTypeF3 = betTypeF3;
		pick5RequestPanelData.betTypeF4 = betTypeF4;
		pick5RequestPanelData.luckyPickFlag = luckyPickFlag;
		pick5RequestPanelData.betMultiplier = betMultiplier;
		
		return pick5RequestPanelData;
		
	}
	
	/**
	 * Pay, cancel and mobile-winner validation requests carry only the ticket serial number,
	 * stored as given.
	 */
	public static WSPayRequest createWSPayRequest(String ticketSerialNumber) {
		
		WSPayRequest payRequest = new WSPayRequest();
		payRequest.ticketSerialNumber = ticketSerialNumber;
		
		return payRequest;
		
	}

	public static WSCancelRequest createWSCancelRequest(String ticketSerialNumber) {
		
		WSCancelRequest cancelRequest = new WSCancelRequest();
		cancelRequest.ticketSerialNumber = ticketSerialNumber;
		
		return cancelRequest;
		
	}
	
	/**
	 * Both dates are stored by reference, and nothing checks that startDate comes before endDate.
	 */
	public static WSDealerBalanceReportRequest createWSDealerBalanceReportRequest(Date startDate, Date endDate) {
		
		WSDealerBalanceReportRequest balanceReportRequest = new WSDealerBalanceReportRequest();
		balanceReportRequest.startDate = startDate;
		balanceReportRequest.endDate = endDate;
		return balanceReportRequest;
		
	}
	
	/**
	 * lockType is passed through unchanged, and this method applies no range check to it.
	 */
	public static WSWinCheckRequest createWSWinCheckRequest(int lockType, String ticketSerialNumber) {
		
		WSWinCheckRequest winCheckRequest = new WSWinCheckRequest();
		winCheckRequest.lockType = lockType;
		winCheckRequest.ticketSerialNumber = ticketSerialNumber;
		
		return winCheckRequest;
		
	}
	
	public static WSDrawResultsRequest createWSDrawResultsRequest(int gameId, Date drawCloseDate) {
		
		WSDrawResultsRequest drawResultsRequest = new WSDrawResultsRequest();
		drawResultsRequest.gameId = gameId;
		drawResultsRequest.drawCloseDate = drawCloseDate;
		return drawResultsRequest;
		
	}
	
	public static WSValidateMobileWinnerRequest createWSValidateMobileWinnerRequest(String ticketSerialNumber) {
		
		WSValidateMobileWinnerRequest validateMobileWinnerRequest = new WSValidateMobileWinnerRequest();
		validateMobileWinnerRequest.ticketSerialNumber = ticketSerialNumber;
		return validateMobileWinnerRequest;
		
		
		
	}
	
	/**
	 * verificationCode is an int, so a code entered with leading zeros loses them, for example
	 * 0042 is stored as 42.
	 */
	public static WSConfirmMobileWinnerRequest createWSConfirmMobileWinnerRequest(String ticketSerialNumber, int verificationCode) {
		
		WSConfirmMobileWinnerRequest confirmMobileWinnerRequest = new WSConfirmMobileWinnerRequest();
		confirmMobileWinnerRequest.ticketSerialNumber = ticketSerialNumber;
		confirmMobileWinnerRequest.verificationCode = verificationCode;
		return confirmMobileWinnerRequest;
		
	}
	
	public static WSDealerLoginRequest createWSDealerLoginRequest(int operatorPassword) {
		
		WSDealerLoginRequest authenticationRequest = new WSDealerLoginRequest();
		authenticationRequest.operatorPassword = operatorPassword;
		return authenticationRequest;
		
	}
	
	public static WSDealerLogoutRequest createWSDealerLogoutRequest() {
		
		WSDealerLogoutRequest deauthenticationRequest = new WSDealerLogoutRequest();
		// The logout body needs no caller data. Its only value is the fixed method of 1.
		deauthenticationRequest.method = 1;
		return deauthenticationRequest;
	}
	
}
