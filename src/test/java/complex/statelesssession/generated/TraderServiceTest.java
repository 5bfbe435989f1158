/*
 * Tests the Trader web service client against a SoapEndpoint that publishes the EJB object created
 * through a freshly exported home stub. publish opens the endpoint and points the port's stub at
 * its address, and the After method stops it; the tests cover buy and sell, per-call credentials,
 * the thread's web-service context, and the faults seen after undeploy or after the endpoint
 * stops.
 */
package complex.statelesssession.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.After;
import org.junit.Test;

import complex.statelesssession.Trader_1quzsc_HomeImpl;
import complex.statelesssession.Trader_1quzsc_HomeImpl_811_WLStub;
import complex.statelesssession.Trader_1quzsc_HomeImpl_WLSkel;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.webservice.context.ContextNotFoundException;
import weblogic.webservice.context.WebServiceContext;
import weblogic.webservice.server.SoapEndpoint;

/**
 * The Trader web service through Trader_Impl, against an endpoint on a free loopback port that
 * publishes the Trader EJB object made by the bean's home stub.
 */
public class TraderServiceTest {
  private final Trader_1quzsc_HomeImpl_811_WLStub home =
      new Trader_1quzsc_HomeImpl_811_WLStub(BasicServerRef.export(new Trader_1quzsc_HomeImpl(), new Trader_1quzsc_HomeImpl_WLSkel()));
  private SoapEndpoint endpoint;

  private TraderPort publish(Trader service, String user, String password) throws Exception {
    // The URL names port 0, so the port stub is sent to the address the endpoint reports rather
    // than to this URL.
    endpoint = SoapEndpoint.publish("http://localhost:0/Trader", TraderPort.class, home.create(), user, password);
    TraderPort port = service.getTraderPort();
    ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint.getAddress());
    return port;
  }

  @After
  public void stopEndpoint() {
    // Tests that never publish, such as the context test, leave endpoint null.
    if (endpoint != null) {
      endpoint.stop();
    }
  }

  @Test
  public void buyGivesTheBeansResult() throws Exception {
    TraderPort port = publish(new Trader_Impl(), null, null);
    assertEquals(new TradeResult(100, "ACME"), port.buy("ACME", 100));
    assertEquals(new TradeResult(7, "WIDG"), port.buy("WIDG", 7));
  }

  @Test
  public void sellGivesTheBeansResult() throws Exception {
    TraderPort port = publish(new Trader_Impl(), null, null);
    assertEquals(new TradeResult(250, "ACME"), port.sell("ACME", 250));
    assertEquals(new TradeResult(3, "WIDG"), port.sell("WIDG", 3));
  }

  @Test
  public void credentialsGoWithEachCall() throws Exception {
    Trader service = new Trader_Impl();
    publish(service, "trader", "secret");
    assertEquals(new TradeResult(5, "ACME"), service.getTraderPort("trader", "secret").buy("ACME", 5));
    // A wrong password is expected to fail as a RemoteException whose message carries the HTTP 401
    // status.
    TraderPort wrong = service.getTraderPort("trader", "guess");
    RemoteException e = assertThrows(RemoteException.class, () -> wrong.buy("ACME", 5));
    assertTrue(e.getMessage(), e.getMessage().contains("401"));
  }

  @Test
  public void joinContextFindsTheContextOfThisThread() throws Exception {
    Trader service = new Trader_Impl();
    assertThrows(ContextNotFoundException.class, service::joinContext);
    WebServiceContext context = service.context();
    assertSame(context, service.joinContext());
    assertSame(context, service.context());
  }

  @Test
  public void failedCallsGiveRemoteException() throws Exception {
    TraderPort port = publish(new Trader_Impl(), null, null);
    // Undeploy reaches the home through the skeleton, so the endpoint's call on the EJB object
    // meets NoSuchObjectException, whose text "is undeployed" comes back inside a SOAP fault.
    home.undeploy();
    RemoteException fault = assertThrows(RemoteException.class, () -> port.sell("ACME", 1));
    assertTrue(fault.getMessage(), fault.getMessage().contains("SOAP Fault") && fault.getMessage().contains("undeployed"));

    endpoint.stop();
    assertThrows(RemoteException.class, () -> port.buy("ACME", 1));
  }
}
