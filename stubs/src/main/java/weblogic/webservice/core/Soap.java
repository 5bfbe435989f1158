/*
 * Builds and reads SOAP 1.1 envelopes on the JDK's DOM: newBody starts an envelope, addElement and
 * setText fill it, toBytes serializes it, and parse with bodyContent reads the first element of a
 * received Body back.
 */
package weblogic.webservice.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Stand-in for the host server's web-service runtime: the SOAP 1.1 envelope and the XML handling
 * that its client stubs, its endpoint and its codecs share, on the JDK's DOM.
 */
public final class Soap {
  public static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
  private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

  private Soap() {
  }

  /** A new envelope's empty Body. */
  public static Element newBody() {
    try {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element envelope = document.createElementNS(ENVELOPE_NS, "soapenv:Envelope");
      document.appendChild(envelope);
      return addElement(envelope, ENVELOPE_NS, "soapenv:Body");
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Element addElement(Element parent, String namespace, String name) {
    Element element = parent.getOwnerDocument().createElementNS(namespace, name);
    parent.appendChild(element);
    return element;
  }

  /** A null value is written as xsi:nil. */
  public static void setText(Element element, Object value) {
    if (value == null) {
      element.setAttributeNS(XSI_NS, "xsi:nil", "true");
    } else {
      element.setTextContent(String.valueOf(value));
    }
  }

  /** The element's text, or null where it is xsi:nil. */
  public static String text(Element element) {
    return "true".equals(element.getAttributeNS(XSI_NS, "nil")) ? null : element.getTextContent();
  }

  public static List<Element> children(Element parent) {
    List<Element> children = new ArrayList<>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        children.add((Element)node);
      }
    }
    return children;
  }

  public static Document parse(InputStream in) throws IOException {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(in);
    } catch (ParserConfigurationException | SAXException e) {
      throw new IOException("not readable XML: " + e.getMessage(), e);
    }
  }

  /** The first element in a parsed envelope's Body. */
  public static Element bodyContent(Document envelope) throws IOException {
    Node body = envelope.getElementsByTagNameNS(ENVELOPE_NS, "Body").item(0);
    List<Element> content = body == null ? List.of() : children((Element)body);
    if (content.isEmpty()) {
      throw new IOException("SOAP envelope without body content");
    }
    return content.get(0);
  }

  public static byte[] toBytes(Document document) {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
      return out.toByteArray();
    } catch (TransformerException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The port interface's method for an operation. */
  public static Method operation(Class<?> portInterface, String name) throws NoSuchMethodException {
    for (Method method : portInterface.getMethods()) {
      if (method.getName().equals(name)) {
        return method;
      }
    }
    throw new NoSuchMethodException(portInterface.getName() + " has no operation " + name);
  }
}
