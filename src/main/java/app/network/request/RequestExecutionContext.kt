/*
 * Records a request's attempt number and the previous response code, which may be null.
 */
package app.network.request

data class RequestExecutionContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
)
