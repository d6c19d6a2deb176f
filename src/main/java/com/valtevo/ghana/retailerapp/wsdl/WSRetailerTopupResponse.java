/*
 * Reads a retailer top-up reply (mobile number, amount, telco id, status, status message and
 * reference number) from a SOAP body on top of the shared response fields, and serializes those
 * six as ksoap2 properties. The constructor lets WSResponseMessage read currentTime and
 * responseCode first, then loops over the same body matching element names and removes each
 * matched entry from the inherited any collection. headerMsg is filled from the envelope header
 * inside that same loop. getProperty and getPropertyInfo share one fixed order starting at the
 * parent's count.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSRetailerTopupResponse extends WSResponseMessage implements KvmSerializable {
  /**
   * amount keeps 0 and the String fields stay null when their element is missing or carries a type
   * the constructor does not handle.
   */
  public Double          amount       = 0d;
  public String          mobileNo;
  public String          telcoId;
  public WSHeaderMessage headerMsg;
  public String status;
  public String statusMessage;
  public String referenceNum;

  public WSRetailerTopupResponse() {}

  public WSRetailerTopupResponse(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
    super(soapObject, envelope);
    if (soapObject == null) {
      return;
    }
    final AttributeContainer obj = (AttributeContainer) soapObject;
    if (obj instanceof SoapObject) {
      final SoapObject soapobj = (SoapObject) obj;
      for (int i = 0, size = soapobj.getPropertyCount(); i < size; i++) {
        final PropertyInfo propertyInfo = soapobj.getPropertyInfo(i);
        final Object object = propertyInfo.getValue();
        if (propertyInfo.name.equals("mobileNo")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                this.mobileNo = j.toString();
              }
            }
            else if (object instanceof String) {
              this.mobileNo = (String) object;
            }
          }
          this.any.remove(propertyInfo);
        }
        else if (propertyInfo.name.equals("amount")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                // The text must parse as a double, so "5.50" gives 5.5; other text throws
                // NumberFormatException from the constructor, and a non-Double object leaves
                // amount at 0.
                this.amount = Double.parseDouble(j.toString());
              }
            }
            else if (object instanceof Double) {
              this.amount = (Double) object;
            }
          }
          this.any.remove(propertyInfo);
        }
        else if (propertyInfo.name.equals("telcoId")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                this.telcoId = j.toString();
              }
            }
            else if (object instanceof String) {
              this.telcoId = (String) object;
            }
          }
          this.any.remove(propertyInfo);
        }else if (propertyInfo.name.equals("status")) {
            if (object != null) {
              if (object.getClass().equals(SoapPrimitive.class)) {
                final SoapPrimitive j = (SoapPrimitive) object;
                if (j.toString() != null) {
                  this.status = j.toString();
                }
              }
              else if (object instanceof String) {
                this.status = (String) object;
              }
            }
            this.any.remove(propertyInfo);
          } else if (propertyInfo.name.equals("statusMessage")) {
              if (object != null) {
                if (object.getClass().equals(SoapPrimitive.class)) {
                  final SoapPrimitive j = (SoapPrimitive) object;
                  if (j.toString() != null) {
                    this.statusMessage = j.toString();
                  }
                }
                else if (object instanceof String) {
                  this.statusMessage = (String) object;
                }
              }
              this.any.remove(propertyInfo);
            } else if (propertyInfo.name.equals("referenceNum")) {
                if (object != null) {
                  if (object.getClass().equals(SoapPrimitive.class)) {
                    final SoapPrimitive j = (SoapPrimitive) object;
                    if (j.toString() != null) {
                      this.referenceNum = j.toString();
                    }
                  }
                  else if (object instanceof String) {
                    this.referenceNum = (String) object;
                  }
                }
                this.any.remove(propertyInfo);

    } else if (Helper.findOutHeader("headerMsg", envelope) != null) {
      this.headerMsg = (WSHeaderMessage) envelope.get(
          (SoapObject) envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)),
          WSHeaderMessage.class);
    }
    
      }
    }
  }

  @Override
  public Object getProperty(final int i) {
    // Own properties follow the parent's: with index 5, mobileNo is 5, amount 6, telcoId 7, status
    // 8, statusMessage 9 and referenceNum 10. Null strings are returned as plain null, unlike the
    // NullSkip used for currentTime, and headerMsg has no index.
    final int index = super.getPropertyCount();
    if (i == index) {
      return this.mobileNo;
    }
    if (i == index + 1) {
      return this.amount;
    }
    if (i == index + 2) {
      return this.telcoId;
    }
    if (i == index + 3) {
      return this.status;
    }
    if (i == index + 4) {
      return this.statusMessage;
    }
    if (i == index + 5) {
      return this.referenceNum;
    }
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    // Six slots, matching the six indices in getProperty and getPropertyInfo; adding a field means
    // changing all three methods.
    return super.getPropertyCount() + 6;
  }

  @Override
  public void getPropertyInfo(final int i, final Hashtable hashtable, final PropertyInfo propertyInfo) {
    final int index = super.getPropertyCount();
    // Names and types here must follow the same order as getProperty, or values get written under
    // the wrong element names.
    if (i == index) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "mobileNo";
      propertyInfo.namespace = "";
    }
    else if (i == index + 1) {
      propertyInfo.type = Double.class;
      propertyInfo.name = "amount";
      propertyInfo.namespace = "";
    }
    else if (i == index + 2) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "telcoId";
      propertyInfo.namespace = "";
    }else if (i == index + 3) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "status";
      propertyInfo.namespace = "";
    }else if (i == index + 4) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "statusMessage";
      propertyInfo.namespace = "";
    }else if (i == index + 5) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "referenceNum";
      propertyInfo.namespace = "";
    }
    
    // Called for every index, own ones included, after the chain above, so the parent chain sees
    // each call.
    super.getPropertyInfo(i, hashtable, propertyInfo);
  }

  @Override
  public void setProperty(final int i, final Object value) {

  }

}
