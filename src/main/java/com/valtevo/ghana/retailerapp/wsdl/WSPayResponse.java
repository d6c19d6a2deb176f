/*
 * Holds a ticket payment reply and maps it to and from ksoap2 SOAP properties. The envelope-taking
 * constructor walks the child properties of an incoming SoapObject. It turns each known name into
 * its typed field, drops it from the inherited any collection, and then reads the headerMsg SOAP
 * header when the envelope has one. For sending, getPropertyCount, getProperty and getPropertyInfo
 * share one index layout: the superclass properties come first, then the eight fields of this
 * class in a fixed order, so the three methods must be changed together.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSPayResponse extends WSResponseMessage implements KvmSerializable, Serializable {
	public String ticketSerialNumber;
	public Integer payMethod;
	public Integer gameId;
	public Long payAmount;
	public Integer freePlayCount;
	public Integer limitRemaining;
	public String sellingDealerId;
	/**
	 * Filled only from the SOAP header, never from the body properties, and left null when no
	 * headerMsg header is found.
	 */
	public WSHeaderMessage headerMsg;
	public Long winTaxAmount;

	/**
	 * Numeric fields start at zero so callers can unbox them without a null check; the two String
	 * fields and headerMsg stay null.
	 */
	public WSPayResponse() {
		payAmount = 0L;
		winTaxAmount = 0L;
		payMethod = 0;
    	gameId = 0;
    	freePlayCount = 0;
    	limitRemaining = 0;
	}

	public WSPayResponse(Object soapObj, ExtendedSoapSerializationEnvelope envelope) {
		super(soapObj,envelope);
		payAmount = 0L;
		winTaxAmount = 0L;
		payMethod = 0;
    	gameId = 0;
    	freePlayCount = 0;
    	limitRemaining = 0;
		// With no payload the zero defaults above remain, and the return also skips the header
		// lookup further down.
		if (soapObj == null)
			return;
		AttributeContainer attrs = (AttributeContainer) soapObj;
		// Only a SoapObject has child properties; any other AttributeContainer keeps the defaults,
		// though the header is still checked.
		if (attrs instanceof SoapObject) {
			SoapObject soapObject = (SoapObject)attrs;
			int cnt = soapObject.getPropertyCount();
			for (int i = 0;i < cnt;i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
					// Each value may arrive as a SoapPrimitive holding text, which is parsed, or
					// as an already typed object; any other type leaves the default. Text "12"
					// becomes 12, while non-numeric text makes parseInt throw
					// NumberFormatException out of the constructor.
					if (info.name.equals("payMethod")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									payMethod = Integer.parseInt(j.toString());
								}
							}
							else if (obj instanceof Integer) {
								payMethod = (Integer) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("gameId")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									gameId = Integer.parseInt(j.toString());
								}
							}
							else if (obj instanceof Integer) {
								gameId = (Integer) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("ticketSerialNumber")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									ticketSerialNumber = j.toString();
								}
							}
							else if (obj instanceof String) {
								ticketSerialNumber = (String) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("freePlayCount")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									freePlayCount = Integer.parseInt(j.toString());
								}
							}
							else if (obj instanceof Integer) {
								freePlayCount = (Integer) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("payAmount")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									// The text is parsed as a decimal long, so "2500" gives 2500L;
									// text outside the long range or not numeric throws
									// NumberFormatException.
									payAmount = new Long(j.toString());
								}
							}
							else if (obj instanceof Long) {
								payAmount = (Long) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("limitRemaining")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									limitRemaining = Integer.parseInt(j.toString());
								}
							}
							else if (obj instanceof Integer) {
								limitRemaining = (Integer) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("sellingDealerId")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									sellingDealerId = j.toString();
								}
							}
							else if (obj instanceof String) {
								sellingDealerId = (String) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}else if (info.name.equals("winTaxAmount")) {
						if (obj != null) {
							if (obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									winTaxAmount = new Long(j.toString());
								}
							}
							else if (obj instanceof Long) {
								winTaxAmount = (Long) obj;
							}
						}
						any.remove(info); // remove the parsed property from "any"
					}
			}
		}
		
		// Check the header class
		if (Helper.findOutHeader("headerMsg", envelope) != null) {
			SoapObject headerSoapObj =
	                (SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope));
			headerMsg = (WSHeaderMessage) envelope.get(headerSoapObj, WSHeaderMessage.class);
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Indexes continue after the inherited ones: with three superclass properties, index 3 is
		// payMethod and index 10 is winTaxAmount, and any other index goes to the superclass. Null
		// strings yield SoapPrimitive.NullSkip instead of null.
		int total = super.getPropertyCount();
		if (arg0 == total)
			return payMethod;
		else if (arg0 == ++total)
			return gameId;
		else if (arg0 == ++total)
			return ticketSerialNumber != null ? (Object) ticketSerialNumber : SoapPrimitive.NullSkip;
		else if (arg0 == ++total)
			return freePlayCount;
		else if (arg0 == ++total)
			return payAmount;
		else if (arg0 == ++total)
			return limitRemaining;
		else if (arg0 == ++total)
			return sellingDealerId != null ? (Object) sellingDealerId : SoapPrimitive.NullSkip;
		else if (arg0 == ++total)
			return winTaxAmount;
		else	
			return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// The 8 must equal the number of fields indexed in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 8;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int total = super.getPropertyCount();
		// Plain if blocks still match at most one name because total rises by one per step, and
		// their order must mirror getProperty. The superclass call at the end runs for every
		// index.
		if (index == total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "payMethod";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ticketSerialNumber";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "freePlayCount";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "payAmount";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "limitRemaining";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "sellingDealerId";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "winTaxAmount";
			info.namespace = "";
		}
		super.getPropertyInfo(index, arg1, info); 
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
