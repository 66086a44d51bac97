/*
 * Converts ActionsResponse to and from a JSON object holding one required boolean,
 * careEmergencyEligible. Reading fills a nullable local so that a missing key can be told apart
 * from false. Writing emits that single key.
 */
package com.jalnerio.data.api.customer.model.response.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("careEmergencyEligible")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "careEmergencyEligible")

    override fun fromJson(reader: JsonReader): ActionsResponse {
        // Stays null until the key is read, so a missing key fails instead of defaulting to false.
        var careEmergencyEligible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null raises an unexpected-null error rather than being read as false.
                0 -> careEmergencyEligible = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("careEmergencyEligible", "careEmergencyEligible", reader)
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionsResponse(
            careEmergencyEligible = careEmergencyEligible ?: throw
                    Util.missingProperty("careEmergencyEligible", "careEmergencyEligible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionsResponse?) {
        // Passing null throws; the adapter must be wrapped with nullSafe to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("careEmergencyEligible")
        booleanAdapter.toJson(writer, value.careEmergencyEligible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActionsResponse)"
}
