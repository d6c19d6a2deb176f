/*
 * Holds a flow-plans reply: a balance read from "loanBalance", a plan count from "noOfPlans", and
 * a list of PlanDetails built from each "plans" element. The constructor walks the SoapObject's
 * properties once and converts each known element. For any other name it looks up the "headerMsg"
 * SOAP header in the envelope and maps it to a WSHeaderMessage. On output the properties follow
 * the base response's: the balance as text, then the count, then one slot per plan.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSGetFlowPlansResponse  
extends WSResponseMessage
implements KvmSerializable
{
	public WSHeaderMessage headerMessage;
	/**
	 * Starts at zero and keeps that value if the reply has no balance element.
	 */
	public BigDecimal LoadBalance= BigDecimal.ZERO;
	public Integer noOfPlans=0;
	public ArrayList<PlanDetails> planDetails = new ArrayList<PlanDetails>();
	
	public WSGetFlowPlansResponse()
	{
		super();
	}
	
	public WSGetFlowPlansResponse(Object response,
			ExtendedSoapSerializationEnvelope envelope)
	{
		super(response, envelope);
		
		if (response == null)
			return;
		
		AttributeContainer item = (AttributeContainer)response;
		
		if (item instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)item;
			
			int count = soapObject.getPropertyCount();
			
			for (int i = 0; i < count; i++)
			{
				PropertyInfo property = soapObject.getPropertyInfo(i);
				
				Object obj = property.getValue();
				
				if (property.name.equals("loanBalance"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								// new BigDecimal throws NumberFormatException when the text is not
								// a decimal number, which ends construction.
								LoadBalance = new BigDecimal(primitive.toString());
							}
							
						}
						else if (obj instanceof BigDecimal){
							
							LoadBalance = (BigDecimal)obj;
						}
					}
				} 
					else if(property.name.equals("plans"))
				{
					
					if (obj != null)
					{
						if(planDetails==null)
							planDetails = new ArrayList<PlanDetails>();
						
						// The envelope maps each "plans" element into one PlanDetails that is
						// appended, so repeated elements build the list in document order.
						PlanDetails itrItem = 
							(PlanDetails)envelope.get(obj, PlanDetails.class);
						
						planDetails.add(itrItem);


					}
				}else if(property.name.equals("noOfPlans"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								noOfPlans=  Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer){
							
							noOfPlans = (Integer)obj;
						}
					}
					
					any.remove(property);
				}
				else   
				{
					// headerMessage is set only when a header named headerMsg is found; otherwise
					// it stays null.
					org.kxml2.kdom.Element headerPropertyName = Helper.findOutHeader("headerMsg", envelope);
					if (headerPropertyName != null) {
						SoapObject headSoapObj = (SoapObject) envelope.GetHeader(headerPropertyName);
						headerMessage = (WSHeaderMessage)envelope.get(headSoapObj, WSHeaderMessage.class);
					}
				}
			} 
		} 
	}

	@Override
	public Object getProperty(int index)
	{
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{			
			// The balance is sent in its string form; NullSkip applies only if LoadBalance has
			// been set to null.
			return  LoadBalance!=null?LoadBalance.toString():SoapPrimitive.NullSkip;
		}
		else if (index == cnt + 1)
		{			
			return  noOfPlans;
		}
		else if(index >= cnt + 2 && index < cnt + 2 + planDetails.size()) {
			// Plan slots follow the two fixed ones: with 2 base properties and 3 plans, indexes 4
			// to 6 return plans 0 to 2, and getPropertyCount returns 7.
			return planDetails.get(index - (cnt + 2) );
		}
		
		else
		{
			return super.getProperty(index);
		}
	}  
	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() +2 + planDetails.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable list, PropertyInfo info)
	{
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "loanBalance";
			info.namespace = "";
		}
		if (index == cnt + 1)
		{
			info.type =PropertyInfo.INTEGER_CLASS;
			info.name = "noOfPlans"; 
			info.namespace = "";
		}else if(index >= cnt + 2 &&  index <= cnt + 2 + planDetails.size()) {
			info.type = PlanDetails.class;
			info.name = "plans";
			info.namespace = "";
		}
		super.getPropertyInfo(index, list, info);
	}

	@Override
	public void setProperty(int index, Object value)
	{
		super.setProperty(index, value);
	}

}
