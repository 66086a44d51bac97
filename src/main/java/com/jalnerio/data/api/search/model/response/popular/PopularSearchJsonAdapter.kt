/*
 * Reads and writes PopularSearch JSON objects with Moshi. fromJson walks the object once and
 * matches each key against options by index. It stores each string and clears a bit in mask0 for
 * every field it sees. The mask then decides whether the plain constructor or the Kotlin
 * default-argument constructor builds the result. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.api.search.model.response.popular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularSearch>() {

    private val options: JsonReader.Options = JsonReader.Options.of("search", "thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "search")

    @Volatile
    private var constructorRef: Constructor<PopularSearch>? = null

    override fun fromJson(reader: JsonReader): PopularSearch {
        var search: String? = null
        var thumbnail: String? = null
        // Starts with every bit set. Bit 0 stands for search and bit 1 for thumbnail, and a bit
        // still set tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    search = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so both keys appeared. Example: {"search":"a"} leaves
        // mask0 at -2, so the else branch passes -2 and thumbnail gets its default empty string.
        return if (mask0 == -4) {
            PopularSearch(search, thumbnail)
        } else {
            val localConstructor: Constructor<PopularSearch>? = this.constructorRef ?: PopularSearch::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).let {
                this.constructorRef = it
                it
            }
            localConstructor!!.newInstance(search, thumbnail, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PopularSearch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search")
        stringAdapter.toJson(writer, value.search)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PopularSearch)"
}
