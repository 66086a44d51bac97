/*
 * Reads and writes Merchant as JSON with Moshi, using a String adapter for name and a nullable
 * Date adapter for creationDate, both taken from the Moshi instance passed in. fromJson clears one
 * mask bit per key found and builds directly when both keys appear. Otherwise it goes through the
 * reflected default-argument constructor cached in constructorRef.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class MerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Merchant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "creationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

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
                    // A JSON null for name throws because the property is non-null; leaving the
                    // key out gives the empty-string default instead.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // Unlike name, a JSON null here is stored as null rather than rejected.
                    creationDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only creationDate leaves mask0 at 0xfffffffd because bit 0 for name
        // stays set, so the else branch supplies the empty-string default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Merchant(
                name = name as String,
                creationDate = creationDate
            )
        } else {
            val localConstructor = this.constructorRef ?:
            Merchant::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(name, creationDate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Merchant?) {
        // Null is refused; wrap the adapter with nullSafe to write nullable Merchant values.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("creationDate")
        dateAdapter.toJson(writer, value.creationDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Merchant").append(')')
    }
}
