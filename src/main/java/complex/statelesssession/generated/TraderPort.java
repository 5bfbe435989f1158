/*
 * Declares the two remote operations, buy and sell, each taking a symbol and share count and
 * returning a TradeResult.
 */
package complex.statelesssession.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TraderPort extends Remote {
  public TradeResult buy(String stockSymbol, int shares)
      throws RemoteException;

  public TradeResult sell(String stockSymbol, int shares)
      throws RemoteException;

}
