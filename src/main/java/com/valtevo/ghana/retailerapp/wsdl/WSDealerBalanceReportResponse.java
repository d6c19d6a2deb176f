/*
 * Converts a dealer balance report reply between ksoap2 objects and Java fields: two dates and
 * fourteen BigDecimal amounts, plus a headerMsg header. The constructor loops over a received
 * SoapObject's properties, matches each one by wire name, parses text into a Date or a BigDecimal
 * and removes the handled property from the inherited any collection. It then reads headerMsg from
 * the envelope's headers. For sending, getPropertyCount adds sixteen to the parent's count, and
 * getPropertyInfo and getProperty map the same sixteen indexes, in the same order, onto these
 * fields. A field added to one of these methods must be added at the same offset in all three.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerBalanceReportResponse extends WSResponseMessage implements KvmSerializable, Serializable {

    /**
     * The report period is filled from text by Helper.ConvertFromWebService and sent back as text
     * via Helper.getDateTimeFormat.
     */
    public Date startDate;
    public Date endDate;
    /**
     * startBalance through transferoutAmount are parsed the same way, and each stays null until a
     * matching element with a readable value arrives. Callers reading them must allow for null.
     */
    public BigDecimal startBalance; 
    public BigDecimal sellAmount; 
    public BigDecimal sellCommission; 
    public BigDecimal cancelAmount; 
    public BigDecimal payAmount; 
    public BigDecimal payCommission; 
    public BigDecimal topupAmount;     
    /**
     * Unlike the other amounts, these two start at zero. An absent mtopupAmount or
     * mtopupCommAmount element therefore leaves 0 rather than null, and getProperty then sends "0"
     * instead of skipping the element.
     */
    public BigDecimal mTopupAmount = BigDecimal.ZERO;     
    public BigDecimal mTopupCommAmt = BigDecimal.ZERO;     
    public BigDecimal taxAmount; 
    public BigDecimal endBalance; 
    public BigDecimal creditLimit;     
    public BigDecimal transferinAmount; 
    public BigDecimal transferoutAmount; 

    /**
     * Taken from the SOAP header named headerMsg, not from the body. It is null when no such
     * header exists.
     */
    public WSHeaderMessage headerMsg;

    public WSDealerBalanceReportResponse() {
    }

    /**
     * mainObject must be an AttributeContainer, or the cast below throws ClassCastException. If it
     * is not also a SoapObject, no body field is read and only the header lookup runs.
     */
    public WSDealerBalanceReportResponse(final Object mainObject, ExtendedSoapSerializationEnvelope rootEnvelope) {
        super(mainObject, rootEnvelope);
        if (mainObject == null) {
            // With no input, the object keeps its defaults: every field is null except the two
            // zeroed amounts, and the header lookup below is not reached.
            return;
        }
        AttributeContainer inObj = (AttributeContainer) mainObject;
        if (inObj instanceof SoapObject) {
            SoapObject soap = (SoapObject) inObj;
            int size = soap.getPropertyCount();
            // Each property is compared with the wire names in turn. A property with an unknown
            // name matches no branch and is not removed from any. A repeated name overwrites the
            // earlier value.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soap.getPropertyInfo(i);
                Object obj = info.getValue();
                // The branches test names in field order, so a property with an unknown name costs
                // sixteen string comparisons before it is skipped.
                if (info.name.equals("startDate")) {
                    if (obj != null){
                        // getClass().equals requires exactly SoapPrimitive, not a subclass. Its
                        // text goes to Helper.ConvertFromWebService, while a value the envelope
                        // already decoded as a Date is used directly.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.startDate = Helper.ConvertFromWebService(primitive.toString());
                            }
                        }
                        else if (obj instanceof Date) {
                            this.startDate = (Date)obj;
                        }
                    }
                    // Removal happens even when the value was null, so a nil element still counts
                    // as handled.
                    any.remove(info);
                }
                else if (info.name.equals("endDate")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.endDate = Helper.ConvertFromWebService(primitive.toString());
                            }
                        }
                        else if (obj instanceof Date) {
                            this.endDate = (Date)obj;
                        }
                    }
                    any.remove(info);

                }
                else if (info.name.equals("startBalance")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                // new BigDecimal keeps the scale of the text: "150.00" gives scale
                                // 2 and "150" gives scale 0, and that scale shows in the toString
                                // sent back. Text that is not a decimal number throws
                                // NumberFormatException and aborts the whole constructor.
                                this.startBalance = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.startBalance = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("sellAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.sellAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.sellAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("sellCommission")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.sellCommission = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.sellCommission = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("cancelAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.cancelAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.cancelAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("payAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.payAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.payAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("payCommission")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.payCommission = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.payCommission = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("topupAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.topupAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.topupAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("mtopupAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.mTopupAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.mTopupAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("mtopupCommAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.mTopupCommAmt = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.mTopupCommAmt = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("taxAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.taxAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.taxAmount = (BigDecimal)obj;
                        }
                    }
                    // taxAmount follows the same text-or-BigDecimal rule. A value of another type,
                    // such as a plain String, leaves it unchanged.
                    any.remove(info);
                }
                else if (info.name.equals("endBalance")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.endBalance = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.endBalance = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("creditLimit")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.creditLimit = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.creditLimit = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("transferinAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.transferinAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.transferinAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("transferoutAmount")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.transferoutAmount = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.transferoutAmount = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }

            }
        }
        
        // findOutHeader is called twice for the same name: once as a presence test and once for
        // the key passed to GetHeader. The header object is then turned into a WSHeaderMessage
        // through rootEnvelope.get.
        if (Helper.findOutHeader("headerMsg",rootEnvelope) != null)
        {
            SoapObject soapObjHm = (SoapObject)rootEnvelope.GetHeader(Helper.findOutHeader("headerMsg",rootEnvelope));
            this.headerMsg = (WSHeaderMessage) rootEnvelope.get (soapObjHm,WSHeaderMessage.class);
        }        
        
    }

    /**
     * Indexes below the parent's count fall through to super.getProperty. With, say, 4 parent
     * properties, index 4 is startDate, index 12 is topupAmount (8 + 4) and index 19 is
     * transferoutAmount (15 + 4). The order here must match getPropertyInfo.
     */
    public Object getProperty(int index) {
        int count = super.getPropertyCount();
        if(index == (0 +count)) {
            // Dates and amounts are all returned as strings, so their types in getPropertyInfo are
            // STRING_CLASS. A null field returns NullSkip, the ksoap2 marker for leaving the
            // element out.
            return startDate != null? Helper.getDateTimeFormat().format(startDate): SoapPrimitive.NullSkip;
        }
        else if(index == (1 +count)) {
            return endDate != null? Helper.getDateTimeFormat().format(endDate): SoapPrimitive.NullSkip;
        }
        else if(index == (2 +count)) {
            return startBalance != null? startBalance.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (3 +count)) {
            return sellAmount != null? sellAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (4 +count)) {
            return sellCommission != null? sellCommission.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (5 +count)) {
            return cancelAmount != null? cancelAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (6 +count)) {
            return payAmount != null? payAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (7 +count)) {
            return payCommission != null? payCommission.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (8 +count)) {
            return topupAmount != null? topupAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (9 +count)) {
            return mTopupAmount != null? mTopupAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (10 +count)) {
            return mTopupCommAmt != null? mTopupCommAmt.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (11 +count)) {
            return taxAmount != null? taxAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (12 +count)) {
            // toString keeps any exponent form. A value parsed from "1E+3" is sent back as "1E+3",
            // while one parsed from "1000" is sent as "1000".
            return endBalance != null? endBalance.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (13 +count)) {
            return creditLimit != null? creditLimit.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (14 +count)) {
            return transferinAmount != null? transferinAmount.toString() : SoapPrimitive.NullSkip;
        }
        else if(index == (15 +count)) {
            return transferoutAmount != null? transferoutAmount.toString() : SoapPrimitive.NullSkip;
        }
        // Any index outside the sixteen own slots, including those at or above 16 + count, is
        // answered by the parent.
        return super.getProperty(index);
    }
    
    public void setProperty(int index, Object value) {
    }
    
    /**
     * There are sixteen own properties: two dates and fourteen amounts. With a parent count of 4
     * this returns 20, so valid indexes run from 0 to 19.
     */
    public int getPropertyCount() {
        int count = super.getPropertyCount();
        return 16+count;
    }

    /**
     * Each own index gets its wire name, a STRING_CLASS type and an empty namespace. The checks
     * are separate ifs rather than else-if, and super.getPropertyInfo is then called for every
     * index, own ones included.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int count = super.getPropertyCount();
        // Index 0 + count carries startDate. The names and order below set the sequence in which
        // ksoap2 writes this object's elements.
        if(index == (0 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "startDate";
            info.namespace= "";
        }
        if(index == (1 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "endDate";
            info.namespace= "";
        }
        if(index == (2 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "startBalance";
            info.namespace= "";
        }
        if(index == (3 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "sellAmount";
            info.namespace= "";
        }
        if(index == (4 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "sellCommission";
            info.namespace= "";
        }
        if(index == (5 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "cancelAmount";
            info.namespace= "";
        }
        if(index == (6 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "payAmount";
            info.namespace= "";
        }
        if(index == (7 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "payCommission";
            info.namespace= "";
        }
        if(index == (8 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "topupAmount";
            info.namespace= "";
        }
        // These are wire names, not field names: mtopupAmount and mtopupCommAmount must match what
        // the constructor compares against.
        if(index == (9 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "mtopupAmount";
            info.namespace= "";
        }
        if(index == (10 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "mtopupCommAmount";
            info.namespace= "";
        }
        if(index == (11 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "taxAmount";
            info.namespace= "";
        }
        if(index == (12 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "endBalance";
            info.namespace= "";
        }
        if(index == (13 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "creditLimit";
            info.namespace= "";
        }
        if(index == (14 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "transferinAmount";
            info.namespace= "";
        }
        // The last own index is 15 + count, one below what getPropertyCount returns.
        if(index == (15 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "transferoutAmount";
            info.namespace= "";
        }
        super.getPropertyInfo(index, properties, info);
    }

}
