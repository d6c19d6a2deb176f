/*
 * Carries a plan purchase request as a ksoap2 KvmSerializable with product and plan ids, four
 * amounts and an account number. The two-argument constructor fills these fields from a
 * deserialized SoapObject by matching property names. getPropertyCount, getProperty and
 * getPropertyInfo expose the same fields to the serializer at indexes after the parent's own
 * properties. Those three methods share one order: productId, planId, planCharge, taxAmount,
 * loanAmount, topupAmount (named totalAmount on the wire), accountNumber. A field added or moved
 * must change in all three together.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSPurchaseFlowPlanRequest extends WSRequestMessage implements KvmSerializable{

	
	/**
	 * Numeric fields start at zero, so an element missing from the incoming body leaves 0 or
	 * BigDecimal.ZERO rather than null, and that value is serialized.
	 */
	public Integer productId = 0 ;
	public Integer planId = 0 ;
	public BigDecimal planCharge = BigDecimal.ZERO;
	public BigDecimal taxAmount = BigDecimal.ZERO;
	public BigDecimal loanAmount = BigDecimal.ZERO ;
	public BigDecimal topupAmount = BigDecimal.ZERO;

	/**
	 * Starts null, so unless the body or the caller sets it, getProperty hands the serializer
	 * NullSkip for this slot.
	 */
	public String accountNumber;


    public WSPurchaseFlowPlanRequest() {
    }

	
	/**
	* Reads the fields from a deserialized SOAP object
	*/
	public WSPurchaseFlowPlanRequest(Object o, ExtendedSoapSerializationEnvelope envelope){
		// The parent is built from the same object first; the fields below are only added on top
		// of what it reads.
		super (o, envelope);
		

		// A null source leaves every field at its default.
		if (o == null)
		return;

		// Any other object type fails this cast with a ClassCastException before the SoapObject
		// check.
		AttributeContainer inObj = (AttributeContainer) o;
				
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();


				// Each known name is tested in turn; names not listed here are passed over and the
				// field keeps its default.
				if (info.name.equals("productId")) {
					if (obj != null) {
						// The SoapPrimitive test is exact class equality, so a subclass would fall
						// through to the instanceof branch. Integer.parseInt throws
						// NumberFormatException on text such as "12.0" or "".
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null)
								productId = Integer.parseInt(j.toString());
						} else if (obj instanceof Integer) {
							productId = ((Integer) obj);
						}
					}

					// Drops the matched entry from the inherited any collection after its value
					// has been taken.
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
						} else if (obj instanceof  BigDecimal) {
							planCharge = ((BigDecimal) obj);
						}
					}

					this.any.remove(info);

				} else if (info.name.equals("taxAmount")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null)
								taxAmount = new BigDecimal (j.toString());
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
								loanAmount = new BigDecimal (j.toString());
						} else if (obj instanceof BigDecimal) {
							loanAmount = ((BigDecimal) obj);
						}
					}

					this.any.remove(info);

				} else if (info.name.equals("totalAmount")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null)
								topupAmount = new BigDecimal (j.toString());
						} else if (obj instanceof BigDecimal) {
							topupAmount = ((BigDecimal) obj);
						}
					}

					this.any.remove(info);

				} else if (info.name.equals("accountNumber")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null)
								accountNumber = j.toString();
						} else if (obj instanceof String) {
							accountNumber = ((String) obj);
						}
					}
					this.any.remove(info);
				}

			}
		}
	}


    /**
     * Returns the value to serialize at the given index
     * @param  index property index
     * @return property object
     */
public Object getProperty(int index) {
		// The parent's count is the base offset. With 3 parent properties, index 3 returns
		// productId, 8 topupAmount, 9 accountNumber, and 2 goes to the parent.
		int size = super.getPropertyCount();
		if (index == size){

			// A null field yields SoapPrimitive.NullSkip, ksoap2's marker for an element to leave
			// out, instead of a null value.
			return productId == null ? SoapPrimitive.NullSkip : productId;
		}
		else
		if (index == size + 1){
			
			return planId == null ? SoapPrimitive.NullSkip : planId;
		}
		else
		if (index == size + 2){
			
			// Amounts go out as strings, which agrees with the STRING_CLASS type getPropertyInfo
			// declares for these slots.
			return planCharge == null ? SoapPrimitive.NullSkip : planCharge.toString() ;
		}
		else
		if (index == size + 3){
			
			return taxAmount == null ? SoapPrimitive.NullSkip : taxAmount.toString() ;
		}
		else
		if (index == size + 4){
			
			return loanAmount == null ? SoapPrimitive.NullSkip : loanAmount.toString() ;
		}
		else
		if (index == size + 5){
			
			return topupAmount == null ? SoapPrimitive.NullSkip : topupAmount.toString() ;
		}
		else
		if (index == size + 6){
			
			return accountNumber == null ? SoapPrimitive.NullSkip : accountNumber.toString() ;
		}
		else
		return super.getProperty (index);
	}

    /**
     * Number of serialized properties, including the parent's
     */
public int getPropertyCount() {
		// Seven is the number of slots from size to size + 6 in getProperty and getPropertyInfo;
		// it must track them.
		return super.getPropertyCount ()+ 7 ;
	}

    /**
     * Describes the property at the given index
     * @param index
     * @param info
     */
public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Separate ifs rather than else-if, since at most one index matches; the order must mirror
		// getProperty exactly.
		int size = super.getPropertyCount();
		if (index == size){
	
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "productId" ;
			info.namespace= "";
		}
		if (index == size + 1){
	
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "planId" ;
			info.namespace= "";
		}
		if (index == size + 2){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "planCharge" ;
			info.namespace= "";
		}
		if (index == size + 3){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "taxAmount" ;
			info.namespace= "";
		}
		if (index == size + 4){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "loanAmount" ;
			info.namespace= "";
		}
		if (index == size + 5){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "totalAmount" ;
			info.namespace= "";
		}
		if (index == size + 6){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "accountNumber" ;
			info.namespace= "";
		}
	// Runs for every index, including the seven filled above, with the same info object.
	super.getPropertyInfo(index, arg1, info);
	}
	
	
	
	/**
	 * Delegates to the parent message
	 * @param index
	 * @param arg1
	 */

public void setProperty(int index, Object arg1) {
		// Only forwards to the parent; none of this class's fields is set through this path.
		super.setProperty(index, arg1);

	}

}
