package weblogic.rmi.internal;

/**
 * Stand-in for the host server's API: an object that carries a StubInfo.
 */
public interface StubInfoIntf {
   StubInfo getStubInfo();
}
