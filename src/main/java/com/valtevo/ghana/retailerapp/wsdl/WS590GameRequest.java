/*
 * Extends WSRequestMessage with six integer settings and a list of N590RequestPanelData panels,
 * decoding them from a SoapObject and describing them for ksoap2 serialization. The constructor
 * lets the superclass read the message first, then claims the elements it recognizes by name and
 * passes each to any.remove on the inherited any list. On output, the superclass's properties keep
 * indices 0 to parentCount-1, the six integers follow in fixed order, and the panels fill the rest
 * with one index per list entry. getProperty, getPropertyCount and getPropertyInfo compute
 * parentCount the same way and must change together.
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

public class WS590GameRequest extends WSRequestMessage implements KvmSerializable, Serializable {
	public Integer gameId = 0;
	public Integer paymentType = 0;
	public Integer numberOfPanels = 0;
	public Integer numberOfDraws = 0;
	public Integer advancedDraw = 0;
	public Integer drawOffset = 0;
	
	/**
	 * This field is public and can be reassigned. getPropertyCount and getProperty dereference it
	 * directly, while the constructor and getN590RequestPanelData recreate it when it is null.
	 */
	public ArrayList<N590RequestPanelData> n590RequestPanelData = new ArrayList<N590RequestPanelData>();

	public WS590GameRequest() {
	}
	
	public WS590GameRequest(Object o, ExtendedSoapSerializationEnvelope envelope){
		// The super call runs before the null check, so a null o also reaches the WSRequestMessage
		// constructor.
		super(o, envelope);
		if(o == null)
			return;
		// A non-AttributeContainer fails this cast with ClassCastException. A container that is
		// not a SoapObject leaves the integers at 0 and the panel list empty.
		AttributeContainer inObj=(AttributeContainer)o;
		if(inObj instanceof SoapObject){
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount() ;
			for (int i0=0;i0< size;i0++){
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("gameId")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								// Text such as "3" becomes 3. Non-numeric text throws
								// NumberFormatException and stops decoding.
								gameId = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							gameId = (Integer)obj;
						}
					}
					// This call runs even when the value is null, so a recognized element is
					// passed to any.remove whatever its content.
					any.remove(info);
				} else if (info.name.equals("paymentType")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								paymentType = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							paymentType = (Integer)obj;
						}
					}
					any.remove(info);
				} else if (info.name.equals("numberOfPanels")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								numberOfPanels = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							numberOfPanels = (Integer)obj;
						}
					}
					any.remove(info);
				} else if (info.name.equals("numberOfDraws")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								numberOfDraws = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							numberOfDraws = (Integer)obj;
						}
					}
					any.remove(info);
				} else if (info.name.equals("advancedDraw")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								advancedDraw = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							advancedDraw = (Integer)obj;
						}
					}
					any.remove(info);
				} else if (info.name.equals("drawOffset")) {
					if(obj!=null){
						if(obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null){
								drawOffset = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer){
							drawOffset = (Integer)obj;
						}
					}
					any.remove(info);
				}  else if (info.name.equals("n590RequestPanelData")) {
					if(obj!=null){
						if(n590RequestPanelData == null){
							n590RequestPanelData = new ArrayList<N590RequestPanelData>();
						}
						N590RequestPanelData tempN590RequestPanelData = (N590RequestPanelData)(envelope.get(obj,N590RequestPanelData.class));
						n590RequestPanelData.add(tempN590RequestPanelData);
					}
					any.remove(info);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Example: with parentCount 4 and two panels, indices 4 to 9 are the six integers and
		// indices 10 and 11 are panels 0 and 1. Indices below 4 or above 11 go to
		// super.getProperty.
		int parentCount = super.getPropertyCount();
		if(index == parentCount)
			return gameId;
		if(index == parentCount+1)
			return paymentType;
		if(index == parentCount+2)
			return numberOfPanels;
		if(index == parentCount+3)
			return numberOfDraws;
		if(index == parentCount+4)
			return advancedDraw;
		if(index == parentCount+5)
			return drawOffset;
		if(index >= parentCount+6 && index < parentCount+6+n590RequestPanelData.size())
			return (n590RequestPanelData.get(index-(parentCount+6)));
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		int parentCount = super.getPropertyCount();
		// Each panel is its own property, so the count grows by one for every list entry.
		return parentCount + 6 + n590RequestPanelData.size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// The child branches fill info first. super.getPropertyInfo then runs for every index and
		// is the only thing that fills info for indices below parentCount.
		int parentCount = super.getPropertyCount();
		if (index == parentCount) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace= "";
		}
		if(index == parentCount+1){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "paymentType";
			info.namespace= "";
		}
		if(index == parentCount+2){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfPanels";
			info.namespace= "";
		}
		if(index == parentCount+3){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfDraws";
			info.namespace= "";
		}
		if(index == parentCount+4){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "advancedDraw";
			info.namespace= "";
		}
		if(index == parentCount+5){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "drawOffset";
			info.namespace= "";
		}
		if(index >= parentCount+6 && index <= parentCount+6+n590RequestPanelData.size()){
			// All panels share one element name and are typed by N590RequestPanelData.class rather
			// than a primitive class.
			info.type = N590RequestPanelData.class;
			info.name = "n590RequestPanelData";
			info.namespace= "";
		}
		super.getPropertyInfo(index, properties, info);
	}
	
	/**
	 * Returns the live list itself, first creating an empty one if the field was set to null, so
	 * callers can add panels before serialization.
	 */
	public List<N590RequestPanelData> getN590RequestPanelData(){
		if(this.n590RequestPanelData == null){
			this.n590RequestPanelData = new ArrayList<N590RequestPanelData>();
		}
		return n590RequestPanelData;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
