package weblogic.rmi.spi;

/**
 * Stand-in for the host server's API: the incoming side of a call, holding its arguments.
 */
public interface InboundRequest {
   MsgInput getMsgInput();
}
