/*
 * Reads and writes FeeResult JSON, matching "title" and "texts" by index and passing values to
 * Moshi's string and string-list adapters. A bit mask built while reading decides between the
 * primary constructor and Kotlin's defaults constructor, which is found by reflection.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeResultJsonAdapter(moshi: Moshi) : JsonAdapter<FeeResult>() {
    /**
     * Caches the defaults constructor once it has been looked up; it is volatile so other threads
     * see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<FeeResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title", "texts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "texts"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FeeResult)"

    override fun fromJson(reader: JsonReader): FeeResult {
        var title: String? = null
        var texts: List<String>? = null
        // All bits start set, meaning every parameter takes its default; bit 1 (value 2) stands
        // for texts and is cleared once texts is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> {
                    texts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        return if (mask0 == -3) {
            FeeResult(title, texts as List<String>)
        } else {
            val constructor: Constructor<FeeResult> = this.constructorRef
                ?: FeeResult::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; because bit 1 is set, the null passed
            // for texts is replaced by its default.
            constructor.newInstance(title, texts, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeeResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("texts")
        listOfStringAdapter.toJson(writer, value_.texts)
        writer.endObject()
    }
}
