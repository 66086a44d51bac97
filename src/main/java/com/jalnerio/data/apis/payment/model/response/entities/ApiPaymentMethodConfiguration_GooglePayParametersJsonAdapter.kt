/*
 * Converts GooglePayParameters to and from a JSON object with exactly two required string lists.
 * Unknown keys are skipped. A key present with null fails at once, and a key never seen fails
 * after the object closes. toJson writes both lists in a fixed order through the same list
 * adapter.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayParameters

public class ApiPaymentMethodConfiguration_GooglePayParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayParameters>() {
    /**
     * Index 0 is allowedAuthMethods and index 1 is allowedCardNetworks; these must line up with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedAuthMethods", "allowedCardNetworks")

    /**
     * Both fields share this adapter because both are List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedAuthMethods")

    override fun fromJson(reader: JsonReader): GooglePayParameters {
        reader.beginObject()
        var allowedAuthMethods: List<String>? = null
        var allowedCardNetworks: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here raises unexpectedNull naming the property, rather
                // than leaving the local null. If the key repeats, the last value wins.
                0 -> allowedAuthMethods = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedAuthMethods",
                        "allowedAuthMethods", reader)
                1 -> allowedCardNetworks = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedCardNetworks",
                        "allowedCardNetworks", reader)
            }
        }
        reader.endObject()
        // A local still null at this point means its key never appeared, so missingProperty
        // reports which one is absent.
        return GooglePayParameters(
            allowedAuthMethods = allowedAuthMethods ?: throw Util.missingProperty("allowedAuthMethods",
                    "allowedAuthMethods", reader),
            allowedCardNetworks = allowedCardNetworks ?: throw Util.missingProperty("allowedCardNetworks",
                    "allowedCardNetworks", reader)
        )
    }

    /**
     * Throws on a null value_; nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("allowedAuthMethods")
        stringListAdapter.toJson(writer, value_.allowedAuthMethods)
        writer.name("allowedCardNetworks")
        stringListAdapter.toJson(writer, value_.allowedCardNetworks)
        writer.endObject()
    }

    public override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(ApiPaymentMethodConfiguration.GooglePayParameters)") }
}
