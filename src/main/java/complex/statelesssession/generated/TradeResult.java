/*
 * Holds the outcome of one trade, a share count and a stock symbol, as a serializable bean. It can
 * be built empty and filled through its setters, or built whole. Equality and hashing both use the
 * two fields and treat a null symbol as equal only to another null symbol.
 */
package complex.statelesssession.generated;

import java.io.Serializable;

public class TradeResult implements Serializable {
  private int numberTraded;
  private String stockSymbol;

  public TradeResult() {

  }

  public TradeResult(int numberTraded, String stockSymbol) {
    this.numberTraded = numberTraded;
    this.stockSymbol = stockSymbol;
  }

  public int getNumberTraded() {
    return numberTraded;
  }

  public void setNumberTraded(int numberTraded) {
    this.numberTraded = numberTraded;
  }

  public String getStockSymbol() {
    return stockSymbol;
  }

  public void setStockSymbol(String stockSymbol) {
    this.stockSymbol = stockSymbol;
  }

  public String toString() {
    return "TradeResult{" +
        " numberTraded=<" + getNumberTraded() + ">" +
        " stockSymbol=<" + getStockSymbol() + ">" +
        " }";
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof TradeResult) {
      TradeResult tmp = (TradeResult)obj;

      return (numberTraded == tmp.getNumberTraded() &&
          ((stockSymbol == null) ?
          tmp.getStockSymbol() == null :
          stockSymbol.equals(tmp.getStockSymbol())));
    }

    return false;
  }

  public int hashCode() {
    int ret = 17;

    // Example: 5 shares with a null symbol gives 37*17+5 = 634, then 37*634+0 = 23458.
    ret = 37 * ret + numberTraded;
    ret = 37 * ret + ((stockSymbol == null) ? 0 : stockSymbol.hashCode());

    return ret;
  }
}
