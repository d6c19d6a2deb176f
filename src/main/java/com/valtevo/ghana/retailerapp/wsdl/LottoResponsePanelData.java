/*
 * Holds one lotto panel from a SOAP response and exposes it to the ksoap2 serializer through the
 * KvmSerializable index protocol. The second constructor walks the child properties of an incoming
 * SoapObject. It copies each recognised name into its field and keeps every other property in any.
 * getProperty, getPropertyInfo and getPropertyCount then present the fixed fields at indices 0 to
 * 10 and the kept extras from 11 upward, so the three methods must agree on that order.
 * setProperty does nothing, so values only arrive through the constructor.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class LottoResponsePanelData extends AttributeContainer	   implements KvmSerializable, Serializable {

	 public Integer betTypeSideBet1;
	 public Integer betTypeSideBet2;
	 public Integer betTypeSideBet3;
	 public Integer betTypeSideBet4;
	 public Integer luckyPickFlag;
	 public Integer betMultiplier;
	 public Integer betMultiplierSideBet;
	 public Integer numberOfNumbersMarked;
	 /**
	  * Panel matrices as raw bytes; they stay null unless the response carries them, and
	  * getProperty then hands out SoapPrimitive.NullSkip in their place.
	  */
	 public byte[] matrix1;
	 public byte[] matrix2;
	 public Integer betType;
	 /**
	  * Properties whose names match none of the fields, kept in the order they arrived; the getter
	  * methods expose them at indices 11 and up.
	  */
	 public ArrayList<PropertyInfo> any  = new ArrayList<PropertyInfo>();

	 /**
	  * Zeroes every Integer field so the getters never return a null number; the two matrices stay
	  * null.
	  */
	 public LottoResponsePanelData(){
		 betTypeSideBet1 = 0;
		 betTypeSideBet2 = 0;
		 betTypeSideBet3 = 0;
		 betTypeSideBet4 = 0;
		 luckyPickFlag = 0;
		 betMultiplier = 0;
		 betMultiplierSideBet = 0;
		 numberOfNumbersMarked = 0;
		 betType = 0;
	 }

	 /**
	  * Defaults are set as in the no-argument constructor, so any field absent from obj keeps 0,
	  * or null for the matrices.
	  */
	 public LottoResponsePanelData(Object obj, ExtendedSoapSerializationEnvelope effectiveEnvelope) {
		 betTypeSideBet1 = 0;
		 betTypeSideBet2 = 0;
		 betTypeSideBet3 = 0;
		 betTypeSideBet4 = 0;
		 luckyPickFlag = 0;
		 betMultiplier = 0;
		 betMultiplierSideBet = 0;
		 numberOfNumbersMarked = 0;
		 betType = 0;
		 // A null response yields an all-default panel rather than an exception.
		 if (obj == null) {
			 return;
		 }
		 // obj must be an AttributeContainer or this cast throws ClassCastException; an
		 // AttributeContainer that is not a SoapObject passes through with only the defaults.
		 AttributeContainer inObj=(AttributeContainer)obj;
		 if (inObj instanceof SoapObject)
		 {
			 SoapObject soapObject=(SoapObject)inObj;
			 int size = soapObject.getPropertyCount();
			 for (int i0=0;i0< size;i0++)
			 {
				 PropertyInfo info=soapObject.getPropertyInfo(i0);
				 // Each integer field accepts either a SoapPrimitive, whose text is parsed, or an
				 // Integer already decoded; any other value type is ignored and the default stays.
				 // Text such as "abc" makes Integer.parseInt throw NumberFormatException out of
				 // the constructor, and a later property with the same name overwrites an earlier
				 // one.
				 Object obj2 = info.getValue();
				 if (info.name.equals("betTypeSideBet1")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betTypeSideBet1 = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betTypeSideBet1 =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("betTypeSideBet2")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betTypeSideBet2 = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betTypeSideBet2 =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("betTypeSideBet3")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betTypeSideBet3 = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betTypeSideBet3 =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("betTypeSideBet4")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betTypeSideBet4 = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betTypeSideBet4 =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("luckyPickFlag")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 luckyPickFlag = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 luckyPickFlag =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("betMultiplier")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betMultiplier = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betMultiplier =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("betMultiplierSideBet")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 betMultiplierSideBet = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 betMultiplierSideBet =(Integer)obj2;
						 }
					 }
				 }
				 else if (info.name.equals("numberOfNumbersMarked")) {
					 if(obj2!=null){
						 if(obj2.getClass().equals(SoapPrimitive.class)){
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 if(j.toString()!=null){
								 numberOfNumbersMarked = Integer.parseInt(j.toString());
							 }
						 }
						 else if (obj2 instanceof Integer){
							 numberOfNumbersMarked =(Integer)obj2;
						 }
					 }
				 }
				 else
					 if(info.name.equals("matrix1")) {
						 if(obj2!=null){
							 // Conversion of the matrix value is left to Helper.getBinary; a null
							 // value leaves the field null.
							 matrix1=Helper.getBinary(obj2,false);
						 }
					 }
					 else
						 if(info.name.equals("matrix2")) {
							 if(obj2!=null){
								 matrix2=Helper.getBinary(obj2,false);
							 }
						 }
						 else if (info.name.equals("betMultiplier")) {
							 if(obj2!=null){
								 if(obj2.getClass().equals(SoapPrimitive.class)){
									 SoapPrimitive j =(SoapPrimitive) obj2;
									 if(j.toString()!=null){
										 betMultiplier = Integer.parseInt(j.toString());
									 }
								 }
								 else if (obj2 instanceof Integer){
									 betMultiplier =(Integer)obj2;
								 }
							 }
						 }
						 else if (info.name.equals("betType")) {
							 if(obj2!=null){
								 if(obj2.getClass().equals(SoapPrimitive.class)){
									 SoapPrimitive j =(SoapPrimitive) obj2;
									 if(j.toString()!=null){
										 betType = Integer.parseInt(j.toString());
									 }
								 }
								 else if (obj2 instanceof Integer){
									 betType =(Integer)obj2;
								 }
							 }
						 }
						 else
						 {
							 // Unmatched properties are kept whole, with name, namespace and type,
							 // so they can be written back out at index 11 and above.
							 any.add(info);
						 }
			 }
		 }
	 }
	 /**
	  * Maps a wire index to its value: 0 to 10 are the fixed fields in declaration order, then the
	  * extras in any. With two extras, index 12 returns any.get(1).getValue(); a negative index or
	  * one past the end gives null.
	  */
	 public Object getProperty(int arg0) {	 
		 if (arg0==0)
			 return this.betTypeSideBet1;
		 else if (arg0==1)
			 return this.betTypeSideBet2;
		 else if (arg0==2)
			 return this.betTypeSideBet3;
		 else if (arg0==3)
			 return this.betTypeSideBet4;
		 else if (arg0==4)
			 return this.luckyPickFlag;
		 else if (arg0==5)
			 return this.betMultiplier;
		 else if (arg0==6)
			 return this.betMultiplierSideBet;
		 else if (arg0==7)
			 return this.numberOfNumbersMarked;
		 else if (arg0==8)
			 return matrix1!=null?matrix1:SoapPrimitive.NullSkip;
		 else if (arg0==9)
			 return matrix2!=null?matrix2:SoapPrimitive.NullSkip;
		 else if (arg0==10)
			 return this.betType;
		 else if((arg0>=11)&&(arg0<(any.size()+11))){
			 return any.get(arg0-11).getValue();
		 }
		 return null;
	 }

	 /**
	  * Eleven fixed slots plus the extras, so a panel with three unknown properties reports 14.
	  */
	 public int getPropertyCount() {
		 return  11+any.size();
	 }

	 /**
	  * Describes the slot at propertyIndex by filling info in place; arg1 is not read, and an
	  * out-of-range index leaves info as passed in.
	  */
	 public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		 if (propertyIndex==0){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betTypeSideBet1";
			 info.namespace= "";
		 }
		 else if (propertyIndex==1){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betTypeSideBet2";
			 info.namespace= "";
		 }
		 else if (propertyIndex==2){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betTypeSideBet3";
			 info.namespace= "";
		 }
		 else if (propertyIndex==3){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betTypeSideBet4";
			 info.namespace= "";
		 }
		 else if (propertyIndex==4){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "luckyPickFlag";
			 info.namespace= "";
		 }
		 else if (propertyIndex==5){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betMultiplier";
			 info.namespace= "";
		 }
		 else if (propertyIndex==6){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betMultiplierSideBet";
			 info.namespace= "";
		 }
		 else if (propertyIndex==7){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "numberOfNumbersMarked";
			 info.namespace= "";
		 }
		 else	if (propertyIndex==8){
			 // The matrices are declared with the string type here, while getProperty returns the
			 // byte arrays themselves.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "matrix1";
			 info.namespace= "";
		 }
		 else	if (propertyIndex==9){
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "matrix2";
			 info.namespace= "";
		 }
		 else	if (propertyIndex==10){
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "betType";
			 info.namespace= "";
		 }
		 // This is a separate if rather than an else-if, but its range starts at 11, so it never
		 // overlaps the fixed slots.
		 if((propertyIndex>=11)&&(propertyIndex<(any.size()+11))) {
			 PropertyInfo info0=any.get(propertyIndex-11);
			 info.type = info0.type;
			 info.name = info0.name;
			 info.namespace= info0.namespace;
		 }
	 }
	 public void setProperty(int arg0, Object arg1)	 {	 }
}
