package weblogic.rmi.extensions.server;

import java.rmi.Remote;

import weblogic.rmi.internal.StubInfo;

/**
 * Stand-in for the host server's API: the base of generated stubs, which keep their StubInfo
 * themselves.
 */
public abstract class Stub implements Remote {
   protected Stub(StubInfo info) {
   }
}
