/*
 * Reads and writes SupportedLocale as a JSON object with the keys default and locale. fromJson
 * clears one mask bit for each key it finds and skips unknown keys. It calls the plain constructor
 * when both keys were present. Otherwise it calls the default-arguments constructor, found by
 * reflection and cached, so a missing key takes its declared default. toJson always writes both
 * keys.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SupportedLocaleJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedLocale>() {
    /**
     * The JSON key default maps to isDefault; a name's index here is the branch number in
     * fromJson.
     */
    val options = JsonReader.Options.of("default", "locale")

    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDefault")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "locale")
    /**
     * Volatile so the constructor, once looked up, is seen by every thread; a race only repeats
     * the lookup.
     */
    @Volatile var cachedConstructor: Constructor<SupportedLocale>? = null

    override fun fromJson(reader: JsonReader): SupportedLocale {
        // Starts false because the primitive local cannot be null; an absent key leaves bit 0 set,
        // so the declared default applies anyway.
        var isDefault = false
        var locale: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    isDefault = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDefault", "default", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locale", "locale", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits 0 and 1 were cleared, so both keys were read.
        return if (mask == -4) {
            SupportedLocale(isDefault, locale as String)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor = cachedConstructor
            val constructor = localConstructor ?: SupportedLocale::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this@SupportedLocaleJsonAdapter.cachedConstructor = it }
            // With only default present the mask is -3; bit 1 is still set, so locale becomes "".
            constructor.newInstance(isDefault, locale, mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: SupportedLocale?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportedLocale)"
}
