package weblogic.webservice.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import weblogic.webservice.core.Soap;
import weblogic.xml.schema.binding.BeanCodecBase;

/**
 * Stand-in for the host server's web-service runtime: publishes an object's port operations as a
 * SOAP 1.1 endpoint on this machine's loopback. A request calls the operation it names with its
 * parts in order; the return goes back through its codec, a failure as a SOAP Fault.
 */
public final class SoapEndpoint {
  private final HttpServer server;
  private final String address;

  private SoapEndpoint(HttpServer server, String address) {
    this.server = server;
    this.address = address;
  }

  /**
   * Port 0 in the address takes a free port. Where user is not null, each request must carry
   * that user and password by HTTP Basic authentication, else it gets HTTP 401.
   */
  public static SoapEndpoint publish(String address, Class<?> portInterface, Object implementor,
      String user, String password) throws IOException {
    URL url = new URL(address);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
    HttpContext context = server.createContext(url.getPath(), exchange -> answer(exchange, portInterface, implementor));
    if (user != null) {
      context.setAuthenticator(new BasicAuthenticator(url.getPath()) {
        public boolean checkCredentials(String givenUser, String givenPassword) {
          return user.equals(givenUser) && password.equals(givenPassword);
        }
      });
    }
    server.start();
    return new SoapEndpoint(server, new URL(url.getProtocol(), url.getHost(), server.getAddress().getPort(), url.getPath()).toString());
  }

  public String getAddress() {
    return address;
  }

  public void stop() {
    server.stop(0);
  }

  private static void answer(HttpExchange exchange, Class<?> portInterface, Object implementor) throws IOException {
    Element body = Soap.newBody();
    int status = 200;
    try (InputStream in = exchange.getRequestBody()) {
      Element call = Soap.bodyContent(Soap.parse(in));
      Method method = Soap.operation(portInterface, call.getLocalName());
      Class<?>[] parameterTypes = method.getParameterTypes();
      List<Element> parts = Soap.children(call);
      Object[] args = new Object[parts.size()];
      for (int i = 0; i < args.length; i++) {
        String text = Soap.text(parts.get(i));
        args[i] = parameterTypes[i] == int.class ? Integer.valueOf(text) : text;
      }
      Object result = method.invoke(implementor, args);
      Element response = Soap.addElement(body, call.getNamespaceURI(), "tns:" + call.getLocalName() + "Response");
      BeanCodecBase.forType(method.getReturnType()).serialize(result, Soap.addElement(response, null, "result"));
    } catch (Exception e) {
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      body = Soap.newBody();
      Element fault = Soap.addElement(body, Soap.ENVELOPE_NS, "soapenv:Fault");
      Soap.setText(Soap.addElement(fault, null, "faultcode"), "soapenv:Server");
      Soap.setText(Soap.addElement(fault, null, "faultstring"), String.valueOf(cause));
      status = 500;
    }
    byte[] bytes = Soap.toBytes(body.getOwnerDocument());
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
