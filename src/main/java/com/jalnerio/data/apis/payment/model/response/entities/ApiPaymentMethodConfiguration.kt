package com.jalnerio.data.apis.payment.model.response.entities

import KP.j_2
import KP.o_2

/**
 * Every field is nullable with a null default, so a response may omit any key and still parse; the
 * Google Pay fields and the issuer/brand fields arrive from the same object.
 */
@o_2(generateAdapter = true)
public data class ApiPaymentMethodConfiguration(
    @j_2(name = "public_key")
    val processOutProjectId: String? = null,
    @j_2(name = "issuers")
    val issuers: List<Issuer>? = null,
    @j_2(name = "supported_brands")
    val supportedBrands: List<String>? = null,
    @j_2(name = "type")
    val googlePayType: String? = null,
    @j_2(name = "parameters")
    val googlePayParameters: GooglePayParameters? = null,
    @j_2(name = "tokenizationSpecification")
    val googlePayTokenizationSpecification: GooglePayTokenizationSpecification? = null,
) {

    /**
     * Both fields are non-null; an issuer entry without an id or name fails parsing of the whole
     * configuration.
     */
    @o_2(generateAdapter = true)
    public data class Issuer(
        @j_2(name = "id")
        val id: String,
        @j_2(name = "name")
        val name: String,
    )

    /**
     * Both lists are required whenever the parameters object is present at all.
     */
    @o_2(generateAdapter = true)
    public data class GooglePayParameters(
        @j_2(name = "allowedAuthMethods")
        val allowedAuthMethods: List<String>,
        @j_2(name = "allowedCardNetworks")
        val allowedCardNetworks: List<String>,
    )

    @o_2(generateAdapter = true)
    public data class GooglePayTokenizationSpecification(
        @j_2(name = "type")
        val type: String,
        @j_2(name = "parameters")
        val parameters: Parameters,
    ) {

        @o_2(generateAdapter = true)
        public data class Parameters(
            @j_2(name = "gateway")
            val gateway: String,
            @j_2(name = "gatewayMerchantId")
            val gatewayMerchantId: String,
        )
    }
}
