/*
 * Maps a SOAP lotto-game response onto public fields and back into ksoap2's indexed property
 * model. The two-argument constructor first lets the superclass take the source. It then walks
 * each child property of a SoapObject, converts it by name into the matching field and removes it
 * from the inherited any list. Repeated panel elements append to lottoResponsePanelData, and the
 * header message is read from the envelope's SOAP header afterwards. getPropertyCount, getProperty
 * and getPropertyInfo share one index layout: superclass properties first, then 23 fixed slots
 * from numberOfDraws to numberOfPanels followed by promotionTicketData, then one slot per panel
 * entry.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Written out through KvmSerializable; headerMsg has no property slot, so only the body fields and
 * panels are serialized back.
 */
public class WSLottoGameResponse extends WSResponseMessage implements KvmSerializable, Serializable
{
	/**
	 * Numeric fields start at 0, so an element missing from the response reads as 0 rather than
	 * null; the date and text fields instead stay null.
	 */
	public Integer numberOfDraws = 0;
	public Date startDrawDate;
	public Integer startDrawNumber = 0;
	public Integer startDrawCloseTime = 0;
	public Date endDrawDate;
	public Integer endDrawNumber = 0;
	public Integer endDrawCloseTime = 0;
	public String ticketSerialNumber = null;
	public Integer ticketCost = 0;
	public Long startLuckySerialNum=0L;
	public Long endLuckySerialNum=0L;
	public Integer salesTaxCost = 0;
	public Integer freePlayCount = 0;
	public Integer freePlayOnlineGame = 0;
	public Integer limitRemaining = 0;
	public Integer couponFlag =0;
	public Integer couponId = 0;
	public Integer voucherFlag = 0;
	public String couponText;
	public Integer voucherId = 0;
	public String voucherText;
	public Integer numberOfPanels = 0;
	/**
	 * Holds one entry per lottoResponsePanelData element in arrival order; its size decides how
	 * many property slots follow the 23 fixed ones.
	 */
	public ArrayList<LottoResponsePanelData> lottoResponsePanelData;
	/**
	 * Filled from the SOAP header, not the body, and left null when no headerMsg header is found
	 * or when the source is null.
	 */
	public WSHeaderMessage headerMsg;
	public PromotionTicketData promotionTicketData;
	
	/**
	 * Builds an empty response for local use; only the panel list is created, so getPropertyCount
	 * and getProperty can call size() on it without a null check.
	 */
	public WSLottoGameResponse()
	{
		lottoResponsePanelData=new ArrayList<LottoResponsePanelData>();
	}
	
