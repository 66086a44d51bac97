/*
 * Produces networking objects by index from the shared NetworkGraph. Index 0 configures a builder
 * with the base URL, the HTTP client and a Moshi-backed converter, then returns builder.f().
 * Indices 1 to 5 ask networkGraph.retrofit() to create one API interface each, and any other index
 * builds the default 3DS service.
 */
package app.payments2

import com.squareup.moshi.Moshi
import SL.c_2
import UT.a_2
import app.api.AlternativePaymentMethodsApi
import app.api.CardsApi
import app.api.CustomerTokensApi
import app.api.GatewayConfigurationsApi
import app.api.InvoicesApi
import app.networking.NetworkGraph
import app.services.DefaultThreeDSService
import cR.t_2
import okhttp3.OkHttpClient
import java.util.Objects

class ServiceSupplier(
    val networkGraph: NetworkGraph,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val baseUrl = "https://api.calnedor.com"
                val builder = c_2(1)
                builder.e(baseUrl)
                val client = (networkGraph.httpClient as t_2).value as OkHttpClient?
                Objects.requireNonNull(client, "client == null")
                builder.a_4 = client
                val moshi = (networkGraph.moshi as t_2).value as Moshi?
                if (moshi == null) {
                    throw NullPointerException("moshi == null")
                }
                (builder.c as ArrayList<Any?>).add(a_2(moshi, false))
                builder.f()
            }

            1 ->
                networkGraph.retrofit().b(GatewayConfigurationsApi::class.java) as GatewayConfigurationsApi?

            2 ->
                networkGraph.retrofit().b(InvoicesApi::class.java) as InvoicesApi?

            3 ->
                networkGraph.retrofit().b(CardsApi::class.java) as CardsApi?

            4 ->
                networkGraph.retrofit().b(CustomerTokensApi::class.java) as CustomerTokensApi?

            5 ->
                networkGraph.retrofit().b(AlternativePaymentMethodsApi::class.java) as AlternativePaymentMethodsApi?

            else ->
                DefaultThreeDSService(
                    (networkGraph.moshi as t_2).value as Moshi,
                )
        }
}
