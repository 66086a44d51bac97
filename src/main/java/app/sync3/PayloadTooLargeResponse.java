package app.sync3;

import org.json.JSONObject;

/**
 * Result of an upload request answered with a 413 Payload Too Large; holds the response body.
 */
public final class PayloadTooLargeResponse implements ApiResponse {
    public final ApiStatus status = ApiStatus.PAYLOAD_TOO_LARGE;
    public final JSONObject response;

    public PayloadTooLargeResponse(JSONObject response) {
        this.response = response;
    }
}
