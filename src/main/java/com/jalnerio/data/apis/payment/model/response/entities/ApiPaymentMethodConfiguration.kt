/*
 * Holds the payment-method configuration read from a JSON response, with @Json mapping each JSON
 * key to its property. Every top-level property is nullable and defaults to null, so the object
 * can be built from a response that carries any subset of its keys. The nested types have no
 * defaults, so each field they declare must be supplied.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys absent from the JSON fall back to the null defaults here, through the adapter's
 * defaults-constructor path.
 */
@JsonClass(generateAdapter = true)
public data class ApiPaymentMethodConfiguration(
    @Json(name = "public_key")
    val processOutProjectId: String? = null,
    @Json(name = "issuers")
    val issuers: List<Issuer>? = null,
    @Json(name = "supported_brands")
    val supportedBrands: List<String>? = null,
    @Json(name = "type")
    val googlePayType: String? = null,
    @Json(name = "parameters")
    val googlePayParameters: GooglePayParameters? = null,
    @Json(name = "tokenizationSpecification")
    val googlePayTokenizationSpecification: GooglePayTokenizationSpecification? = null,
) {

    @JsonClass(generateAdapter = true)
    public data class Issuer(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
    )

    @JsonClass(generateAdapter = true)
    public data class GooglePayParameters(
        @Json(name = "allowedAuthMethods")
        val allowedAuthMethods: List<String>,
        @Json(name = "allowedCardNetworks")
        val allowedCardNetworks: List<String>,
    )

    /**
     * The nested Parameters object holds the gateway and gatewayMerchantId pair; both fields are
     * non-nullable and have no default.
     */
    @JsonClass(generateAdapter = true)
    public data class GooglePayTokenizationSpecification(
        @Json(name = "type")
        val type: String,
        @Json(name = "parameters")
        val parameters: Parameters,
    ) {

        @JsonClass(generateAdapter = true)
        public data class Parameters(
            @Json(name = "gateway")
            val gateway: String,
            @Json(name = "gatewayMerchantId")
            val gatewayMerchantId: String,
        )
    }
}
