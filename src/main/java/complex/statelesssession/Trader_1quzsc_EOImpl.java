package complex.statelesssession;

import java.rmi.RemoteException;

import complex.statelesssession.generated.TradeResult;

import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.ejb20.internal.StatelessEJBObject;

/**
 * The Trader EJB object. Each business call runs on a pooled bean instance, which goes back to
 * the pool when the call ends, whether it returned or threw.
 */
public final class Trader_1quzsc_EOImpl extends StatelessEJBObject implements Trader
{
   public Trader_1quzsc_EOImpl(StatelessEJBHome home) {
      super(home);
   }

   public TradeResult buy(String stockSymbol, int shares) throws RemoteException {
      // preInvoke sits outside the try, so if it throws, postInvoke is not called for a bean never
      // handed out.
      Trader_1quzsc_Intf bean = (Trader_1quzsc_Intf)preInvoke();
      try {
         // An exception from the bean leaves this method after postInvoke has run.
         return bean.buy(stockSymbol, shares);
      } finally {
         postInvoke(bean);
      }
   }

   public TradeResult sell(String stockSymbol, int shares) throws RemoteException {
      Trader_1quzsc_Intf bean = (Trader_1quzsc_Intf)preInvoke();
      try {
         return bean.sell(stockSymbol, shares);
      } finally {
         postInvoke(bean);
      }
   }
}
