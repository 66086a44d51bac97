/*
 * An ApiResponse fixed at TIMEOUT, also returned by status().
 */
package app.sync3;

public final class TimeoutResult implements ApiResponse {
    public final ApiStatus status = ApiStatus.TIMEOUT;

    public final ApiStatus status() {
        return status;
    }
}
