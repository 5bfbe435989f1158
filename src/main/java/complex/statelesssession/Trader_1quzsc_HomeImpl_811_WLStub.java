/*
 * Client-side proxy for the Trader home. Each home method packs its arguments into an Object array
 * and hands them to the RemoteReference taken from the StubInfo, together with a per-method
 * descriptor and the matching reflected Method. The method table and the ten descriptors are
 * static and shared by every instance; they are built once, under the class lock, on first
 * construction, so every call relies on the constructor having run ensureInitialized. Errors,
 * runtime exceptions and each method's declared checked exceptions pass through unchanged, and any
 * other Throwable is wrapped in RemoteRuntimeException. Indices 0 to 9 into methods follow the
 * same operation order as the method identifiers in the skeleton's switch.
 */
package complex.statelesssession;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class Trader_1quzsc_HomeImpl_811_WLStub extends Stub implements StubInfoIntf, TraderHome, EJBHome, RemoteHome
{
   /**
    * Guarded by the class lock through ensureInitialized, and stays false until all ten
    * descriptors are assigned.
    */
   private static boolean initialized;
   private final RemoteReference remoteRef;
   private final StubInfo stubinfo;
   /**
    * Shared by all stubs. Entries are picked by fixed index, so the order returned by
    * getRemoteRMIMethods decides which operation each index names.
    */
   private static Method[] methods;
   /**
    * Each descriptor pairs with the methods entry of the same index, from 0 for this one through 9
    * for usesBeanManagedTxDescriptor.
    */
   private static RuntimeMethodDescriptor allocateDescriptor;
   private static RuntimeMethodDescriptor allocateWithPrimaryKeyDescriptor;
   private static RuntimeMethodDescriptor createDescriptor;
   private static RuntimeMethodDescriptor getEJBMetaDataDescriptor;
   private static RuntimeMethodDescriptor getHomeHandleDescriptor;
   private static RuntimeMethodDescriptor getIsIdenticalKeyDescriptor;
   private static RuntimeMethodDescriptor removeByPrimaryKeyDescriptor;
   private static RuntimeMethodDescriptor removeByHandleDescriptor;
   private static RuntimeMethodDescriptor undeployDescriptor;
   private static RuntimeMethodDescriptor usesBeanManagedTxDescriptor;

   public Trader_1quzsc_HomeImpl_811_WLStub(StubInfo info) {
      super(info);
      this.stubinfo = info;
      // Must run before any remote call, because every method reads the static descriptors and the
      // methods array, which are null until the first successful setup.
      ensureInitialized(this.stubinfo);
      this.remoteRef = this.stubinfo.getRemoteRef();
   }

   public StubInfo getStubInfo() {
      return this.stubinfo;
   }

   /**
    * If the setup throws, initialized stays false, and the next construction retries the whole
    * setup.
    */
   private static synchronized void ensureInitialized(StubInfo info) {
      if (!initialized) {
         // Needs at least ten entries; with fewer, indexing throws before initialized is set.
         methods = Utilities.getRemoteRMIMethods(info.getInterfaces());
         // All ten descriptors take the same flag arguments and TraderHome.class; only the Method
         // and its index differ.
         allocateDescriptor = new MethodDescriptor(methods[0], TraderHome.class, false, true, false, true, 0);
         allocateWithPrimaryKeyDescriptor = new MethodDescriptor(methods[1], TraderHome.class, false, true, false, true, 0);
         createDescriptor = new MethodDescriptor(methods[2], TraderHome.class, false, true, false, true, 0);
         getEJBMetaDataDescriptor = new MethodDescriptor(methods[3], TraderHome.class, false, true, false, true, 0);
         getHomeHandleDescriptor = new MethodDescriptor(methods[4], TraderHome.class, false, true, false, true, 0);
         getIsIdenticalKeyDescriptor = new MethodDescriptor(methods[5], TraderHome.class, false, true, false, true, 0);
         removeByPrimaryKeyDescriptor = new MethodDescriptor(methods[6], TraderHome.class, false, true, false, true, 0);
         removeByHandleDescriptor = new MethodDescriptor(methods[7], TraderHome.class, false, true, false, true, 0);
         undeployDescriptor = new MethodDescriptor(methods[8], TraderHome.class, false, true, false, true, 0);
         usesBeanManagedTxDescriptor = new MethodDescriptor(methods[9], TraderHome.class, false, true, false, true, 0);
         initialized = true;
      }
   }

   public EJBObject allocateEJBObject() throws RemoteException {
      try {
         Object[] args = new Object[0];
         // There are no arguments, so an empty array is sent rather than null.
         Object result = this.remoteRef.invoke(null, allocateDescriptor, args, methods[0]);
         return (EJBObject)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public EJBObject allocateEJBObject(Object primaryKey) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = primaryKey;
         // The primary key goes through as the single argument, null included; nothing here checks
         // it.
         Object result = this.remoteRef.invoke(null, allocateWithPrimaryKeyDescriptor, args, methods[1]);
         return (EJBObject)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public Trader create() throws CreateException, RemoteException {
      try {
         Object[] args = new Object[0];
         Object result = this.remoteRef.invoke(null, createDescriptor, args, methods[2]);
         return (Trader)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (CreateException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         Object[] args = new Object[0];
         Object result = this.remoteRef.invoke(null, getEJBMetaDataDescriptor, args, methods[3]);
         return (EJBMetaData)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         Object[] args = new Object[0];
         Object result = this.remoteRef.invoke(null, getHomeHandleDescriptor, args, methods[4]);
         return (HomeHandle)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public String getIsIdenticalKey() throws RemoteException {
      try {
         Object[] args = new Object[0];
         Object result = this.remoteRef.invoke(null, getIsIdenticalKeyDescriptor, args, methods[5]);
         return (String)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[1];
         args[0] = primaryKey;
         // Any result is discarded; success is signalled only by returning without an exception.
         this.remoteRef.invoke(null, removeByPrimaryKeyDescriptor, args, methods[6]);
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RemoveException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[1];
         args[0] = handle;
         this.remoteRef.invoke(null, removeByHandleDescriptor, args, methods[7]);
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RemoveException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public void undeploy() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this.remoteRef.invoke(null, undeployDescriptor, args, methods[8]);
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public boolean usesBeanManagedTx() throws RemoteException {
      try {
         Object[] args = new Object[0];
         Object result = this.remoteRef.invoke(null, usesBeanManagedTxDescriptor, args, methods[9]);
         // The result is unboxed, so a null result throws NullPointerException, which the
         // RuntimeException clause rethrows unchanged.
         return (Boolean)result;
      } catch (Error e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Throwable e) {
         throw new RemoteRuntimeException("Unexpected Exception", e);
      }
   }

   public String toString() {
      // Delegates to the StubInfo, so two stubs sharing one StubInfo print the same text.
      return this.stubinfo.toString();
   }
}
