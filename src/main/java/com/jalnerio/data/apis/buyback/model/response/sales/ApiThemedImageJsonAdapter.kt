/*
 * Reads and writes ApiThemedImage as a JSON object with a required string "light" and an optional
 * string "dark", each handled by a string adapter obtained from Moshi. fromJson gathers keys in
 * any order and skips unknown ones. It then calls the plain constructor when "dark" appeared, and
 * a cached reflective constructor when it did not, so the class default applies.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiThemedImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiThemedImage>() {
    private val options: Options = Options.of("light", "dark")

    private val lightAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "light"
    )

    private val darkAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "dark"
    )

    @Volatile
    private var constructorRef: Constructor<ApiThemedImage>? = null
    override fun fromJson(reader: JsonReader): ApiThemedImage {
        var light: String? = null
        var dark: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for light fails here, while an absent light fails only after the
                // loop.
                0 -> light = lightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light", reader)
                1 -> {
                    dark = darkAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only if dark appeared, even as an explicit null, so both values are known and
        // the direct constructor can be used.
        if (mask == 0xfffffffd.toInt()) {
            return ApiThemedImage(
                light = light ?: throw Util.missingProperty("light", "light", reader),
                dark = dark
            )
        } else {
            // For {"light":"a"} the mask stays -1. The Kotlin defaults constructor (two strings,
            // an int mask and a marker) sees bit 1 set and uses dark's default. The looked-up
            // constructor is kept in constructorRef after the first miss.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiThemedImage> = this.constructorRef ?: ApiThemedImage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    light ?: throw Util.missingProperty("light", "light", reader),
                    dark,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiThemedImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("light")
        lightAdapter.toJson(writer, value.light)
        writer.name("dark")
        darkAdapter.toJson(writer, value.dark)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiThemedImage)"
    }
}
