package app.sync3;

import org.json.JSONObject;

/**
 * Result of an upload request answered with any other status; holds the response body (a body
 * that is not JSON comes wrapped as {"error": body}).
 */
public final class ErrorResponse implements ApiResponse {
    public final JSONObject response;

    public ErrorResponse(JSONObject response) {
        this.response = response;
    }
}
