/*
 * _invoke writes the operation's parts in the order the Port lists them and posts the request to
 * the endpoint property if it is set, else to the WSDL address. A Fault answer becomes a
 * SOAPFaultException that carries the local part of faultcode; properties such as those from
 * ServiceImpl._setUser also add Basic authentication.
 */
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.webservice.Port;
import weblogic.webservice.core.Soap;
import weblogic.xml.schema.binding.BeanCodecBase;

/**
 * Stand-in for the host server's API: the base of generated port stubs. A call goes as a SOAP 1.1
 * request over HTTP, its parts in the WSDL's order, and its answer is decoded with the codec of
 * the port method's return type.
 */
public abstract class StubImpl implements javax.xml.rpc.Stub {
  private final Port port;
  private final Class portInterface;
  private final Map<String, Object> properties = new HashMap<>();

  protected StubImpl(Port port, Class portInterface) {
    this.port = port;
    this.portInterface = portInterface;
  }

  protected Object _wrap(Object value) {
    return value;
  }

  protected Object _invoke(String operation, Map values) throws Exception {
    Element body = Soap.newBody();
    Element call = Soap.addElement(body, port.getName().getNamespaceURI(), "tns:" + operation);
    for (String part : port.getParts(operation)) {
      Soap.setText(Soap.addElement(call, null, part), values.get(part));
    }
    Element answer = Soap.bodyContent(post(body.getOwnerDocument()));
    if (Soap.ENVELOPE_NS.equals(answer.getNamespaceURI()) && "Fault".equals(answer.getLocalName())) {
      String code = answer.getElementsByTagName("faultcode").item(0).getTextContent();
      String text = answer.getElementsByTagName("faultstring").item(0).getTextContent();
      throw new SOAPFaultException(new QName(Soap.ENVELOPE_NS, code.substring(code.indexOf(':') + 1)), text, null, null);
    }
    Class returnType = Soap.operation(portInterface, operation).getReturnType();
    return BeanCodecBase.forType(returnType).deserialize(Soap.children(answer).get(0));
  }

  /** Sends the request; a SOAP Fault comes back with HTTP 500, any other failure is a JAXRPCException. */
  private Document post(Document request) {
    Object endpoint = properties.getOrDefault(ENDPOINT_ADDRESS_PROPERTY, port.getAddress());
    try {
      HttpURLConnection connection = (HttpURLConnection)new URL(String.valueOf(endpoint)).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      connection.setRequestProperty("SOAPAction", "\"\"");
      if (properties.get(USERNAME_PROPERTY) != null) {
        String credentials = properties.get(USERNAME_PROPERTY) + ":" + properties.get(PASSWORD_PROPERTY);
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(Soap.toBytes(request));
      }
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        throw new JAXRPCException("HTTP " + status + " " + connection.getResponseMessage() + " from " + endpoint);
      }
      try (InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream()) {
        return Soap.parse(in);
      }
    } catch (IOException e) {
      throw new JAXRPCException("call to " + endpoint + " failed: " + e, e);
    }
  }

  /**
   * Any name and value are stored, unlike the JAX-RPC Stub contract, where an unsupported name or
   * a wrong-typed value raises JAXRPCException.
   */
  public void _setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Object _getProperty(String name) {
    return properties.get(name);
  }

  public Iterator _getPropertyNames() {
    return properties.keySet().iterator();
  }
}
