/*
 * Converts PopularSearch to and from JSON with Moshi, reading three keys and skipping any others.
 * fromJson keeps each value it reads plus a bit mask of which optional keys appeared. It then
 * builds the object either through the normal constructor or through Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and cached. landingId must
 * be present and non-null, while title and image may be missing or null.
 */
package com.jalnerio.data.apis.search.model.response.popular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularSearch>() {
    private val options = JsonReader.Options.of("title", "image", "landingId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "title")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "landingId")

    @Volatile
    private var constructorRef: Constructor<PopularSearch>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(PopularSearch)")
    }

    override fun fromJson(reader: JsonReader): PopularSearch {
        var title: String? = null
        var image: String? = null
        var landingId: String? = null

        // Every bit starts set. Reading title clears bit 0 and reading image clears bit 1, so
        // reading both gives -4. For example, if only image is present the mask is -3, so bit 0
        // still tells the constructor to use title's default, an empty string. An explicit JSON
        // null still clears its bit, so that field stays null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                // A JSON null for landingId throws here, while a missing key is caught later by
                // missingProperty.
                2 -> landingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("landingId", "landingId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional fields were read: no defaults needed
        if (mask == -4) {
            return PopularSearch(
                title = title as String?,
                image = image as String?,
                landingId = landingId ?: throw Util.missingProperty("landingId", "landingId", reader))
        } else {
            // The lookup matches the three strings followed by the Int mask and the marker
            // parameter, and null is passed in the marker slot.
            @Suppress("UNCHECKED_CAST")
            val constructorToUse = this.constructorRef ?: PopularSearch::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return constructorToUse.newInstance(title, image,
                landingId ?: throw Util.missingProperty("landingId", "landingId", reader), mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers that may hold null must use
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PopularSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("landingId")
        stringAdapter.toJson(writer, value_.landingId)
        writer.endObject()
    }

}
