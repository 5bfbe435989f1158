package complex.statelesssession;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import complex.statelesssession.generated.TradeResult;

/**
 * The stateless Trader bean: each trade answers with the shares traded and the symbol. It keeps
 * no state between calls beyond the context the container hands it.
 */
public class TraderBean implements SessionBean {
   private SessionContext context;

   public void setSessionContext(SessionContext context) {
      this.context = context;
   }

   public void ejbCreate() throws CreateException {
   }

   public void ejbRemove() {
   }

   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }

   /**
    * Echoes its arguments unchecked: buy("ACME", 10) answers TradeResult(10, "ACME"), and a null
    * symbol or negative count comes back as given.
    */
   public TradeResult buy(String stockSymbol, int shares) {
      return new TradeResult(shares, stockSymbol);
   }

   /**
    * Builds the same result as buy, so a result alone does not tell a sale from a purchase.
    */
   public TradeResult sell(String stockSymbol, int shares) {
      return new TradeResult(shares, stockSymbol);
   }
}
