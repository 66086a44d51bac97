/*
 * Fetches configuration from the network or from a cache loader and reports every outcome through
 * Handler callbacks. The network path sends the request and reads the body as JSON. A body result
 * of 404 is reported as a success with a failure result. Otherwise it builds a Configuration,
 * swaps the response into the cache and calls onFetched, setting the modified flag by comparing
 * the old and new cached responses. The cache path reports a cached configuration at most once per
 * instance.
 */
package io.rollout.configuration;

import io.rollout.client.FetcherError;
import io.rollout.client.FetcherStatus;
import io.rollout.logging.Logging;
import io.rollout.networking.RequestSender;
import io.rollout.networking.URLInfo;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import io.rollout.reporting.ErrorReporter;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationFetcher {

    private ConfigurationFactory configurationFactory;
    private CachedConfigurationLoader cacheLoader;
    private ErrorReporter errorReporter;
    private RequestSender requestSender;
    /**
     * Cleared before the load is attempted, so a failed or empty cache load is not retried on
     * later calls.
     */
    private boolean cacheLoadPending = true;

    public ConfigurationFetcher(ConfigurationFactory configurationFactory,
                                CachedConfigurationLoader cacheLoader,
                                OkHttpClient httpClient,
                                ErrorReporter errorReporter) {


        this.configurationFactory = configurationFactory;
        this.cacheLoader = cacheLoader;
        this.errorReporter = errorReporter;
        this.requestSender = new RequestSender(httpClient);

    }

    /**
     * Fetch configuration from url using http client and configuration Parser
     */
    public void fetch(URLInfo urlInfo, Handler handler) {
        try {
            Logging.getLogger().debug("Getting configuration from: "
                    + urlInfo.getUrl().toString() + " at "
                    + urlInfo.getPath());

            final Response response;
            try {
                response = this.requestSender.sendRequest(urlInfo);
            } catch (IOException e) {
                // The handler's own failure is reported instead of propagated; no response was
                // obtained, so there is nothing to close.
                try {
                    handler.onError(e, FetcherError.NetworkError);
                } catch (Exception handleError) {
                    errorReporter.report("Unexpected error. Failed to handle configuration error", handleError);
                }
                return;
            }

            try {

                if (response.isSuccessful()) {
                    try {
                        byte[] bytes = response.body().bytes();
                        io.rollout.networking.Response rolloutResponse = new io.rollout.networking.Response(response.code(), response.headers().toMultimap(), bytes);
                        JSONObject configJson = rolloutResponse.getJSONObject();
                        // 50*1024 is 51200 bytes; a 60 KB body, for example, only logs this note,
                        // while smaller bodies are logged in full.
                        if (bytes.length > 50*1024) {
                            Logging.getLogger().debug("Received big configuration, will not log it");
                        } else {
                            Logging.getLogger().debug("Received configuration: " + configJson.toString());
                        }

                        if (configJson.has("result")) {
                            Object result = configJson.get("result");
                            // Only an Integer 404 matches; a string "404" does not. When it
                            // matches, nothing is built or cached.
                            if (result instanceof Integer && ((Integer) result) == 404) {
                                handler.onSuccessWithFailureResult(response);
                                return;
                            }
                        }
                        Configuration config = configurationFactory.build(rolloutResponse);

                        // The previous cached response is read before the update, so the modified
                        // flag compares the new response with what was there, using
                        // Response.equals.
                        io.rollout.networking.Response oldConfigVal = cacheLoader.load();
                        cacheLoader.update(rolloutResponse);
                        handler.onFetched(config, !rolloutResponse.equals(oldConfigVal), FetcherStatus.AppliedFromNetwork);
                    } catch (JSONException e) {
                        errorReporter.report("Failed to parse JSON configuration", e);
                        handler.onError(e, FetcherError.CorruptedJson);
                    } catch (ParseException e) {
                        errorReporter.report("Failed to parse configuration signature date", e);
                        handler.onError(e, FetcherError.CorruptedJson);
                    } catch (SecurityException e) {
                        errorReporter.report("Failed to validate signature", e);
                        handler.onError(e, FetcherError.SignatureVerificationError);
                    } catch (Exception e) {
                        // This also catches exceptions thrown by handler.onFetched, reporting them
                        // as Unknown.
                        errorReporter.report("Uncaught exception", e);
                        handler.onError(e, FetcherError.Unknown);
                    }
                } else {
                    // The response is closed in the finally block right after this returns, so a
                    // handler must read what it needs from it synchronously.
                    handler.onFailure(response, FetcherError.NetworkError);
                }

            } finally {
                response.close();
            }

        } catch (Exception e) {
            // Reached when a step outside the inner catches throws, including onFailure or the
            // onError calls made from those catches.
            handler.onError(e, FetcherError.Unknown);
        }
    }

    /**
     * Fetch Configuration from cache if exist
     */
    public void fetchCacheConfiguration(Handler handler) {
        try {
            if (cacheLoadPending) {
                cacheLoadPending = false;
                io.rollout.networking.Response response = cacheLoader.load();
                if (response != null) {
                    // The modified flag is always false for cached data, and the status depends
                    // only on the loader's type, not on whether it has been updated.
                    handler.onFetched(configurationFactory.build(response), false, (cacheLoader instanceof EmbeddedCacheConfiguration) ? FetcherStatus.AppliedFromEmbedded : FetcherStatus.AppliedFromLocalStorage);
                }
            }
        } catch (Exception e) {
            Logging.getLogger().error("Failed to load cached configuration: " + e.getMessage());
            handler.onError(e, FetcherError.Unknown);
        }
    }

    public interface Handler {
        void onFetched(Configuration configuration, boolean modified, FetcherStatus status);

        void onError(Throwable error, FetcherError fetcherError);

        void onFailure(Response response, FetcherError fetcherError);

        void onSuccessWithFailureResult(Response response);
    }
}
