/*
 * Converts between a JSON object and JsonLorveRia. fromJson walks the object's keys, reads each
 * known value through one shared String adapter and records in a bit mask which keys it saw. It
 * then builds the object directly or through a cached reflective constructor. toJson writes both
 * keys back in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes JsonLorveRia objects with the keys "dataSourceId" and "trackerId". Both
 * values must be non-null strings.
 */
class JsonLorveRiaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonLorveRia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataSourceId", "trackerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dataSourceId")

    /**
     * Caches the reflectively found defaults constructor so the lookup runs once. Volatile makes a
     * stored value visible to other threads, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JsonLorveRia>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"JsonLorveRia"})"

    override fun fromJson(reader: JsonReader): JsonLorveRia {
        var dataSourceId: String? = null
        var trackerId: String? = null
        // Every bit starts set: clearing bit 1 marks dataSourceId as read and clearing bit 2 marks
        // trackerId. A repeated key overwrites the earlier value and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataSourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSourceId",
                            "dataSourceId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    trackerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId",
                            "trackerId", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, so this branch runs only when both keys were
        // present.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return JsonLorveRia(
                dataSourceId = dataSourceId!!,
                trackerId = trackerId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            JsonLorveRia::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Bits still set tell the defaults constructor which parameters take their declared
            // defaults. For example, reading only trackerId leaves mask -3, so dataSourceId gets
            // its default and the null passed for it is ignored.
            return localConstructor.newInstance(dataSourceId, trackerId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JsonLorveRia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataSourceId")
        stringAdapter.toJson(writer, value.dataSourceId)
        writer.name("trackerId")
        stringAdapter.toJson(writer, value.trackerId)
        writer.endObject()
    }
}
