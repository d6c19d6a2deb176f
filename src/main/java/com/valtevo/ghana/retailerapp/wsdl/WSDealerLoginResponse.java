/*
 * Holds the server's answer to a dealer login: channel, retailer and status codes, terminal
 * settings, distributor contact details, three repeated lists of game data, draw schedules and
 * draw lists, and a header message. The two-argument constructor walks the received SoapObject by
 * element name. It parses scalars, turns each repeated element into one list entry through
 * envelope.get, and then reads headerMsg from the envelope's headers. For output,
 * getPropertyCount, getPropertyInfo and getProperty share one index layout: thirteen scalars after
 * the superclass's properties, then the gameData, drawSchedule and drawList entries in that order.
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

public class WSDealerLoginResponse extends WSResponseMessage implements KvmSerializable, Serializable {

	/**
	 * Integer fields start at 0, so a response that omits them reads as 0.
	 * terminalSettingsPassword has no initializer and stays null when absent.
	 */
	public Integer channelId = 0;
	public Integer retailerId = 0;
	public Integer status = 0;
	public Integer terminalStandbyTime = 0;
	public Integer operatorPasswordExpired = 0;  //Flag if the password is expired  
	public String currency;
	/**
	 * The three lists must be non-null for getPropertyCount, getProperty and getPropertyInfo,
	 * which call size() on them. The initializers, the constructor's null checks and the lazy
	 * getters keep them allocated.
	 */
	public ArrayList<gameData> gameData = new ArrayList<gameData>();
	public ArrayList<drawSchedule> drawSchedule = new ArrayList<drawSchedule>();
	public WSHeaderMessage headerMsg;
	public Integer terminalSettingsPassword; //Terminal settings password
	public Integer momoEnabled = 0;
	public Integer distributorId = 0;
	public String distributorName;
	public String distributorPhone;
	public String distributorLogin;
	public String distributorPassword;
	public ArrayList<drawList> drawLists = new ArrayList<drawList>();

	public WSDealerLoginResponse(){

	}

	public WSDealerLoginResponse(Object obj, ExtendedSoapSerializationEnvelope envelope){
		super(obj,envelope);
		// A null obj, or one that is not a SoapObject, keeps every default and also skips the
		// header lookup below.
		if(obj == null){

		}else{
			AttributeContainer container = (AttributeContainer)obj;
			if(container instanceof SoapObject){
				SoapObject soapObject = (SoapObject)container;
				int size = soapObject.getPropertyCount();
				for(int i = 0; i < size; i++){
					PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);				
					Object objectPropertyInfo = propertyInfo.getValue();

					// Each numeric branch follows one pattern. SoapPrimitive text goes through
					// Integer.parseInt, so "3" gives 3 and non-numeric text throws
					// NumberFormatException. An Integer is used as is, and a null value or any
					// other type leaves the default.
					if(propertyInfo.name.equals("channelId")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									channelId = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {

								channelId = (Integer)objectPropertyInfo;

							}
						}
						// The entry is removed from any even when its value was null.
						this.any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("retailerId")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									retailerId = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {

								retailerId = (Integer)objectPropertyInfo;

							}
						}
						this.any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("status")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									status = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {

								status = (Integer)objectPropertyInfo;

							}
						}
						this.any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("terminalStandbyTime")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									terminalStandbyTime = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								terminalStandbyTime = (Integer)objectPropertyInfo;
							}
						}
						this.any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("operatorPasswordExpired")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									operatorPasswordExpired = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								operatorPasswordExpired = (Integer)objectPropertyInfo;
							}
						}
						this.any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("terminalSettingsPassword")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									terminalSettingsPassword = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								terminalSettingsPassword = (Integer)objectPropertyInfo;
							}
						}
						this.any.remove(propertyInfo);
					}

					else if(propertyInfo.name.equals("gameData")){
						if(objectPropertyInfo != null){
							// The list is rebuilt here only if the public field was set to null
							// before this point.
							if(gameData == null){
								gameData = new ArrayList<gameData>();
							}
							// Each gameData element adds one entry, so three such elements give a
							// three-entry list in message order.
							gameData gd =(gameData) envelope.get(objectPropertyInfo, gameData.class);
							gameData.add(gd);
							// Unlike the scalar branches, a repeated element is removed from any
							// only when it had a value.
							this.any.remove(propertyInfo);
						}
					}
					else if(propertyInfo.name.equals("drawSchedule")){
						if(objectPropertyInfo != null){
							if(drawSchedule == null){
								drawSchedule = new ArrayList<drawSchedule>();
							}
							drawSchedule ds = (drawSchedule)envelope.get(objectPropertyInfo, drawSchedule.class);
							drawSchedule.add(ds);
							any.remove(propertyInfo);
						}
					}
					else if(propertyInfo.name.equals("momoEnabled")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									momoEnabled = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								momoEnabled = (Integer)objectPropertyInfo;
							}
						}
						any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("currency")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									currency = primitive.toString();
								}
							}else if (objectPropertyInfo instanceof String) {
								currency = (String)objectPropertyInfo;
							}
						}
					}
					else if(propertyInfo.name.equals("distributorId")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									distributorId = Integer.parseInt(primitive.toString());
								}
							}else if (objectPropertyInfo instanceof Integer) {
								distributorId = (Integer)objectPropertyInfo;
							}
						}
						any.remove(propertyInfo);
					}
					else if(propertyInfo.name.equals("distributorName")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									distributorName = primitive.toString();
								}
							}else if (objectPropertyInfo instanceof String) {
								distributorName = (String)objectPropertyInfo;
							}
						}
					}
					else if(propertyInfo.name.equals("distributorPhone")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									distributorPhone = primitive.toString();
								}
							}else if (objectPropertyInfo instanceof String) {
								distributorPhone = (String)objectPropertyInfo;
							}
						}
					}
					else if(propertyInfo.name.equals("distributorLogin")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									distributorLogin = primitive.toString();
								}
							}else if (objectPropertyInfo instanceof String) {
								distributorLogin = (String)objectPropertyInfo;
							}
						}
					}
					else if(propertyInfo.name.equals("distributorPassword")){
						if(objectPropertyInfo != null){
							if(objectPropertyInfo.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive)objectPropertyInfo;
								if(primitive.toString() != null){
									distributorPassword = primitive.toString();
								}
							}else if (objectPropertyInfo instanceof String) {
								distributorPassword = (String)objectPropertyInfo;
							}
						}
					}

					//Draw lists
					else if(propertyInfo.name.equals("drawList")){
						if(objectPropertyInfo != null){
							if(drawLists == null){
								drawLists = new ArrayList<drawList>();
							}
							drawList dl =(drawList) envelope.get(objectPropertyInfo, drawList.class);
							drawLists.add(dl);
							this.any.remove(propertyInfo);
						}
					}
				}
				// This runs after the body loop and only when a headerMsg header is found;
				// otherwise headerMsg stays null. The found header is cast to SoapObject and
				// converted through envelope.get.
				if(Helper.findOutHeader("headerMsg",envelope) != null){
					Object element = envelope.GetHeader(Helper.findOutHeader("headerMsg",envelope));
					headerMsg = (WSHeaderMessage) envelope.get((SoapObject)element,WSHeaderMessage.class);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// With i = 0, indexes 0 to 12 hold the scalars, from channelId through
		// distributorPassword, in the same order as getPropertyInfo.
		int i = super.getPropertyCount();
		if(index == i){
			// Scalars are returned as held, so a null terminalSettingsPassword or text field comes
			// back as null rather than NullSkip.
			return  channelId;
		}

		if(index == i + 1){
			return  retailerId;
		}

		if(index == i + 2){
			return  status;
		}
		if(index == i + 3){

			return terminalStandbyTime;
		}
		if(index == i + 4){

			return operatorPasswordExpired;
		}
		if(index == i + 5){

			return terminalSettingsPassword;
		}
		if(index == i + 6){

			return momoEnabled;
		}
		if(index == i + 7){

			return currency;
		}
		if(index == i + 8){

			return distributorId;
		}
		if(index == i + 9){

			return distributorName;
		}
		if(index == i + 10){

			return distributorPhone;
		}
		if(index == i + 11){

			return distributorLogin;
		}
		if(index == i + 12){

			return distributorPassword;
		}

		//GameData
		if(index >= i + 13  && index < i + 13 + gameData.size()){
			Object gd = gameData.get(index - (i + 13));
			// A null list entry is returned as NullNilElement, so its slot is still written as a
			// nil element.
			return gd ==null ? SoapPrimitive.NullNilElement : gd ;
		}

		//DrawSchedule
		if(index >= i + 13 + gameData.size()  && index < i + 13 + gameData.size() + drawSchedule.size()){
			// The offset also subtracts the gameData block, so the first schedule sits at i + 13 +
			// gameData.size().
			Object ds = drawSchedule.get(index - (i + 13 + gameData.size()));
			return ds ==null ? SoapPrimitive.NullNilElement : ds ;

		}

		//DrawLists
		if(index >= i + 13 + gameData.size() + drawSchedule.size()  && index < i + 13 + gameData.size() + drawSchedule.size() + drawLists.size()){
			// Draw lists start after both earlier blocks, so their offset subtracts 13 plus both
			// list sizes.
			Object dl = drawLists.get(index - (i + 13 + gameData.size() + drawSchedule.size()));
			return dl ==null ? SoapPrimitive.NullNilElement : dl ;
		}
		// Indexes below i, and any past the last list entry, fall through to the superclass.
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		// The count grows with the lists: 13 fixed properties plus one per list entry. It must
		// agree with the ranges in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 13 + gameData.size() + drawSchedule.size() + drawLists.size();
	}
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int i = super.getPropertyCount();
		if(index == i){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "channelId";
			info.namespace ="";

		}

		if(index == i + 1){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerId";
			info.namespace ="";
		}

		if(index == i + 2){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "status";
			info.namespace ="";
		}

		if(index == i + 3){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "terminalStandbyTime";
			info.namespace ="";

		}
		if(index == i + 4){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "operatorPasswordExpired";
			info.namespace ="";

		}
		if(index == i + 5){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "terminalSettingsPassword";
			info.namespace ="";
		}
		if(index == i + 6){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "momoEnabled";
			info.namespace = "";
		}
		if(index == i + 7){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "currency";
			info.namespace ="";
		}
		if(index == i + 8){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "distributorId";
			info.namespace = "";
		}
		if(index == i + 9){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "distributorName";
			info.namespace = "";
		}
		if(index == i + 10){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "distributorPhone";
			info.namespace = "";
		}
		if(index == i + 11){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "distributorLogin";
			info.namespace = "";
		}
		if(index == i + 12){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "distributorPassword";
			info.namespace = "";
		}
		// Every entry in a block gets the same element name and class, so each gameData entry is
		// declared as gameData of type gameData.class.
		if(index >= i + 13 && index < i + 13 + gameData.size()){
			info.type = gameData.class;
			info.name = "gameData";
			info.namespace= "";
		}

		if(index >= i + 13 + gameData.size() && index < i + 13 + gameData.size() + drawSchedule.size()){
			info.type = drawSchedule.class;
			info.name = "drawSchedule";
			info.namespace= "";
		}

		if(index >= i + 13 + gameData.size() + drawSchedule.size() && index < i + 13 + gameData.size() + drawSchedule.size() + drawLists.size()){
			info.type = drawList.class;
			info.name = "drawList";
			info.namespace= "";
		}
		// The superclass is called for every index, after any own fields have been filled in.
		super.getPropertyInfo(index, hashtable, info);
	}

	/**
	 * A null list is lazily replaced, so callers always receive a live, mutable list. Adding to it
	 * changes what getPropertyCount reports.
	 */
	public List<drawSchedule> getdrawSchedule(){
		if(drawSchedule == null){
			drawSchedule = new ArrayList<>();
		}
		return drawSchedule;
	}

	public List<drawList> getDrawLists(){
		if(drawLists == null){
			drawLists = new ArrayList<>();
		}
		return drawLists;
	}

	/**
	 * This method ignores its arguments; values come only from the constructor or from direct
	 * field assignment.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
