package weblogic.rmi.extensions;

/**
 * Stand-in for the host server's API: an unexpected failure of a remote call that the calling
 * method cannot declare.
 */
public class RemoteRuntimeException extends RuntimeException {
   public RemoteRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
