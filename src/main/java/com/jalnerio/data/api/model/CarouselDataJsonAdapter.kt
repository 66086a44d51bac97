/*
 * Reads and writes CarouselData as a JSON object whose only recognised key is "slides", which
 * holds an array of ApiCarouselSlide. fromJson consumes the whole object, drops other keys, and
 * throws for a null or missing slides value. Decoding each element is left to the list adapter
 * from Moshi. toJson writes the one key.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarouselDataJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("slides")

    private val slidesAdapter: JsonAdapter<List<ApiCarouselSlide>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiCarouselSlide::class.java),
        emptySet(),
        "slides"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CarouselData)"

    override fun fromJson(reader: JsonReader): CarouselData? {
        var slides: List<ApiCarouselSlide>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"extra":1,"slides":[]}, "extra" gives -1 and is skipped, then "slides" gives 0
            // and yields an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    slides = slidesAdapter.fromJson(reader)
                    if (slides == null) {
                        throw Util.unexpectedNull(
                            "slides",
                            "slides",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // slides can only be null here if the key never appeared, because a present null has
        // already thrown above.
        val slides_ = slides ?: throw Util.missingProperty("slides", "slides", reader)
        return CarouselData(slides = slides_)
    }

    override fun toJson(writer: JsonWriter, value_: CarouselData?) {
        val value__ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("slides")
        slidesAdapter.toJson(writer, value__.slides)
        writer.endObject()
    }
}
