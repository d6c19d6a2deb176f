/*
 * Carries a dealer's sign-on credentials and location as a ksoap2 message on top of
 * WSRequestMessage. The two-argument constructor reads a received SoapObject by element name,
 * converts each value to the field's type, and drops consumed entries from the inherited any
 * collection. For output, getPropertyCount, getPropertyInfo and getProperty expose the four fields
 * at indexes just after the superclass's, in one fixed order that all three methods must keep in
 * step.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerLoginRequest extends WSRequestMessage implements KvmSerializable,Serializable {

	/**
	 * Both integers default to 0, so they are written unless a caller sets them to null, in which
	 * case getProperty returns NullSkip.
	 */
	public Integer operatorId = 0;
	public Integer operatorPassword = 0;
	
	/* Sign-on location data; sent to the server as strings */
	
	public BigDecimal signOnLatitude; 	// Latitude the sign-on originated from
	/**
	 * Coordinates default to null and are therefore skipped on output until set.
	 */
	public BigDecimal signOnLongitude;	// Longitude the sign-on originated from
		
	public WSDealerLoginRequest()
	{
		super();
	}
	
	public WSDealerLoginRequest(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(obj,envelope);
		// A null obj leaves every field at its default.
		if(obj==null){
			
		}else{
			AttributeContainer container=(AttributeContainer)obj;
		
			if(container instanceof SoapObject){
				SoapObject soapObject=(SoapObject)container;
				int size=soapObject.getPropertyCount();
				for(int i=0;i<size;i++){
					PropertyInfo propertyInfo=soapObject.getPropertyInfo(i);	
					Object objectPropertyInfo=propertyInfo.getValue();
					// Names match exactly and case-sensitively; unknown names are ignored, and a
					// repeated name leaves the last value.
					if (propertyInfo.name.equals("operatorId")) {
							if (objectPropertyInfo != null) {
								// This is an exact class check. SoapPrimitive text is parsed, so
								// "1234" gives 1234, and non-numeric text makes Integer.parseInt
								// throw NumberFormatException out of the constructor. An Integer
								// is used as is, and any other type leaves the field unchanged.
								if (objectPropertyInfo.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive = (SoapPrimitive) objectPropertyInfo;
									if(primitive.toString() != null){
										operatorId = Integer.parseInt(primitive.toString());
									}
								}else if (objectPropertyInfo instanceof Integer) {
									operatorId = (Integer)objectPropertyInfo;
								}
							}
							// The entry is removed from any even when its value was null.
							this.any.remove(propertyInfo);
						} else if (propertyInfo.name.equals("operatorPassword")) {
							if (objectPropertyInfo != null) {
								if (objectPropertyInfo.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive = (SoapPrimitive) objectPropertyInfo;
									if(primitive.toString() != null){
										operatorPassword = Integer.parseInt(primitive.toString());
									}
								}else if (objectPropertyInfo instanceof Integer) {
									operatorPassword = (Integer)objectPropertyInfo;
								}
							}
							this.any.remove(propertyInfo);
						} else if (propertyInfo.name.equals("signOnLatitude")) {
							if (objectPropertyInfo != null) {
								if (objectPropertyInfo.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive = (SoapPrimitive) objectPropertyInfo;
									if(primitive.toString() != null){
										// new BigDecimal keeps the digits as written, so "5.6037"
										// stays exact, while malformed text throws
										// NumberFormatException.
										signOnLatitude = new BigDecimal(primitive.toString());
									}
								} else if (objectPropertyInfo instanceof BigDecimal) {
									signOnLatitude = (BigDecimal)objectPropertyInfo;
								}
							}
							this.any.remove(propertyInfo);
						} else if (propertyInfo.name.equals("signOnLongitude")) {
							if (objectPropertyInfo != null) {
								if (objectPropertyInfo.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive = (SoapPrimitive) objectPropertyInfo;
									if(primitive.toString() != null){
										signOnLongitude = new BigDecimal(primitive.toString());
									}
								} else if (objectPropertyInfo instanceof BigDecimal) {
									signOnLongitude = (BigDecimal)objectPropertyInfo;
								}
							}
							this.any.remove(propertyInfo);
						}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int index) {
		// Indexes below i belong to the superclass. With i = 2, index 2 is operatorId, 3
		// operatorPassword, 4 signOnLatitude and 5 signOnLongitude.
		int i = super.getPropertyCount();
		if(index == i) {
			return operatorId == null ? SoapPrimitive.NullSkip : operatorId;
		}
		if(index == i + 1) {
			return operatorPassword == null ? SoapPrimitive.NullSkip : operatorPassword;
		}
		if(index == i + 2) {
			// Coordinates are sent as strings, matching the STRING_CLASS type that getPropertyInfo
			// declares for them.
			return signOnLatitude != null ? signOnLatitude.toString() : SoapPrimitive.NullSkip;
		}
		if(index == i + 3) {
			return signOnLongitude != null ? signOnLongitude.toString() : SoapPrimitive.NullSkip;
		}
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		// The 4 is the number of own properties and must change together with the index cases
		// above and below.
		return super.getPropertyCount() + 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int i = super.getPropertyCount();
		if (index == i) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "operatorId";
			info.namespace = "";
		}
		if (index == i + 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "operatorPassword";
			info.namespace = "";
		}
		if (index == i + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "signOnLatitude";
			info.namespace = "";
		}
		if (index == i + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "signOnLongitude";
			info.namespace = "";
		}
		super.getPropertyInfo(index, hashtable, info);
	}

	/**
	 * This method ignores its arguments; values come only from the two-argument constructor or the
	 * public fields.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
