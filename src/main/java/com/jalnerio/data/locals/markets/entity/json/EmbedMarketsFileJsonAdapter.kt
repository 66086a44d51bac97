/*
 * Reads and writes the markets file object, whose one known key "marketplaces" holds a list parsed
 * by a list adapter taken from the Moshi instance passed in. fromJson walks the object once and
 * records in a bit mask whether that key was seen. If it was, EmbedMarketsFile is built through
 * its constructor. If not, the Kotlin default-argument constructor is found by reflection, cached
 * in constructorRef, and supplies the list.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmbedMarketsFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbedMarketsFile>() {
    private val options: Options = Options.of("marketplaces")

    private val listOfJsonMarketPlaceAdapter: JsonAdapter<List<JsonMarketPlace>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonMarketPlace::class.java),
            emptySet(), "marketPlaces")

    /**
     * A JSON null for marketplaces throws the missingProperty error, while an absent key yields
     * the data class default. If the key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): EmbedMarketsFile {
        var marketPlaces: List<JsonMarketPlace>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marketPlaces = listOfJsonMarketPlaceAdapter.fromJson(reader) ?:
                        throw Util.missingProperty("marketPlaces", "marketplaces", reader)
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
        // Bit 0 cleared means the key was read, so the plain constructor is used. Otherwise mask0
        // is still -1, and the reflective constructor reads that set bit as an order to fill
        // marketPlaces from its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            EmbedMarketsFile(
                marketPlaces = marketPlaces as List<JsonMarketPlace>
            )
        } else {
            // The constructor is looked up once and kept in the volatile field. Two threads racing
            // here may both look it up, and each stores a constructor with the same signature.
            val localConstructor: Constructor<EmbedMarketsFile> =
                this.constructorRef ?:
                    EmbedMarketsFile::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                marketPlaces,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<EmbedMarketsFile>? = null

    /**
     * The key is always written, with the list handed to the same list adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value: EmbedMarketsFile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketplaces")
        listOfJsonMarketPlaceAdapter.toJson(writer, value.marketPlaces)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmbedMarketsFile)"
}
