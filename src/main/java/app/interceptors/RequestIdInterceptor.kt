/*
 * Tags each outgoing OkHttp request with a fresh random UUID under three headers: Request-Id,
 * X-Request-Id and BM-Request-Id.
 */
package app.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

internal class RequestIdInterceptor : Interceptor {
    private val header: String = "Request-Id"
    private val prefixes = listOf("X-", "BM-")

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = UUID.randomUUID().toString()
        val requestWithId = chain.request()
            .newBuilder()
            .apply {
                // addHeader appends, so a header of the same name already on the request stays
                // alongside this one.
                addHeader(header, requestId)

                prefixes.forEach { addHeader("$it$header", requestId) }
            }
            .build()

        return chain.proceed(requestWithId)
    }
}
