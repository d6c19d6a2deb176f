/*
 * Holds a plan purchase reply read from a SOAP envelope: product and plan ids, four amounts,
 * account and reference numbers, and a WSHeaderMessage taken from the envelope header. The
 * two-argument constructor walks the body SoapObject by property name, then reads the headerMsg
 * header through Helper.findOutHeader and envelope.get. getPropertyCount, getProperty and
 * getPropertyInfo place the eight body fields after the parent's properties in one fixed order,
 * accountNumber first and referenceNumber last. headerMessage is not among those slots, so it is
 * never written as a body property.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSPurchasePlanResponse extends WSResponseMessage implements KvmSerializable{

	/**
	 * Numeric fields default to zero, so a reply that omits one reports 0 rather than null. The
	 * three string fields and headerMessage stay null unless filled.
	 */
	public Integer productId = 0 ;
	public Integer planId = 0 ;
	public BigDecimal planCharge = BigDecimal.ZERO;
	public BigDecimal taxAmount = BigDecimal.ZERO;
	public BigDecimal loanAmount = BigDecimal.ZERO;
	public BigDecimal transferAmount = BigDecimal.ZERO;
	/**
	 * accountNumber and referenceNumber, like the other fields, are filled from body elements of
	 * the same name.
	 */
	public String accountNumber;
	public String referenceNumber;
	/**
	 * Set only from the envelope header, never from a body property.
	 */
	public WSHeaderMessage headerMessage;

	
	
	public WSPurchasePlanResponse(){
	
	}
	
	
	/**
	* Reads the fields from a deserialized SOAP object
	*/
	
	public WSPurchasePlanResponse(Object o, ExtendedSoapSerializationEnvelope envelope){
		// The parent reads the same object first; this constructor then adds its own fields.
		super (o, envelope);
		
		
		// Returns before the header lookup too, so a null body also leaves headerMessage null.
		if (o == null)
		    return;

		// A non-null object that is not an AttributeContainer throws ClassCastException here.
		AttributeContainer inObj = (AttributeContainer) o;
		
		// Only a SoapObject body is walked. The header is also read after this block, whatever the
		// body holds.
		if (inObj instanceof SoapObject)
		{
		    SoapObject soapObject = (SoapObject) inObj;
		    int size = soapObject.getPropertyCount();
		    for (int i0 = 0; i0 < size; i0++)
		    {
		        PropertyInfo info = soapObject.getPropertyInfo(i0);
		        Object obj = info.getValue();


		        // The name chain runs in this order for each body property; a matched name
		        // consumes that property and skips the header branch below.
		        if (info.name.equals("accountNumber")) {
		            if (obj != null) {
		                // Exact class equality with SoapPrimitive; other types pass only if they
		                // are the field's own Java type, otherwise the field keeps its default.
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        accountNumber = j.toString();
		                } else if (obj instanceof String) {
		                    accountNumber = ((String) obj);
		                }
		            }
		            // Removes the matched property from the inherited any collection once its
		            // value is stored.
		            this.any.remove(info);

		        } else if (info.name.equals("productId")) {

		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        productId = Integer.parseInt(j.toString());
		                } else if (obj instanceof Integer) {
		                    productId = ((Integer) obj);
		                }
		            }

		            this.any.remove(info);

		        } else if (info.name.equals("planId")) {
		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        planId = Integer.parseInt(j.toString());
		                } else if (obj instanceof Integer) {
		                    planId = ((Integer) obj);
		                }
		            }

		            this.any.remove(info);

		        } else if (info.name.equals("planCharge")) {

		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        planCharge = new BigDecimal(j.toString());
		                } else if (obj instanceof BigDecimal) {
		                    planCharge = ((BigDecimal) obj);
		                }
		            }
		            this.any.remove(info);

		        } else if (info.name.equals("taxAmount")) {
		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        taxAmount = new BigDecimal(j.toString());
		                } else if (obj instanceof BigDecimal) {
		                    taxAmount = ((BigDecimal) obj);
		                }
		            }

		            this.any.remove(info);

		        } else if (info.name.equals("loanAmount")) {
		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        loanAmount = new BigDecimal(j.toString());
		                } else if (obj instanceof BigDecimal) {
		                    loanAmount = ((BigDecimal) obj);
		                }
		            }

		            this.any.remove(info);

		        } else if (info.name.equals("transferAmount")) {

		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        transferAmount = new BigDecimal(j.toString());
		                } else if (obj instanceof BigDecimal) {
		                    transferAmount = ((BigDecimal) obj);
		                }
		            }

		            this.any.remove(info);

		        } else if (info.name.equals("referenceNumber")) {

		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    // The reference number is copied as text with no parsing, so any
		                    // string value is accepted.
		                    if (j.toString() != null)
		                        referenceNumber = j.toString();
		                } else if (obj instanceof String) {
		                    referenceNumber = ((String) obj);
		                }
		            }
		            this.any.remove(info);

		        } else if (Helper.findOutHeader("headerMsg", envelope) != null) {
		           // envelope.get turns the header SoapObject into a WSHeaderMessage, and the
		           // result is cast to that type.
		           headerMessage = (WSHeaderMessage) envelope.get((SoapObject) envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);

		        }

		    }
		}

		// Reads the header when the loop never did, for example when every body property had a
		// known name or the body was not a SoapObject.
		if (headerMessage == null && Helper.findOutHeader("headerMsg", envelope) != null) {
		    headerMessage = (WSHeaderMessage) envelope.get((SoapObject) envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);
		}

	}


    /**
     * Returns the value to serialize at the given index
     * @param  index property index
     * @return property object
     */
