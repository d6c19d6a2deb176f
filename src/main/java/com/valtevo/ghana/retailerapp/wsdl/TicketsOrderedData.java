/*
 * Holds a draw id, a draw date string and a ticket count decoded from a SOAP response, and
 * re-encodes them through ksoap2's KvmSerializable methods. Known elements go into typed fields.
 * Every other element is kept whole in the any list and written back after the three fixed
 * properties, so indices 0 to 2 are the named fields and 3 onward index into any.
 * getPropertyCount, getProperty and getPropertyInfo all rely on that layout and must change
 * together.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TicketsOrderedData extends AttributeContainer implements KvmSerializable, Serializable {
	
	/**
	 * Unrecognized properties are kept in the order they arrived, each with its original name,
	 * type and namespace, for writing back out.
	 */
	public ArrayList<PropertyInfo> any = new ArrayList<PropertyInfo>();
	public Integer drawId = 0;
	public Integer numberOfTickets = 0;
	public String drawDateStr;
	
	public TicketsOrderedData(){}
	
	/**
	 * A null o leaves the defaults of 0, 0 and null. A container that is not a SoapObject is read
	 * as nothing, and the envelope is unused.
	 */
	public TicketsOrderedData(Object o,	ExtendedSoapSerializationEnvelope envelope){
		if(o == null)
			return;
	    AttributeContainer inObj = (AttributeContainer)o;
	    if (inObj instanceof SoapObject) {
	        SoapObject soapObject = (SoapObject)inObj;
	     	 int size = soapObject.getPropertyCount() ;
	      for (int i0=0;i0< size;i0++) {
	        PropertyInfo info = soapObject.getPropertyInfo(i0);
	        Object obj = info.getValue();
	        if (info.name.equals("drawId")) {
	            if(obj!=null){
	                if(obj.getClass().equals(SoapPrimitive.class)){
	                   SoapPrimitive j =(SoapPrimitive) obj;
	                   if(j.toString()!=null){
	                      // Text such as "7" becomes 7. Non-numeric or empty text throws
	                      // NumberFormatException, which ends decoding part way through.
	                      drawId = Integer.parseInt(j.toString());
	                   }
	                }else if (obj instanceof Integer){
	                  this.drawId = (Integer)obj;
	                }
	             }
	        }else if (info.name.equals("drawDateStr")) {
	            if(obj!=null){
	                if(obj.getClass().equals(SoapPrimitive.class)){
	                   SoapPrimitive j =(SoapPrimitive) obj;
	                   if(j.toString()!=null){
	                      this.drawDateStr = j.toString();
	                   }
	                }else if (obj instanceof String){
	                  this.drawDateStr = (String)obj;
	                }
	             }
	        }else if (info.name.equals("numberOfTickets")) {
	            if(obj!=null){
	                if(obj.getClass().equals(SoapPrimitive.class)){
	                   SoapPrimitive j =(SoapPrimitive) obj;
	                   if(j.toString()!=null){
	                      this.numberOfTickets = Integer.parseInt(j.toString());
	                   }
	                }else if (obj instanceof Integer){
	                  this.numberOfTickets = (Integer)obj;
	                }
	             }
	        }else{
	               // Duplicates are kept, so two unknown elements with the same name become two
	               // separate any entries.
	               this.any.add(info);
	        }
	      }
	    }
	}
	
	@Override
	public Object getProperty(int index) {
		if(index == 0)
            return drawId;
        if(index == 1)
            return drawDateStr != null ? drawDateStr : SoapPrimitive.NullSkip;
        if(index == 2)
            return numberOfTickets;
        // Example: with two extra entries the count is 5 and index 4 returns
        // any.get(1).getValue(); any index past the end returns null.
        if (index >= 3 && index < any.size()+3)
            return this.any.get(index-3).getValue();
        return null;
	}

	@Override
	public int getPropertyCount() {
		return 3+any.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "drawId";
            info.namespace = "";
        }
        if(index == 1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "drawDateStr";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "numberOfTickets";
            info.namespace = "";
        }
        // Extra entries reuse the type, name and namespace they were read with, so they are
        // written under their original element names.
        if (index >= 3 && index < 3+any.size()) {
            PropertyInfo original = this.any.get(index-3);
            info.type = original.type;
            info.name = original.name;
            info.namespace = original.namespace;
        }
	}
	
	@Override
	public void setProperty(int index, Object value) {
	}

}
