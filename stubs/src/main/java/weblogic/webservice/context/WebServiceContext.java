package weblogic.webservice.context;

/**
 * Stand-in for the host server's API: the context that a web service's calls on one thread
 * share. The stand-in keeps nothing in it.
 */
public class WebServiceContext {
}
