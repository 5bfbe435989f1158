/*
 * Exports a new Trader home with its skeleton, wraps that in a home stub and creates the Trader
 * EJB object through it. That object is published as a SOAP endpoint at the address the generated
 * service gives for TraderPort; a buy and a sell then run on the EJB object directly and again
 * through the service's port.
 */
package complex.statelesssession.example;

import complex.statelesssession.Trader;
import complex.statelesssession.TraderHome;
import complex.statelesssession.Trader_1quzsc_HomeImpl;
import complex.statelesssession.Trader_1quzsc_HomeImpl_811_WLStub;
import complex.statelesssession.Trader_1quzsc_HomeImpl_WLSkel;
import complex.statelesssession.generated.TraderPort;
import complex.statelesssession.generated.Trader_Impl;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.webservice.server.SoapEndpoint;

/**
 * Deploys the Trader bean and publishes it as the Trader web service, both on the stand-in for
 * the host server, then buys and sells through the bean's home and through the web service.
 */
public final class TraderExample {
   public static void main(String[] args) throws Exception {
      int shares;
      try {
         // args[1] is read before args[0], so a missing argument or a share count that is not a
         // whole number both end in the usage message and exit code 2.
         shares = Integer.parseInt(args[1]);
      } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
         System.err.println("usage: TraderExample SYMBOL SHARES   (SHARES a whole number)");
         System.exit(2);
         return;
      }
      String symbol = args[0];

      Trader_1quzsc_HomeImpl home = new Trader_1quzsc_HomeImpl();
      TraderHome traderHome = new Trader_1quzsc_HomeImpl_811_WLStub(BasicServerRef.export(home, new Trader_1quzsc_HomeImpl_WLSkel()));
      Trader trader = traderHome.create();

      Trader_Impl service = new Trader_Impl();
      SoapEndpoint endpoint = SoapEndpoint.publish(service._getPort("TraderPort").getAddress(), TraderPort.class, trader, null, null);
      try {
         System.out.println(trader.buy(symbol, shares));
         System.out.println(trader.sell(symbol, shares));
         TraderPort port = service.getTraderPort();
         System.out.println(port.buy(symbol, shares));
         System.out.println(port.sell(symbol, shares));
      } finally {
         endpoint.stop();
      }
   }
}
