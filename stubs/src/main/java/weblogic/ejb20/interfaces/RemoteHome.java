package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Stand-in for the host server's API: the container's own calls on a remote home.
 */
public interface RemoteHome extends Remote {
   EJBObject allocateEJBObject() throws RemoteException;

   EJBObject allocateEJBObject(Object primaryKey) throws RemoteException;

   String getIsIdenticalKey() throws RemoteException;

   void undeploy() throws RemoteException;

   boolean usesBeanManagedTx() throws RemoteException;
}
