package weblogic.rmi.extensions.server;

/**
 * Stand-in for the host server's API: what a stub tells the runtime about one remote method.
 */
public interface RuntimeMethodDescriptor {
}
