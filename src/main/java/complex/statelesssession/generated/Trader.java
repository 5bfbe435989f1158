/*
 * Client-side service for the trader endpoint: it hands out TraderPort proxies, with or without a
 * username and password, and exposes a web-service context.
 */
package complex.statelesssession.generated;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.webservice.context.ContextNotFoundException;
import weblogic.webservice.context.WebServiceContext;

public interface Trader extends Service {
  public WebServiceContext context();

  public WebServiceContext joinContext() throws ContextNotFoundException;

  public TraderPort getTraderPort() throws ServiceException;

  public TraderPort getTraderPort(String username, String password) throws ServiceException;
}
