/*
 * Models network failures as a closed set of singleton exceptions, each pairing a fixed message
 * with an HTTP status code that code() returns. Because the type is sealed, a when over it must
 * handle all four cases.
 */
package com.jalnerio.data.model.common.error

sealed class NetworkError : DataError() {

    object NotFoundError : NetworkError() {
        /**
         * A compile-time constant, so code() returns 404 here without any per-instance state.
         */
        private const val statusCode = 404
        override val message = "NotFoundError"
        override fun code() = statusCode
    }

    object UnauthorizedError : NetworkError() {
        private const val statusCode = 401
        override val message = "UnhautorizedError"
        override fun code() = statusCode
    }

    object TimeoutError : NetworkError() {
        private const val statusCode = 504
        override val message = "TimeoutError"
        override fun code() = statusCode
    }

    object ConflictError : NetworkError() {
        private const val statusCode = 409
        override val message = "ConflictError"
        override fun code() = statusCode
    }
}
