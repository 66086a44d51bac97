/*
 * Converts CustomerNotification to and from a JSON object with one boolean key. fromJson skips
 * unknown keys and throws unless that key is present and non-null; toJson always writes that
 * single key.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerNotification>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customerNotification")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType ?: Boolean::class.java, emptySet(), "enableNotification"
    )

    override fun fromJson(reader: JsonReader): CustomerNotification {
        // This stays null until the key is read, which lets the end of fromJson tell a missing key
        // from a present one.
        var enableNotification: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value read wins.
                0 -> enableNotification = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enableNotification", "customerNotification", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object without the customerNotification key, including {}, fails here with a
        // missing-property error.
        return CustomerNotification(
            enableNotification = enableNotification
                ?: throw Util.missingProperty("enableNotification", "customerNotification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerNotification?) {
        // Null input is rejected; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerNotification")
        booleanAdapter.toJson(writer, value.enableNotification)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerNotification)"
}
