package cache;

/**
 * The in-memory store the cache-backed repositories are given (MemoryCache, an LruCache, is the
 * one the app registers); the repositories use it through the LruCache it is.
 */
public interface CacheStore {
}
