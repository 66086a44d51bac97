/*
 * Converts GooglePayTokenizationSpecification to and from a JSON object holding a required type
 * string and a required parameters object. Parsing delegates the nested object to an adapter for
 * Parameters obtained from Moshi. Explicit nulls and missing keys both raise errors that name the
 * property. toJson writes type and then parameters.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters

public class ApiPaymentMethodConfiguration_GooglePayTokenizationSpecificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayTokenizationSpecification>() {
    /**
     * These names are matched only inside this nested object, apart from the top-level keys that
     * share the same spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "parameters")

    /**
     * The adapter is typed non-null String, so a null result is rejected below rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The nested object is parsed by whichever adapter Moshi provides for Parameters.
     */
    private val parametersAdapter: JsonAdapter<Parameters> =
            moshi.adapter(Parameters::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): GooglePayTokenizationSpecification {
        reader.beginObject()
        var type: String? = null
        var parameters: Parameters? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type raises unexpectedNull. A repeated type key overwrites the
                // earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> parameters = parametersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameters",
                        "parameters", reader)
            }
        }
        reader.endObject()
        // Both keys must have appeared; for example, an object with only type fails here with
        // missingProperty for parameters.
        return GooglePayTokenizationSpecification(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
        )
    }

    /**
     * A null value_ throws NullPointerException; nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayTokenizationSpecification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    /**
     * This fixed label names the adapter and its target class in toString output.
     */
    public override fun toString(): String = buildString(86) { append("GeneratedJsonAdapter(ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification)") }
}
