/*
 * Reads and writes the carrier logo and name with one shared nullable String adapter. fromJson
 * records in a bitmask which of the two keys appeared and builds the object directly when both
 * did. Otherwise it uses the mask-taking constructor, found by reflection once and cached, so
 * absent keys get the class defaults.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompatibleCarrierJsonAdapter(moshi: Moshi) : JsonAdapter<CompatibleCarrier>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "logo",
    )

    @Volatile
    private var constructorRef: Constructor<CompatibleCarrier>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompatibleCarrier)"

    override fun fromJson(reader: JsonReader): CompatibleCarrier {
        var logo: String? = null
        var name: String? = null
        // Bit 0 is logo and bit 1 is name; a bit is cleared when its key is read, even if the
        // value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    logo = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used.
        return if (mask == 0xfffffffc.toInt()) {
            // Both keys were present, so the values are used as read, including an explicit null.
            CompatibleCarrier(
                logo = logo,
                name = name,
            )
        } else {
            // Example: JSON with only "name" gives mask 0xfffffffd; bit 0 stays set, so logo takes
            // its default, the empty string.
            val localConstructor = this.constructorRef ?: CompatibleCarrier::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@CompatibleCarrierJsonAdapter.constructorRef = this
            }

            localConstructor.newInstance(logo, name, mask, null)
        }
    }

    /**
     * Writes both keys in order, logo then name.
     */
    override fun toJson(writer: JsonWriter, value_: CompatibleCarrier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
