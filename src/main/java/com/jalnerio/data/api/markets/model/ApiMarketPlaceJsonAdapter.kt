/*
 * Reads and writes ApiMarketPlace JSON while keeping the markets default of an empty list.
 * fromJson collects name, code and markets into nullable locals and records in mask0 whether
 * markets was present. If it was, the class is built through its normal constructor. If not,
 * Kotlin's default-argument constructor is found by reflection, cached in constructorRef and
 * called with the mask so that the default applies. name and code stay required, and a JSON null
 * for any field throws.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMarketPlaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMarketPlace>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "code",
            "markets",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val marketsAdapter: JsonAdapter<List<Market>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Market::class.java,
            ),
            emptySet(),
            "markets",
        )

    @Volatile
    private var constructorRef: Constructor<ApiMarketPlace>? = null

    override fun fromJson(reader: JsonReader): ApiMarketPlace {
        var name: String? = null
        var code: String? = null
        var markets: List<Market>? = null
        // All bits start set, marking every defaultable parameter as absent; only bit 2, for the
        // third parameter markets, is cleared when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                1 ->
                    code =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    markets =
                        marketsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("markets", "markets", reader)
                    // Clearing bit 2 (value 4) from -1 gives -5, the value tested after the loop.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means markets was read, so it is non-null and the cast holds;
        // {"name":"A","code":"B","markets":[]} takes this path.
        return if (mask0 == -5) {
            ApiMarketPlace(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                markets = markets as List<Market>,
            )
        } else {
            // The constructor takes the three properties, then the Int mask, then the marker, and
            // a set bit 2 makes it substitute emptyList() for the null markets argument.
            val localConstructor: Constructor<ApiMarketPlace> =
                this.constructorRef ?: ApiMarketPlace::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // name and code are still checked before the call, so a missing one throws instead of
            // reaching the constructor; for {"name":"A","code":"B"} mask0 stays -1 and markets
            // becomes empty.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                markets,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiMarketPlace?,
    ) {
        // A null value is rejected with an exception instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // markets is always written, even when empty, so output always contains the key.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("markets")
        marketsAdapter.toJson(writer, value.markets)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiMarketPlace)"
}
