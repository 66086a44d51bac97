/*
 * Reads and writes ApiCardDetailsBody with Moshi. No field has a default, so reading just collects
 * values and checks them after the object ends: the two strings are required, while
 * supportedBrands may be absent or null. The list adapter is looked up with the
 * SkipNullSerialization qualifier, so its null handling comes from whatever adapter Moshi resolves
 * for that qualifier.
 */
package com.jalnerio.data.apis.payment.model.request

import api.model.SkipNullSerializationImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCardDetailsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCardDetailsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
            "encryptedCardNumber", "supportedBrands")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    /**
     * The qualifier set is part of the lookup, so Moshi needs a registered factory that accepts
     * SkipNullSerializationImpl for this adapter to be built.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(SkipNullSerializationImpl(4)), "supportedBrands")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCardDetailsBody)"

    override fun fromJson(reader: JsonReader): ApiCardDetailsBody {
        var countryCode: String? = null
        var encryptedCardNumber: String? = null
        var supportedBrands: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; an absent key is caught only after
                // endObject.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> encryptedCardNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("encryptedCardNumber", "encryptedCardNumber", reader)
                // No null check: a null value or a missing key both leave supportedBrands null.
                2 -> supportedBrands = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCardDetailsBody(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                    "countryCode", reader),
        encryptedCardNumber = encryptedCardNumber ?: throw
        Util.missingProperty("encryptedCardNumber", "encryptedCardNumber", reader),
        supportedBrands = supportedBrands
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCardDetailsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("encryptedCardNumber")
        stringAdapter.toJson(writer, value.encryptedCardNumber)
        // The key name is written before delegating; any skipping of a null list is up to the
        // qualified adapter.
        writer.name("supportedBrands")
        listOfStringAdapter.toJson(writer, value.supportedBrands)
        writer.endObject()
    }
}
