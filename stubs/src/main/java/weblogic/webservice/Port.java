package weblogic.webservice;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stand-in for the host server's API: a port of a WSDL service, its endpoint address and the
 * part names of each operation's input, in order.
 */
public final class Port {
  private final QName name;
  private final String address;
  private final Map<String, List<String>> operationParts;

  public Port(QName name, String address, Map<String, List<String>> operationParts) {
    this.name = name;
    this.address = address;
    this.operationParts = operationParts;
  }

  public QName getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public List<String> getParts(String operation) {
    return operationParts.get(operation);
  }
}
