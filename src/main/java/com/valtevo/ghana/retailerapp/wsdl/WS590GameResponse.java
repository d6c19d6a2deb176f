/*
 * Maps a game-ticket SOAP response (draw range, ticket serial and cost, free plays, remaining
 * limit, voucher data and a list of panel entries) between a ksoap2 SoapObject and typed public
 * fields. The parsing constructor walks the received body properties by name, turning text
 * primitives or already-typed values into fields, and then reads the headerMsg header from the
 * envelope. For writing, getProperty, getPropertyInfo and getPropertyCount list the superclass
 * properties first, then seventeen fixed fields at offsets 0 to 16 past the superclass count, then
 * one property per panel, so all three methods must agree on that index layout.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WS590GameResponse extends WSResponseMessage 
	implements KvmSerializable, Serializable {
	/**
	 * Numeric fields start at zero rather than null, so a response that lacks an element still
	 * yields a usable number; the dates, strings and headerMsg start null.
	 */
	public Integer numberOfDraws = 0;
	public Date startDrawDate;
	public Integer startDrawNumber = 0;
	public Integer startDrawCloseTime = 0;
	public Date endDrawDate;
	public Integer endDrawNumber = 0;
	public Integer endDrawCloseTime = 0;
	public String ticketSerialNumber;
	public Double ticketCost = 0.0;
	public Integer salesTaxCost = 0;	
	public Integer freePlayCount = 0;
	public Integer freePlayOnlineGame = 0;
	public BigDecimal limitRemaining = BigDecimal.ZERO;
	public Integer voucherFlag = 0;
	public Integer voucherId = 0;
	public String voucherText;	
	public Integer numberOfPanels = 0;
	/**
	 * Holds one entry per n590ResponsePanelData element, in the order the elements arrived; its
	 * size sets how far the property index range extends.
	 */
	public ArrayList<N590ResponsePanelData> n590ResponsePanelData;
	/**
	 * Filled from the SOAP header, not the body, and only when the header is found and the body
	 * object passed in was non-null.
	 */
	public WSHeaderMessage headerMsg;
	
	public WS590GameResponse() {
		super();
		// Starting with an empty list lets getPropertyCount and getProperty call size() on an
		// instance built by this constructor.
		n590ResponsePanelData = new ArrayList<N590ResponsePanelData>();
	}
	
	/**
	 * Builds the response from a received SOAP body; a null body returns early, leaving every
	 * field at its default and skipping the header lookup too.
	 */
	public WS590GameResponse(Object soapObject, ExtendedSoapSerializationEnvelope envelope){
		super(soapObject, envelope);
		n590ResponsePanelData = new ArrayList<N590ResponsePanelData>();
		if (soapObject == null)
			return;
		// The cast throws ClassCastException if the body is not an AttributeContainer; an object
		// that is not a SoapObject skips the loop with fields unparsed but still has its header
		// read.
		AttributeContainer obj = (AttributeContainer)soapObject;
		if (obj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)obj;
			int propertyCount = soap.getPropertyCount();
			// Each property is matched by exact, case-sensitive name; properties with other names
			// are not removed from any.
			for (int i = 0; i < propertyCount;i++){
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				if(info.name.equals("numberOfDraws")) {
					if (value != null){
					   // The exact-class test sends only a plain SoapPrimitive down the text path;
					   // any other value is used only if it already has the field's type,
					   // otherwise the default stays. Integer.parseInt throws
					   // NumberFormatException on text such as "3.0" or blank, which aborts the
					   // whole constructor.
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.numberOfDraws = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.numberOfDraws = (Integer)value;
					   }
					  }
					// Removing the matched entry from the inherited any collection keeps an
					// element that is now held in a field from also staying there.
					this.any.remove(info);
				} else if(info.name.equals("startDrawDate")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     // The date text is converted through Helper.ConvertFromWebService, which
					     // decides the accepted format.
					     this.startDrawDate = Helper.ConvertFromWebService(j.toString());
					    }
					   }
					   else if (value instanceof Date){
					    this.startDrawDate = (Date)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("startDrawNumber")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.startDrawNumber = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.startDrawNumber = (Integer)value;
					   }
					  }
					this.any.remove(info);				
				} else if(info.name.equals("startDrawCloseTime")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.startDrawCloseTime = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.startDrawCloseTime = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("endDrawDate")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.endDrawDate = Helper.ConvertFromWebService(j.toString());
					    }
					   }
					   else if (value instanceof Date){
					    this.endDrawDate = (Date)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("endDrawNumber")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.endDrawNumber = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.endDrawNumber = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("endDrawCloseTime")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.endDrawCloseTime = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.endDrawCloseTime = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("ticketSerialNumber")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.ticketSerialNumber = j.toString();
					    }
					   }
					   else if (value instanceof String){
					    this.ticketSerialNumber = (String)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("ticketCost")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     // Parsed as a double, so "1.50" becomes 1.5 and binary rounding applies,
					     // unlike limitRemaining below.
					     this.ticketCost = Double.parseDouble(j.toString());
					    }
					   }
					   else if (value instanceof Double){
					    this.ticketCost = (Double)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("salesTaxCost")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.salesTaxCost = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.salesTaxCost = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("freePlayCount")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.freePlayCount = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.freePlayCount = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("freePlayOnlineGame")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.freePlayOnlineGame = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.freePlayOnlineGame = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("limitRemaining")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     // BigDecimal keeps the exact decimal text, so "12.50" keeps scale 2;
					     // malformed text throws NumberFormatException.
					     this.limitRemaining = new BigDecimal(j.toString());
					    }
					   }
					   else if (value instanceof BigDecimal){
					    this.limitRemaining = (BigDecimal)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("voucherFlag")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.voucherFlag = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.voucherFlag = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("voucherId")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.voucherId = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.voucherId = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("voucherText")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.voucherText = j.toString();
					    }
					   }
					   else if (value instanceof String){
					    this.voucherText = (String)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("numberOfPanels")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.numberOfPanels = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.numberOfPanels = (Integer)value;
					   }
					  }
					this.any.remove(info);
				} else if(info.name.equals("n590ResponsePanelData")) {
					if (value != null){
						if (this.n590ResponsePanelData == null)
							this.n590ResponsePanelData = new ArrayList<N590ResponsePanelData>();
						N590ResponsePanelData panel =(N590ResponsePanelData)envelope.get(value, N590ResponsePanelData.class);
						this.n590ResponsePanelData.add(panel);
					}
					this.any.remove(info);
				} 
			}
		}
		// findOutHeader is called with the same arguments here and again below, where its result
		// is passed to GetHeader; that header is cast to SoapObject before the envelope converts
		// it to WSHeaderMessage.
		if (Helper.findOutHeader("headerMsg", envelope) != null) {
    		this.headerMsg = (WSHeaderMessage)envelope.get(
    				(SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), 
    				WSHeaderMessage.class
    		);
    	}		
	}

	/**
	 * Indices below the superclass count, and any past the panel range, go to super.getProperty.
	 * Example: with a superclass count of 3 and two panels, index 3 is numberOfDraws, 19 is
	 * numberOfPanels, 20 and 21 are panels 0 and 1, and 22 goes to the superclass.
	 */
	@Override
	public Object getProperty(int index) {
		int cnt = super.getPropertyCount();
		if (index == cnt)
			return this.numberOfDraws;
		if (index == cnt + 1)
			return this.startDrawDate != null ? Helper.getDateTimeFormat().format(this.startDrawDate) : SoapPrimitive.NullSkip;
		if (index == cnt + 2)
			return this.startDrawNumber;
		if (index == cnt + 3)
			return this.startDrawCloseTime;
		if (index == cnt + 4)
			return this.endDrawDate != null ? Helper.getDateTimeFormat().format(this.endDrawDate) : SoapPrimitive.NullSkip;
		if (index == cnt + 5)
			return this.endDrawNumber;
		if (index == cnt + 6)
			return this.endDrawCloseTime;
		if (index == cnt + 7)
			return (this.ticketSerialNumber == null)  ? SoapPrimitive.NullSkip : this.ticketSerialNumber;		
		if (index == cnt + 8)
			return this.ticketCost;		
		if (index == cnt + 9)
			return this.salesTaxCost;		
		if (index == cnt + 10)
			return this.freePlayCount;		
		if (index == cnt + 11)
			return this.freePlayOnlineGame;		
		if (index == cnt + 12)
			return this.limitRemaining;
		if (index == cnt + 13)
			return this.voucherFlag;
		if (index == cnt + 14)
			return this.voucherId;
		if (index == cnt + 15)
			return (this.voucherText == null)  ? SoapPrimitive.NullSkip : this.voucherText;	
		if (index == cnt + 16)
			return this.numberOfPanels;
		// Panel i sits at cnt + 17 + i, so subtracting cnt + 17 recovers its list position.
		if (index >= cnt + 17 && index < cnt + 17 + n590ResponsePanelData.size())
			return this.n590ResponsePanelData.get(index - cnt - 17);
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		// Must match the layout in getProperty: seventeen fixed fields plus one entry per panel,
		// so adding a field means changing the offset 17 here and in both index methods.
		return super.getPropertyCount() + 17 + n590ResponsePanelData.size();
	}

	/**
	 * Sets type and name for this class's own indices, then calls super.getPropertyInfo with the
	 * same info object whatever the index.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfDraws";
			info.namespace= "";
		}		
		if (index == cnt + 1)
		{
			// Typed as a string because getProperty hands out the formatted date text rather than
			// a Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "startDrawDate";
			info.namespace= "";
		}		
		if (index == cnt + 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "startDrawNumber";
			info.namespace= "";
		}		
		if (index == cnt + 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "startDrawCloseTime";
			info.namespace= "";
		}		
		if (index == cnt + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "endDrawDate";
			info.namespace= "";
		}		
		if (index == cnt + 5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "endDrawNumber";
			info.namespace= "";
		}		
		if (index == cnt + 6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "endDrawCloseTime";
			info.namespace= "";
		}		
		if (index == cnt + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ticketSerialNumber";
			info.namespace= "";
		}		
		if (index == cnt + 8)
		{
			info.type = Double.class;
			info.name = "ticketCost";
			info.namespace= "";
		}		
		if (index == cnt + 9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "salesTaxCost";
			info.namespace= "";
		}		
		if (index == cnt + 10)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "freePlayCount";
			info.namespace= "";
		}		
		if (index == cnt + 11)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "freePlayOnlineGame";
			info.namespace= "";
		}		
		if (index == cnt + 12)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "limitRemaining";
			info.namespace= "";
		}		
		if (index == cnt + 13)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "voucherFlag";
			info.namespace= "";
		}		
		if (index == cnt + 14)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "voucherId";
			info.namespace= "";
		}		
		if (index == cnt + 15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "voucherText";
			info.namespace= "";
		}		
		if (index == cnt + 16)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfPanels";
			info.namespace= "";
		}		
		// Each panel index reports the same element name, so the panels appear as repeated
		// n590ResponsePanelData elements, the form the constructor reads back.
		if (index >= cnt + 17 && index <= cnt + 17 + n590ResponsePanelData.size())
		{
			info.type = N590ResponsePanelData.class;
			info.name = "n590ResponsePanelData";
			info.namespace= "";
		}		
		super.getPropertyInfo(index, hashtable, info);
	}

	@Override
	public void setProperty(int index, Object obj) {
		
	}
	
	/**
	 * Recreates the list if the public field was set to null, so the result is never null; it
	 * returns the field itself, so changes made through it alter the panels that are written and
	 * the property count.
	 */
	public List<N590ResponsePanelData> getN590ResponsePanelData() {
        if (this.n590ResponsePanelData == null) {
        	this.n590ResponsePanelData = new ArrayList<N590ResponsePanelData>();
        }
        return this.n590ResponsePanelData;
    }
}
