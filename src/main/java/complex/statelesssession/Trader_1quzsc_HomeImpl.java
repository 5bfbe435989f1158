package complex.statelesssession;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.ejb20.internal.StatelessEJBHome;

/**
 * The Trader home behind Trader_1quzsc_HomeImpl_WLSkel: a stateless session home of
 * Trader_1quzsc_Impl beans, whose one EJB object is a Trader_1quzsc_EOImpl.
 */
public final class Trader_1quzsc_HomeImpl extends StatelessEJBHome implements TraderHome, RemoteHome
{
   public Trader_1quzsc_HomeImpl() {
      super(Trader_1quzsc_Impl.class, TraderHome.class, Trader.class);
      // Set once here, so every allocation can return this one EJB object.
      setEJBObject(new Trader_1quzsc_EOImpl(this));
   }

   /**
    * The test finds that create through the stub and skeleton id 2 give the same instance.
    */
   public Trader create() throws CreateException, RemoteException {
      return (Trader)allocateEJBObject();
   }
}
