package app.sync3;

import org.json.JSONObject;

/**
 * Result of an upload request answered with a 429 Too Many Requests; holds the response body.
 */
public final class TooManyRequestsResponse implements ApiResponse {
    public final ApiStatus status = ApiStatus.TOO_MANY_REQUESTS;
    public final JSONObject response;

    public TooManyRequestsResponse(JSONObject response) {
        this.response = response;
    }
}
