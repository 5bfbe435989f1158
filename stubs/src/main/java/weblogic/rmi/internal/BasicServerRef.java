package weblogic.rmi.internal;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;
import weblogic.rmi.utils.Utilities;

/**
 * Stand-in for the host server's RMI runtime: the server side of an exported object, called in
 * the same process. A call goes to the skeleton by the method's index among the remote methods;
 * arguments and results pass by reference through the message input and output.
 */
public final class BasicServerRef implements RemoteReference {
   private final Object target;
   private final Skeleton skeleton;
   private final List<Method> methods;

   private BasicServerRef(Object target, Skeleton skeleton, Class[] interfaces) {
      this.target = target;
      this.skeleton = skeleton;
      this.methods = Arrays.asList(Utilities.getRemoteRMIMethods(interfaces));
   }

   /** Exports target, served by skeleton, under the remote interfaces of its class. */
   public static StubInfo export(Object target, Skeleton skeleton) {
      Set<Class> interfaces = new LinkedHashSet<>();
      for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
         for (Class i : c.getInterfaces()) {
            if (Remote.class.isAssignableFrom(i)) {
               interfaces.add(i);
            }
         }
      }
      Class[] remote = interfaces.toArray(new Class[0]);
      return new StubInfo(new BasicServerRef(target, skeleton, remote), remote);
   }

   /** The stand-in has no transactions, so there is no context to associate. */
   public static void associateTxContext(InboundRequest request, OutboundResponse response) {
   }

   public Object invoke(Stub stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Throwable {
      MsgInput in = new MsgInput(args, new byte[0]);
      MsgOutput out = new MsgOutput();
      skeleton.invoke(methods.indexOf(method), () -> in, () -> out, target);
      Class<?> returnType = method.getReturnType();
      if (returnType == void.class) {
         return null;
      }
      MsgInput result = out.toInput();
      return returnType == boolean.class ? result.readBoolean() : result.readObject(returnType);
   }

   public String toString() {
      return "BasicServerRef[" + target.getClass().getName() + "]";
   }
}
