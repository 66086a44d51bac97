/*
 * Converts between JSON objects and JsonMarketPlace by reading "name", "code" and "markets" into
 * nullable locals. Only markets has a default, so it alone owns a mask bit. When markets was read,
 * the plain constructor is used; otherwise a cached reflective constructor supplies the default.
 * toJson writes the three keys back under the same names.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

internal class JsonMarketPlaceJsonAdapter(moshi: Moshi) : JsonAdapter<JsonMarketPlace>() {
    /**
     * The order sets the indices matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "markets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val marketsAdapter: JsonAdapter<List<JsonMarket>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            JsonMarket::class.java
        ), emptySet(), "markets"
    )

    @Volatile
    private var constructorCache: Constructor<JsonMarketPlace>? = null

    override fun fromJson(reader: JsonReader): JsonMarketPlace {
        var name: String? = null
        var code: String? = null
        var markets: List<JsonMarket>? = null
        // Starts with every bit set. Only bit 4, for the third parameter markets, is ever cleared,
        // because name and code have no defaults.
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    markets = marketsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("markets", "markets", reader)
                    mask_ = mask_ and 4.inv()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, so it means "markets" was read and the cast cannot meet
        // null. An object without "markets" keeps the mask at -1 and goes to the reflective path,
        // where the set bit selects the empty-list default.
        return if (mask_ == -5) {
            @Suppress("UNCHECKED_CAST")
            JsonMarketPlace(
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                markets as List<JsonMarket>
            )
        } else {
            val localConstructor: Constructor<JsonMarketPlace> = constructorCache ?:
                    JsonMarketPlace::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorCache = it }
            // A missing name or code throws before construction. markets may be null here because
            // its set bit makes the constructor ignore it, and the last null fills the marker
            // parameter.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                markets,
                mask_,
                null
            )
        }
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JsonMarketPlace?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("markets")
        marketsAdapter.toJson(writer, value.markets)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonMarketPlace)"
}
