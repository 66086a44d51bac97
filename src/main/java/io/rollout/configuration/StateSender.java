/*
 * Sends the SDK state to a cache endpoint and, when needed, to an API endpoint. Flag-added pubsub
 * events and property-added events invoke a Debouncer whose action is send, built with the given
 * executor. send prepares the state parameters once and goes straight to the API when no cache URL
 * is configured. Otherwise it falls back to the API only when the cache reports the state as
 * unknown. Failures are reported or logged rather than thrown.
 */
package io.rollout.configuration;

import io.rollout.client.Settings;
import io.rollout.events.Pubsub;
import io.rollout.flags.RoxStringBase;
import io.rollout.logging.Logging;
import io.rollout.networking.RequestSender;
import io.rollout.networking.Response;
import io.rollout.networking.URLBuilder;
import io.rollout.networking.URLInfo;
import okhttp3.OkHttpClient;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.reporting.DeviceProperties;
import io.rollout.reporting.ErrorReporter;
import io.rollout.utils.Debouncer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class StateSender {
    RequestSender requestSender;
    URLBuilder urlBuilder;
    ErrorReporter errorReporter;
    OkHttpClient httpClient;
    DeviceProperties deviceProperties;
    Settings settings;
    Debouncer stateDebouncer;

    private static String describeResponse(Response response) {
        String bodyString = response.getString();
        return "code:" + response.getStatusCode() + " body:" + bodyString;
    }

    public StateSender(OkHttpClient httpClient, URLBuilder urlBuilder, DeviceProperties deviceProperties, Pubsub<RoxStringBase> flagPubsub, CustomPropertiesRepository customPropertiesRepository, ErrorReporter errorReporter, ScheduledExecutorService executor, Settings settings) {
        stateDebouncer = new Debouncer(3000, () -> send(), executor);
        this.httpClient = httpClient;
        this.deviceProperties = deviceProperties;
        this.urlBuilder = urlBuilder;
        this.requestSender = new RequestSender(httpClient);
        this.errorReporter = errorReporter;
        this.settings = settings;
        // Listeners are registered only after every field is assigned, so an event that fires at
        // once finds the sender ready.
        flagPubsub.addListener("io.rollout.flags.flagAddedEvent", new FlagAddedListener(this));
        customPropertiesRepository.subscribeToPropertyAdded(new PropertyAddedListener(this));
    }

    public void send() {
        try {
            Map<String, Object> jsonState = urlBuilder.prepareSendStateParameters();
            if (settings.getRolloutEnvironment().sendStateCDNURL() == null) {
                sendStateToApi(jsonState);
                return;
            }
            // true means the cache does not know this state. For example, a 403 status leads to
            // the API call, while a 500 returns false and nothing further is sent.
            if (sendStateToCache(jsonState)) {
                Logging.getLogger().debug("Failed to send state to cache. Trying to send state to Api");
                sendStateToApi(jsonState);
            }
        } catch (Exception e) {
            // Covers exceptions from building the parameters and IOExceptions from either request.
            errorReporter.report("Failed to send state", e);
        }
    }

    private Boolean sendStateToCache(Map<String, Object> jsonState) throws IOException {
        Boolean notFoundResponse = false;
        URLInfo sendStateURLInfo = urlBuilder.buildStateForCaching(jsonState);
        okhttp3.Response response = requestSender.sendRequest(sendStateURLInfo);
        try {
            Response httpResponse = Response.createFromNetworkResponse(response);
            if (!response.isSuccessful()) {
                // 404 and 403 both count as the state being absent and return true; other failure
                // codes are logged and return false.
                if (response.code() != HttpURLConnection.HTTP_NOT_FOUND && response.code() != HttpURLConnection.HTTP_FORBIDDEN) {
                    String describedResponse = describeResponse(httpResponse);
                    Logging.getLogger().debug("Send State failed. response: " + describedResponse);
                    return false;
                }
                return true;
            }

            // A successful status can still carry a body result of 404, which also returns true.
            JSONObject configurationJson = httpResponse.getJSONObject();
            if (configurationJson.has("result")) {
                Object result = configurationJson.get("result");
                if (result instanceof Integer && ((Integer) result) == 404) {
                    notFoundResponse = true;
                }
            }
        } catch (JSONException e) {
            // An unparseable body returns false, so no API fallback follows.
            errorReporter.report("Failed to parse send state response to JSON", e);
            return false;
        } catch (IOException e) {
            errorReporter.report("Failed to process send state response", e);
            return false;
        } finally {
            // The response is closed on every path, including the early returns above.
            if (response != null) {
                response.close();
            }
        }
        if (!notFoundResponse) {
            Logging.getLogger().debug("Send State call to Cache succeeded");
        }
        return notFoundResponse;
    }

    private void sendStateToApi(Map<String, Object> jsonState) throws IOException {
        // With no API URL configured, the state is silently not sent.
        if (settings.getRolloutEnvironment().sendStateApiURL() == null) {
            return;
        }

        URLInfo sendApiStateURLInfo = urlBuilder.buildStateForApi(jsonState);
        okhttp3.Response response = requestSender.sendRequest(sendApiStateURLInfo);

        try {
            // A failed API call is only logged; there is no retry and nothing is thrown to send.
            if (!response.isSuccessful()) {
                try {
                    Response httpResponse = Response.createFromNetworkResponse(response);
                    String describedResponse = describeResponse(httpResponse);
                    Logging.getLogger().error("Send State to api failed with error. response: " + describedResponse);
                } catch (IOException e) {
                    // If the error body cannot be read, only the status code is logged.
                    Logging.getLogger().debug("Could not parse send state to api response body, status code:" + response.code(), e);
                }
            } else {
                Logging.getLogger().debug("Send State call to Api succeeded");
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
