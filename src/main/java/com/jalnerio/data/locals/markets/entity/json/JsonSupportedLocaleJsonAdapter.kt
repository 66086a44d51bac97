/*
 * Converts JsonSupportedLocale to and from a JSON object with the keys "default" and "locale".
 * fromJson reads each key through a shared Boolean or String adapter and records which keys it has
 * seen in mask0. If a key is missing, it builds the object through a cached Kotlin
 * default-argument constructor, so absent fields keep their declared defaults. toJson always
 * writes both keys.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JsonSupportedLocaleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonSupportedLocale>() {
    /**
     * The order here fixes what selectName returns: 0 for "default", 1 for "locale".
     */
    private val options: Options = Options.of("default", "locale")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDefault")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "locale")

    @Volatile
    private var constructor: Constructor<JsonSupportedLocale>? = null

    override fun fromJson(reader: JsonReader): JsonSupportedLocale {
        var isDefault: Boolean? = false
        var locale: String? = null
        // A set bit marks a parameter not yet read: bit 0 is isDefault and bit 1 is locale.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName returns -1) are skipped along with their values, so
                    // extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "default", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                            "locale", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read. If only "locale" is
        // present, mask0 is -3, and the reflective path defaults isDefault to false.
        if (mask0 == -4) {
            return JsonSupportedLocale(isDefault!!, locale as String)
        } else {
            // The constructor is looked up once and stored in the volatile field; later calls
            // reuse it.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JsonSupportedLocale> =
                this.constructor ?: JsonSupportedLocale::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructor = it
                }
            return localConstructor.newInstance(isDefault, locale, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonSupportedLocale?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }

    override fun toString(): kotlin.String =
        buildString(41) { append("GeneratedJsonAdapter(").append("JsonSupportedLocale").append(')') }
}
