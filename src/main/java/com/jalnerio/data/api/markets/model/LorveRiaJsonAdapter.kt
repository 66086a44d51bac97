/*
 * Reads and writes EarlyBirds as a JSON object with the keys dataSourceId and trackerId. fromJson
 * matches each key against the options table, stores its value and clears that key's bit in a
 * mask. When both keys were seen it calls the plain constructor. Otherwise it passes the mask to
 * Kotlin's default-arguments constructor, which it looks up once by reflection and then caches.
 * toJson always writes both keys.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LorveRiaJsonAdapter(moshi: Moshi) : JsonAdapter<EarlyBirds>() {
    /**
     * The index of each name here is the number the when branches in fromJson match on, so the
     * order must stay in step with them.
     */
    val options = JsonReader.Options.of("dataSourceId", "trackerId")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dataSourceId")
    /**
     * Volatile so another thread sees the cached constructor once it is stored; two threads racing
     * can each look it up, and both get the same constructor.
     */
    @Volatile var cachedConstructor: Constructor<EarlyBirds>? = null

    override fun fromJson(reader: JsonReader): EarlyBirds {
        var dataSourceId: String? = null
        var trackerId: String? = null
        // All bits start set; bit 0 (value 1) stands for dataSourceId and bit 1 (value 2) for
        // trackerId, and a bit is cleared once its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with an explicit JSON null throws instead of falling back to
                    // the default.
                    dataSourceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dataSourceId", "dataSourceId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    trackerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackerId", "trackerId", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present and the casts cannot fail.
        return if (mask == -4) {
            EarlyBirds(dataSourceId as String, trackerId as String)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor = cachedConstructor
            val constructor = localConstructor ?: EarlyBirds::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this@LorveRiaJsonAdapter.cachedConstructor = it }
            // Set bits tell the constructor which arguments to replace with defaults: with only
            // trackerId present the mask is -3, bit 0 is still set, and dataSourceId becomes "".
            constructor.newInstance(dataSourceId, trackerId, mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: EarlyBirds?) {
        // A null value is rejected rather than written as JSON null.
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

    override fun toString(): String = "GeneratedJsonAdapter(EarlyBirds)"
}
