/*
 * Carries one scratch-ticket transfer record between the app and a SOAP service through ksoap2.
 * The second constructor fills the seven public fields from a received SoapObject.
 * getPropertyCount, getPropertyInfo and getProperty then describe the same seven values for
 * writing them out, in a fixed index order from 0 transferDate to 6 ticketCount, so a field that
 * is moved or added must change in all three in step. Reading goes by element name, not position,
 * so the incoming order does not matter.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ScratchTransactionsData extends AttributeContainer implements KvmSerializable {

	public Date transferDate;
	/**
	 * The Integer fields start at 0, so a value absent from the response reads as 0 rather than
	 * null, while transferDate and the two barcodes stay null when absent.
	 */
	public Integer gameId = 0;
	public Integer retailerIdIn = 0;
	public Integer retailerIdOut = 0;
	public String firstInventoryBarcode;
	public String lastInventoryBarcode;
	public Integer ticketCount = 0;
	
	public ScratchTransactionsData(){}

	/**
	 * A null o leaves every field at its default. A non-null o that is not an AttributeContainer
	 * fails the cast with ClassCastException, and one that is not a SoapObject is accepted but
	 * nothing is read from it. The envelope parameter is not used here.
	 */
	public ScratchTransactionsData(Object o, ExtendedSoapSerializationEnvelope envelope) {
		if(o == null)
			return;

		AttributeContainer inObj=(AttributeContainer)o;

		if(inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				// Each element is matched by its exact name, and names outside these seven are
				// skipped. A repeated name overwrites the earlier value, since properties are read
				// in order and the last one wins.
				if (info.name.equals("transferDate")) {
					if(obj!=null){
						// The exact-class test accepts only SoapPrimitive itself, whose text is
						// handed to Helper.ConvertFromWebService. An already decoded Date is taken
						// as is, and any other type leaves the field unchanged.
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								this.transferDate = Helper.ConvertFromWebService(j.toString());
							}
						} else if (obj instanceof Date){
							this.transferDate = (java.util.Date) obj;
						}
					}
				} else if (info.name.equals("gameId")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								// Integer.parseInt turns text such as "15" into 15. Empty or
								// non-numeric text throws NumberFormatException, which aborts the
								// constructor and leaves later elements unread.
								gameId = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							gameId = (Integer) obj;
						}
					}
				} else if (info.name.equals("retailerIdIn")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								retailerIdIn = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							retailerIdIn = (Integer) obj;
						}
					}
				} else if (info.name.equals("retailerIdOut")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								retailerIdOut = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							retailerIdOut = (Integer) obj;
						}
					}
				} else if (info.name.equals("firstInventoryBarcode")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								firstInventoryBarcode = j.toString();
							}
						} else if (obj instanceof String) {
							firstInventoryBarcode = (String) obj;
						}
					}
				} else if (info.name.equals("lastInventoryBarcode")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								lastInventoryBarcode = j.toString();
							}
						} else if (obj instanceof String) {
							lastInventoryBarcode = (String) obj;
						}
					}
				} else if (info.name.equals("ticketCount")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								ticketCount = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							ticketCount = (Integer) obj;
						}
					}
				} 
			}

		}
	}

	@Override
	public Object getProperty(int index) {
		// transferDate goes out as text formatted by Helper.getDateTimeFormat(), matching the
		// STRING_CLASS type in getPropertyInfo, and as SoapPrimitive.NullSkip when it is null.
		// Every other field is returned as stored, so a null barcode is returned as null.
		if(index == 0)
			return (transferDate != null) ? Helper.getDateTimeFormat().format(transferDate) : SoapPrimitive.NullSkip;
		else if(index == 1)
			return gameId;
		else if(index == 2)
			return retailerIdIn;
		else if(index == 3)
			return retailerIdOut;
		else if(index == 4)
			return firstInventoryBarcode;
		else if(index == 5)
			return lastInventoryBarcode;
		else if(index == 6)
			return ticketCount;
		// Any index outside 0..6 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of index branches in getProperty and getPropertyInfo.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// Uses the same index order as getProperty and gives every field an empty namespace. An
		// index outside 0..6 leaves info exactly as the caller passed it.
		if(index == 0){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "transferDate";
			info.namespace= "";
		}
		if(index == 1){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace= "";
		}
		if(index == 2){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerIdIn";
			info.namespace= "";
		}
		if(index == 3){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerIdOut";
			info.namespace= "";
		}
		if(index == 4){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "firstInventoryBarcode";
			info.namespace= "";
		}
		if(index == 5){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "lastInventoryBarcode";
			info.namespace= "";
		}
		if (index == 6) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ticketCount";
			info.namespace = "";
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
