/*
 * Reads and writes DynamicKeys, whose only field lorveRia is a nested object, with EarlyBirds
 * imported under the alias LorveRia. fromJson records in a one-bit mask whether the key appeared.
 * When the key did not appear, Kotlin's defaults constructor creates the default value.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.jalnerio.data.api.markets.model.EarlyBirds as LorveRia

@Suppress("unused")
class DynamicKeysJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicKeys>() {
    /**
     * Only one key is recognised, and every other key in the object is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "lorveRia"
        )
    /**
     * Nested parsing is delegated to the LorveRia adapter that Moshi provides.
     */
    private val lorveRiaAdapter: JsonAdapter<LorveRia> = moshi.adapter(
        LorveRia::class.java,
        emptySet(), "lorveRia"
    )

    /**
     * Holds the defaults constructor once the first object without lorveRia has been read.
     */
    @Volatile
    private var constructorRef: Constructor<DynamicKeys>? = null

    override fun fromJson(reader: JsonReader): DynamicKeys {
        var lorveRia: LorveRia? = null
        // Bit 0 set means lorveRia has not been seen; reading the key gives -1 and not 1 = -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null lorveRia value throws, because the property is
                    // non-null.
                    lorveRia = lorveRiaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lorveRia", "lorveRia",
                            reader
                        )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Field present: call the primary constructor, else fill the default
        return if (mask == -2) {
            // Mask -2 means the key was read and passed the null check, so the cast holds.
            DynamicKeys(
                lorveRia as LorveRia
            )
        } else {
            // A missing key passes a null value with bit 0 still set, and the defaults constructor
            // then builds LorveRia().
            val constructor = constructorRef
                ?: DynamicKeys::class.java.getDeclaredConstructor(
                    LorveRia::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Here mask is still -1, so the defaults constructor ignores the null lorveRia passed
            // in; the trailing null fills the marker parameter.
            constructor.newInstance(
                lorveRia,
                mask,
                null
            )
        }
    }

    /**
     * The output always contains the lorveRia key, with its body written by lorveRiaAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicKeys?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lorveRia")
        lorveRiaAdapter.toJson(writer, value_.lorveRia)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DynamicKeys)"
    }
}
