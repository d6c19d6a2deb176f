/*
 * Converts one row of game sales figures between a kSOAP2 SOAP tree and plain Java fields. The
 * two-argument constructor reads an incoming SoapObject, matching each property by name and
 * parsing text values into BigDecimal. getPropertyCount, getPropertyInfo and getProperty describe
 * the same six fields by index, 0 through 5, for outgoing serialization, with every amount sent as
 * a string. The index order in getProperty and getPropertyInfo must stay aligned, because index i
 * in one names the value returned at index i in the other.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class salesData extends AttributeContainer implements KvmSerializable {

    public String gameName;
    /**
     * The amounts start at zero, so a response that omits one of them leaves 0 rather than null,
     * and getProperty's null branch is reached only if a caller assigns null.
     */
    public BigDecimal sales = BigDecimal.ZERO;
    public BigDecimal cancels = BigDecimal.ZERO;
    public BigDecimal pay = BigDecimal.ZERO;
    public BigDecimal commission = BigDecimal.ZERO;
    public BigDecimal net = BigDecimal.ZERO;
    
    /**
     * Leaves gameName null and every amount at zero, for building an instance in code.
     */
    public salesData()
    {
    }    
    
    /**
     * A null input, or a container that is not a SoapObject, returns with the field defaults
     * unchanged; the envelope argument is not read here.
     */
    public salesData(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null)
            return;
        // The cast throws ClassCastException when the argument is not an AttributeContainer,
        // before any field is set.
        AttributeContainer obj = (AttributeContainer)soapObject;
        if (obj instanceof SoapObject)
        {
            SoapObject soap = (SoapObject)obj;
            int propertyCount = soap.getPropertyCount();
            
            for (int propIndex = 0;propIndex < propertyCount; propIndex++)
            {
                // Properties are matched by name, so their order in the response does not matter,
                // unknown names are skipped, and a name that appears twice keeps the later value.
                PropertyInfo info = soap.getPropertyInfo(propIndex);
                Object prop = info.getValue();

                if (info.name.equals("gameName")) 
                {
                    // A value arrives either as SoapPrimitive text or as an already typed object;
                    // the exact class comparison means only SoapPrimitive itself takes the parsing
                    // branch.
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                this.gameName = j.toString();
                            }
                        } 
                        else if (prop instanceof String) 
                        {
                            this.gameName = (String) prop;
                        }
                } 
                else if (info.name.equals("sales")) 
                {
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                // The BigDecimal constructor keeps the text's scale, so "12.50"
                                // becomes 12.50 with scale 2, while non-numeric text throws
                                // NumberFormatException and ends construction part way through.
                                this.sales = new BigDecimal(j.toString());
                            }
                        } 
                        else if (prop instanceof BigDecimal) 
                        {
                            this.sales = (BigDecimal) prop;
                        }
                } 
                else if (info.name.equals("cancels")) 
                {
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                this.cancels = new BigDecimal(j.toString());
                            }
                        } 
                        else if (prop instanceof BigDecimal) 
                        {
                            this.cancels = (BigDecimal) prop;
                        }
                }                 
                else if (info.name.equals("pay")) 
                {
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                this.pay = new BigDecimal(j.toString());
                            }
                        } 
                        else if (prop instanceof BigDecimal) 
                        {
                            this.pay = (BigDecimal) prop;
                        }
                } 
                else if (info.name.equals("commission")) 
                {
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                this.commission = new BigDecimal(j.toString());
                            }
                        } 
                        else if (prop instanceof BigDecimal) 
                        {
                            this.commission = (BigDecimal) prop;
                        }
                } 
                else if (info.name.equals("net")) 
                {
                    if(prop!=null)
                        if (prop.getClass().equals(SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(SoapPrimitive) prop;
                            if(j.toString() !=null) 
                            {
                                this.net = new BigDecimal(j.toString());
                            }
                        } 
                        else if (prop instanceof BigDecimal) 
                        {
                            this.net = (BigDecimal) prop;
                        }
                } 
            }
        }
    }
    
    @Override
    public Object getProperty(int index) {
        // gameName is returned as-is and may be null.
        if (index == 0) {return this.gameName;}
        // BigDecimal.toString can use exponent form, for example a value parsed from "1E+3" is
        // sent back as "1E+3", not "1000"; NullSkip is the library's marker for leaving the
        // element out.
        if (index == 1) {return sales != null ? this.sales.toString() : SoapPrimitive.NullSkip;}
        if (index == 2) {return cancels != null ? this.cancels.toString() : SoapPrimitive.NullSkip;}
        if (index == 3) {return pay != null ? this.pay.toString() : SoapPrimitive.NullSkip;}
        if (index == 4) {return commission != null ? this.commission.toString() : SoapPrimitive.NullSkip;}
        if (index == 5) {return net != null ? this.net.toString() : SoapPrimitive.NullSkip;}
        // Any index outside 0 to 5 yields null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo, since the
        // serializer asks for each index below this count.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
    {
        if (index==0)
        {
            // Every field, amounts included, is declared STRING_CLASS with an empty namespace to
            // match the strings getProperty returns; an index outside 0 to 5 leaves info
            // unchanged.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "gameName";
            info.namespace= "";
        }    
        if (index==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "sales";
            info.namespace= "";
        }    
        if (index==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "cancels";
            info.namespace= "";
        }    
        if (index==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "pay";
            info.namespace= "";
        }    
        if (index==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "commission";
            info.namespace= "";
        }    
        if (index==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "net";
            info.namespace= "";
        }    
    }

    /**
     * Fields are only filled by the constructor or by direct assignment, since this method does
     * nothing with the index or value it receives.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
