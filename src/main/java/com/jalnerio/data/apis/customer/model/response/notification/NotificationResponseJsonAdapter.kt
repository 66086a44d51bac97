/*
 * Converts NotificationResponse to and from a JSON object with one boolean key. The value itself
 * goes through a Boolean adapter taken from the Moshi instance. fromJson walks the object's names,
 * keeps the customerNotification value and skips every other key. A JSON null or an absent key
 * both end in an exception rather than a default.
 */
package com.jalnerio.data.apis.customer.model.response.notification

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class NotificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationResponse>() {
    /**
     * selectName returns 0 for customerNotification and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerNotification")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "customerNotification")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse)"

    override fun fromJson(reader: JsonReader): NotificationResponse {
        var customerNotification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while a JSON null throws instead of
                // being stored.
                0 -> // customerNotification
                customerNotification =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNotification", "customerNotification", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is only known once every key has been read, so the missing-key check comes after
        // endObject.
        reader.endObject()
        return NotificationResponse(
            customerNotification =
                customerNotification ?: throw Util.missingProperty("customerNotification", "customerNotification", reader),

        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNotification")
        booleanAdapter.toJson(writer, value.customerNotification)
        writer.endObject()
    }
}
