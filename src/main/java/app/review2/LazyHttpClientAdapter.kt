/*
 * Defers building the HTTP client until the first request; later requests reuse the same client.
 */
package app.review2

import okhttp3.Call as HttpCall
import okhttp3.Call.Factory as CallFactory
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request as HttpRequest

class LazyHttpClientAdapter(
    private val lazyClient: Lazy<HttpClient>,
) : CallFactory {

    override fun newCall(request: HttpRequest): HttpCall = lazyClient.value.newCall(request)
}
