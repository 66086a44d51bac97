/*
 * Reads and writes Cookie as a one-key JSON object, using a primitive long adapter for expires. A
 * one-bit mask records whether expires was read. If it was, the constructor is called directly.
 * Otherwise the cached defaults constructor is invoked by reflection, so expires gets its declared
 * default of 0.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CookieJsonAdapter(moshi: Moshi) : JsonAdapter<Cookie>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expires")

    /**
     * The primitive long adapter is used, so a JSON null for expires is rejected instead of
     * becoming a Kotlin null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expires")

    @Volatile
    private var constructorRef: Constructor<Cookie>? = null

    override fun fromJson(reader: JsonReader): Cookie {
        // The 0L here only gives the variable a value. When the key is absent, the set mask bit
        // makes the defaults constructor ignore it.
        var expires: Long? = 0L
        reader.beginObject()
        // -1 has every bit set; reading expires clears bit 0.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expires = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires", "expires",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so expires was present. An empty object {} keeps the
        // mask at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Cookie(
                expires = expires as Long
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Cookie> = this.constructorRef ?:
            Cookie::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                expires,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Cookie?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires")
        longAdapter.toJson(writer, value.expires)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Cookie").append(')') }
}
