package complex.statelesssession;

import javax.ejb.EJBObject;

import complex.statelesssession.generated.TraderPort;

/**
 * Remote interface of the Trader bean: the web service's operations, buy and sell, on an EJB
 * object.
 */
public interface Trader extends EJBObject, TraderPort {
}
