/*
 * Maps the dynamic-keys object, which holds three nested objects, to JsonDynamicKeys and back,
 * delegating each nested object to its own adapter taken from the Moshi instance. fromJson reads
 * the keys in any order and skips unknown ones. Depending on which keys were seen, it picks either
 * the plain constructor or the cached reflective default constructor. toJson writes the three
 * nested objects in a fixed order, whatever order they were read in.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonDynamicKeysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonDynamicKeys>() {
    /**
     * The position of each name here is the index selectName returns, and it matches the mask bit
     * cleared in that branch.
     */
    private val options: Options = Options.of("lorveRia", "goodDeals", "search")

    /**
     * Each nested adapter is resolved once, when this adapter is built, and is reused for every
     * read and write.
     */
    private val jsonLorveRiaAdapter: JsonAdapter<JsonLorveRia> =
        moshi.adapter(JsonLorveRia::class.java, emptySet(), "lorveRia")

    private val jsonGoodDealsAdapter: JsonAdapter<JsonGoodDeals> =
        moshi.adapter(JsonGoodDeals::class.java, emptySet(), "goodDeals")

    private val jsonSearchAdapter: JsonAdapter<JsonSearch> =
        moshi.adapter(JsonSearch::class.java, emptySet(), "search")

    override fun fromJson(reader: JsonReader): JsonDynamicKeys {
        var lorveRia: JsonLorveRia? = null
        var goodDeals: JsonGoodDeals? = null
        var search: JsonSearch? = null
        // Bits 0, 1 and 2 track lorveRia, goodDeals and search. A bit that is still set means
        // the key was absent and the default object is built.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. A repeated key is read again and
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A nested object given as JSON null fails the parse. Only a missing key gets
                    // the default JsonLorveRia().
                    lorveRia = jsonLorveRiaAdapter.fromJson(reader) ?:
                        throw Util.missingProperty("lorveRia", "lorveRia", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goodDeals = jsonGoodDealsAdapter.fromJson(reader) ?:
                        throw Util.missingProperty("goodDeals", "goodDeals", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    search = jsonSearchAdapter.fromJson(reader) ?:
                        throw Util.missingProperty("search", "search", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taking this branch requires all three keys, so the casts cannot see null. For example,
        // an object holding only "search" gives 0xfffffffb, and the default constructor then
        // supplies lorveRia and goodDeals.
        return if (mask0 == 0xfffffff8.toInt()) {
            JsonDynamicKeys(
                lorveRia = lorveRia as JsonLorveRia,
                goodDeals = goodDeals as JsonGoodDeals,
                search = search as JsonSearch
            )
        } else {
            // The constructor is found once by reflection, using the three nested types plus the
            // int mask and marker, and then cached in constructorRef. The mask passed still has a
            // bit set for every key that was missing.
            val localConstructor: Constructor<JsonDynamicKeys> =
                this.constructorRef ?:
                    JsonDynamicKeys::class.java.getDeclaredConstructor(JsonLorveRia::class.java,
                        JsonGoodDeals::class.java, JsonSearch::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                lorveRia,
                goodDeals,
                search,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<JsonDynamicKeys>? = null

    /**
     * All three nested objects are always written, including defaulted ones, so the output always
     * carries every key.
     */
    override fun toJson(writer: JsonWriter, value: JsonDynamicKeys?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lorveRia")
        jsonLorveRiaAdapter.toJson(writer, value.lorveRia)
        writer.name("goodDeals")
        jsonGoodDealsAdapter.toJson(writer, value.goodDeals)
        writer.name("search")
        jsonSearchAdapter.toJson(writer, value.search)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonDynamicKeys)"
}
