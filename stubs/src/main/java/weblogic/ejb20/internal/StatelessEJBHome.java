package weblogic.ejb20.internal;

import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Stand-in for the host server's stateless session container, the part under a generated home.
 * It makes bean instances (setSessionContext, then ejbCreate), pools them, lends one to each call
 * of the EJB object, and answers the EJBHome and RemoteHome calls. It has no transactions,
 * security or clustering.
 */
public abstract class StatelessEJBHome implements EJBHome, RemoteHome {
   private final Class<?> beanClass;
   private final Class<?> homeInterface;
   private final Class<?> remoteInterface;
   private final String isIdenticalKey;
   private final SessionContext context;
   private final Deque<SessionBean> pool = new ArrayDeque<>();
   private EJBObject ejbObject;
   private boolean undeployed;

   protected StatelessEJBHome(Class<?> beanClass, Class<?> homeInterface, Class<?> remoteInterface) {
      this.beanClass = beanClass;
      this.homeInterface = homeInterface;
      this.remoteInterface = remoteInterface;
      this.isIdenticalKey = beanClass.getName() + "@" + Integer.toHexString(System.identityHashCode(this));
      this.context = (SessionContext)Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
            new Class<?>[] {SessionContext.class}, (proxy, method, args) -> {
               // Only getEJBHome and getEJBObject are answered here; other SessionContext calls
               // throw. An EJB container answers calls such as getCallerPrincipal during a
               // business method.
               switch (method.getName()) {
                  case "getEJBHome":
                     return this;
                  case "getEJBObject":
                     return ejbObject;
                  default:
                     throw new IllegalStateException(method.getName() + " is not offered by this container");
               }
            });
   }

   /** The one EJB object of this home: stateless session objects are all alike. */
   protected void setEJBObject(EJBObject ejbObject) {
      this.ejbObject = ejbObject;
   }

   synchronized void checkDeployed() throws NoSuchObjectException {
      if (undeployed) {
         throw new NoSuchObjectException(beanClass.getName() + " is undeployed");
      }
   }

   /** Lends a pooled bean instance, or a new one, marked busy for one call. */
   synchronized SessionBean getBean() throws RemoteException {
      checkDeployed();
      SessionBean bean = pool.poll();
      if (bean == null) {
         try {
            bean = (SessionBean)beanClass.getDeclaredConstructor().newInstance();
            bean.setSessionContext(context);
            beanClass.getMethod("ejbCreate").invoke(bean);
         } catch (ReflectiveOperationException e) {
            throw new RemoteException("cannot create a " + beanClass.getName(), e);
         }
      }
      ((WLEnterpriseBean)bean).__WL_setBusy(true);
      return bean;
   }

   /** Takes a lent bean back; after undeploy it is dropped. */
   synchronized void releaseBean(SessionBean bean) {
      ((WLEnterpriseBean)bean).__WL_setBusy(false);
      if (!undeployed) {
         pool.push(bean);
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      checkDeployed();
      return new EJBMetaData() {
         public EJBHome getEJBHome() {
            return StatelessEJBHome.this;
         }

         public Class getHomeInterfaceClass() {
            return homeInterface;
         }

         public Class getRemoteInterfaceClass() {
            return remoteInterface;
         }

         public Class getPrimaryKeyClass() {
            throw new EJBException("session beans have no primary key");
         }

         public boolean isSession() {
            return true;
         }

         public boolean isStatelessSession() {
            return true;
         }
      };
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      checkDeployed();
      return () -> this;
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      checkDeployed();
      throw new RemoveException("session beans have no primary key");
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      checkDeployed();
      handle.getEJBObject().remove();
   }

   public EJBObject allocateEJBObject() throws RemoteException {
      checkDeployed();
      return ejbObject;
   }

   public EJBObject allocateEJBObject(Object primaryKey) throws RemoteException {
      return allocateEJBObject();
   }

   public String getIsIdenticalKey() throws RemoteException {
      checkDeployed();
      return isIdenticalKey;
   }

   public boolean usesBeanManagedTx() throws RemoteException {
      checkDeployed();
      return false;
   }

   /** Calls ejbRemove on each pooled instance; from then on this home and its EJB object refuse calls. */
   public synchronized void undeploy() throws RemoteException {
      checkDeployed();
      undeployed = true;
      for (SessionBean bean : pool) {
         bean.ejbRemove();
      }
      pool.clear();
   }
}
