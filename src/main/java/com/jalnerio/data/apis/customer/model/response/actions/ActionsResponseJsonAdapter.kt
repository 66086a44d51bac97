/*
 * Converts ActionsResponse to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against the options table, reads careEmergencyEligible through the primitive Boolean
 * adapter and skips any other key. toJson writes the one field back. Both an explicit JSON null
 * and an absent key are rejected, with errors that name the field.
 */
package com.jalnerio.data.apis.customer.model.response.actions

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ActionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActionsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("careEmergencyEligible")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "careEmergencyEligible")

    override fun fromJson(reader: JsonReader): ActionsResponse {
        // Kept nullable so that a key never seen can be told apart from a false value once the
        // loop ends.
        var careEmergencyEligible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for the only name, or -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    careEmergencyEligible = booleanAdapter.fromJson(reader)
                    // An explicit null in the JSON fails here, before the rest of the object is
                    // read.
                    if (careEmergencyEligible == null) {
                        throw Util.unexpectedNull(
                            "careEmergencyEligible",
                            "careEmergencyEligible", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed so that the reader
                    // stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, which becomes a missing-property error.
        // A repeated key simply keeps the last value read.
        return ActionsResponse(
            careEmergencyEligible ?: throw Util.missingProperty(
                "careEmergencyEligible", "careEmergencyEligible", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("careEmergencyEligible")
        booleanAdapter.toJson(writer, value.careEmergencyEligible)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ActionsResponse)"
}
