/*
 * Contract that Trader_1quzsc_Impl fulfils: the buy and sell business methods, which it inherits
 * rather than declares, plus the session lifecycle callbacks that it wraps.
 */
package complex.statelesssession;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import complex.statelesssession.generated.TradeResult;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface Trader_1quzsc_Intf extends WLEnterpriseBean {
   TradeResult buy(String stockSymbol, int shares);

   TradeResult sell(String stockSymbol, int shares);

   void ejbActivate();

   void ejbPassivate();

   void ejbRemove();

   void setSessionContext(SessionContext context);

   void ejbCreate() throws CreateException;
}