public Object getProperty(int index) {
		// Slots follow the parent's properties. With a parent count of 2, index 2 returns
		// accountNumber, 5 planCharge, 9 referenceNumber, and 1 goes to the parent.
		int size = super.getPropertyCount();
		if (index == size){
			
			// Null strings map to NullSkip so the element is omitted rather than sent empty.
			return accountNumber == null ? SoapPrimitive.NullSkip : accountNumber.toString() ;
		}
		else
		if (index == size + 1){
			
			// Integer ids are returned as Integer objects, matching INTEGER_CLASS in
			// getPropertyInfo.
			return productId == null ? SoapPrimitive.NullSkip : productId;
		}
		else
		if (index == size + 2){
			
			return planId == null ? SoapPrimitive.NullSkip : planId;
		}
		else
		if (index == size + 3){
			
			// Amounts are sent as their decimal text, matching STRING_CLASS in getPropertyInfo.
			return planCharge == null ? SoapPrimitive.NullSkip : planCharge.toString() ;
		}
		else
		if (index == size + 4){
			
			return taxAmount == null ? SoapPrimitive.NullSkip : taxAmount.toString() ;
		}
		else
		if (index == size + 5){
			
			return loanAmount == null ? SoapPrimitive.NullSkip : loanAmount.toString() ;
		}
		else
		if (index == size + 6){
			
			return transferAmount == null ? SoapPrimitive.NullSkip : transferAmount.toString() ;
		}
		else
		if (index == size + 7){
			
			// The last body slot; headerMessage has no index here.
			return referenceNumber == null ? SoapPrimitive.NullSkip : referenceNumber;
		}
		else
		return super.getProperty (index);
	}

    /**
     * Number of serialized properties, including the parent's
     */
public int getPropertyCount() {
		// Eight equals the slots size through size + 7 used by getProperty and getPropertyInfo.
		return super.getPropertyCount ()+ 8 ;
	}

    /**
     * Describes the property at the given index
     * @param index
     * @param info
     */
public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Names and types here must stay in the same index order as getProperty, or values would
		// go out under the wrong element names.
		int size = super.getPropertyCount();
		if (index == size){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "accountNumber" ;
			info.namespace= "";
		}
		if (index == size + 1){
	
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "productId" ;
			info.namespace= "";
		}
		if (index == size + 2){
	
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "planId" ;
			info.namespace= "";
		}
		if (index == size + 3){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "planCharge" ;
			info.namespace= "";
		}
		if (index == size + 4){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "taxAmount" ;
			info.namespace= "";
		}
		if (index == size + 5){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "loanAmount" ;
			info.namespace= "";
		}
		if (index == size + 6){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "transferAmount" ;
			info.namespace= "";
		}
		if (index == size + 7){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "referenceNumber" ;
			info.namespace= "";
		}
	// Always called after the checks above, for these eight slots as well as the parent's own.
	super.getPropertyInfo(index, arg1, info);
	}
	
	
	
	
}
