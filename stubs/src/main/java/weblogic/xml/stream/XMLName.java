package weblogic.xml.stream;

/**
 * Stand-in for the host server's API: the qualified name of an XML element or type.
 */
public final class XMLName {
  private final String namespaceUri;
  private final String localName;

  XMLName(String namespaceUri, String localName) {
    this.namespaceUri = namespaceUri;
    this.localName = localName;
  }

  public String getNamespaceUri() {
    return namespaceUri;
  }

  public String getLocalName() {
    return localName;
  }

  public String toString() {
    return "{" + namespaceUri + "}" + localName;
  }
}
