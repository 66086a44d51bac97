/*
 * Converts a billing address configuration between JSON and BillingAddressConfiguration.
 * collection_mode is required, while restrict_to_country_codes is an optional string array read
 * into a Set. Unknown keys are skipped, and passing a null value to toJson throws.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PODynamicCheckoutPaymentMethod_BillingAddressConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PODynamicCheckoutPaymentMethod.BillingAddressConfiguration>() {

    private val options = JsonReader.Options.of(
        "collection_mode", "restrict_to_country_codes",
    )

    private val collectionModeAdapter = moshi.adapter<checkout.CollectionMode>(
        checkout.CollectionMode::class.java,
        emptySet(),
        "collectionMode",
    )

    /**
     * The type is built as a parameterized Set<String> because a class literal cannot carry the
     * element type. Because the result is a Set, repeated codes collapse: ["DE","DE","FR"] gives
     * two entries.
     */
    private val restrictToCountryCodesAdapter = moshi.adapter<Set<String>?>(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        "restrictToCountryCodes",
    )

    override fun fromJson(reader: JsonReader): PODynamicCheckoutPaymentMethod.BillingAddressConfiguration {
        var _reader = reader
        _reader.beginObject()

        var collectionMode: checkout.CollectionMode? = null
        var restrictToCountryCodes: Set<String>? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> collectionMode = collectionModeAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("collectionMode", "collection_mode", _reader)
                // No null check applies here, so a JSON null or an absent key leaves the set null.
                // That is distinct from an empty array, which gives an empty set.
                1 -> restrictToCountryCodes = restrictToCountryCodesAdapter.fromJson(_reader)
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"restrict_to_country_codes":[]} throws missingProperty for collectionMode.
        // Adding "collection_mode" lets it parse with an empty set.
        return PODynamicCheckoutPaymentMethod.BillingAddressConfiguration(
            collectionMode = collectionMode
                ?: throw Util.missingProperty("collectionMode", "collection_mode", _reader),
            restrictToCountryCodes = restrictToCountryCodes,
        )
    }

    /**
     * A null value throws rather than writing JSON null. collection_mode is written first, then
     * restrict_to_country_codes.
     */
    override fun toJson(writer: JsonWriter, value: PODynamicCheckoutPaymentMethod.BillingAddressConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collection_mode")
        collectionModeAdapter.toJson(writer, value.collectionMode)
        writer.name("restrict_to_country_codes")
        restrictToCountryCodesAdapter.toJson(writer, value.restrictToCountryCodes)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.BillingAddressConfiguration)"
}
