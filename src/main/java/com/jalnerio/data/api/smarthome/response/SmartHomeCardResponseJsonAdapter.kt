/*
 * Reads and writes SmartHomeCardResponse JSON with Moshi, handing the one featureType value to an
 * enum adapter taken from the Moshi instance. fromJson skips unknown keys and throws rather than
 * build a response without a feature type, and toJson rejects a null response.
 */
package com.jalnerio.data.api.smarthome.response

import com.jalnerio.data.api.smarthome.response.entities.SmartHomeFeatureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartHomeCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartHomeCardResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("featureType")

    /**
     * Looked up once per adapter instance; how an unrecognised enum string is handled depends on
     * this adapter.
     */
    private val featureTypeAdapter: JsonAdapter<SmartHomeFeatureType> = moshi.adapter(SmartHomeFeatureType::class.java, emptySet(), "featureType")

    override fun fromJson(reader: JsonReader): SmartHomeCardResponse {
        var featureType: SmartHomeFeatureType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureType = featureTypeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with a message naming both the
                    // property and the JSON key.
                    if (featureType == null) {
                        throw Util.unexpectedNull("featureType", "featureType", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, since a present key was already checked for
        // null above; if the key repeats, the last value wins.
        if (featureType == null) {
            throw Util.missingProperty("featureType", "featureType", reader)
        }
        return SmartHomeCardResponse(featureType)
    }

    override fun toJson(writer: JsonWriter, value: SmartHomeCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureType")
        featureTypeAdapter.toJson(writer, value.featureType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmartHomeCardResponse)"
}
