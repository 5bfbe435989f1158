package weblogic.rmi.internal;

import java.util.Arrays;

import weblogic.rmi.extensions.server.RemoteReference;

/**
 * Stand-in for the host server's API: what a stub is made from, the remote reference of an
 * exported object and its remote interfaces.
 */
public final class StubInfo {
   private final RemoteReference remoteRef;
   private final Class[] interfaces;

   public StubInfo(RemoteReference remoteRef, Class[] interfaces) {
      this.remoteRef = remoteRef;
      this.interfaces = interfaces;
   }

   public RemoteReference getRemoteRef() {
      return remoteRef;
   }

   public Class[] getInterfaces() {
      return interfaces.clone();
   }

   public String toString() {
      return "StubInfo" + Arrays.toString(interfaces) + " -> " + remoteRef;
   }
}
