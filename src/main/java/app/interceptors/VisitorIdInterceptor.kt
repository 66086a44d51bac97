/*
 * Adds the stored visitor id to each OkHttp request under Visitor-Id, X-Visitor-Id and
 * BM-Visitor-Id.
 */
package app.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import visitor.VisitorIdStorage

internal class VisitorIdInterceptor(
    private val storage: VisitorIdStorage
) : Interceptor {

    private val header: String = "Visitor-Id"
    private val prefixes = listOf("X-", "BM-")

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read from storage on every request, so a changed id reaches the next call without
        // rebuilding the interceptor.
        val visitorId = storage.getVisitorId()
        val requestWithId = chain.request()
            .newBuilder()
            .apply {
                addHeader(header, visitorId.uuid)

                prefixes.forEach {
                    addHeader("$it$header", visitorId.uuid)
                }
            }
            .build()

        return chain.proceed(requestWithId)
    }
}
