/*
 * Builds one OkHttp client per network role, every one from newClientBuilder, which sets a private
 * connection pool and the given timeouts; only the state sender client also gets a disk cache
 * under the settings' writable cache path, unless state caching is disabled.
 */
package io.rollout.networking;

import io.rollout.client.Settings;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    /**
     * Upper bound in bytes for the state sender's HTTP cache.
     */
    long cacheSize = 1024;
    private Settings settings;

    public HttpClientFactory(Settings settings) {
        this.settings = settings;
    }

    public OkHttpClient analyticsClient() {
        return newClientBuilder("ANALYTICS_SENDER", 10000L, 15000).build();
    }

    public OkHttpClient bugsnagClient() {
        return newClientBuilder("BUGSNAG", 10000L, 15000).build();
    }

    public OkHttpClient configurationFetcherClient() {
        return newClientBuilder("CONFIG_FETCHER", 10000L, 15000).build();
    }

    public OkHttpClient.Builder newClientBuilder(String poolName, long readTimeout, long connectionTimeout) {
        // A new pool per client keeps at most one idle connection for one minute, so these clients
        // never share connections.
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        // Both timeouts are in milliseconds: 10000L read and 15000 connect give 10 s and 15 s.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectionPool(connectionPool).readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(connectionTimeout, timeUnit);
        this.settings.getRolloutEnvironment().getProxyConfig();
        return builder;
    }

    public OkHttpClient pushClient() {
        // The push client waits 60 s for both reads and connects, longer than the other roles.
        return newClientBuilder("PUSH_NOTIFICATIONS", 60000, 60000).build();
    }

    public OkHttpClient stateSenderClient() {
        OkHttpClient.Builder newClientBuilder = newClientBuilder("STATE_SENDER", 10000L, 15000);
        Settings currentSettings = this.settings;
        if (currentSettings != null && !currentSettings.isStateSenderCachingDisabled()) {
            newClientBuilder.cache(new Cache(new File(this.settings.getWritableCachePath(), "state"), this.cacheSize));
        }
        return newClientBuilder.build();
    }
}