	/**
	 * Expects src to be an AttributeContainer, normally the SoapObject ksoap2 produced for this
	 * element; properties not matched by name below stay in any.
	 */
	public WSLottoGameResponse(Object src, ExtendedSoapSerializationEnvelope envelope)
	{
		super(src, envelope);
		lottoResponsePanelData=new ArrayList<LottoResponsePanelData>();
		
		// A src of any other non-null type throws ClassCastException here.
		AttributeContainer aiSrc = (AttributeContainer)src;
		
		// With no source every field keeps its default and the header lookup at the end is skipped
		// too, so headerMsg stays null.
		if (aiSrc == null)
		{
			return;
		}
		
		// Other AttributeContainer types yield no field values but still reach the header lookup
		// after this block.
		if (aiSrc instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)aiSrc;
			int count = soapObject.getPropertyCount();
			
			for (int i = 0; i < count; i++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
				Object obj = propertyInfo.getValue();
				
				// Names are tested against a fixed chain, so element order in the message does not
				// matter, a repeated scalar keeps its last value, and an unknown name is left in
				// any.
				if (propertyInfo.name.equals("numberOfDraws") )
				{
					if (obj != null)
					{
						// The exact-class test accepts only SoapPrimitive itself; a value the
						// envelope already typed is taken by the instanceof branch, and any other
						// type leaves the field at its default.
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								// Parses the element text as decimal, so "3" gives 3, while empty
								// or non-numeric text throws NumberFormatException out of the
								// constructor.
								numberOfDraws = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							numberOfDraws = (Integer)obj;
						}
					}
					// Runs even when the value is null, so a matched but empty element is also
					// removed from any.
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("startDrawDate") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								// The text is converted by Helper.ConvertFromWebService;
								// getProperty later writes the date back with
								// Helper.getDateTimeFormat().
								startDrawDate = Helper.ConvertFromWebService(j.toString());
							}
						}
						else if (obj instanceof Date)
						{
							startDrawDate = (Date)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("startDrawNumber") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								startDrawNumber = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							startDrawNumber = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("startDrawCloseTime") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("endDrawDate") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("endDrawNumber") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("endDrawCloseTime") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("ticketSerialNumber") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								// Kept as text rather than parsed, so a serial such as "00123"
								// keeps its leading zeros.
								ticketSerialNumber = j.toString();
							}
						}
						else if (obj instanceof String)
						{
							ticketSerialNumber = (String)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("ticketCost") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								ticketCost = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							ticketCost = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("startLuckySerialNum") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								// Lucky serial numbers are parsed as long, so values above
								// 2147483647, such as "3000000000", still fit.
								startLuckySerialNum = new Long(j.toString());
							}
						}
						else if (obj instanceof Long)
						{
							startLuckySerialNum = (Long)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("endLuckySerialNum") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								endLuckySerialNum = new Long(j.toString());
							}
						}
						else if (obj instanceof Long)
						{
							endLuckySerialNum = (Long)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("salesTaxCost") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("freePlayCount") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("freePlayOnlineGame") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("limitRemaining") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								limitRemaining = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							limitRemaining = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("couponFlag") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								couponFlag = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							couponFlag = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("couponId") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								couponId = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							couponId = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("couponText") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								couponText = j.toString();
							}
						}
						else if (obj instanceof String)
						{
							couponText = (String)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("voucherFlag") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("voucherId") )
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
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("voucherText") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								voucherText = j.toString();
							}
						}
						else if (obj instanceof String)
						{
							voucherText = (String)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("numberOfPanels") )
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								numberOfPanels = Integer.parseInt(j.toString());
							}
						}
						else if (obj instanceof Integer)
						{
							numberOfPanels = (Integer)obj;
						}
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("lottoResponsePanelData") )
				{
					if (obj != null)
					{
						// Recreates the list if it is null before appending.
						if (lottoResponsePanelData == null) lottoResponsePanelData = new ArrayList<LottoResponsePanelData>();
						
						// Each repeated element is converted by envelope.get and appended, so
						// three lottoResponsePanelData elements give three entries in arrival
						// order; numberOfPanels is read separately and is not compared with this
						// count.
						LottoResponsePanelData lresp = (LottoResponsePanelData)envelope.get(obj, LottoResponsePanelData.class);
						lottoResponsePanelData.add(lresp);
					}
					any.remove(propertyInfo);
				}
				else if (propertyInfo.name.equals("promotionTicketData") )
				{
					if (obj != null)
					{
						// A second promotionTicketData element replaces the first; unlike the
						// panels, it is not collected into a list.
						promotionTicketData = (PromotionTicketData)envelope.get(obj, PromotionTicketData.class);						
					}
					any.remove(propertyInfo);
				}				
			}
		}

        // Runs after the body loop whatever the src type; the header named headerMsg is located
        // once to test and again to fetch, then converted into a WSHeaderMessage.
        if (Helper.findOutHeader("headerMsg", envelope) != null)
        {
                headerMsg = (WSHeaderMessage)envelope.get((SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);
        }
}

	
	/**
	 * Resolves an index against the shared layout. With 2 superclass properties, index 2 returns
	 * numberOfDraws, 24 returns promotionTicketData and 25 returns the first panel entry.
	 */
	public Object getProperty(int index)
	{
		int count= super.getPropertyCount();
		
		if (index==count)
		{
			return numberOfDraws;
		}
		if (index==count+1)
		{
			// Dates go out as formatted strings, matching the STRING_CLASS type in
			// getPropertyInfo; a null date returns SoapPrimitive.NullSkip, so ksoap2 leaves that
			// element out.
			return (startDrawDate != null  ? Helper.getDateTimeFormat().format(startDrawDate) : SoapPrimitive.NullSkip);
		}
		if (index==count+2)
		{
			return startDrawNumber;
		}
		if (index==count+3)
		{
			return startDrawCloseTime;
		}
		if (index==count+4)
		{
			return (endDrawDate != null  ? Helper.getDateTimeFormat().format(endDrawDate) : SoapPrimitive.NullSkip);
		}
		if (index==count+5)
		{
			return endDrawNumber;
		}
		if (index==count+6)
		{
			return endDrawCloseTime;
		}
		if (index==count+7)
		{
			// Null text fields are likewise skipped rather than sent as empty elements.
			return (ticketSerialNumber != null  ? ticketSerialNumber : SoapPrimitive.NullSkip);
		}
		if (index==count+8)
		{
			return ticketCost;
		}
		if (index==count+9)
		{
			return startLuckySerialNum;
		}
		if (index==count+10)
		{
			return endLuckySerialNum;
		}
		if (index==count+11)
		{
			return salesTaxCost;
		}
		if (index==count+12)
		{
			return freePlayCount;
		}
		if (index==count+13)
		{
			return freePlayOnlineGame;
		}
		if (index==count+14)
		{
			return limitRemaining;
		}
		if (index==count+15)
		{
			return couponFlag;
		}
		if (index==count+16)
		{
			return couponId;
		}
		if (index==count+17)
		{
			return (couponText != null  ? couponText : SoapPrimitive.NullSkip);
		}
		if (index==count+18)
		{
			return voucherFlag;
		}
		if (index==count+19)
		{
			return voucherId;
		}
		if (index==count+20)
		{
			return (voucherText != null  ? voucherText : SoapPrimitive.NullSkip);
		}		
		if (index==count+21)
		{
			return numberOfPanels;
		}
		
		if (index==count+22)
		{
			// Returned as the object itself, so the envelope serializes it as a nested element.
			return (promotionTicketData != null  ? promotionTicketData : SoapPrimitive.NullSkip);
		}
		
		// Panel slots start right after the fixed block; with count 2 and 3 panels, indices 25, 26
		// and 27 map to list positions 0, 1 and 2.
		if (index>=count+23 && index<count+23+lottoResponsePanelData.size())
		{
			return lottoResponsePanelData.get(index-(count+23));
		}
		// Indices below count, and any past the last panel, fall through to the superclass.
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		// Grows with the panel list: 2 superclass properties, 23 fixed slots and 3 panels give 28,
		// the range of indices passed to getProperty and getPropertyInfo.
		return super.getPropertyCount()+23+lottoResponsePanelData.size();
	}

	/**
	 * Describes the same layout as getProperty. The tests are separate ifs rather than an else
	 * chain, and super.getPropertyInfo is called afterwards for every index.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info)
	{
		int count= super.getPropertyCount();
		
		if (index==count)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "numberOfDraws";
			info.namespace= "";
	    }
		if (index==count+1)
		{
	    	// Declared as a string because getProperty returns the date already formatted.
	    	info.type = PropertyInfo.STRING_CLASS;
	    	info.name = "startDrawDate";
			info.namespace= "";
	    }
		if (index==count+2)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "startDrawNumber";
			info.namespace= "";
	    }
		if (index==count+3)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "startDrawCloseTime";
			info.namespace= "";
	    }
		if (index==count+4)
		{
	    	info.type = PropertyInfo.STRING_CLASS;
	    	info.name = "endDrawDate";
			info.namespace= "";
	    }
		if (index==count+5)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "endDrawNumber";
			info.namespace= "";
	    }
		if (index==count+6)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "endDrawCloseTime";
			info.namespace= "";
	    }
		if (index==count+7)
		{
	    	info.type = PropertyInfo.STRING_CLASS;
	    	info.name = "ticketSerialNumber";
			info.namespace= "";
	    }
		if (index==count+8)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "ticketCost";
			info.namespace= "";
	    }
		if (index==count+9)
		{
	    	// LONG_CLASS matches the Long values returned for the lucky serial numbers.
	    	info.type = PropertyInfo.LONG_CLASS;
	    	info.name = "startLuckySerialNum";
			info.namespace= "";
	    }
		if (index==count+10)
		{
	    	info.type = PropertyInfo.LONG_CLASS;
	    	info.name = "endLuckySerialNum";
			info.namespace= "";
	    }
		if (index==count+11)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "salesTaxCost";
			info.namespace= "";
	    }
		if (index==count+12)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "freePlayCount";
			info.namespace= "";
	    }
		if (index==count+13)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "freePlayOnlineGame";
			info.namespace= "";
	    }
		if (index==count+14)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "limitRemaining";
			info.namespace= "";
	    }
		if (index==count+15)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "couponFlag";
			info.namespace= "";
	    }
		if (index==count+16)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "couponId";
			info.namespace= "";
	    }
		if (index==count+17)
		{
	    	info.type = PropertyInfo.STRING_CLASS;
	    	info.name = "couponText";
			info.namespace= "";
	    }
		if (index==count+18)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "voucherFlag";
			info.namespace= "";
	    }	
		if (index==count+19)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "voucherId";
			info.namespace= "";
	    }	
		if (index==count+20)
		{
	    	info.type = PropertyInfo.STRING_CLASS;
	    	info.name = "voucherText";
			info.namespace= "";
	    }        
		if (index==count+21)
		{
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "numberOfPanels";
			info.namespace= "";
	    }
		if (index==count+22)
		{
	    	// A class rather than a primitive type marker makes the envelope treat this slot as a
	    	// complex object.
	    	info.type = PromotionTicketData.class;
	    	info.name = "promotionTicketData";
			info.namespace= "";
	    }
		if (index>=count+23 && index<=count+23+lottoResponsePanelData.size())
		{
			// Every panel slot reports the same name, so each entry is written as a repeated
			// lottoResponsePanelData element, the form the constructor reads back.
			info.type = LottoResponsePanelData.class;
	    	info.name = "lottoResponsePanelData";
			info.namespace= "";
	    }
		
		super.getPropertyInfo(index, hashtable, info);
	}
	
	/**
	 * Assignments through KvmSerializable are ignored; field values come only from the
	 * constructor, direct field access or setPromotionTicketData.
	 */
	@Override
	public void setProperty(int index, Object value)
	{	
	}


	/**
	 * Recreates an empty list if the field was set to null, so callers always get a non-null list;
	 * it is the same list getProperty serializes, so changes to it change the output.
	 */
	public List<LottoResponsePanelData> getLottoResponsePanelData() {
		if (lottoResponsePanelData == null) lottoResponsePanelData = new ArrayList<LottoResponsePanelData>();
		return lottoResponsePanelData;
	}

	public PromotionTicketData getPromotionTicketData() {
		return promotionTicketData;
	}

	/**
	 * The value set here is what getProperty returns at index count+22; null there is skipped on
	 * output.
	 */
	public void setPromotionTicketData(PromotionTicketData promotionTicketData) {
		this.promotionTicketData = promotionTicketData;
	}
}
