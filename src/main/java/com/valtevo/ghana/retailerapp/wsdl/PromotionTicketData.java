/*
 * Maps a promotion ticket record between a ksoap2 SOAP tree and plain Java fields. The parsing
 * constructor walks the incoming SoapObject's children by element name. It fills the scalar
 * fields, appends each panel element to its list, and keeps unrecognised children in `any`. For
 * sending, getPropertyCount, getProperty and getPropertyInfo share one index layout: twelve fixed
 * scalar slots 0 to 11, then every lotto panel, then every pick5 panel, then every `any` entry.
 * Any field or list that is added or reordered must be changed in all three methods in the same
 * way.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * ksoap2 writes this class through the KvmSerializable index accessors below, while replies are
 * read by the parsing constructor.
 */
public class PromotionTicketData extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Numeric fields start at 0, so a reply that omits an element leaves 0 rather than null; the
     * date and string fields stay null when absent.
     */
    public Integer numberOfDraws = 0;
    public Date startDrawDate;
    public Integer startDrawNumber = 0;
    public Integer startDrawCloseTime = 0;

    public Date endDrawDate;
    public Integer endDrawNumber = 0;
    public Integer endDrawCloseTime = 0;

    public String ticketSerialNumber;
    public Integer ticketCost = 0;
    public Long startLuckySerialNum = 0l;
    public Long endLuckySerialNum = 0l;

    public Integer numberOfPanels = 0;

    /**
     * Each lottoResponsePanelData child in the reply adds one entry here, in reply order;
     * pick5ResponsePanelData fills the list below the same way.
     */
    public ArrayList<LottoResponsePanelData> lottoResponsePanelData = new ArrayList<LottoResponsePanelData>();
    public ArrayList<Pick5ResponsePanelData> pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();

    /**
     * Returns the field itself, not a copy, so a caller's additions are counted and sent by the
     * serialisation methods.
     */
    public ArrayList<LottoResponsePanelData> getLottoResponsePanelData() {
        return lottoResponsePanelData;
    }

    // any
    public ArrayList<PropertyInfo> any = new ArrayList<PropertyInfo>();

    /**
     * Default ctor
     */
    public PromotionTicketData() {
    }

    /**
     * Initialize fields from soap response
     * @param input
     * @param envelope
     */
    public PromotionTicketData(Object input, ExtendedSoapSerializationEnvelope envelope) {

        // A null reply leaves every field at the same defaults as the no-argument constructor.
        if (input == null) {
            return;
        }

        // Any non-null argument must be an AttributeContainer or this cast throws
        // ClassCastException; an AttributeContainer that is not a SoapObject returns with
        // defaults.
        AttributeContainer inst = (AttributeContainer) input;

        if (inst instanceof SoapObject) {
        } else {
            return;
        }

        SoapObject soapObject = (SoapObject) inst;

        int nPropertyCount = soapObject.getPropertyCount();

        // Children are matched by name in any order; a repeated scalar element overwrites the
        // earlier value, while repeated panel elements accumulate.
        for (int i = 0; i < nPropertyCount; i++) {
            PropertyInfo ispInfo = soapObject.getPropertyInfo(i);
            Object value = ispInfo.getValue();

            if (ispInfo.name.equals("numberOfDraws")) {
                //  parse int
                if (value != null) {
                    // The class is compared exactly: a SoapPrimitive carries element text, which
                    // is parsed; a value already unmarshalled to Integer is taken as is; any other
                    // type is ignored and the field keeps its default.
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // Text that is not a decimal integer, such as "3x", makes parseInt
                            // throw NumberFormatException, which escapes the constructor and
                            // abandons the rest of the parse.
                            numberOfDraws = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        numberOfDraws = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("startDrawDate")) {
                //  parse string -> date
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // Text-to-Date conversion is delegated to
                            // Helper.ConvertFromWebService, as it is for endDrawDate.
                            startDrawDate = Helper.ConvertFromWebService(p.toString());
                        }
                    } else if (value instanceof Date) {
                        startDrawDate = (Date) value;
                    }
                }
            } else  if (ispInfo.name.equals("startDrawNumber")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            startDrawNumber = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        startDrawNumber = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("startDrawCloseTime")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            startDrawCloseTime = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        startDrawCloseTime = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("endDrawDate")) {
                //  parse string -> date
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            endDrawDate = Helper.ConvertFromWebService(p.toString());
                        }
                    } else if (value instanceof Date) {
                        endDrawDate = (Date) value;
                    }
                }
            } else  if (ispInfo.name.equals("endDrawNumber")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            endDrawNumber = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        endDrawNumber = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("endDrawCloseTime")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            endDrawCloseTime = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        endDrawCloseTime = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("ticketSerialNumber")) {
                //  parse String
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // The primitive's text is stored verbatim, with no trimming or
                            // checking of format.
                            ticketSerialNumber = p.toString();
                        }
                    } else if (value instanceof String) {
                        ticketSerialNumber = (String) value;
                    }
                }
            } else  if (ispInfo.name.equals("ticketCost")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            ticketCost = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        ticketCost = (Integer) value;
                    }
                }
            } else  if (ispInfo.name.equals("startLuckySerialNum")) {
                //  parse long
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // new Long(String) parses like Long.parseLong, so text outside the
                            // long range or with a decimal point throws NumberFormatException.
                            startLuckySerialNum = new Long(p.toString());
                        }
                    } else if (value instanceof Long) {
                        startLuckySerialNum = (Long) value;
                    }
                }
            } else  if (ispInfo.name.equals("endLuckySerialNum")) {
                //  parse long
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            endLuckySerialNum = new Long(p.toString());
                        }
                    } else if (value instanceof Long) {
                        endLuckySerialNum = (Long) value;
                    }
                }
            } else  if (ispInfo.name.equals("numberOfPanels")) {
                //  parse int
                if (value != null) {
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            numberOfPanels = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        numberOfPanels = (Integer) value;
                    }
                }
            }  else if (ispInfo.name.equals("lottoResponsePanelData")) {

                if (value != null)  {

                    if (lottoResponsePanelData == null) {
                        lottoResponsePanelData = new ArrayList<LottoResponsePanelData>();
                    }

                    // The envelope converts the nested element into a LottoResponsePanelData; the
                    // cast throws ClassCastException if it returns any other type.
                    LottoResponsePanelData data = (LottoResponsePanelData)  envelope.get(value, LottoResponsePanelData.class);

                    lottoResponsePanelData.add(data);
                }

            }
            else if (ispInfo.name.equals("pick5ResponsePanelData")) {

                if (value != null)  {

                    if (pick5ResponsePanelData == null) {
                        pick5ResponsePanelData = new ArrayList<Pick5ResponsePanelData>();
                    }

                    // Same conversion for pick5 panels, appended in reply order.
                    Pick5ResponsePanelData data = (Pick5ResponsePanelData)  envelope.get(value, Pick5ResponsePanelData.class);

                    pick5ResponsePanelData.add(data);
                }

            } else {
                //  add to any
                any.add(ispInfo);
            }
        }
    }

    /**
     * Returns the value ksoap2 writes for slot i. Dates go out as text formatted by
     * Helper.getDateTimeFormat(), and a null date or serial number returns SoapPrimitive.NullSkip
     * so the element is left out. Example with 2 lotto panels, 1 pick5 panel and 1 any entry:
     * slots 12 and 13 give lotto panels 0 and 1. Slot 14 gives the pick5 panel (14 − (2 + 12) =
     * 0). Slot 15 gives the value of any entry 0, and slot 16 or above returns null.
     */
    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return this.numberOfDraws;
        }

        if (i == 1) {
            return this.startDrawDate != null ?
                    Helper.getDateTimeFormat().format(this.startDrawDate) :
                    SoapPrimitive.NullSkip;
        }

        if (i == 2) {
            return this.startDrawNumber;
        }

        if (i == 3) {
            return this.startDrawCloseTime;
        }

        if (i == 4) {
            return this.endDrawDate != null ?
                    Helper.getDateTimeFormat().format(this.endDrawDate) :
                    SoapPrimitive.NullSkip;
        }

        if (i == 5) {
            return this.endDrawNumber;
        }

        if (i == 6) {
            return this.endDrawCloseTime;
        }

        if (i == 7) {
            return this.ticketSerialNumber == null ?
                    SoapPrimitive.NullSkip :
                    this.ticketSerialNumber;
        }

        if (i == 8) {
            return this.ticketCost;
        }

        if (i == 9) {
            // Both serial numbers are returned as Long, matching the LONG_CLASS type declared for
            // slots 9 and 10 in getPropertyInfo.
            return this.startLuckySerialNum;
        }

        if (i == 10) {
            return this.endLuckySerialNum;
        }

        if (i == 11) {
            return this.numberOfPanels;
        }

        // Lotto panels occupy 12 to 12 + size − 1; with no lotto panels this range is empty and
        // pick5 panels start at 12.
        if (i >= 12 && i < lottoResponsePanelData.size() + 12) {
            return lottoResponsePanelData.get(i - 12);
        }

        if (i >= lottoResponsePanelData.size()+ 12 && i < lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size()) {
            return pick5ResponsePanelData.get(i - (lottoResponsePanelData.size() + 12));
        }

        if (i >= lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size() && i < lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size() + this.any.size()) {
            // Unrecognised children are sent back last, after all panels, with the value captured
            // during parsing.
            return any.get(i - (lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size())).getValue();
        }

        return null;
    }

    /**
     * Twelve fixed slots plus the current size of each list; the sizes are read on every call, so
     * a panel added after construction raises the count.
     */
    @Override
    public int getPropertyCount() {
        return 12 + this.lottoResponsePanelData.size() + this.pick5ResponsePanelData.size() + this.any.size();
    }

    /**
     * Describes slot i with the same layout as getProperty; the date slots are declared
     * STRING_CLASS because getProperty sends them as formatted text.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {

        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "numberOfDraws";
            // An empty namespace writes the element unqualified; every fixed slot sets it the same
            // way.
            propertyInfo.namespace= "";
        }

        if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "startDrawDate";
            propertyInfo.namespace= "";
        }

        if (i == 2) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "startDrawNumber";
            propertyInfo.namespace= "";
        }

        if (i == 3) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "startDrawCloseTime";
            propertyInfo.namespace= "";
        }

        if (i == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "endDrawDate";
            propertyInfo.namespace= "";
        }

        if (i == 5) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "endDrawNumber";
            propertyInfo.namespace= "";
        }

        if (i == 6) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "endDrawCloseTime";
            propertyInfo.namespace= "";
        }

        if (i == 7) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ticketSerialNumber";
            propertyInfo.namespace= "";
        }

        if (i == 8) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "ticketCost";
            propertyInfo.namespace= "";
        }

        if (i == 9) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "startLuckySerialNum";
            propertyInfo.namespace= "";
        }

        if (i == 10) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "endLuckySerialNum";
            propertyInfo.namespace= "";
        }

        if (i == 11) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "numberOfPanels";
            propertyInfo.namespace= "";
        }

        if (i >= 12 && i <= lottoResponsePanelData.size() + 12) {
            propertyInfo.type = LottoResponsePanelData.class;
            propertyInfo.name = "lottoResponsePanelData";
            propertyInfo.namespace= "";
        }

        if (i >= lottoResponsePanelData.size() + 12 && i <= lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size()){
            propertyInfo.type = Pick5ResponsePanelData.class;
            propertyInfo.name = "pick5ResponsePanelData";
            propertyInfo.namespace= "";
        }

        if (i >= lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size() && i < lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size() + this.any.size()) {
            // Type, name and namespace are copied from the stored PropertyInfo, so an unrecognised
            // element is written under its original name.
            PropertyInfo pInfo =any.get(i - (lottoResponsePanelData.size() + 12 + pick5ResponsePanelData.size()));
            propertyInfo.type = pInfo.type;
            propertyInfo.name = pInfo.name;
            propertyInfo.namespace = pInfo.namespace;
        }

    }

    /**
     * Ignores both arguments; fields are set only by the parsing constructor or by assigning the
     * public fields directly.
     */
    @Override
    public void setProperty(int i, Object o) {
    }
}
