/*
 * Maps TradeResult to and from XML of type TradeResult in the java:complex.statelesssession
 * namespace, building on the bean codec base class. PROPS lists the two properties in order:
 * numberTraded as an XML Schema int and stockSymbol as an XML Schema string. That order fixes each
 * property's index in the getter and setter switches, so the array and the switch cases must stay
 * aligned. createObject supplies the empty bean that the index-based setter fills.
 */
package complex.statelesssession.generated;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.ModelGroupCompositor;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class TradeResultCodec extends BeanCodecBase {
  /**
   * Zero, so the property count is just PROPS.length and indexes start at 0.
   */
  private static final int _SUPER_PROP_COUNT = 0;

  private static final XMLName XML_TYPE =
      ElementFactory.createXMLName("java:complex.statelesssession", "TradeResult");

  private static final String JAVA_TYPE = "complex.statelesssession.generated.TradeResult";

  private static final PropertyInfo PROPS[] = new PropertyInfo[2];

  static {
    // The counter i places each entry in order; adding a property means growing PROPS and adding a
    // matching case to both switches.
    int i = 0;

    PROPS[i] = new PropertyInfo(ElementFactory.createXMLName
        ("java:complex.statelesssession", "numberTraded", null),
        ElementFactory.createXMLName
            ("http://www.w3.org/2001/XMLSchema", "int", null),
        "numberTraded", int.class, false, true);

    i++;
    PROPS[i] = new PropertyInfo(ElementFactory.createXMLName
        ("java:complex.statelesssession", "stockSymbol", null),
        ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema", "string", null),
        "stockSymbol", String.class, false, true);

    i++;
  }

  protected Object createObject() {
    return new TradeResult();
  }

  protected XMLName getXmlType() {
    return XML_TYPE;
  }

  protected Object invokeGetter(Object instance, int propIndex) {
    return typedInvokeGetter((TradeResult)instance, propIndex);
  }

  protected void invokeSetter(Object instance, int propIndex, Object propValue) {
    typedInvokeSetter((TradeResult)instance, propIndex, propValue);
  }

  public int getPropertyCount() {
    return _SUPER_PROP_COUNT + PROPS.length;
  }

  public PropertyInfo getPropertyInfo(int propIndex) {
    return PROPS[propIndex];
  }

  private static Object typedInvokeGetter(TradeResult bean, int index) {
    Object ret;

    switch (index) {
      case 0:
        // The int is boxed because the getter returns Object; the setter reads it back through
        // Number, so any numeric wrapper is accepted.
        ret = new Integer(bean.getNumberTraded());
        break;

      case 1:
        ret = bean.getStockSymbol();
        break;

      default:
        // Any index other than 0 or 1 fails with an error rather than yielding null.
        throw new NoSuchFieldError("impossible case: " + index);
    }

    return ret;
  }

  private static void typedInvokeSetter(TradeResult bean, int index, Object value) {
    switch (index) {
      case 0:
        bean.setNumberTraded(((Number)value).intValue());
        break;

      case 1:
        bean.setStockSymbol((String)value);
        break;

      default:
        throw new NoSuchFieldError("impossible case: " + index);
    }
  }

  protected ModelGroupCompositor getCompositor() {
    // Properties are treated as an ordered sequence, matching the order of PROPS.
    return ModelGroupCompositor.SEQUENCE;
  }
}
