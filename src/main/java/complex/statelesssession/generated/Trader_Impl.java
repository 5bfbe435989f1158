/*
 * Builds the trader service from a WSDL, by default one at a fixed relative path. It lazily
 * creates one TraderPort_Stub on the port named TraderPort and reuses it for later calls.
 */
package complex.statelesssession.generated;

import java.io.IOException;

import weblogic.webservice.core.rpc.ServiceImpl;

public class Trader_Impl extends ServiceImpl implements Trader {
  public Trader_Impl() throws IOException {
    this("complex/statelesssession/generated/Trader.wsdl");
  }

  public Trader_Impl(String wsdlLocation) throws IOException {
    super(wsdlLocation, "complex.statelesssession.generated.Trader");
  }

  public TraderPort getTraderPort() {
    if (traderPort == null) {
      traderPort =
      new TraderPort_Stub(
      _getPort("TraderPort"));
    }

    return traderPort;
  }

  public TraderPort getTraderPort(String username, String password) {
    // The user is set on the shared stub, so these credentials apply to every holder of it.
    _setUser(username, password, getTraderPort());
    return getTraderPort();
  }

  TraderPort traderPort;

}
