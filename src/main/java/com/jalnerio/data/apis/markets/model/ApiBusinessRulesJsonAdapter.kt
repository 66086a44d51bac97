/*
 * Reads and writes ApiBusinessRules through Moshi's streaming API, and one boxed Boolean adapter
 * serves all three flags. fromJson starts each flag at false and overwrites it for each matching
 * key. It skips any other key, so an absent key leaves its flag false. toJson rejects a null root
 * and writes the three keys in a fixed order.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBusinessRulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBusinessRules>() {
    /**
     * Positions 0, 1 and 2 here must match the when branches in fromJson, or the flags get
     * swapped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("buybackv2Enabled" ,
            "whatsAppEnabled" ,
            "swapEnabled" ))

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buybackEnabled")

    override fun toString(): String = "GeneratedJsonAdapter(${ApiBusinessRules::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ApiBusinessRules {

        var buybackEnabled: Boolean? = false
        var whatsAppEnabled: Boolean? = false
        var swapEnabled: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is stored without a check, so a null returned for a JSON null
                // replaces the false start value. When a key repeats, its last value wins.
                0 -> buybackEnabled = booleanAdapter.fromJson(reader)
                1 -> whatsAppEnabled = booleanAdapter.fromJson(reader)
                2 -> swapEnabled = booleanAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it has not consumed the name, so the name and
                    // then its value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBusinessRules( 
			buybackEnabled = buybackEnabled,
            whatsAppEnabled = whatsAppEnabled,
            swapEnabled = swapEnabled
		)
    }

    override fun toJson(writer: JsonWriter, value: ApiBusinessRules?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buybackv2Enabled")
        booleanAdapter.toJson(writer, value.buybackEnabled)
        writer.name("whatsAppEnabled")
        booleanAdapter.toJson(writer, value.whatsAppEnabled)
        writer.name("swapEnabled")
        booleanAdapter.toJson(writer, value.swapEnabled)
        writer.endObject()
    } 
}
