/*
 * Reads and writes ApiConfirmCardBody.Card as a JSON object of six string fields through Moshi.
 * fromJson matches each key to an index in the options table, reads the first five through a
 * non-null String adapter and "brand" through a separately qualified one, then builds the Card
 * after endObject. Any of the five required fields that never appeared makes the read fail. toJson
 * writes all six names in a fixed order, whatever order they were read in.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import api.model.SkipNullSerializationImpl

class ApiConfirmCardBody_CardJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConfirmCardBody.Card>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 5
     * depend on this order; reordering names without renumbering branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "holderName", "encryptedCardNumber", "encryptedExpiryMonth", "encryptedExpiryYear",
        "encryptedSecurityCode", "brand",
    )

    /**
     * One adapter serves all five required fields; the trailing name is only for Moshi's
     * diagnostics, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "holderName",
    )

    /**
     * Moshi looks the adapter up by type plus this qualifier set, so whichever adapter is
     * registered for that qualifier, not the plain String one, decides how brand is read and
     * written.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(
            SkipNullSerializationImpl(5),
        ),
        "brand",
    )

    override fun fromJson(reader: JsonReader): ApiConfirmCardBody.Card {
        // Locals start null so that, after the loop, null means the key never appeared; a
        // duplicate key simply overwrites the earlier value, so the last one wins.
        var holderName: String? = null
        var encryptedCardNumber: String? = null
        var encryptedExpiryMonth: String? = null
        var encryptedExpiryYear: String? = null
        var encryptedSecurityCode: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which the last branch handles.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull, e.g. {"holderName":null},
                    // while an absent key fails later with missingProperty.
                    holderName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("holderName", "holderName", reader)
                }
                1 -> {
                    encryptedCardNumber = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "encryptedCardNumber",
                            "encryptedCardNumber",
                            reader,
                        )
                }
                2 -> {
                    encryptedExpiryMonth = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "encryptedExpiryMonth",
                            "encryptedExpiryMonth",
                            reader,
                        )
                }
                3 -> {
                    encryptedExpiryYear = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "encryptedExpiryYear",
                            "encryptedExpiryYear",
                            reader,
                        )
                }
                4 -> {
                    encryptedSecurityCode = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "encryptedSecurityCode",
                            "encryptedSecurityCode",
                            reader,
                        )
                }
                // Unlike the other fields, brand accepts a JSON null and stays null if the key is
                // absent.
                5 -> brand = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so unexpected fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // endObject has already consumed the closing brace, so a missing-field error is raised
        // after the whole object was read.
        return ApiConfirmCardBody.Card(
            holderName = holderName ?: throw missingProperty("holderName", "holderName", reader),
            encryptedCardNumber = encryptedCardNumber ?: throw missingProperty(
                "encryptedCardNumber",
                "encryptedCardNumber",
                reader,
            ),
            encryptedExpiryMonth = encryptedExpiryMonth ?: throw missingProperty(
                "encryptedExpiryMonth",
                "encryptedExpiryMonth",
                reader,
            ),
            encryptedExpiryYear = encryptedExpiryYear ?: throw missingProperty(
                "encryptedExpiryYear",
                "encryptedExpiryYear",
                reader,
            ),
            encryptedSecurityCode = encryptedSecurityCode ?: throw missingProperty(
                "encryptedSecurityCode",
                "encryptedSecurityCode",
                reader,
            ),
            brand = brand,
        )
    }

    /**
     * There is no null JSON form for a Card; callers that need one must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiConfirmCardBody.Card?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("holderName")
        stringAdapter.toJson(writer, value.holderName)
        writer.name("encryptedCardNumber")
        stringAdapter.toJson(writer, value.encryptedCardNumber)
        writer.name("encryptedExpiryMonth")
        stringAdapter.toJson(writer, value.encryptedExpiryMonth)
        writer.name("encryptedExpiryYear")
        stringAdapter.toJson(writer, value.encryptedExpiryYear)
        writer.name("encryptedSecurityCode")
        stringAdapter.toJson(writer, value.encryptedSecurityCode)
        writer.name("brand")
        // The brand name is always written; what appears for a null value is up to
        // nullableStringAdapter.
        nullableStringAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    /**
     * 45 is only the initial buffer capacity, matching the length of the fixed label.
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(ApiConfirmCardBody.Card)") }
}
