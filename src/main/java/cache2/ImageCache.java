/*
 * An Android LruCache bounded by maxSize; since sizeOf is not overridden, that bound counts
 * entries.
 */
package cache2;

import android.util.LruCache;

public final class ImageCache extends LruCache implements BaseViewModel {

   public ImageCache(int maxSize) {
      super(maxSize);
   }
}
