package com.jalnerio.data.apis.payment.model.response.entities

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayParameters
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.Issuer
import java.lang.reflect.Constructor

public class ApiPaymentMethodConfigurationJsonAdapter(
    moshi: Moshi,
) : n_2<ApiPaymentMethodConfiguration>() {
    /**
     * Option order fixes the index returned for each key, and each index picks its branch and bit
     * below; keep the two in step.
     */
    private val options: r_2 = r_2.a("public_key", "issuers",
            "supported_brands", "type", "parameters", "tokenizationSpecification")

    /**
     * Shared by public_key and type, since both are nullable strings.
     */
    private val stringAdapter: n_2<String?> =
            moshi.adapter(String::class.java, emptySet(), "processOutProjectId")

    private val issuersAdapter: n_2<List<Issuer>?> =
            moshi.adapter(O_2.e(List::class.java, Issuer::class.java), emptySet(),
            "issuers")

    private val supportedBrandsAdapter: n_2<List<String>?> =
            moshi.adapter(O_2.e(List::class.java, String::class.java), emptySet(), "supportedBrands")

    private val googlePayParametersAdapter: n_2<GooglePayParameters?> =
            moshi.adapter(GooglePayParameters::class.java, emptySet(), "googlePayParameters")

    private val googlePayTokenizationSpecificationAdapter: n_2<GooglePayTokenizationSpecification?> =
            moshi.adapter(GooglePayTokenizationSpecification::class.java, emptySet(),
            "googlePayTokenizationSpecification")

    /**
     * Cached after the first lookup; volatile so other threads see the stored reference, and a
     * race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPaymentMethodConfiguration>? = null

    override fun a(reader: t_2): ApiPaymentMethodConfiguration {
        var result: ApiPaymentMethodConfiguration
        // All bits start set; each key read clears its bit, so a set bit marks a parameter left to
        // its default.
        var mask0 = -1
        reader.c()
        var processOutProjectId: String? = null
        var issuers: List<Issuer>? = null
        var supportedBrands: List<String>? = null
        var googlePayType: String? = null
        var googlePayParameters: GooglePayParameters? = null
        var googlePayTokenizationSpecification: GooglePayTokenizationSpecification? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown keys have their name and value skipped, so extra fields in the
                    // response are ignored.
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    processOutProjectId = stringAdapter.a(reader)
                    // A key read as JSON null still clears its bit, so the null is passed on
                    // rather than treated as missing.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    issuers = issuersAdapter.a(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    supportedBrands = supportedBrandsAdapter.a(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    googlePayType = stringAdapter.a(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    googlePayParameters = googlePayParametersAdapter.a(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    googlePayTokenizationSpecification =
                            googlePayTokenizationSpecificationAdapter.a(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.e()
        // Every field was read; otherwise the defaults constructor fills in the missing ones.
        if (mask0 == -64) {
            result = ApiPaymentMethodConfiguration(processOutProjectId, issuers, supportedBrands,
                    googlePayType, googlePayParameters, googlePayTokenizationSpecification)
        } else {
            @Suppress("unchecked_cast")
            if (constructorRef == null) {
                // The synthetic defaults constructor takes the six fields, then the mask as an
                // int, then a trailing marker argument passed as null.
                constructorRef = ApiPaymentMethodConfiguration::class.java
                        .getDeclaredConstructor(String::class.java, List::class.java, List::class.java,
                        String::class.java, GooglePayParameters::class.java,
                        GooglePayTokenizationSpecification::class.java,
                        Int::class.javaPrimitiveType, e_2.c)
            }
            // Set bits in mask0 tell this constructor which arguments to replace with their
            // declared defaults, here null.
            result = constructorRef!!.newInstance(processOutProjectId, issuers, supportedBrands,
                    googlePayType, googlePayParameters, googlePayTokenizationSpecification, mask0,
                    null)
        }
        return result
    }

    override fun f(writer: y_2, value_: ApiPaymentMethodConfiguration?) {
        // Null values are rejected here; nullable writes need a null-safe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Null fields are passed to their adapters, so whether they appear as JSON null depends on
        // the writer's settings.
        writer.c()
        writer.k("public_key")
        stringAdapter.f(writer, value_.processOutProjectId)
        writer.k("issuers")
        issuersAdapter.f(writer, value_.issuers)
        writer.k("supported_brands")
        supportedBrandsAdapter.f(writer, value_.supportedBrands)
        writer.k("type")
        stringAdapter.f(writer, value_.googlePayType)
        writer.k("parameters")
        googlePayParametersAdapter.f(writer, value_.googlePayParameters)
        writer.k("tokenizationSpecification")
        googlePayTokenizationSpecificationAdapter.f(writer,
                value_.googlePayTokenizationSpecification)
        writer.d()
    }

    public override fun toString(): String = DateHashHelper.f(51,
            "GeneratedJsonAdapter(ApiPaymentMethodConfiguration)", "toString(...)")
}
