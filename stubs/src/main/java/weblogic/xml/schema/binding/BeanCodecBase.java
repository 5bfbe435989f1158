package weblogic.xml.schema.binding;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.webservice.core.Soap;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.XMLName;

/**
 * Stand-in for the host server's API: the base of generated bean codecs. A bean is written as
 * one element a property, in the codec's property order, and read back through createObject and
 * invokeSetter. Values are xsd:int or text.
 */
public abstract class BeanCodecBase {
  protected abstract Object createObject();

  protected abstract Object invokeGetter(Object instance, int propIndex);

  protected abstract void invokeSetter(Object instance, int propIndex, Object propValue);

  public abstract int getPropertyCount();

  public abstract PropertyInfo getPropertyInfo(int propIndex);

  /** The codec of a bean type: the class beside it, named with "Codec". */
  public static BeanCodecBase forType(Class<?> javaType) {
    try {
      return (BeanCodecBase)Class.forName(javaType.getName() + "Codec").getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no codec for " + javaType.getName(), e);
    }
  }

  public void serialize(Object bean, Element parent) {
    for (int i = 0; i < getPropertyCount(); i++) {
      XMLName name = getPropertyInfo(i).getXmlName();
      Soap.setText(Soap.addElement(parent, name.getNamespaceUri(), name.getLocalName()), invokeGetter(bean, i));
    }
  }

  /** A property whose element is missing keeps the value that createObject gave it. */
  public Object deserialize(Element element) {
    Object bean = createObject();
    for (int i = 0; i < getPropertyCount(); i++) {
      PropertyInfo info = getPropertyInfo(i);
      Node child = element.getElementsByTagNameNS(info.getXmlName().getNamespaceUri(), info.getXmlName().getLocalName()).item(0);
      if (child != null) {
        String text = Soap.text((Element)child);
        boolean isInt = text != null && "int".equals(info.getXmlType().getLocalName());
        invokeSetter(bean, i, isInt ? Integer.valueOf(text) : text);
      }
    }
    return bean;
  }
}
