/*
 * Bean subclass that keeps per-instance bookkeeping for the container in plain fields behind
 * getter and setter pairs, and wraps each lifecycle callback of TraderBean. Each wrapper saves the
 * current method state, sets a distinct code while the superclass callback runs, and restores the
 * saved value in a finally block. The state is therefore put back even when the callback throws.
 */
package complex.statelesssession;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class Trader_1quzsc_Impl extends TraderBean implements WLEnterpriseBean, Trader_1quzsc_Intf
{
   /**
    * These private fields are reached only through the accessors below, except __WL_method_state,
    * which the lifecycle callbacks also set.
    */
   private boolean __WL_busy = false;
   private boolean __WL_isLocal = false;
   private boolean __WL_needsRemove;
   private boolean __WL_creatorOfTx;
   private Transaction __WL_bmtx;
   private Object __WL_loadUser;
   private EJBContext __WL_EJBContext;
   /**
    * Starts at 0 and is restored after each callback, so outside a callback it holds whatever the
    * last setter call stored.
    */
   private int __WL_method_state;

   public boolean __WL_isBusy() {
      return this.__WL_busy;
   }

   public void __WL_setBusy(boolean busy) {
      this.__WL_busy = busy;
   }

   public boolean __WL_getIsLocal() {
      return this.__WL_isLocal;
   }

   public void __WL_setIsLocal(boolean isLocal) {
      this.__WL_isLocal = isLocal;
   }

   public Transaction __WL_getBeanManagedTransaction() {
      return this.__WL_bmtx;
   }

   public void __WL_setBeanManagedTransaction(Transaction transaction) {
      this.__WL_bmtx = transaction;
   }

   public EJBContext __WL_getEJBContext() {
      return this.__WL_EJBContext;
   }

   public void __WL_setEJBContext(EJBContext context) {
      this.__WL_EJBContext = context;
   }

   public int __WL_getMethodState() {
      return this.__WL_method_state;
   }

   public void __WL_setMethodState(int methodState) {
      this.__WL_method_state = methodState;
   }

   public boolean __WL_needsRemove() {
      return this.__WL_needsRemove;
   }

   public void __WL_setNeedsRemove(boolean needsRemove) {
      this.__WL_needsRemove = needsRemove;
   }

   public void __WL_setLoadUser(Object loadUser) {
      this.__WL_loadUser = loadUser;
   }

   public Object __WL_getLoadUser() {
      return this.__WL_loadUser;
   }

   public void __WL_setCreatorOfTx(boolean creatorOfTx) {
      this.__WL_creatorOfTx = creatorOfTx;
   }

   public boolean __WL_isCreatorOfTx() {
      return this.__WL_creatorOfTx;
   }

   public void ejbActivate() {
      // Example: with state 0, ejbActivate sets 32 for the duration of super.ejbActivate and puts
      // 0 back afterwards, even if the superclass throws.
      int previousState = this.__WL_method_state;
      try {
         this.__WL_method_state = 32;
         super.ejbActivate();
      } finally {
         this.__WL_method_state = previousState;
      }
   }

   public void ejbPassivate() {
      int previousState = this.__WL_method_state;
      try {
         this.__WL_method_state = 64;
         super.ejbPassivate();
      } finally {
         this.__WL_method_state = previousState;
      }
   }

   public void ejbRemove() {
      int previousState = this.__WL_method_state;
      try {
         this.__WL_method_state = 16;
         super.ejbRemove();
      } finally {
         this.__WL_method_state = previousState;
      }
   }

   public void setSessionContext(SessionContext context) {
      int previousState = this.__WL_method_state;
      try {
         this.__WL_method_state = 1;
         super.setSessionContext(context);
      } finally {
         this.__WL_method_state = previousState;
      }
   }

   public void ejbCreate() throws CreateException {
      // If super.ejbCreate throws CreateException, the finally block still restores the saved
      // state before the exception propagates.
      int previousState = this.__WL_method_state;
      try {
         this.__WL_method_state = 4;
         super.ejbCreate();
      } finally {
         this.__WL_method_state = previousState;
      }
   }
}
