/*
 * Converts the business-rules object, three nullable flags, between JSON and JsonBusinessRules,
 * using one shared boxed Boolean adapter for all of them. fromJson reads the keys in any order,
 * clears one mask bit per flag it meets and skips unknown keys. When any flag is missing, the mask
 * makes the reflective default constructor supply that flag's default. The JSON key
 * "buybackv2Enabled" maps to the buybackEnabled property in both directions.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonBusinessRulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonBusinessRules>() {
    /**
     * The order of names here fixes the selectName results 0, 1 and 2, and so the mask bit each
     * branch clears.
     */
    private val options: Options = Options.of("buybackv2Enabled",
        "whatsAppEnabled", "swapEnabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buybackEnabled")

    override fun fromJson(reader: JsonReader): JsonBusinessRules {
        var buybackEnabled: Boolean? = null
        var whatsAppEnabled: Boolean? = null
        var swapEnabled: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null instead of being replaced by the
                    // default, because reading the key still clears its bit.
                    buybackEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    whatsAppEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    swapEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xfffffff8. For example, {"swapEnabled": true} leaves
        // mask0 at 0xfffffffb, so the default constructor gets swapEnabled = true and sets
        // buybackEnabled and whatsAppEnabled to their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            JsonBusinessRules(
                buybackEnabled = buybackEnabled,
                whatsAppEnabled = whatsAppEnabled,
                swapEnabled = swapEnabled
            )
        } else {
            // The constructor is found once by its three boxed Boolean parameters plus the int
            // mask and marker, then cached. A race only repeats the lookup.
            val localConstructor: Constructor<JsonBusinessRules> =
                this.constructorRef ?:
                    JsonBusinessRules::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                buybackEnabled,
                whatsAppEnabled,
                swapEnabled,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<JsonBusinessRules>? = null

    /**
     * All three keys are written in a fixed order. A null flag is passed to the adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value: JsonBusinessRules?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buybackv2Enabled")
        nullableBooleanAdapter.toJson(writer, value.buybackEnabled)
        writer.name("whatsAppEnabled")
        nullableBooleanAdapter.toJson(writer, value.whatsAppEnabled)
        writer.name("swapEnabled")
        nullableBooleanAdapter.toJson(writer, value.swapEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonBusinessRules)"
}
