/*
 * Writes one option's key bytes and its value into a MessageDigest; Options.updateDiskCacheKey
 * calls it once per entry.
 */
package app.imaging;

import java.security.MessageDigest;

public interface OptionUpdater {
   void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
