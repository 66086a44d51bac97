package app.sync3;

import org.json.JSONObject;

/**
 * Result of an upload request answered with a 400 Bad Request; holds the response body.
 */
public final class BadRequestResponse implements ApiResponse {
    public final ApiStatus status = ApiStatus.BAD_REQUEST;
    public final JSONObject response;

    public BadRequestResponse(JSONObject response) {
        this.response = response;
    }
}
