/*
 * Builds, once, a lookup from java.net.Proxy.Type ordinal to a case number: DIRECT gets 1, HTTP
 * gets 2, and SOCKS stays 0 because nothing sets it.
 */
package cancel;

import java.net.Proxy;

public abstract class ProxyTypeMapping {

   public static final int[] $SwitchMap$java$net$Proxy$Type;

   static {
      int[] mapping = new int[Proxy.Type.values().length];
      try {
         mapping[Proxy.Type.DIRECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Proxy.Type.HTTP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$java$net$Proxy$Type = mapping;
   }
}
