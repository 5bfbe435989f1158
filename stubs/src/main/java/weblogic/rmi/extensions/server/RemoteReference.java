package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;

/**
 * Stand-in for the host server's API: where a stub sends its calls.
 */
public interface RemoteReference {
   /** Calls method with args on the remote object; the remote object's exception is thrown as it is. */
   Object invoke(Stub stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Throwable;
}
