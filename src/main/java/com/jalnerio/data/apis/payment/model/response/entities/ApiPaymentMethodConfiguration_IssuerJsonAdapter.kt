/*
 * Reads and writes ApiPaymentMethodConfiguration.Issuer as a JSON object with the required string
 * fields "id" and "name". Reading collects both fields into locals, skips unknown names and
 * constructs the Issuer after endObject. Writing emits the two names in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ApiPaymentMethodConfiguration_IssuerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiPaymentMethodConfiguration.Issuer>() {

    /**
     * Index 0 selects the id branch and index 1 selects the name branch in the when below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id",
    )

    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(ApiPaymentMethodConfiguration.Issuer)") }

    override fun fromJson(reader: JsonReader): ApiPaymentMethodConfiguration.Issuer {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for id is rejected here. An absent id is caught after the
                    // loop as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, whether those values are
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"id":"x"} reaches this point with name still null, so missingProperty is
        // thrown for name.
        return ApiPaymentMethodConfiguration.Issuer(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPaymentMethodConfiguration.Issuer?,
    ) {
        // Writing a null Issuer directly throws; wrap the adapter with nullSafe when null must be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
