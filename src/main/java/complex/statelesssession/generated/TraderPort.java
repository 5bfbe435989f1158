package complex.statelesssession.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TraderPort extends Remote {
  /**
   * Both calls report remote and transport failures as RemoteException.
   */
  public TradeResult buy(String string, int intVal)
      throws RemoteException;

  public TradeResult sell(String string, int intVal)
      throws RemoteException;

}
