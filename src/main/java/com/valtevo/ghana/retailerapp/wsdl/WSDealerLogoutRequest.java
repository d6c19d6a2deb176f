/*
 * Wraps a single integer, logoutRequest, in a ksoap2 request message on top of WSRequestMessage.
 * The two-argument constructor fills it from a received element of that name. getPropertyCount,
 * getProperty and getPropertyInfo expose it as the one property after the superclass's.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerLogoutRequest extends WSRequestMessage implements KvmSerializable,Serializable{
	/**
	 * The field has no default, so it stays null and is skipped on output through NullSkip until
	 * it is set.
	 */
	public Integer logoutRequest;

	public WSDealerLogoutRequest(){
		super();
	}
	public WSDealerLogoutRequest(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		super(obj,envelope);
		// A null obj leaves logoutRequest null.
		if(obj==null){
			
		}else{
			AttributeContainer container=(AttributeContainer)obj;

			if(container instanceof SoapObject){
				SoapObject soapObject=(SoapObject)container;
				int size=soapObject.getPropertyCount();
				for(int i=0;i<size;i++){
					PropertyInfo propertyInfo=soapObject.getPropertyInfo(i);	
					Object objectPropertyInfo=propertyInfo.getValue();
					if (propertyInfo.name.equals("logoutRequest")) {
						if (objectPropertyInfo != null) {
							if (objectPropertyInfo.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive primitive = (SoapPrimitive) objectPropertyInfo;
								if(primitive.toString() != null){
									// Text such as "1" parses to 1, while non-numeric text throws
									// NumberFormatException.
									logoutRequest = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								logoutRequest = (Integer)objectPropertyInfo;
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
		int i = super.getPropertyCount();
		// With i = 3, index 3 is logoutRequest and the count is 4.
		if(index == i) {
			return logoutRequest == null ? SoapPrimitive.NullSkip : logoutRequest;
		}
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int i = super.getPropertyCount();
		if (index == i) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "logoutRequest";
			info.namespace = "";
		}
		super.getPropertyInfo(index, hashtable, info);
		
	}

	/**
	 * Values arrive only through the constructor or the public field.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
