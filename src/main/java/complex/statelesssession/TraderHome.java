package complex.statelesssession;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Trader bean.
 */
public interface TraderHome extends EJBHome {
   /**
    * Takes no arguments, as a stateless session home's create must.
    */
   Trader create() throws CreateException, RemoteException;
}
