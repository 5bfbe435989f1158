/*
 * Reads the WSDL once at construction, following each child of the service through its binding to
 * its portType, and keeps each operation's input part names in document order along with the
 * soap:address location. Stubs then look up a Port by local name through _getPort. context() puts
 * this service's single context on the calling thread. joinContext on a thread where context() has
 * not yet run throws ContextNotFoundException.
 */
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.webservice.Port;
import weblogic.webservice.context.ContextNotFoundException;
import weblogic.webservice.context.WebServiceContext;
import weblogic.webservice.core.Soap;

/**
 * Stand-in for the host server's API: the base of generated JAX-RPC services. It reads the
 * service's ports from its WSDL; the dynamic invocation interface is not offered.
 */
public abstract class ServiceImpl implements Service {
  private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
  private static final String WSDL_SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/";
  private static final ThreadLocal<WebServiceContext> CURRENT_CONTEXT = new ThreadLocal<>();

  private final URL wsdlLocation;
  private final QName serviceName;
  private final Map<String, Port> ports = new LinkedHashMap<>();
  private final WebServiceContext context = new WebServiceContext();

  /**
   * wsdlLocation is a classpath resource, else a URL. serviceInterfaceName names the generated
   * service interface; the stand-in reads the first service of the WSDL.
   */
  protected ServiceImpl(String wsdlLocation, String serviceInterfaceName) throws IOException {
    URL resource = ServiceImpl.class.getClassLoader().getResource(wsdlLocation);
    this.wsdlLocation = resource != null ? resource : new URL(wsdlLocation);
    Element definitions;
    try (InputStream in = this.wsdlLocation.openStream()) {
      definitions = Soap.parse(in).getDocumentElement();
    }
    String namespace = definitions.getAttribute("targetNamespace");
    Element service = (Element)definitions.getElementsByTagNameNS(WSDL_NS, "service").item(0);
    serviceName = new QName(namespace, service.getAttribute("name"));
    for (Element port : Soap.children(service)) {
      Element binding = definition(definitions, "binding", port.getAttribute("binding"));
      Element portType = definition(definitions, "portType", binding.getAttribute("type"));
      Map<String, List<String>> operationParts = new LinkedHashMap<>();
      for (Element operation : Soap.children(portType)) {
        Element input = (Element)operation.getElementsByTagNameNS(WSDL_NS, "input").item(0);
        List<String> parts = new ArrayList<>();
        for (Element part : Soap.children(definition(definitions, "message", input.getAttribute("message")))) {
          parts.add(part.getAttribute("name"));
        }
        operationParts.put(operation.getAttribute("name"), parts);
      }
      Element address = (Element)port.getElementsByTagNameNS(WSDL_SOAP_NS, "address").item(0);
      QName portName = new QName(namespace, port.getAttribute("name"));
      ports.put(portName.getLocalPart(), new Port(portName, address.getAttribute("location"), operationParts));
    }
  }

  /** The WSDL definition of that kind whose name is the local part of qualifiedName. */
  private static Element definition(Element definitions, String kind, String qualifiedName) throws IOException {
    String name = qualifiedName.substring(qualifiedName.indexOf(':') + 1);
    NodeList candidates = definitions.getElementsByTagNameNS(WSDL_NS, kind);
    for (int i = 0; i < candidates.getLength(); i++) {
      Element candidate = (Element)candidates.item(i);
      if (name.equals(candidate.getAttribute("name"))) {
        return candidate;
      }
    }
    throw new IOException("WSDL has no " + kind + " " + name);
  }

  public Port _getPort(String name) {
    return ports.get(name);
  }

  public void _setUser(String user, String password, Object stub) {
    ((javax.xml.rpc.Stub)stub)._setProperty(javax.xml.rpc.Stub.USERNAME_PROPERTY, user);
    ((javax.xml.rpc.Stub)stub)._setProperty(javax.xml.rpc.Stub.PASSWORD_PROPERTY, password);
  }

  /** This service's context, the same one each time; it becomes the current thread's. */
  public WebServiceContext context() {
    CURRENT_CONTEXT.set(context);
    return context;
  }

  public WebServiceContext joinContext() throws ContextNotFoundException {
    WebServiceContext current = CURRENT_CONTEXT.get();
    if (current == null) {
      throw new ContextNotFoundException("no web-service context on this thread");
    }
    return current;
  }

  public QName getServiceName() {
    return serviceName;
  }

  public Iterator getPorts() {
    return ports.values().stream().map(Port::getName).iterator();
  }

  public URL getWSDLDocumentLocation() {
    return wsdlLocation;
  }

  public Remote getPort(QName portName, Class serviceEndpointInterface) {
    throw new UnsupportedOperationException("the stand-in has no dynamic proxies");
  }

  public Remote getPort(Class serviceEndpointInterface) {
    throw new UnsupportedOperationException("the stand-in has no dynamic proxies");
  }

  public Call[] getCalls(QName portName) {
    throw new UnsupportedOperationException("the stand-in has no dynamic invocation");
  }

  public Call createCall(QName portName) {
    throw new UnsupportedOperationException("the stand-in has no dynamic invocation");
  }

  public Call createCall(QName portName, QName operationName) {
    throw new UnsupportedOperationException("the stand-in has no dynamic invocation");
  }

  public Call createCall(QName portName, String operationName) {
    throw new UnsupportedOperationException("the stand-in has no dynamic invocation");
  }

  public Call createCall() {
    throw new UnsupportedOperationException("the stand-in has no dynamic invocation");
  }

  public TypeMappingRegistry getTypeMappingRegistry() {
    throw new UnsupportedOperationException("the stand-in has no type mapping registry");
  }

  public HandlerRegistry getHandlerRegistry() {
    throw new UnsupportedOperationException("the stand-in has no handler registry");
  }
}
