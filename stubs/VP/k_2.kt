// Stand-in for ktor's OkHttp engine headers view (lost name VP.k_2; the real one is an anonymous object in
// ktor-client-okhttp's Headers.fromOkHttp): the OkHttp headers read by name.
package VP

import okhttp3.Headers

class k_2(private val headers: Headers) {
    fun getAll(name: String): List<String> = headers.values(name)

    fun names(): Set<String> = headers.names()
}
