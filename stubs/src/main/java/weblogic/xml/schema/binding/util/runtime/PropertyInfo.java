package weblogic.xml.schema.binding.util.runtime;

import weblogic.xml.stream.XMLName;

/**
 * Stand-in for the host server's API: one property of a bean codec, its element name and XML
 * type. The remaining arguments are taken and not used by the stand-in.
 */
public final class PropertyInfo {
  private final XMLName xmlName;
  private final XMLName xmlType;

  public PropertyInfo(XMLName xmlName, XMLName xmlType, String propertyName, Class javaType,
      boolean flag1, boolean flag2) {
    this.xmlName = xmlName;
    this.xmlType = xmlType;
  }

  public XMLName getXmlName() {
    return xmlName;
  }

  public XMLName getXmlType() {
    return xmlType;
  }
}
