/*
 * Contract for turning fetched data and its fetch options into a string cache key.
 */
package app.cache.keys;

import app.lifecycle.FetchOptions;

public interface CacheKeyGenerator {
    String key(Object data, FetchOptions fetchOptions);
}
