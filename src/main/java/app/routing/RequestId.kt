package app.routing

/** Navigation event of the chat's care banner: opens the care SOS dialog for the request. */
data class RequestId(val customerRequestId: Long)
