// Stand-in for the ProcessOut Android SDK's PODynamicCheckoutPaymentMethod (renamed package
// com.calnedor.sdk): a dynamic checkout's payment method, written from the generated JSON adapters
// in src/main/java. Only the nested configurations whose adapters name nothing lost are here;
// Display, Card, CardCustomerToken, GooglePay, AlternativePayment and AlternativePaymentCustomerToken
// need POImageResource, POColor, checkout.Flow and checkout.CollectionMode, which no file holds.
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Guess: sealed, because LibraryModuleInitializer registers the nested payment kinds as the
 * labelled subtypes of one polymorphic type.
 */
sealed class PODynamicCheckoutPaymentMethod {

    /**
     * The object under an alternative payment method's configuration key: a required gateway
     * configuration id and an optional redirect URL.
     */
    @JsonClass(generateAdapter = true)
    data class AlternativePaymentConfiguration(
        @Json(name = "gateway_configuration_id")
        val gatewayConfigurationId: String,
        @Json(name = "redirect_url")
        val redirectUrl: String?
    )

    /**
     * The configuration of a saved customer token: a required token id and an optional redirect
     * URL.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerTokenConfiguration(
        @Json(name = "customer_token_id")
        val customerTokenId: String,
        @Json(name = "redirect_url")
        val redirectUrl: String?
    )
}
