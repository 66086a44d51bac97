/*
 * Fetches an endpoint through the web service gateway and converts the response with toResult.
 */
package data.gateway

import com.jalnerio.data.apis.web.WebService

class ApiGatewayRepository(
    private val webService: WebService,
) : RemoteDataSource {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetch")
    override suspend fun fetch(endpoint: String) = webService.gateway(endpoint).toResult()

}
