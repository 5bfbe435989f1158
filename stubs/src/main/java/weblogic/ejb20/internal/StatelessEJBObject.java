package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

import weblogic.ejb20.interfaces.RemoteHome;

/**
 * Stand-in for the host server's stateless session container, the part under a generated EJB
 * object: a business call borrows a bean instance from the home's pool with preInvoke and gives
 * it back with postInvoke.
 */
public abstract class StatelessEJBObject implements EJBObject {
   private final StatelessEJBHome home;

   protected StatelessEJBObject(StatelessEJBHome home) {
      this.home = home;
   }

   protected Object preInvoke() throws RemoteException {
      return home.getBean();
   }

   protected void postInvoke(Object bean) {
      home.releaseBean((SessionBean)bean);
   }

   public EJBHome getEJBHome() throws RemoteException {
      home.checkDeployed();
      return home;
   }

   public Object getPrimaryKey() throws RemoteException {
      throw new RemoteException("session beans have no primary key");
   }

   /** A stateless session object holds no bean of its own, so there is nothing to remove. */
   public void remove() throws RemoteException {
      home.checkDeployed();
   }

   public Handle getHandle() throws RemoteException {
      home.checkDeployed();
      return () -> this;
   }

   public boolean isIdentical(EJBObject other) throws RemoteException {
      EJBHome otherHome = other == null ? null : other.getEJBHome();
      return otherHome instanceof RemoteHome
            && ((RemoteHome)otherHome).getIsIdenticalKey().equals(home.getIsIdenticalKey());
   }
}
