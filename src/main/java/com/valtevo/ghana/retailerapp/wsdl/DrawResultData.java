/*
 * Holds one draw's result: id, close time, jackpot amount, winner count, lucky ticket number and a
 * variable-length list of result numbers. It is read from a ksoap2 response and written back
 * through indexed properties. The five fixed fields occupy indexes 0 to 4, and each result number
 * takes one more index from 5 upward, so the property count grows with the list.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DrawResultData extends AttributeContainer implements KvmSerializable {
		
	public Integer drawId = 0;
	public Date drawCloseDateTime;
	public BigDecimal jackpotAmount;
	public Integer noOfJackpotWinners = 0;
	/**
	 * Starts empty; the SOAP constructor appends one entry per results element, in response order.
	 */
	public ArrayList<Integer> results = new ArrayList<Integer>();
	public Integer luckyTicketNumber = 0;
	
	
	public DrawResultData()
   	{
   		
   	}
	public DrawResultData(Object soapObject,
			ExtendedSoapSerializationEnvelope envelope) {
		
		if (soapObject == null)
			return;
		
		AttributeContainer container = (AttributeContainer) soapObject;
		if (container instanceof SoapObject)
		{
			SoapObject soapObjectResponse = (SoapObject)container;
			// Fields are matched by property name and unknown names are skipped; a later
			// single-valued entry overwrites an earlier one.
			for (int i = 0; i < soapObjectResponse.getPropertyCount(); i++) {
				
				PropertyInfo info = soapObjectResponse.getPropertyInfo(i);
				Object obj = info.getValue();
				
				if(info.name.equals("drawId")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								drawId = Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							drawId= (Integer) obj;
						}
					}
				}
				else if(info.name.equals("drawCloseDateTime")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								drawCloseDateTime = Helper.ConvertFromWebService(j.toString());
						}
						else if(obj instanceof Date) {
							drawCloseDateTime= (Date) obj;
						}
					}
				}
				else if(info.name.equals("results")) {
					// Unlike the single-valued fields, results is a repeated element: each
					// occurrence adds one number, so a response with results 3, 17 and 22 yields
					// the list [3, 17, 22].
					if(obj!=null) {
						
						// Recreates the list if the public field was set to null, so the add below
						// has a list to work on.
						if(results==null)
							results = new ArrayList<Integer>();
						
						// Parses through toString whatever the value's type, so a non-numeric
						// entry throws NumberFormatException.
						Integer obj1 = Integer.parseInt(obj.toString());
						results.add(obj1);
						
					}
				}
				else if(info.name.equals("jackpotAmount")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								jackpotAmount = new BigDecimal(j.toString());
						}
						else if(obj instanceof BigDecimal) {
							jackpotAmount= (BigDecimal) obj;
						}
					}
				}
				else if(info.name.equals("noOfJackpotWinners")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								noOfJackpotWinners = Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							noOfJackpotWinners= (Integer) obj;
						}
					}
				}
				else if(info.name.equals("luckyTicketNumber")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								luckyTicketNumber = Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							luckyTicketNumber = (Integer) obj;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		
		if(index==0)
			return drawId;
		else if(index==1)
			return drawCloseDateTime != null ? Helper.getDateTimeFormat().format(drawCloseDateTime) : SoapPrimitive.NullSkip;
		else if(index==2)
			return jackpotAmount != null ? jackpotAmount.toString() : SoapPrimitive.NullSkip;
		else if(index==3)
			return noOfJackpotWinners;
		else if(index==4)
			return luckyTicketNumber;
		else if(index>=5 && index< results.size()+5)
			return results.get(index-5);
		
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Five fixed properties plus one per result number, so three results give 8.
		return 5+results.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if(index==0)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="drawId";
            info.namespace="";
        }
		if(index==1)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name="drawCloseDateTime";
            info.namespace="";
        }
		if(index==2)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name="jackpotAmount";
            info.namespace="";
        }
		if(index==3)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="noOfJackpotWinners";
            info.namespace="";
        }
		if(index==4)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="luckyTicketNumber";
            info.namespace="";
        }
        // Every list index is described with the same name, results, so each number is written as
        // a separate repeated results element.
        if(index>=5 && index <= results.size()+5) {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="results";
            info.namespace="";
        }

	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
	
	

}
