package weblogic.rmi.spi;

/**
 * Stand-in for the host server's API: the outgoing side of a call, taking its result.
 */
public interface OutboundResponse {
   MsgOutput getMsgOutput();
}
