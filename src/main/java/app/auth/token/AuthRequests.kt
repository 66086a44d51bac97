package app.auth.token

import okhttp3.Request
import okhttp3.Response

/** True for GET and HEAD, the methods that can be replayed without side effects. */
internal val Request.isGetOrHead: Boolean
    get() = method == "GET" || method == "HEAD"

/** Number of responses that came before this one in its chain (0 for a first response). */
internal fun Response.countResponses(): Int {
    var count = 0
    var prior = priorResponse
    while (prior != null) {
        count++
        prior = prior.priorResponse
    }
    return count
}

/** A copy of this request sent with [authHeader] as its Authorization header. */
internal fun Request.newBuilder(authHeader: String): Request =
    newBuilder().header("Authorization", authHeader).build()
