/*
 * Describes one request for RequestSender: base URL, a path appended to it, parameters, HTTP
 * method, and whether it targets the cache. fromApi always makes POST with fromCache false and
 * fromCache always makes GET with true; RequestSender picks body or query string from the method.
 */
package io.rollout.networking;

import java.net.URL;
import java.util.Map;

public class URLInfo {
    private String method;
    private Map<String, Object> parameters;
    private String path;
    private boolean fromCache;
    /**
     * The path is joined to this URL as text, not resolved, so it needs its own leading "/".
     */
    private URL url;

    public URLInfo(URL url, String path, Map<String, Object> parameters, String method, boolean fromCache) {
        this.url = url;
        this.path = path;
        this.method = method;
        this.parameters = parameters;
        this.fromCache = fromCache;
    }

    public static URLInfo fromApi(URL url, String path, Map<String, Object> parameters) {
        return new URLInfo(url, path, parameters, "POST", false);
    }

    public static URLInfo fromCache(URL url, String path, Map<String, Object> parameters) {
        return new URLInfo(url, path, parameters, "GET", true);
    }

    public String getMethod() {
        return this.method;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    public String getPath() {
        return this.path;
    }

    public URL getUrl() {
        return this.url;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }
}
