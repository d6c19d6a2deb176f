/*
 * Holds a game reply received over ksoap2 and converts it in both directions. The parsing
 * constructor walks the child properties of a SoapObject and fills the matching field for each
 * known name. It appends every ticket-data element to a list and removes each handled property
 * from the inherited any collection, then reads the header message separately from the envelope.
 * For writing, getPropertyCount, getProperty and getPropertyInfo share one index layout: the base
 * class's properties first, then fourteen fixed scalar slots, then one slot per ticket entry.
 * setProperty is a no-op, so values arrive only through the constructor or by assigning the public
 * fields.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so the ksoap2 writer can enumerate fields by index; getProperty and
 * getPropertyInfo must use the same index order, or names and values would be paired wrongly.
 */
public class WSMohasambathGameResponse extends WSResponseMessage implements KvmSerializable, Serializable
 {
	/**
	 * The Integer fields start at 0, so a reply that omits an element, or sends it with a null
	 * value, leaves 0 rather than null.
	 */
	public Integer startDrawNumber = 0;
	public Integer startDrawCloseTime = 0;
	public Integer endDrawNumber = 0;
	public Integer endDrawCloseTime = 0;
	public Integer totalTicketCost = 0;
	public Integer salesTaxCost = 0;
	public Integer freePlayCount = 0;
	public Integer freePlayOnlineGame = 0;
	public Integer voucherFlag = 0;
	public Integer voucherId = 0;
	public Integer numberOfTickets = 0;
	
	/**
	 * Starts empty and grows by one entry per mohasambathResponseTicketData element, in document
	 * order; getPropertyCount and getProperty read its size, so it must not be null when the
	 * object is serialized.
	 */
	public java.util.ArrayList<MohasambathResponseTicketData> mohasambathResponseTicketData = new java.util.ArrayList<MohasambathResponseTicketData>();
	
	/**
	 * The dates have no default and stay null when absent; getProperty then returns
	 * SoapPrimitive.NullSkip instead of a formatted string.
	 */
	public Date startDrawDate;
	public Date endDrawDate;
	public String voucherText;
	 
	 
	/**
	 * Filled from the SOAP header rather than the body, and not returned by getProperty.
	 */
	public WSHeaderMessage headerMsg;


	/**
	 * Builds an empty response in code; every field keeps its default.
	 */
	public WSMohasambathGameResponse(){}
	/**
	 * Parses a received element: root is the body node, and envelope supplies header lookup and
	 * nested-object conversion. A null root returns right after the base constructor, so even the
	 * header message is not read. A non-null root that is not a SoapObject skips field parsing but
	 * still reads the header.
	 */
	public WSMohasambathGameResponse(Object root, ExtendedSoapSerializationEnvelope envelope)
	{
		super(root, envelope);
		if (root == null)
			return;
		AttributeContainer inst = (AttributeContainer) root;
		if (root instanceof SoapObject)
		{
			SoapObject soap = (SoapObject) root;
			int size = soap.getPropertyCount();

			// Each child property is checked in document order. Names that match no branch below
			// stay in any, while each matched property is removed whether or not its value was
			// usable.
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soap.getPropertyInfo(i0);
				Object obj = info.getValue();
                // Dates arrive either as raw text, converted by Helper.ConvertFromWebService, or
                // already as Date objects; any other value type leaves the field unchanged.
                if (info.name.equals("startDrawDate"))
                {
                    if (obj != null)
                    {
                        // Compares the exact runtime class, so a subclass of SoapPrimitive falls
                        // through to the instanceof test instead.
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                startDrawDate = Helper.ConvertFromWebService(j.toString());
                            }
                        }
                        else if (obj instanceof Date)
                        {
                            startDrawDate = (Date)obj;
                        }
                    }
                    // Drops the handled property from the inherited any collection, so only
                    // children not matched here remain in it.
                    any.remove(info);
                }
                else if (info.name.equals("startDrawNumber"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                // Integer.parseInt throws NumberFormatException on decimal or
                                // padded text such as "12.0" or " 7", and the exception leaves the
                                // constructor unfinished.
                                startDrawNumber = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            // Reached when the envelope has already turned the value into an
                            // Integer; it is assigned without conversion.
                            startDrawNumber = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("startDrawCloseTime"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                startDrawCloseTime = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            startDrawCloseTime = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("endDrawDate"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                endDrawDate = Helper.ConvertFromWebService(j.toString());
                            }
                        }
                        else if (obj instanceof Date)
                        {
                            endDrawDate = (Date)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("endDrawNumber"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                endDrawNumber = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            endDrawNumber = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("endDrawCloseTime"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                endDrawCloseTime = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            endDrawCloseTime = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("totalTicketCost"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                totalTicketCost = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            totalTicketCost = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("salesTaxCost"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                salesTaxCost = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            salesTaxCost = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                
                else if (info.name.equals("freePlayCount"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                freePlayCount = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            freePlayCount = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("freePlayOnlineGame"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                freePlayOnlineGame = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            freePlayOnlineGame = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                
                else if (info.name.equals("voucherFlag"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                voucherFlag = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            voucherFlag = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("voucherId"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                voucherId = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            voucherId = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                
                else if (info.name.equals("voucherText"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                                // The text is stored as received, without trimming.
                                voucherText = j.toString();
                            }
                        }
                        else if (obj instanceof String)
                        {
                        	voucherText = (String)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("numberOfTickets"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                
                            	numberOfTickets = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                        	numberOfTickets = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("mohasambathResponseTicketData"))
                {
                    if (obj != null)
                    {
                        // The field initializer runs after super(...) returns, so the list already
                        // exists here unless something assigned null to it in between.
                        if (mohasambathResponseTicketData == null)
                        {
                        	mohasambathResponseTicketData = new java.util.ArrayList<MohasambathResponseTicketData>();
                        }
                        // The envelope converts each element to a MohasambathResponseTicketData
                        // and it is appended, so repeated elements build the list in order. A null
                        // value adds nothing, but the property is still removed from any.
                        MohasambathResponseTicketData ticketData = (MohasambathResponseTicketData) envelope.get(obj, MohasambathResponseTicketData.class);
                        mohasambathResponseTicketData.add(ticketData);
                    }
                    any.remove(info);
                }
			}
		}
        // The header lookup runs once for the test and again for the fetch; the envelope returns
        // the named header element and converts it to WSHeaderMessage.
        if (Helper.findOutHeader("headerMsg", envelope) != null)
        {
            headerMsg = (WSHeaderMessage) envelope.get((SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);
        }
	}

	/**
	 * Maps an index to the value written for it; indexes below this class's range, or past its
	 * last ticket, go to the base class. Example: with a base count of 3, startDrawDate is index 3
	 * and numberOfTickets is 16, and with two tickets indexes 17 and 18 return them.
	 */
	@Override
	public Object getProperty(int arg0)
	{
        int count = super.getPropertyCount();
        if (arg0 == count)
        {
            // Dates are sent as text in Helper's date-time format, matching the STRING_CLASS type
            // declared in getPropertyInfo.
            return (startDrawDate != null ? Helper.getDateTimeFormat().format(startDrawDate) : SoapPrimitive.NullSkip);
        }
        if (arg0 == count + 1)
        {
            return startDrawNumber;
        }
        if (arg0 == count + 2)
        {
            return startDrawCloseTime;
        }
        if (arg0 == count + 3)
        {
        	 return (endDrawDate != null ? Helper.getDateTimeFormat().format(endDrawDate) : SoapPrimitive.NullSkip);
        }
        if (arg0 == count + 4)
        {
            return endDrawNumber;
        }
        if (arg0 == count + 5)
        {
            return endDrawCloseTime;
        }
        if (arg0 == count + 6)
        {
        	  return totalTicketCost;
        }  
        if (arg0 == count + 7)
        {
        	  return salesTaxCost;
        }  
        
        if (arg0 == count + 8)
        {
        	  return freePlayCount;
        }  
        if (arg0 == count + 9)
        {
        	  return freePlayOnlineGame;
        }  
        if (arg0 == count + 10)
        {
        	  return voucherFlag;
        }  
        if (arg0 == count + 11)
        {
        	  return voucherId;
        }  
        if (arg0 == count + 12)
        {
        	  // A null voucherText becomes NullSkip as the dates do, while the Integer fields are
        	  // returned as they are.
        	  return (voucherText == null ? SoapPrimitive.NullSkip : voucherText);
        }  
        if (arg0 == count + 13)
        {
        	  return numberOfTickets;
        }  
        
        // Ticket entries occupy the slots right after the fourteen fixed ones; subtracting count +
        // 14 turns the index back into a list position starting at 0.
        if (arg0 >= (count + 14) && arg0 < mohasambathResponseTicketData.size() + (count + 14))
        {
            return mohasambathResponseTicketData.get(arg0 - (count + 14));
        }
		return super.getProperty(arg0);
	}

	/**
	 * Base count plus the fourteen fixed slots plus one per ticket; with a base count of 3 and two
	 * tickets this gives 19.
	 */
	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 14 + mohasambathResponseTicketData.size();
	}

	/**
	 * Fills in the name, the type and an empty namespace for an index, using the same layout as
	 * getProperty. The base class's getPropertyInfo is then called for every index, including the
	 * slots filled here.
	 */
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2)
	{
        int count = super.getPropertyCount();
        if (arg0 == count)
        {
            // Declared as a string because getProperty formats the date as text.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "startDrawDate";
            arg2.namespace="";
        }
        if (arg0 == count + 1)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "startDrawNumber";
            arg2.namespace="";
        }
        
        if (arg0 == count + 2)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "startDrawCloseTime";
            arg2.namespace="";
        }
        if (arg0 == count + 3)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "endDrawDate";
            arg2.namespace="";
        }
        if (arg0 == count + 4)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "endDrawNumber";
            arg2.namespace="";
        }
        
        if (arg0 == count + 5)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "endDrawCloseTime";
            arg2.namespace="";
        }
        if (arg0 == count + 6)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "totalTicketCost";
            arg2.namespace="";
        }
        
        if (arg0 == count + 7)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "salesTaxCost";
            arg2.namespace="";
        }
        
        
        
        if (arg0 == count + 8)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "freePlayCount";
            arg2.namespace="";
        }
        
        if (arg0 == count + 9)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "freePlayOnlineGame";
            arg2.namespace="";
        }
        if (arg0 == count + 10)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "voucherFlag";
            arg2.namespace="";
        }
        
        if (arg0 == count + 11)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "voucherId";
            arg2.namespace="";
        }
        
        if (arg0 == count + 12)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
           
            arg2.name = "voucherText";
            arg2.namespace="";
        }
        if (arg0 == count + 13)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
           
            arg2.name = "numberOfTickets";
            arg2.namespace="";
        }
        if (arg0 >= count + 14 && arg0 <= count + 14 + mohasambathResponseTicketData.size())
        {
            // Every ticket slot shares one element name, matching how the constructor collects
            // repeated elements of that name.
            arg2.type = MohasambathResponseTicketData.class;
            arg2.name = "mohasambathResponseTicketData";
            arg2.namespace="";
        }
        super.getPropertyInfo(arg0, arg1, arg2);
	}

	/**
	 * Does nothing, so ksoap2 setting a value by index has no effect.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

}
