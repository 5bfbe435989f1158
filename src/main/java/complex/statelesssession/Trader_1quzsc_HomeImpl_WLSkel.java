/*
 * Server-side dispatcher for the Trader home. A method identifier from 0 to 9 picks one home
 * operation, which is called on the target after casting it to the interface that declares that
 * operation. The stream form reads any argument from the request, calls the target, associates the
 * transaction context, then writes the result to the response. The array form takes arguments that
 * are already unmarshalled and returns the result, or null for void operations. Identifiers match
 * the stub's method indices, and any other value throws UnmarshalException.
 */
package complex.statelesssession;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class Trader_1quzsc_HomeImpl_WLSkel extends Skeleton
{
   public OutboundResponse invoke(int methodId, InboundRequest request, OutboundResponse response, Object target) throws Exception {
      switch (methodId) {
         case 0:
            RemoteHome allocateHome = (RemoteHome)target;
            EJBObject allocated = allocateHome.allocateEJBObject();
            // Reached only when the target call returns normally; an exception from the target
            // leaves invoke before the transaction context is associated or anything is written.
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(allocated, EJBObject.class);
               // The break sits inside the try, so it runs only after a successful write; an
               // IOException instead becomes a MarshalException.
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            Object primaryKey = null;

            try {
               // Reads the single argument as a plain Object. IOException and
               // ClassNotFoundException both surface as UnmarshalException, before the target is
               // touched.
               primaryKey = request.getMsgInput().readObject(Object.class);
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }

            RemoteHome allocateKeyHome = (RemoteHome)target;
            EJBObject allocatedForKey = allocateKeyHome.allocateEJBObject(primaryKey);
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(allocatedForKey, EJBObject.class);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            // Only create is called through TraderHome; the other operations go through RemoteHome
            // or EJBHome, so the target must implement all three interfaces.
            TraderHome traderHome = (TraderHome)target;
            Trader trader = traderHome.create();
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(trader, Trader.class);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            EJBHome metaDataHome = (EJBHome)target;
            EJBMetaData metaData = metaDataHome.getEJBMetaData();
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(metaData, EJBMetaData.class);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            EJBHome handleHome = (EJBHome)target;
            HomeHandle homeHandle = handleHome.getHomeHandle();
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(homeHandle, HomeHandle.class);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
            RemoteHome keyHome = (RemoteHome)target;
            String isIdenticalKey = keyHome.getIsIdenticalKey();
            BasicServerRef.associateTxContext(request, response);

            try {
               response.getMsgOutput().writeObject(isIdenticalKey, String.class);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 6:
            Object removeKey = null;

            try {
               removeKey = request.getMsgInput().readObject(Object.class);
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }

            EJBHome removeKeyHome = (EJBHome)target;
            // A void operation: after the context is associated nothing is written, and the
            // untouched response is returned.
            removeKeyHome.remove(removeKey);
            BasicServerRef.associateTxContext(request, response);
            break;
         case 7:
            Handle handle = null;

            try {
               // The cast throws ClassCastException if the unmarshalled value is not a Handle, and
               // that exception is not mapped to UnmarshalException.
               handle = (Handle)request.getMsgInput().readObject(Handle.class);
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }

            EJBHome removeHandleHome = (EJBHome)target;
            removeHandleHome.remove(handle);
            BasicServerRef.associateTxContext(request, response);
            break;
         case 8:
            RemoteHome undeployHome = (RemoteHome)target;
            undeployHome.undeploy();
            BasicServerRef.associateTxContext(request, response);
            break;
         case 9:
            RemoteHome txHome = (RemoteHome)target;
            boolean usesBeanManagedTx = txHome.usesBeanManagedTx();
            BasicServerRef.associateTxContext(request, response);

            try {
               // The boolean is written as a primitive rather than as an object, unlike the other
               // results.
               response.getMsgOutput().writeBoolean(usesBeanManagedTx);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // For example, identifier 10 or -1 lands here, and no target method is called.
            throw new UnmarshalException("Method identifier [" + methodId + "] out of range");
      }

      return response;
   }

   /**
    * Used when the arguments are already objects, so no stream reading, transaction association or
    * marshalling happens on this path.
    */
   public Object invoke(int methodId, Object[] args, Object target) throws Exception {
      switch (methodId) {
         case 0:
            RemoteHome allocateHome = (RemoteHome)target;
            return allocateHome.allocateEJBObject();
         case 1:
            RemoteHome allocateKeyHome = (RemoteHome)target;
            return allocateKeyHome.allocateEJBObject(args[0]);
         case 2:
            TraderHome traderHome = (TraderHome)target;
            return traderHome.create();
         case 3:
            EJBHome metaDataHome = (EJBHome)target;
            return metaDataHome.getEJBMetaData();
         case 4:
            EJBHome handleHome = (EJBHome)target;
            return handleHome.getHomeHandle();
         case 5:
            RemoteHome keyHome = (RemoteHome)target;
            return keyHome.getIsIdenticalKey();
         case 6:
            EJBHome removeKeyHome = (EJBHome)target;
            // Void operations return null, so a caller cannot tell them apart from a null result
            // by the return value alone.
            removeKeyHome.remove(args[0]);
            return null;
         case 7:
            EJBHome removeHandleHome = (EJBHome)target;
            removeHandleHome.remove((Handle)args[0]);
            return null;
         case 8:
            RemoteHome undeployHome = (RemoteHome)target;
            undeployHome.undeploy();
            return null;
         case 9:
            RemoteHome txHome = (RemoteHome)target;
            // Boxes the primitive because this form returns Object.
            return new Boolean(txHome.usesBeanManagedTx());
         default:
            throw new UnmarshalException("Method identifier [" + methodId + "] out of range");
      }
   }
}
