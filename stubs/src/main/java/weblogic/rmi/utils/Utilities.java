package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.HashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the host server's API: the numbering of remote methods that stubs and skeletons
 * share.
 */
public final class Utilities {
   private Utilities() {
   }

   /**
    * The methods of the interfaces, each signature once, sorted by name and then by parameter type
    * names.
    */
   public static Method[] getRemoteRMIMethods(Class[] interfaces) {
      Map<String, Method> bySignature = new HashMap<>();
      for (Class remoteInterface : interfaces) {
         for (Method method : remoteInterface.getMethods()) {
            bySignature.putIfAbsent(method.getName() + parameterNames(method), method);
         }
      }
      Method[] methods = bySignature.values().toArray(new Method[0]);
      Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Utilities::parameterNames));
      return methods;
   }

   private static String parameterNames(Method method) {
      return Arrays.stream(method.getParameterTypes()).map(Class::getName).collect(Collectors.joining(",", "(", ")"));
   }
}
