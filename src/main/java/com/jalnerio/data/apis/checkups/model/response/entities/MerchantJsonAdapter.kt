/*
 * Converts Merchant to and from a JSON object with name and creationDate keys, handing each value
 * to a String or Date adapter obtained from the given Moshi. fromJson clears one mask bit for each
 * key it sees. When both keys were present it calls the primary constructor. Otherwise a cached
 * reflective default constructor fills in the missing values.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
    private val options = JsonReader.Options.of("name","creationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "creationDate")

    // Cached synthetic constructor used when a field is missing and its default applies
    @Volatile
    private var constructorRef: Constructor<Merchant>? = null

    override fun fromJson(reader: JsonReader): Merchant {
        var name: String? = null
        var creationDate: Date? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for name fails here rather than falling back to the
                    // empty-string default, which applies only when the key is missing.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    creationDate = dateAdapter.fromJson(reader)
                    // Bit 1 tracks creationDate; an explicit null is accepted and still counts as
                    // present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. Example: {"name":"A"} leaves mask0 at
        // 0xfffffffe, so the reflective path runs and creationDate defaults to null.
        if (mask0 == 0xfffffffc.toInt()) {
            // The cast holds because bit 0 is cleared only after a non-null name was assigned.
            return Merchant(name as String, creationDate)
        } else {
            val localConstructor: Constructor<Merchant> = this.constructorRef
                ?: Merchant::class.java.getDeclaredConstructor(
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // When name was absent it is passed as null, and the still-set bit 0 tells the
            // constructor to substitute "" instead.
            return localConstructor.newInstance(name, creationDate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Merchant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("creationDate")
        dateAdapter.toJson(writer, value.creationDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Merchant)"
}
