package weblogic.webservice.context;

/**
 * Stand-in for the host server's API: the current thread has no web-service context.
 */
public class ContextNotFoundException extends Exception {
  public ContextNotFoundException(String message) {
    super(message);
  }
}
