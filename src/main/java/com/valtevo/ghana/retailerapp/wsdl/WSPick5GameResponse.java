/*
 * Maps a ksoap2 SOAP reply into typed draw, ticket, coupon, voucher, panel and promotion fields,
 * and exposes the same fields again as an ordered list of KvmSerializable properties. The parsing
 * constructor walks the SoapObject's child properties by name and converts each value it
 * recognises. It removes each recognised entry from the inherited any collection, then reads a
 * headerMsg entry from the envelope's SOAP header. For writing, getPropertyCount, getProperty and
 * getPropertyInfo share one index layout: the superclass's properties first, then 21 fixed fields,
 * then one slot per panel in the list. Any change to field order or count must be made in all
 * three methods together.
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
 * Both constructors start all fifteen Integer fields at 0 and the panel list empty, so an integer
 * the reply omits reads as 0. The String, Date, header and promotion fields stay null until they
 * are set.
 */
public class WSPick5GameResponse extends WSResponseMessage implements KvmSerializable, Serializable {

    public Integer numberOfDraws;
    /**
     * Read from wire text by Helper.ConvertFromWebService and written back as text through
     * Helper.getDateTimeFormat(); while null it is sent as SoapPrimitive.NullSkip.
     */
    public Date startDrawDate;
    public Integer startDrawNumber;
    public Integer startDrawCloseTime;
    public Date endDrawDate;
    public Integer endDrawNumber;
    public Integer endDrawCloseTime;
    /**
     * Stays null when the reply lacks it; getProperty then returns SoapPrimitive.NullSkip for it,
     * as for couponText and voucherText.
     */
    public String ticketSerialNumber;
    public Integer ticketCost;
    public Integer salesTaxCost;
    public Integer freePlayCount;
    public Integer freePlayOnlineGame;
    public Integer limitRemaining;
    public Integer couponFlag;
    public Integer couponId;
    public String couponText;
    public Integer voucherFlag;
    public Integer voucherId;
    public String voucherText;
    /**
     * Kept exactly as received and never compared with pick5ResponsePanelData.size(); only the
     * list size decides how many panel properties are written.
     */
    public Integer numberOfPanels;
    /**
     * One element per pick5ResponsePanelData child of the reply, in reply order; its size sets how
     * many properties follow the 21 fixed ones.
     */
    public ArrayList<Pick5ResponsePanelData> pick5ResponsePanelData;
    /**
     * Filled from the SOAP header rather than the body, and it has no slot in the property layout,
     * so it is never written back through getProperty.
     */
    public WSHeaderMessage headerMsg;
    /**
     * Sent as SoapPrimitive.NullSkip while null.
     */
    public PromotionTicketData promotionTicketData;

