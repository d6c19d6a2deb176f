/*
 * Maps a lotto game purchase request to and from ksoap2 SOAP structures, on top of the
 * WSRequestMessage base message. The constructor does the decoding. It walks the incoming
 * SoapObject's properties by name, converts each one into the matching field and drops each
 * handled entry from the inherited any collection. Encoding goes through the KvmSerializable index
 * protocol. getPropertyCount, getProperty and getPropertyInfo all number this class's fields after
 * the base message's properties: eight scalars first, then one index per panel entry. Those three
 * methods must stay in step whenever a field is added or reordered.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSLottoGameRequest extends WSRequestMessage implements KvmSerializable,Serializable{ 

	/**
	 * Scalar fields start at zero or false, so any element missing from an incoming message keeps
	 * that default instead of becoming null.
	 */
	public Integer gameId = 0;
	public Integer paymentType = 0;
	public Integer numberOfPanels = 0;
	public Integer numberOfDraws = 0;
	public Integer advancedDraw = 0;
	public Integer drawOffset = 0;
	public Boolean promoBet = false;
	public Double crossPromoTktCost = 0.0;
	/**
	 * Each panel becomes its own serialized property, so the size of this list directly changes
	 * the property count.
	 */
	public ArrayList<LottoRequestPanelData> lottoRequestPanelData = new ArrayList<LottoRequestPanelData>();

	public WSLottoGameRequest() {
	}

	/**
	 * Decodes a received SOAP value; a null obj leaves every field at its default once the base
	 * constructor has run. Properties are matched by exact name, and names not listed here are not
	 * removed from any by this constructor.
	 */
	@SuppressWarnings("unchecked")	
	public WSLottoGameRequest(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		super(obj, envelope);
		if (obj == null) {
			return;
		}
		// A value that is not an AttributeContainer fails this cast with ClassCastException; one
		// that is an AttributeContainer but not a SoapObject is ignored without error.
		AttributeContainer inObj=(AttributeContainer)obj;	
		if (inObj instanceof SoapObject) {
			SoapObject soapObject=(SoapObject)inObj;				
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0<size;i0++) {
				PropertyInfo info=soapObject.getPropertyInfo(i0);	
				Object objProp=info.getValue();

				if (info.name.equals("gameId")) {
					if (objProp != null) {
						// The exact-class check means a subclass of SoapPrimitive falls through to
						// the Integer test and is skipped. Text such as "12" parses to 12, while
						// non-numeric text makes parseInt throw NumberFormatException out of the
						// constructor.
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								this.gameId = Integer.parseInt(sa);
							}
						} else if (objProp instanceof Integer) {
							this.gameId = ((Integer) objProp);
						}
					}
					// Removing the consumed property leaves any holding only the elements this
					// class did not map.
					this.any.remove(info);
				} else if (info.name.equals("paymentType")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								this.paymentType = Integer.parseInt(sa);
							}
						} else if (objProp instanceof Integer) {
							this.paymentType = ((Integer) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("numberOfPanels")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								this.numberOfPanels = Integer.parseInt(sa);
							}
						} else if (objProp instanceof Integer) {
							this.numberOfPanels = ((Integer) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("numberOfDraws")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								this.numberOfDraws = Integer.parseInt(sa);
							}
						} else if (objProp instanceof Integer) {
							this.numberOfDraws = ((Integer) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("advancedDraw")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								Integer valInt = Integer.parseInt(sa);
								this.advancedDraw =  valInt;
							}
						} else if(objProp instanceof Integer) {
							this.advancedDraw = (Integer) objProp;
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("drawOffset")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								this.drawOffset = Integer.parseInt(sa);
							}
						} else if (objProp instanceof Integer) {
							this.drawOffset = ((Integer) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("promoBet")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								// Boolean.valueOf gives true only for the text true in any letter
								// case, so "1" or "yes" become false.
								this.promoBet = Boolean.valueOf(sa);
							}
						} else if (objProp instanceof java.lang.Boolean) {
							this.promoBet = ((java.lang.Boolean) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("crossPromoTktCost")) {
					if (objProp != null) {
						if (objProp.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) objProp;
							String sa =j.toString();
							if(sa!=null) {
								// Double.valueOf accepts text like "2.5" and throws
								// NumberFormatException on text it cannot parse.
								this.crossPromoTktCost = Double.valueOf(sa);
							}
						} else if (objProp instanceof java.lang.Double) {
							this.crossPromoTktCost = ((java.lang.Double) objProp);
						}
					}
					this.any.remove(info);
				} else if (info.name.equals("lottoRequestPanelData")) {
					// Each repeated lottoRequestPanelData element appends one entry, so three such
					// elements in the message give a list of three in message order.
					if (objProp != null) {
						// Recreates the list if it was set to null, which can happen because the
						// field is public.
						if(this.lottoRequestPanelData == null) {
							this.lottoRequestPanelData = new ArrayList<LottoRequestPanelData>();
						}
						LottoRequestPanelData lottoRequestPanelEntry = (LottoRequestPanelData) envelope.get(objProp, LottoRequestPanelData.class);
						this.lottoRequestPanelData.add(lottoRequestPanelEntry);
					}
					this.any.remove(info);
				}
			}				
		}
	}

	// Properties of this class are indexed after those of the base message
	public Object getProperty(int propertyIndex) {
		// Example: with a base count of 3 and two panels, indexes 3 to 10 return gameId through
		// crossPromoTktCost, 11 returns panel 0, 12 returns panel 1, and indexes below 3 go to the
		// base message.
		int wSRequestMessageCount = super.getPropertyCount();
		if (propertyIndex == wSRequestMessageCount) {
			return gameId;
		}
		if (propertyIndex == wSRequestMessageCount+1) {
			return paymentType;
		}
		if (propertyIndex == wSRequestMessageCount+2) {
			return numberOfPanels;
		}	
		if (propertyIndex == wSRequestMessageCount+3) {
			return numberOfDraws;
		}
		if (propertyIndex == wSRequestMessageCount+4) {
			return advancedDraw;
		}	
		if (propertyIndex == wSRequestMessageCount+5) {
			return drawOffset;
		}	
		if (propertyIndex == wSRequestMessageCount+6) {
			return promoBet;
		}
		if (propertyIndex == wSRequestMessageCount+7) {
			return crossPromoTktCost;
		}
		// Subtracting the base count plus eight turns the property index into a zero-based
		// position in the panel list.
		if (propertyIndex >= wSRequestMessageCount+8 && propertyIndex < wSRequestMessageCount+8+lottoRequestPanelData.size()) {
			return lottoRequestPanelData.get(propertyIndex-(wSRequestMessageCount+8));
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Eight fixed scalars plus one per panel; with a base count of 3 and two panels this gives
		// 13.
		return super.getPropertyCount()+8+lottoRequestPanelData.size();
	}

	/**
	 * Fills in the name, type and empty namespace for the index, following the same layout as
	 * getProperty. Every panel index reports the same element name, which is how the list is
	 * written out as repeated elements.
	 */
	@SuppressWarnings("unchecked")	
	public void getPropertyInfo(int propertyIndex,Hashtable hashMap,PropertyInfo info) {
		int wSRequestMessageCount = super.getPropertyCount();
		if (propertyIndex == wSRequestMessageCount) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "paymentType";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfPanels";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfDraws";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "advancedDraw";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "drawOffset";
			info.namespace = "";			
		}
		if (propertyIndex == wSRequestMessageCount+6) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "promoBet";
			info.namespace = "";			
		}	
		if (propertyIndex == wSRequestMessageCount+7) {
			info.type = Double.class;
			info.name = "crossPromoTktCost";
			info.namespace = "";			
		}
		if (propertyIndex >= wSRequestMessageCount+8 && propertyIndex <= wSRequestMessageCount+8+this.lottoRequestPanelData.size()) {
			info.type = LottoRequestPanelData.class;
			info.name = "lottoRequestPanelData";
			info.namespace = "";			
		}
		// The base call runs for every index, including this class's own, after the local checks
		// have set info.
		super.getPropertyInfo(propertyIndex, hashMap, info);
	}		

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}

	/**
	 * Returns the live list rather than a copy, so entries a caller adds are serialized and raise
	 * getPropertyCount.
	 */
	public List<LottoRequestPanelData> getLottoRequestPanelData() {
		if(this.lottoRequestPanelData == null) {
		this.lottoRequestPanelData = new ArrayList<LottoRequestPanelData>();
		}
		return this.lottoRequestPanelData;
	}
}
