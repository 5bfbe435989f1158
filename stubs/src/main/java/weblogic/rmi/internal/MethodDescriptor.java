package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

/**
 * Stand-in for the host server's API. The stand-in runtime dispatches on the Method alone, so the
 * descriptor's call flags are taken and not used.
 */
public final class MethodDescriptor implements RuntimeMethodDescriptor {
   public MethodDescriptor(Method method, Class remoteInterface, boolean flag1, boolean flag2,
         boolean flag3, boolean flag4, int timeout) {
   }
}
