package weblogic.xml.stream;

/**
 * Stand-in for the host server's API: makes XML names. A prefix is only a hint for writing, so
 * the stand-in drops it.
 */
public final class ElementFactory {
  private ElementFactory() {
  }

  public static XMLName createXMLName(String namespaceUri, String localName) {
    return new XMLName(namespaceUri, localName);
  }

  public static XMLName createXMLName(String namespaceUri, String localName, String prefix) {
    return new XMLName(namespaceUri, localName);
  }
}
