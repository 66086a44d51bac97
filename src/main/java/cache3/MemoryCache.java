/*
 * LruCache CacheStore holding up to 1048576 entries, each counting as one.
 */
package cache3;

import android.util.LruCache;

import cache.CacheStore;

public final class MemoryCache extends LruCache implements CacheStore {
      public MemoryCache() {
         super(1048576);
      }
   }
