package weblogic.ejb20.interfaces;

/**
 * Stand-in for the host server's API: the container's bookkeeping on a bean instance.
 */
public interface WLEnterpriseBean {
   void __WL_setBusy(boolean busy);
}
