/*
 * Decodes a replay reply from a SOAP body into a game id and optional lotto and pick-5 game
 * results, and exposes those three as ksoap2 properties after the inherited response fields. The
 * constructor lets WSResponseMessage read the shared fields first. It then scans the same
 * SoapObject for its own names and takes headerMsg from the envelope header. getProperty and
 * getPropertyInfo share one index layout that starts at the parent's property count, so both must
 * change together when a field is added or reordered.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSReplayResponse extends WSResponseMessage implements KvmSerializable {
  /**
   * Stays 0 when the body has no gameId element or its value is neither a SoapPrimitive nor an
   * Integer.
   */
  public Integer             gameId          = 0;
  public WSLottoGameResponse WSLottoGameResponse;
  public WSPick5GameResponse WSPick5GameResponse;
  public WSHeaderMessage     headerMsg;

  public WSReplayResponse() {}

  public WSReplayResponse(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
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
        if (propertyInfo.name.equals("gameId")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                // The primitive's text must be a plain integer, so "7" gives 7; any other text
                // makes parseInt throw NumberFormatException out of the constructor.
                this.gameId = Integer.parseInt(j.toString());
              }
            }
            else if (object instanceof Integer) {
              this.gameId = (Integer) object;
            }
          }
        }
        else if (propertyInfo.name.equals("WSLottoGameResponse")) {
          if (object != null) {
            // The envelope turns the nested SOAP object into a WSLottoGameResponse; a missing
            // element leaves the field null, and getProperty then writes it as a nil element.
            this.WSLottoGameResponse = (WSLottoGameResponse) envelope.get(object, WSLottoGameResponse.class);
          }
        }
        else if (propertyInfo.name.equals("WSPick5GameResponse")) {
          if (object != null) {
            this.WSPick5GameResponse = (WSPick5GameResponse) envelope.get(object, WSPick5GameResponse.class);
          }
        }

      }
      // As in the game responses, the header comes from the envelope, not from the body.
      if (Helper.findOutHeader("headerMsg", envelope) != null) {
        // findOutHeader is called twice with the same arguments; the first call only guards
        // against a missing header, in which case headerMsg stays null.
        SoapObject head = (SoapObject) envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope));
        this.headerMsg = (WSHeaderMessage) envelope.get(head, WSHeaderMessage.class);
      }
    }
  }

  @Override
  public Object getProperty(final int i) {
    // Parent properties keep indices 0 to parentsCnt-1; with parentsCnt of 4, gameId is index 4,
    // the lotto result 5 and the pick-5 result 6, and other indices fall through to the parent.
    // headerMsg has no index, so it is never written as a body property.
    final int parentsCnt = super.getPropertyCount();
    if (i == parentsCnt) {
      return this.gameId;
    }
    if (i == parentsCnt + 1) {
      if (this.WSLottoGameResponse == null) {
        return SoapPrimitive.NullNilElement;
      }
      return this.WSLottoGameResponse;
    }
    if (i == parentsCnt + 2) {
      if (this.WSPick5GameResponse == null) {
        return SoapPrimitive.NullNilElement;
      }
      return this.WSPick5GameResponse;
    }
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    // The three extra slots must match the three indices handled in getProperty and
    // getPropertyInfo.
    return super.getPropertyCount() + 3;
  }

  @Override
  public void getPropertyInfo(final int i, final Hashtable hashtable, final PropertyInfo propertyInfo) {
    final int parentsCnt = super.getPropertyCount();
    if (i == parentsCnt) {
      propertyInfo.type = PropertyInfo.INTEGER_CLASS;
      propertyInfo.name = "gameId";
      propertyInfo.namespace = "";
    }
    if (i == parentsCnt + 1) {
      propertyInfo.type = WSLottoGameResponse.class;
      propertyInfo.name = "WSLottoGameResponse";
      propertyInfo.namespace = "";
    }
    if (i == parentsCnt + 2) {
      propertyInfo.type = WSPick5GameResponse.class;
      propertyInfo.name = "WSPick5GameResponse";
      propertyInfo.namespace = "";
    }
    // Called for every index, own ones included, so whatever the parent chain writes into
    // propertyInfo comes after the values set above.
    super.getPropertyInfo(i, hashtable, propertyInfo);
  }

  @Override
  public void setProperty(final int i, final Object value) {

  }

}
