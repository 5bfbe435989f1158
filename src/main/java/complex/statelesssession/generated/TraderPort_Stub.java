/*
 * Implements TraderPort by packing each call's arguments into a map keyed by part name. It passes
 * the map with the operation name to the base stub's _invoke and casts the reply to TradeResult.
 * Every failure is rethrown as RemoteException: JAX-RPC errors keep their linked cause, SOAP
 * faults get their detail added to the message, and anything else is wrapped as is.
 */
package complex.statelesssession.generated;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.webservice.Port;
import weblogic.webservice.core.rpc.StubImpl;

public class TraderPort_Stub extends StubImpl implements TraderPort {
  public TraderPort_Stub(Port port) {
    super(port, TraderPort.class);
  }

  public TradeResult buy(String stockSymbol, int shares)
      throws RemoteException {
    Map values = new HashMap();

    // The keys string and intVal name the call's parts; the int share count is wrapped into an
    // object for the map.
    values.put("string", _wrap(stockSymbol));
    values.put("intVal", _wrap(shares));

    try {
      return (TradeResult)_invoke("buy", values);
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    } catch (SOAPFaultException e) {
      throw new RemoteException("SOAP Fault:" + e + "\nDetail:\n" + e.getDetail(), e);
    } catch (Throwable e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public TradeResult sell(String stockSymbol, int shares)
      throws RemoteException {
    Map values = new HashMap();

    values.put("string", _wrap(stockSymbol));
    values.put("intVal", _wrap(shares));

    try {
      return (TradeResult)_invoke("sell", values);
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    } catch (SOAPFaultException e) {
      throw new RemoteException("SOAP Fault:" + e + "\nDetail:\n" + e.getDetail(), e);
    } catch (Throwable e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }
}
