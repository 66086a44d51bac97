/*
 * Converts IdentifiersCheckup to and from a JSON object through Moshi. fromJson reads keys in any
 * order and skips unknown ones. It records in a bitmask which of the four properties appeared. If
 * all four appeared, it calls the primary constructor; otherwise a cached reflective constructor
 * applies the Kotlin defaults for the absent ones. toJson rejects a null value and names all four
 * properties in a fixed order.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentifiersCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifiersCheckup>() {
    /**
     * Each name's position here is the index selectName returns and the when below matches, so the
     * order IMEI, IMSI, MEID, SerialNumber must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IMEI", "IMSI", "MEID", "SerialNumber")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "IMEI")

    /**
     * One adapter serves IMSI, MEID and SerialNumber, since all three have the same nullable
     * String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "IMSI")

    @Volatile
    private var constructorRef: Constructor<IdentifiersCheckup>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(IdentifiersCheckup)"
    }

    public override fun fromJson(reader: JsonReader): IdentifiersCheckup {
        // All bits start set, and reading a key clears its bit (1, 2, 4 or 8). A bit still set
        // after the loop marks a property whose default the reflective constructor must supply.
        var mask0 = -1
        var IMEI: List<String>? = null
        var IMSI: String? = null
        var MEID: String? = null
        var serialNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its bit is cleared again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    IMEI = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }

                1 -> {
                    IMSI = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }

                2 -> {
                    MEID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }

                3 -> {
                    serialNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }

                -1 -> {
                    // For an unknown key, both the name and its whole value are consumed so the
                    // loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, meaning every key was read. For example, if
        // only IMEI and IMSI were read, mask0 is -4 and the reflective path runs.
        if (mask0 == -16) {
            return IdentifiersCheckup(IMEI, IMSI, MEID, serialNumber)
        }
        // Some properties were absent: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<IdentifiersCheckup> =
            this.constructorRef ?: IdentifiersCheckup::class.java.getDeclaredConstructor(
                MutableList::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. mask0 tells the constructor which
        // arguments to replace with defaults, so the values passed for absent keys are ignored.
        return localConstructor.newInstance(
            IMEI,
            IMSI,
            MEID,
            serialNumber,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: IdentifiersCheckup?) {
        // A null value is not written as JSON null here; callers that need that must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMEI")
        nullableListOfStringAdapter.toJson(writer, value.IMEI)
        writer.name("IMSI")
        nullableStringAdapter.toJson(writer, value.IMSI)
        writer.name("MEID")
        nullableStringAdapter.toJson(writer, value.MEID)
        writer.name("SerialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.endObject()
    }
}
