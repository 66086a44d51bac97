package app.review2

import connection.HttpCall
import net.CallFactory
import net.HttpClient
import net.HttpRequest

class LazyHttpClientAdapter(
    private val lazyClient: Lazy<HttpClient>,
) : CallFactory {

    /**
     * The client is created only when the first request is made.
     */
    override fun intercept(request: HttpRequest): HttpCall = lazyClient.value.intercept(request)
}
