/*
 * Converts an ApiPaymentMethodConfiguration to and from a JSON object using Moshi. fromJson walks
 * the object's keys in whatever order they arrive. It matches each key to an index through options
 * and hands the value to an adapter taken from the Moshi instance at construction. It also clears
 * one bit per key read in mask0. After the object ends, the mask decides between the ordinary
 * constructor and the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayParameters
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.Issuer
import java.lang.reflect.Constructor

public class ApiPaymentMethodConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPaymentMethodConfiguration>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches 0 to 5 and the mask bits 1, 2, 4, 8, 16 and 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_key", "issuers",
            "supported_brands", "type", "parameters", "tokenizationSpecification")

    /**
     * This one adapter serves both public_key and type, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "processOutProjectId")

    private val issuersAdapter: JsonAdapter<List<Issuer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Issuer::class.java), emptySet(),
            "issuers")

    private val supportedBrandsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedBrands")

    private val googlePayParametersAdapter: JsonAdapter<GooglePayParameters?> =
            moshi.adapter(GooglePayParameters::class.java, emptySet(), "googlePayParameters")

    private val googlePayTokenizationSpecificationAdapter: JsonAdapter<GooglePayTokenizationSpecification?> =
            moshi.adapter(GooglePayTokenizationSpecification::class.java, emptySet(),
            "googlePayTokenizationSpecification")

    @Volatile
    private var constructorRef: Constructor<ApiPaymentMethodConfiguration>? = null

    override fun fromJson(reader: JsonReader): ApiPaymentMethodConfiguration {
        var result: ApiPaymentMethodConfiguration
        // Starting at -1 sets every bit, and each set bit means that constructor parameter was not
        // seen. Bit 0 stands for public_key and bit 5 for tokenizationSpecification.
        var mask0 = -1
        reader.beginObject()
        var processOutProjectId: String? = null
        var issuers: List<Issuer>? = null
        var supportedBrands: List<String>? = null
        var googlePayType: String? = null
        var googlePayParameters: GooglePayParameters? = null
        var googlePayTokenizationSpecification: GooglePayTokenizationSpecification? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    processOutProjectId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present. A repeated key overwrites the earlier value.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    issuers = issuersAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    supportedBrands = supportedBrandsAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    googlePayType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    googlePayParameters = googlePayParametersAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    googlePayTokenizationSpecification =
                            googlePayTokenizationSpecificationAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        // Worked example: if only public_key and type arrive, mask0 is -1 with bits 1 and 8
        // cleared, which is -10. That is not -64 (all six low bits cleared), so the defaults path
        // runs.
        reader.endObject()
        // Every field was read; otherwise the defaults constructor fills in the missing ones.
        if (mask0 == -64) {
            // All six keys were seen, so the values, including explicit nulls, go straight to the
            // primary constructor.
            result = ApiPaymentMethodConfiguration(processOutProjectId, issuers, supportedBrands,
                    googlePayType, googlePayParameters, googlePayTokenizationSpecification)
        } else {
            @Suppress("unchecked_cast")
            if (constructorRef == null) {
                // Signature of the Kotlin defaults constructor: the six properties, then an int
                // whose set bits mark the parameters that take their default value, then the
                // marker type.
                constructorRef = ApiPaymentMethodConfiguration::class.java
                        .getDeclaredConstructor(String::class.java, List::class.java, List::class.java,
                        String::class.java, GooglePayParameters::class.java,
                        GooglePayTokenizationSpecification::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // mask0 is passed as that int, so every parameter whose key was missing receives its
            // declared null default. The trailing null fills the marker slot.
            result = constructorRef!!.newInstance(processOutProjectId, issuers, supportedBrands,
                    googlePayType, googlePayParameters, googlePayTokenizationSpecification, mask0,
                    null)
        }
        return result
    }

    /**
     * A null value_ throws, so callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiPaymentMethodConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.processOutProjectId)
        writer.name("issuers")
        issuersAdapter.toJson(writer, value_.issuers)
        writer.name("supported_brands")
        supportedBrandsAdapter.toJson(writer, value_.supportedBrands)
        writer.name("type")
        stringAdapter.toJson(writer, value_.googlePayType)
        writer.name("parameters")
        googlePayParametersAdapter.toJson(writer, value_.googlePayParameters)
        writer.name("tokenizationSpecification")
        googlePayTokenizationSpecificationAdapter.toJson(writer,
                value_.googlePayTokenizationSpecification)
        writer.endObject()
    }

    /**
     * This fixed label identifies the adapter in its toString output.
     */
    public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ApiPaymentMethodConfiguration)") }
}
