/*
 * Reads and writes ApiBuybackChatCustomer as a JSON object with firstName and lastName keys.
 * fromJson collects both into nullable locals, skips unknown keys and builds the customer directly
 * once the object ends. toJson writes both names in that order.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiBuybackChatCustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuybackChatCustomer>() {

    private val options: Options = Options.of("firstName", "lastName")

    /**
     * One non-null String adapter is shared by firstName and lastName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(ApiBuybackChatCustomer)") }

    override fun fromJson(reader: JsonReader): ApiBuybackChatCustomer {
        reader.beginObject()
        var lastName: String? = null
        var firstName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null throws unexpectedNull at once. A key that
                // never appears stays null and throws missingProperty at construction below.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "firstName",
                    "firstName",
                    reader,
                )
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
                    "lastName",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so a missing name is reported after the whole
        // object has been consumed.
        return ApiBuybackChatCustomer(
            firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiBuybackChatCustomer?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
