/*
 * Builds cache keys for File data from the file's path. When includeModified is set, it appends
 * the last-modified time, so editing the file yields a new key.
 */
package app.cache.keys;

import app.lifecycle.FetchOptions;

import java.io.File;

public final class FileCacheKey implements CacheKeyGenerator {
    public final boolean includeModified;
    
    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }
    
    @Override
    public final String key(Object data, FetchOptions fetchOptions) {
        // data must be a File, or this cast throws ClassCastException; fetchOptions is not read.
        File file = (File)data;
        String path = file.getPath();
        String cacheKey;
        if (this.includeModified) {
            // For example "/a/b.png:1700000000000". lastModified is 0 when the file does not
            // exist.
            cacheKey = path + ':' + file.lastModified();
        } else {
            cacheKey = path;
        }
        return cacheKey;
    }
}
