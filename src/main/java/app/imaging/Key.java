/*
 * Contract for keys that write their identity into a MessageDigest and define equals and hashCode;
 * Options uses CHARSET to turn option keys into bytes.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
   Charset CHARSET = Charset.forName("UTF-8");

   void updateDiskCacheKey(MessageDigest messageDigest);

   @Override
   boolean equals(Object other);

   @Override
   int hashCode();
}