    /**
     * Parses resp, one reply node, and uses en both to convert nested objects and to reach the
     * SOAP headers.
     */
    public WSPick5GameResponse(Object resp,ExtendedSoapSerializationEnvelope en){
        super(resp,en);
        numberOfDraws = 0;
        startDrawNumber = 0;
        startDrawCloseTime = 0;
        endDrawNumber = 0;
        endDrawCloseTime = 0;
        ticketCost = 0;
        salesTaxCost = 0;
        freePlayCount = 0;
        freePlayOnlineGame = 0;
        limitRemaining = 0;
        couponFlag = 0;
        couponId = 0;
        voucherFlag = 0;
        voucherId = 0;
        numberOfPanels = 0;
        // Created before parsing so that repeated panel elements can be appended to it.
        pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();
        // With no reply node the method returns here, so the header lookup below is skipped and
        // headerMsg stays null.
        if (resp == null){
            return;
        }
        // The cast needs resp to be an AttributeContainer, or it throws ClassCastException. Only a
        // SoapObject has child properties to read; for any other container the defaults stay in
        // place and only the header is read.
        AttributeContainer inObj = (AttributeContainer) resp;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            // Properties are matched by exact element name, and a name not listed below stays in
            // any untouched. If a scalar name repeats, the later value overwrites the earlier one,
            // while panel entries accumulate.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The value may be a SoapPrimitive, an object already of the field's type, or a
                // nested node; the branches below handle each case they recognise and ignore the
                // rest.
                Object obj = info.getValue();
                // Every scalar branch follows one pattern. A value whose class is exactly
                // SoapPrimitive is parsed from its text, and a value already of the field's type
                // is taken as is. Anything else, or null, keeps the default. For example, the text
                // "3" sets numberOfDraws to 3, while text that is not a decimal integer makes
                // Integer.parseInt throw NumberFormatException out of the constructor.
                if (info.name.equals("numberOfDraws")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.numberOfDraws = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.numberOfDraws = (Integer)obj;
                        }
                    }
                // Removing the consumed entry from the inherited any collection leaves only
                // unrecognised elements there; every branch removes its entry even when the value
                // was null.
                this.any.remove(info);
                } else if (info.name.equals("startDrawDate")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Date text is converted by Helper.ConvertFromWebService; a value
                                // that is already a Date is used directly.
                                this.startDrawDate = Helper.ConvertFromWebService(j.toString());
                            }
                        }else if (obj instanceof Date) {
                            this.startDrawDate = (Date)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("startDrawNumber")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.startDrawNumber = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.startDrawNumber = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("startDrawCloseTime")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.startDrawCloseTime = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.startDrawCloseTime = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("endDrawDate")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.endDrawDate = Helper.ConvertFromWebService(j.toString());
                            }
                        }else if (obj instanceof Date) {
                            this.endDrawDate = (Date)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("endDrawNumber")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.endDrawNumber = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.endDrawNumber = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("endDrawCloseTime")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.endDrawCloseTime = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.endDrawCloseTime = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("ticketSerialNumber")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Strings take the primitive's text unchanged, with no trimming or
                                // validation.
                                this.ticketSerialNumber = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.ticketSerialNumber = (String)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("ticketCost")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.ticketCost = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.ticketCost = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("salesTaxCost")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.salesTaxCost = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.salesTaxCost = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("freePlayCount")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.freePlayCount = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.freePlayCount = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("freePlayOnlineGame")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.freePlayOnlineGame = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.freePlayOnlineGame = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("limitRemaining")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.limitRemaining = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.limitRemaining = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("couponFlag")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.couponFlag = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.couponFlag = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("couponId")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.couponId = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.couponId = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("couponText")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.couponText = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.couponText = (String)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("voucherFlag")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.voucherFlag = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.voucherFlag = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("voucherId")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.voucherId = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.voucherId = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("voucherText")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.voucherText = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.voucherText = (String)obj;
                        }
                    }
                    this.any.remove(info);
                } else if (info.name.equals("numberOfPanels")) {
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.numberOfPanels = Integer.parseInt(j.toString());
                            }
                        }else if (obj instanceof Integer) {
                            this.numberOfPanels = (Integer)obj;
                        }
                    }
                    this.any.remove(info);
                }  else if (info.name.equals("pick5ResponsePanelData")) {
                if (obj != null) {
                    if (this.pick5ResponsePanelData == null) {
                        this.pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();
                    }
                    // en.get converts the nested node into a Pick5ResponsePanelData; the cast
                    // assumes it returns that type.
                    Pick5ResponsePanelData newPanelData = (Pick5ResponsePanelData)en.get(obj, Pick5ResponsePanelData.class);
                    pick5ResponsePanelData.add(newPanelData);
                }
                this.any.remove(info);

            }
                else if (info.name.equals("promotionTicketData")) {
                    if (obj != null) {
                        // Converted the same way as panels, but held singly, so a later
                        // promotionTicketData element replaces an earlier one.
                        PromotionTicketData ticketData = (PromotionTicketData) en.get(obj, PromotionTicketData.class);
                        this.promotionTicketData = ticketData;
                    }
                    this.any.remove(info);
                }

            }
        }
        // The header is looked up by name in the envelope, once to test and once to fetch. When it
        // is found, its node is converted into a WSHeaderMessage; when it is absent, headerMsg
        // stays null.
        if (Helper.findOutHeader("headerMsg",en) != null){
            this.headerMsg = (WSHeaderMessage)en.get((SoapObject)en.GetHeader(Helper.findOutHeader("headerMsg",en)),WSHeaderMessage.class);
        }
    }


    /**
     * Builds an empty response with the same defaults as the parsing constructor, but with no
     * parsing and no header.
     */
    public WSPick5GameResponse()
{
    numberOfDraws = 0;
    startDrawNumber = 0;
    startDrawCloseTime = 0;
    endDrawNumber = 0;
    endDrawCloseTime = 0;
    ticketCost = 0;
    salesTaxCost = 0;
    freePlayCount = 0;
    freePlayOnlineGame = 0;
    limitRemaining = 0;
    couponFlag = 0;
    couponId = 0;
    voucherFlag = 0;
    voucherId = 0;
    numberOfPanels = 0;
    pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();

}
    /**
     * Serves KvmSerializable reads. Indices below super.getPropertyCount(), and indices past the
     * last panel, go to the superclass; the next 21 map to the fixed fields, then come the panels.
     * Example: with a superclass count of 4 and two panels, index 4 returns numberOfDraws, index
     * 24 returns promotionTicketData, indices 25 and 26 return the panels, and index 27 goes to
     * super.
     */
    public Object getProperty(int index) {
        int appendIdx = super.getPropertyCount();
        if (index == appendIdx) {
            return numberOfDraws;
        } else if (index == appendIdx + 1) {
            // Dates go out as strings formatted by Helper.getDateTimeFormat(), matching the
            // STRING_CLASS type declared in getPropertyInfo; a null date yields
            // SoapPrimitive.NullSkip.
            return this.startDrawDate != null ? Helper.getDateTimeFormat().format(this.startDrawDate) : SoapPrimitive.NullSkip;
        } else if (index == appendIdx + 2) {
            return startDrawNumber;
        } else if (index == appendIdx + 3) {
            return startDrawCloseTime;
        } else if (index == appendIdx + 4) {
            return endDrawDate != null ? Helper.getDateTimeFormat().format(this.endDrawDate) : SoapPrimitive.NullSkip;
        } else if (index == appendIdx + 5) {
            return endDrawNumber;
        } else if (index == appendIdx + 6) {
            return endDrawCloseTime;
        } else if (index == appendIdx + 7) {
            // Nullable strings and promotionTicketData return NullSkip instead of null, while the
            // Integer fields are returned as they stand.
            return this.ticketSerialNumber == null ? SoapPrimitive.NullSkip : ticketSerialNumber;
        } else if (index == appendIdx + 8) {
            return ticketCost;
        } else if (index == appendIdx + 9) {
            return salesTaxCost;
        } else if (index == appendIdx + 10) {
            return freePlayCount;
        } else if (index == appendIdx + 11) {
            return freePlayOnlineGame;
        } else if (index == appendIdx + 12) {
            return limitRemaining;
        } else if (index == appendIdx + 13) {
            return couponFlag;
        } else if (index == appendIdx + 14) {
            return couponId;
        } else if (index == appendIdx + 15) {
            return this.couponText == null ? SoapPrimitive.NullSkip : couponText;
        } else if (index == appendIdx + 16) {
            return voucherFlag;
        } else if (index == appendIdx + 17) {
            return voucherId;
        } else if (index == appendIdx + 18) {
            return this.voucherText == null ? SoapPrimitive.NullSkip : voucherText;
        } else if (index == appendIdx + 19) {
            return this.numberOfPanels;
        } else if (index == appendIdx + 20) {
            return this.promotionTicketData == null ? SoapPrimitive.NullSkip : this.promotionTicketData;
        } else if (index >= appendIdx+21 && index < appendIdx +21 + this.pick5ResponsePanelData.size()) {
            // panel entries follow the 21 fixed properties
            return pick5ResponsePanelData.get(index - (appendIdx+21));


        } else {
            return super.getProperty(index);
        }


    }

    public int getPropertyCount() {
        // The constant 21 counts the fixed fields at offsets 0 to 20, and each panel adds one, so
        // a superclass count of 4 with two panels gives 27.
        return super.getPropertyCount() + 21 + pick5ResponsePanelData.size();
    }

    /**
     * Ignores every index and value, so a deserializer writing through this interface changes
     * nothing. Fields get their values only from the parsing constructor or by direct assignment
     * to the public fields.
     */
    public void setProperty(int index, Object value) {
        // don't allow setting properties
    }

    /**
     * Describes each slot by name, type and empty namespace, using the same offsets as
     * getProperty. The fixed checks are separate ifs on distinct offsets, so at most one of them
     * matches. Panel slots from appendIndex+21 onward are all named pick5ResponsePanelData and
     * typed as Pick5ResponsePanelData.
     */
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int appendIndex = super.getPropertyCount();
        if (index == appendIndex) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "numberOfDraws";
            info.namespace = "";
        }
        if (index == appendIndex + 1) {
            // Declared as a string because getProperty sends the formatted text, not a Date
            // object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "startDrawDate";
            info.namespace = "";
        }
        if (index == appendIndex + 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "startDrawNumber";
            info.namespace = "";
        }
        if (index == appendIndex + 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "startDrawCloseTime";
            info.namespace = "";
        }
        if (index == appendIndex + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "endDrawDate";
            info.namespace = "";
        }
        if (index == appendIndex + 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "endDrawNumber";
            info.namespace = "";
        }
        if (index == appendIndex + 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "endDrawCloseTime";
            info.namespace = "";
        }
        if (index == appendIndex + 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace = "";
        }
        if (index == appendIndex + 8) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ticketCost";
            info.namespace = "";
        }
        if (index == appendIndex + 9) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "salesTaxCost";
            info.namespace = "";
        }
        if (index == appendIndex + 10) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "freePlayCount";
            info.namespace = "";
        }
        if (index == appendIndex + 11) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "freePlayOnlineGame";
            info.namespace = "";
        }
        if (index == appendIndex + 12) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "limitRemaining";
            info.namespace = "";
        }
        if (index == appendIndex + 13) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "couponFlag";
            info.namespace = "";
        }
        if (index == appendIndex + 14) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "couponId";
            info.namespace = "";
        }
        if (index == appendIndex + 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "couponText";
            info.namespace = "";
        }
        if (index == appendIndex + 16) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "voucherFlag";
            info.namespace = "";
        }
        if (index == appendIndex + 17) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "voucherId";
            info.namespace = "";
        }
        if (index == appendIndex + 18) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "voucherText";
            info.namespace = "";
        }
        if (index == appendIndex + 19) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "numberOfPanels";
            info.namespace = "";
        }
        if (index == appendIndex + 20) {
            // Typed with the PromotionTicketData class, matching the object that getProperty
            // returns at this offset.
            info.type = PromotionTicketData.class;
            info.name = "promotionTicketData";
            info.namespace = "";
        }

        if (index >= appendIndex+21 && index <= appendIndex+21 + pick5ResponsePanelData.size()) {
            info.type = Pick5ResponsePanelData.class;
            info.name = "pick5ResponsePanelData";
            info.namespace = "";
        }

        // Called for every index after the local checks, including the indices already described
        // above.
        super.getPropertyInfo(index, hashtable, info);
    }


    /**
     * Returns the live list, not a copy, so adding or removing panels through it changes
     * getPropertyCount and the panel slots. A null field is first replaced with a new empty list.
     */
    public List<Pick5ResponsePanelData> getPick5ResponsePanelData() {
    if (pick5ResponsePanelData == null){
        pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();
    }

        return pick5ResponsePanelData;
    }

    public PromotionTicketData getPromotionTicketData()
    {
        return promotionTicketData;
    }
    /**
     * Replaces the promotion data; null makes getProperty send NullSkip at offset 20.
     */
    public void setPromotionTicketData(PromotionTicketData value)
    {
        promotionTicketData = value;
    }

}
