/*
 * Sends a search query as a POST to each read host in turn and returns the first response that
 * decodes. The request is built once, and only its host and timeout change per attempt. A success
 * resets that host under the transport mutex. Each failure goes to the transport, and its
 * unwrapped cause is kept.
 */
package app.search7

import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import app.query.QueryCodec
import app.compression.AccessMode
import app.device4.Transport
import app.device4.reset
import app.collections5.IndexName
import app.errors.unwrap
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock
import java.net.URLEncoder

/**
 * Executes a query against an index via the shared network [transport].
 *
 * The query is JSON-encoded once. Hosts are tried in turn; every failure is reported to the
 * transport and collected, and [UnreachableHostsException] is thrown when no host answers.
 */
public class IndexQueryExecutor(
    public val transport: Transport,
    public val indexName: IndexName,
) {
    public suspend fun query(query: Query): ResponseSearch {
        val payload = QueryCodec.json.encodeToString(Query.serializer(), query)
        val callType = AccessMode.Read

        // URLEncoder uses form encoding, which turns spaces into '+', but a path segment needs
        // %20, so "my index" becomes "my%20index".
        val encodedIndex = URLEncoder.encode(indexName.raw, "UTF-8").replace("+", "%20")
        val path = "1/indexes/$encodedIndex/query"

        val hosts = transport.callableHosts(callType)
        val errors by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Throwable>() }
        val request = transport.buildRequest(HttpMethod.Post, path, payload)

        for (host in hosts) {
            request.url.host = host.url
            try {
                request.timeout { requestTimeoutMillis = transport.timeoutMillis(callType, host) }
                val response = HttpStatement(request, transport.configuration.httpClient).execute()
                // Decoding runs inside the try, so a malformed body counts as a host failure and
                // the next host is tried.
                val result = response.body<ResponseSearch>()
                transport.mutex.withLock { host.reset() }
                return result
            } catch (throwable: Throwable) {
                transport.handleFailure(host, throwable)
                errors.add(unwrap(throwable))
            }
        }

        // With no callable hosts the loop is skipped, and the exception carries an empty list.
        throw UnreachableHostsException(errors)
    }
}
