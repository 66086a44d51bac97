/*
 * An ApiResponse whose status is fixed at SUCCESS.
 */
package app.sync3;

public final class SuccessResult implements ApiResponse {
    public final ApiStatus status = ApiStatus.SUCCESS;
}
