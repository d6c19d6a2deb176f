/*
 * Holds one ticket from a SOAP response, with its serial number, selection and cost, and exposes
 * it to ksoap2 through the KvmSerializable index protocol. The second constructor copies
 * recognised child properties of a SoapObject into fields and keeps the rest in any. getProperty,
 * getPropertyInfo and getPropertyCount then list the three fields at indices 0 to 2 followed by
 * the extras, so those methods must keep the same order.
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

public class MohasambathResponseTicketData extends AttributeContainer	   implements KvmSerializable,Serializable {

    public String ticketSerialNumber;
    public Integer selection;
    public Integer ticketCost;
    /**
     * Unrecognised properties in arrival order, exposed from index 3 onward.
     */
    public ArrayList<PropertyInfo> any  = new ArrayList<PropertyInfo>();

    /**
     * The chained assignment sets both numbers to 0; ticketSerialNumber stays null.
     */
    public MohasambathResponseTicketData(){
        selection = ticketCost = 0;
    }

    public MohasambathResponseTicketData(Object obj, ExtendedSoapSerializationEnvelope effectiveEnvelope) {
        selection = ticketCost = 0;
        // A null input gives a ticket with only the defaults.
        if (obj == null) {
            return;
        }
        // An argument that is not an AttributeContainer throws ClassCastException here; an
        // AttributeContainer that is not a SoapObject leaves the defaults.
        AttributeContainer inObj=(AttributeContainer)obj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i0);
                Object obj2 = info.getValue();

                // The serial number is kept as text, taken from a SoapPrimitive's string or from a
                // String value; any other type leaves it null.
                if (info.name.equals("ticketSerialNumber")) {
                    if(obj2!=null){
                        if(obj2.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if(j.toString()!=null){
                                ticketSerialNumber = j.toString();
                            }
                        }
                        else if (obj2 instanceof String){
                            ticketSerialNumber =(String)obj2;
                        }
                    }
                }
                else if (info.name.equals("selection")) {
                    if(obj2!=null){
                        if(obj2.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if(j.toString()!=null){
                                // Non-numeric text throws NumberFormatException out of the
                                // constructor; if a name repeats, the last value wins.
                                selection = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj2 instanceof Integer){
                            selection =(Integer)obj2;
                        }
                    }
                }
                else if (info.name.equals("ticketCost")) {
                    if(obj2!=null){
                        if(obj2.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if(j.toString()!=null){
                                ticketCost = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj2 instanceof Integer){
                            ticketCost =(Integer)obj2;
                        }
                    }
                }
                else
                {
                    any.add(info);
                }
            }
        }
    }
    /**
     * Indices 0 to 2 give the fields. With one extra, index 3 returns any.get(0).getValue(), while
     * index 4 or a negative index returns null.
     */
    public Object getProperty(int arg0) {

        // An unset serial number is returned as the SoapPrimitive.NullSkip sentinel in place of
        // null.
        if (arg0==0)
            return this.ticketSerialNumber!=null?this.ticketSerialNumber : SoapPrimitive.NullSkip;
        else if (arg0==1)
            return this.selection;
        else if (arg0==2)
            return this.ticketCost;
        else if((arg0>=3)&&(arg0<(any.size()+3))){
            return any.get(arg0-3).getValue();
        }
        return null;
    }

    /**
     * Three fixed slots plus the extras, so two unknown properties make 5.
     */
    public int getPropertyCount() {
        return 3+any.size();
    }

    /**
     * Fills info for the slot in place and ignores arg1. Each check is a plain if, which works
     * because the ranges do not overlap, and an out-of-range index leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        if (propertyIndex==0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace= "";
        }
        if (propertyIndex==1){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "selection";
            info.namespace= "";
        }
        if (propertyIndex==2){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ticketCost";
            info.namespace= "";
        }
        if((propertyIndex>=3)&&(propertyIndex<(any.size()+3))) {
            PropertyInfo info0=any.get(propertyIndex-3);
            info.type = info0.type;
            info.name = info0.name;
            info.namespace= info0.namespace;
        }
    }
    public void setProperty(int arg0, Object arg1)	 {	 }
}
