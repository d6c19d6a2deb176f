/*
 * Maps a SOAP response body onto public fields and, through KvmSerializable, exposes those fields
 * again as indexed properties. The constructor walks each property of the incoming SoapObject and
 * matches it by name. It turns SoapPrimitive text or an already-typed value into the matching
 * field and drops each handled entry from the inherited any collection. Every
 * kenoResponsePanelData element is appended to a list, and the headerMsg SOAP header is read only
 * after the body loop. getPropertyCount, getPropertyInfo and getProperty share one index layout:
 * superclass properties first, then 23 fixed slots for this class, then one slot per panel in list
 * order.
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

public class WSKenoGameResponse extends WSResponseMessage implements KvmSerializable, Serializable  
{
    /**
     * Numeric fields start at zero, not null, so an element missing from the response leaves zero
     * in place; getProperty returns these boxed values directly without a null check.
     */
    public Integer numberOfDraws=0; 
    /**
     * Date and String fields stay null unless the response carries them; getProperty turns a null
     * one into SoapPrimitive.NullSkip instead of returning null.
     */
    public Date startDrawDate;
    public Integer startDrawNumber=0;
    public Integer startDrawCloseTime=0;
    public Date endDrawDate;
    public Integer endDrawNumber=0;
    public Integer endDrawCloseTime=0;
    public String ticketSerialNumber;
    public Double ticketCost=0.0;
    public Long startLuckySerialNum=0L;
    public Long endLuckySerialNum=0L; 
    public Integer salesTaxCost=0; 
    public Integer freePlayCount=0;
    public Integer freePlayOnlineGame=0;
    /**
     * BigDecimal built from the element text keeps the exact decimal digits and scale, e.g.
     * "150.00" stays 150.00 with scale 2 instead of becoming a binary double.
     */
    public BigDecimal limitRemaining=BigDecimal.ZERO;
    public Integer couponFlag=0;
    public Integer couponId=0;   
    public String couponText; 
    public Integer voucherFlag=0;
    public Integer voucherId=0;   
    public String voucherText;
    /**
     * Filled from the SOAP header, not the body, and not part of the indexed properties that
     * getProperty exposes.
     */
    public WSHeaderMessage headerMsg;
    /**
     * Read as its own element; the constructor never compares it with the size of
     * kenoResponsePanelData.
     */
    public Integer numberOfPanels=0;
    /**
     * One entry per kenoResponsePanelData element, in arrival order; its size sets how many
     * trailing slots getPropertyCount and getProperty expose.
     */
    public ArrayList<KenoResponsePanelData> kenoResponsePanelData = new ArrayList<KenoResponsePanelData>();
    public PromotionTicketData promotionTicketData;


    /**
     * Leaves every field at the defaults declared above.
     */
    public WSKenoGameResponse() {
    }

    public WSKenoGameResponse(Object inObj,ExtendedSoapSerializationEnvelope Extendedenvelope) {
        // The superclass constructor runs first with the same input; the branches below then
        // remove the entries they handle from the inherited any collection.
        super(inObj,Extendedenvelope); 
        // On null input the fields keep their defaults and the header lookup at the end is skipped
        // as well.
        if(inObj==null)
        {
              return;
        } 
        // The cast comes before the instanceof test, so input that is not an AttributeContainer
        // throws ClassCastException. A non-SoapObject container skips the loop, but its header is
        // still read.
        AttributeContainer container = (AttributeContainer) inObj;
        if (container instanceof SoapObject) 
        {  
            SoapObject soapObject = (SoapObject) container;
            int length = soapObject.getPropertyCount();
            // Names are compared exactly and case-sensitively; a property whose name matches no
            // branch is neither read nor removed from any.
            for (int i = 0; i < length; i++) 
            { 
              PropertyInfo propertyInfo = soapObject
                        .getPropertyInfo(i);             
              Object obj = propertyInfo.getValue();

             // Each scalar branch follows one pattern. A SoapPrimitive is converted from its text,
             // an object already of the field's type is assigned, and any other type is ignored,
             // leaving the default. Text "5" gives 5, while text "abc" makes Integer.parseInt
             // throw NumberFormatException out of the constructor.
             if (propertyInfo.name.equals("numberOfDraws")) 
             { 
                if(obj!=null)
                {
                   // getClass().equals matches only the exact SoapPrimitive class; a subclass
                   // instance falls to the instanceof check below and, not being an Integer, is
                   // ignored.
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj; 
                       if(j.toString()!=null)
                       this.numberOfDraws = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.numberOfDraws=(Integer)obj;
                   }
                } 
                // Removal happens even when the value was null or of an unhandled type, so a
                // matched name never stays in any.
                any.remove(propertyInfo);
             } 
             else if (propertyInfo.name.equals("startDrawDate")) 
             {
                if(obj!=null)
                {
                  if(obj.getClass().equals(SoapPrimitive.class))
                  {
                     SoapPrimitive j =(SoapPrimitive) obj;
                      if(j.toString()!=null)
                     this.startDrawDate = Helper.ConvertFromWebService(j.toString()); 
                  }
                  else if(obj instanceof Date)
                  {
                     this.startDrawDate=(Date)obj;
                  }
               } 
                  any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("startDrawNumber")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.startDrawNumber = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.startDrawNumber=(Integer)obj;
                   }
                 }
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("startDrawCloseTime")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.startDrawCloseTime = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.startDrawCloseTime=(Integer)obj;
                   }
                 }
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("endDrawDate")) 
             {
                if(obj!=null)
                {
                  if(obj.getClass().equals(SoapPrimitive.class))
                  {
                     SoapPrimitive j =(SoapPrimitive) obj;
                     if(j.toString()!=null)
                     this.endDrawDate =Helper.ConvertFromWebService(j.toString());
                  }
                  else if(obj instanceof Date)
                  {
                     this.endDrawDate=(Date)obj;
                  }
                }
                  any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("endDrawNumber")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.endDrawNumber = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.endDrawNumber=(Integer)obj;
                   }
                 }
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("endDrawCloseTime")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.endDrawCloseTime = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.endDrawCloseTime=(Integer)obj;
                   }
                 }
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("ticketSerialNumber")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {  
                      SoapPrimitive j =(SoapPrimitive) obj; 
                      if(j.toString()!=null)
                     this.ticketSerialNumber = j.toString(); 
                   }
                   else if(obj instanceof String)
                   {  
                       this.ticketSerialNumber=(String)obj; 
                   } 
               } 
                any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("ticketCost")) 
             {
                if(obj!=null)
                {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.ticketCost = Double.parseDouble(j.toString());
                    } 
                    else if(obj instanceof Double)
                    {
                        this.ticketCost=(Double)obj;
                    }
                }     
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("startLuckySerialNum")) 
             {

                if(obj!=null)
                {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.startLuckySerialNum = new Long(j.toString());
                    } 
                    else if(obj instanceof Long)
                    {
                        this.startLuckySerialNum=(Long)obj;
                    }
                } 

                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("endLuckySerialNum")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.endLuckySerialNum = new Long(j.toString());
                   } 
                   else if(obj instanceof Long)
                   {
                       this.endLuckySerialNum=(Long)obj;
                   }
                }   
              any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("salesTaxCost")) 
             {
                if(obj!=null)
                {
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.salesTaxCost = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.salesTaxCost=(Integer)obj;
                   }
                 }
                 any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("freePlayCount")) 
             {
                if(obj!=null)
                {                   
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.freePlayCount = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.freePlayCount=(Integer)obj;
                   }
                }   
               any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("freePlayOnlineGame")) 
             {
                if(obj!=null)
                {                   
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                        this.freePlayOnlineGame = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.freePlayOnlineGame=(Integer)obj;
                   }
                } 
               any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("limitRemaining")) 
             {
                if(obj!=null)
                {                   
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.limitRemaining = new BigDecimal(j.toString());
                   }
                   else if(obj instanceof BigDecimal)
                   {
                       this.limitRemaining=(BigDecimal )obj;
                   }
                }    
               any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("couponFlag")) 
             {
                if(obj!=null)
                {                   
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.couponFlag = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.couponFlag=(Integer)obj;
                   }
                }     
               any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("couponId")) 
             {
                if(obj!=null)
                {                   
                   if(obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if(j.toString()!=null)
                       this.couponId = Integer.parseInt(j.toString());
                   }
                   else if(obj instanceof Integer)
                   {
                       this.couponId=(Integer)obj;
                   }
                } 
               any.remove(propertyInfo);
             }
             else if (propertyInfo.name.equals("couponText")) 
             {
                 if(obj!=null){ 
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {  
                       SoapPrimitive j =(SoapPrimitive) obj; 
                       if(j.toString()!=null)
                      this.couponText = j.toString(); 
                    }
                    else if(obj instanceof String)
                    {  
                        this.couponText=(String)obj; 
                    } 
               } 
                 any.remove(propertyInfo);
             }
             else if(propertyInfo.name.equals("voucherFlag"))
            {
                if(obj!=null) {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.voucherFlag = Integer.parseInt(j.toString());
                    }
                    else if(obj instanceof Integer)
                    {
                        this.voucherFlag=(Integer)obj;
                    }
                }
                any.remove(propertyInfo);
            }
            else if(propertyInfo.name.equals("voucherId"))
            {
                if(obj!=null) {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.voucherId = Integer.parseInt(j.toString());
                    }
                    else if(obj instanceof Integer)
                    {
                        this.voucherId=(Integer)obj;
                    }
                }
                any.remove(propertyInfo);
            }
            else if(propertyInfo.name.equals("voucherText"))
            {
                if(obj!=null)
                {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.voucherText =j.toString();
                    }
                    else if(obj instanceof String)
                    {
                        this.voucherText=(String)obj;
                    }
                }
                any.remove(propertyInfo);
            }
            else if(propertyInfo.name.equals("numberOfPanels"))
            {
                if(obj!=null) {
                    if(obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null)
                        this.numberOfPanels = Integer.parseInt(j.toString());
                    }
                    else if(obj instanceof Integer)
                    {
                        this.numberOfPanels=(Integer)obj;
                    }
                }
                any.remove(propertyInfo);
            }
            else if(propertyInfo.name.equals("kenoResponsePanelData"))
            {
                if(obj!=null)
                {
                    // The public list may have been set to null by a caller, so it is re-created
                    // before adding.
                    if(kenoResponsePanelData==null)
                    {
                        kenoResponsePanelData = new ArrayList<KenoResponsePanelData>();
                    }
                    // Each occurrence is converted on its own by the envelope and appended, so
                    // duplicates are kept: three panel elements give a list of size three, in
                    // document order.
                    KenoResponsePanelData panel  = (KenoResponsePanelData)Extendedenvelope.get(obj, KenoResponsePanelData.class);
                    kenoResponsePanelData.add(panel);
                }
                any.remove(propertyInfo);
            }
            else if(propertyInfo.name.equals("promotionTicketData"))
            {
                if(obj!=null) {
                    // Only one promotion is held; a later promotionTicketData element replaces an
                    // earlier one.
                    promotionTicketData  = (PromotionTicketData)Extendedenvelope.get(obj, PromotionTicketData.class);
                }
                any.remove(propertyInfo);
            }
          }
        }

        // Runs after the body loop, whatever that loop found. findOutHeader is called once for the
        // test and again for the lookup.
        if(Helper.findOutHeader("headerMsg",Extendedenvelope)!=null)
        {
            // The header content is cast to SoapObject, so a header of any other shape throws
            // ClassCastException here.
            SoapObject head = (SoapObject) Extendedenvelope.GetHeader(Helper.findOutHeader("headerMsg",Extendedenvelope));
            // The envelope converts the header object into a WSHeaderMessage, the same way it
            // converts panels and promotions.
            this.headerMsg=(WSHeaderMessage)Extendedenvelope.get(head, WSHeaderMessage.class);
        }
    }

    /**
     * Returns the value for a flat index. Slots below super.getPropertyCount() belong to the
     * superclass, the next 23 map to fixed fields in a set order, and panels follow. This order
     * has to match the names that getPropertyInfo assigns to each index.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
          // Base offset for this class's slots. If the superclass reports 4 properties,
          // numberOfDraws is index 4 and promotionTicketData is index 26.
          int currentSize=super.getPropertyCount();

         if (propertyIndex == currentSize+0)
         {
               return this.numberOfDraws;
         }
         else if(propertyIndex == currentSize+1)
         {
             // Dates are handed out as text formatted by Helper.getDateTimeFormat, which matches
             // the STRING_CLASS type declared in getPropertyInfo; when the date is null, the inner
             // ternary always yields NullSkip.
             return this.startDrawDate!=null?Helper.getDateTimeFormat().format(this.startDrawDate):(this.startDrawDate==null?SoapPrimitive.NullSkip:this.startDrawDate);
         }
         else if(propertyIndex == currentSize+2)
         {
             return this.startDrawNumber;
         }
         else if(propertyIndex == currentSize+3)
         {
             return this.startDrawCloseTime;
         }
         else if(propertyIndex == currentSize+4)
         {
             return this.endDrawDate!=null?Helper.getDateTimeFormat().format(this.endDrawDate):(this.endDrawDate==null?SoapPrimitive.NullSkip:this.endDrawDate);
         }
         else if(propertyIndex == currentSize+5)
         {
             return this.endDrawNumber;
         }
         else if(propertyIndex == currentSize+6)
         {
             return this.endDrawCloseTime;
         }
         else if(propertyIndex == currentSize+7)
         {
             // A null serial number becomes NullSkip, the same null handling used for the other
             // reference fields below.
             return this.ticketSerialNumber!=null?this.ticketSerialNumber:(this.ticketSerialNumber==null?SoapPrimitive.NullSkip:this.ticketSerialNumber);
         }
         else if(propertyIndex == currentSize+8)
         {
             return this.ticketCost;
         }
         else if(propertyIndex == currentSize+9)
         {
             return this.startLuckySerialNum;
         }
         else if(propertyIndex == currentSize+10)
         {
             return this.endLuckySerialNum;
         }
         else if(propertyIndex == currentSize+11)
         {
             return this.salesTaxCost;
         }
         else if(propertyIndex == currentSize+12)
         {
             return this.freePlayCount;
         }
         else if(propertyIndex == currentSize+13)
         {
             return this.freePlayOnlineGame;
         }
         else if(propertyIndex == currentSize+14)
         {
             // Returned as the BigDecimal itself; no text conversion is done here.
             return this.limitRemaining;
         }
         else if(propertyIndex == currentSize+15)
         {
             return this.couponFlag;
         }
         else if(propertyIndex == currentSize+16)
         {
             return this.couponId;
         }
         else if(propertyIndex == currentSize+17)
         {
             return this.couponText!=null?this.couponText:(this.couponText==null?SoapPrimitive.NullSkip:this.couponText);
         }
         else if(propertyIndex == currentSize+18)
         {
             return this.voucherFlag;
         }
         else if(propertyIndex == currentSize+19)
         {
             return this.voucherId;
         }
         else if(propertyIndex == currentSize+20)
         {
             return this.voucherText!=null?this.voucherText:(this.voucherText==null?SoapPrimitive.NullSkip:this.voucherText);
         }
         else if(propertyIndex == currentSize+21)
         {
             return this.numberOfPanels;
         }else if(propertyIndex == currentSize+22)
        {
            // The promotion object is returned whole for the envelope to serialize as a nested
            // element, or NullSkip when absent.
            return this.promotionTicketData!=null?this.promotionTicketData:(this.promotionTicketData==null?SoapPrimitive.NullSkip:this.promotionTicketData);
        }


         else  if(propertyIndex>=(currentSize+23) && propertyIndex < ((currentSize+23) + this.kenoResponsePanelData.size()))
        {
            // With 4 superclass properties, panels start at index 27, so index 29 returns the
            // panel at list position 2.
            return this.kenoResponsePanelData.get(propertyIndex-(currentSize+23));
        }
         else
         {
              // Indices below currentSize and any index past the last panel go to the superclass.
              return super.getProperty(propertyIndex);
         }
    }


    @Override
    public int getPropertyCount() {
           // Superclass count plus 23 fixed slots plus one per panel: 4 superclass properties and
           // 2 panels give 29. Adding to the list returned by getLottoResponsePanelData changes
           // this count at once.
           int count=super.getPropertyCount()+23+ this.kenoResponsePanelData.size();
           return count;
    }


    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
    {

          // Same offset as getProperty, so the name set here and the value returned there refer to
          // the same index.
          int currentSize=super.getPropertyCount();
  
        

          // The checks are separate ifs rather than else-if, but each fixed index matches exactly
          // one block. Every block sets an empty namespace, so these elements are written without
          // one.
          if (propertyIndex == currentSize+0)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "numberOfDraws";
                info.namespace = "";
          }

          if(propertyIndex == currentSize+1)
          {
                // Declared as a string because getProperty hands out the date already formatted as
                // text.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "startDrawDate";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+2)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "startDrawNumber";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+3)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "startDrawCloseTime";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+4)
          {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "endDrawDate";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+5)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "endDrawNumber";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+6)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "endDrawCloseTime";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+7)
          {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ticketSerialNumber";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+8)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ticketCost";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+9)
          {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "startLuckySerialNum";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+10)
          {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "endLuckySerialNum";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+11)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "salesTaxCost";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+12)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "freePlayCount";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+13)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "freePlayOnlineGame";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+14)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "limitRemaining";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+15)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "couponFlag";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+16)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "couponId";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+17)
          {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "couponText";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+18)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "voucherFlag";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+19)
          {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "voucherId";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+20)
          {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "voucherText";
                info.namespace = "";

          }

          if(propertyIndex == currentSize+21)
          {
              info.type = PropertyInfo.INTEGER_CLASS;
              info.name = "numberOfPanels";
              info.namespace = "";

          }

          if(propertyIndex == currentSize+22)
          {
             // A complex type is given as the class itself instead of a PropertyInfo constant, so
             // the envelope treats it as a nested object.
             info.type = PromotionTicketData.class;
             info.name = "promotionTicketData";
             info.namespace = "";

          }
            // Every panel slot gets the same element name, so the panels are written as repeated
            // kenoResponsePanelData elements in list order.
            if(propertyIndex >= (currentSize+23) && propertyIndex <= (currentSize+23 + this.kenoResponsePanelData.size()))
            {
                info.type = KenoResponsePanelData.class;
                info.name = "kenoResponsePanelData";
                info.namespace = "";
            }
           // Called for every index after the local checks, including those this class has just
           // described.
           super.getPropertyInfo(propertyIndex, properties, info);
    }

    
    public void setProperty(int index, Object value) {

    }
    
    /**
     * Returns the live list, creating it if a caller left it null; additions made through it
     * change getPropertyCount and the panel slots in getProperty.
     */
    public List<KenoResponsePanelData> getLottoResponsePanelData() {
        if(kenoResponsePanelData==null)
        {
            this.kenoResponsePanelData = new ArrayList<KenoResponsePanelData>();
        }
        return this.kenoResponsePanelData;
    }

    public PromotionTicketData getPromotionTicketData() {
        return  promotionTicketData;
    }


    /**
     * The value set here is what getProperty returns at offset 22; setting null makes that slot
     * NullSkip.
     */
    public void setPromotionTicketData(PromotionTicketData promotionTicketData) {
        this.promotionTicketData = promotionTicketData;
    }
}
