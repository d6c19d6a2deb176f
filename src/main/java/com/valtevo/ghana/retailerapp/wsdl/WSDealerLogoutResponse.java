/*
 * Maps a SOAP dealer-logout reply onto a Java object that ksoap2 can also write back out. The
 * constructor lets the base message parse first, then walks the reply's properties to pick up the
 * integer status, and then looks for a headerMsg element in the envelope's header and converts it
 * to a WSHeaderMessage. For serialisation, status is exposed as one extra property placed right
 * after the base message's properties, so its index equals the base count.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerLogoutResponse extends WSResponseMessage implements KvmSerializable , Serializable
{
	public WSHeaderMessage headerMsg;
	/**
	 * Defaults to 0 and stays 0 when the reply has no status property or its value is null.
	 */
	public Integer  status  =  0;

	public WSDealerLogoutResponse (Object soapObject,ExtendedSoapSerializationEnvelope envelope)
  {
		super(soapObject,envelope);
      // A null source leaves status at 0 and headerMsg null, because this return also skips the
      // header lookup below.
      if (soapObject == null)
          return;
      AttributeContainer container = (AttributeContainer) soapObject;
      if (container instanceof SoapObject)
      {
          SoapObject object = (SoapObject)soapObject;
          int size = object.getPropertyCount();
          for (int i = 0; i < size; i++) 
          {
          	PropertyInfo propertyInfo = object.getPropertyInfo(i);
          	Object value = propertyInfo.getValue();
          	// A SoapPrimitive carries the text form, so "3" parses to 3, and text that is not an
          	// integer throws NumberFormatException out of the constructor. An Integer value is
          	// taken as it is, and any other type leaves the default.
          	if (propertyInfo.name.equals("status") ){
          				if (value != null) {
          								if (value.getClass().equals(SoapPrimitive.class)) {
          									SoapPrimitive primitive =(SoapPrimitive) value;
          									if(primitive.toString() != null)
          										status= Integer.parseInt(primitive.toString());
          								}else if (value instanceof Integer){
          									status= (Integer) value;
          								}
          				}
          				// The status entry is passed to the inherited any collection's remove,
          				// whether or not a value was read from it.
          				any.remove(propertyInfo);
          	  }
          }
      }
      
        	 // Runs after the body loop; headerMsg stays null when the envelope has no headerMsg
        	 // header element.
        	 org.kxml2.kdom.Element objheaderMsg =  Helper.findOutHeader("headerMsg", envelope);
        	 if(objheaderMsg != null)
        	 {
        	 	headerMsg  =   (WSHeaderMessage)   envelope.get( 
        	 	((SoapObject)envelope.GetHeader(objheaderMsg)),WSHeaderMessage.class);
        	 	
        	 }
  }
    
     public Object getProperty(int index)
     {
      	// Own properties follow those of the base message
      	int propertyCount = super.getPropertyCount();
    		
    			// With, say, 4 base properties, index 4 is status and indices 0 to 3 fall through
    			// to the base class.
    			if(index == propertyCount)
    			{
    				return status;
    			}
    		
    		return super.getProperty(index);
     }
     public int getPropertyCount() 
     {
     	return super.getPropertyCount() + 1;
     }
     public void setProperty(int index, Object value) 
     {
     }
     @SuppressWarnings("rawtypes")
     public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) 
     {

      	int propertyCount = super.getPropertyCount();
      	if(index == propertyCount )
        {
          info.type = PropertyInfo.INTEGER_CLASS;
          info.name = "status";
          info.namespace= "";
        }
      
      super.getPropertyInfo(index, hashtable, info);
     }

	
    public WSDealerLogoutResponse() { super();   }
}
