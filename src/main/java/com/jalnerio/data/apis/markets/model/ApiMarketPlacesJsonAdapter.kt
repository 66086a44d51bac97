/*
 * Converts the top-level ApiMarketPlaces wrapper to and from JSON, reading its one "marketplaces"
 * key through a list adapter whose elements go to the ApiMarketPlace adapter. When the key is
 * present, the plain constructor is used. When it is absent, the cached reflective defaults
 * constructor supplies an empty list.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiMarketPlacesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMarketPlaces>() {
    /**
     * The JSON key is "marketplaces" in lower case while the property is marketPlaces;
     * unexpectedNull reports both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("marketplaces")

    private val marketPlacesAdapter: JsonAdapter<List<ApiMarketPlace>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiMarketPlace::class.java),
            emptySet(), "marketPlaces")

    @Volatile
    private var cachedConstructor: Constructor<ApiMarketPlaces>? = null

    override fun fromJson(reader: JsonReader): ApiMarketPlaces {
        var marketPlaces: List<ApiMarketPlace>? = null
        // A bit left set marks a defaulted parameter absent from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    marketPlaces = marketPlacesAdapter.fromJson(reader)
                    if (marketPlaces == null) {
                        throw Util.unexpectedNull("marketPlaces", "marketplaces", reader)
                    }
                    // Bit 0 stands for the only parameter, which has a default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means the key was read with a non-null list, which is why the !! cannot fail.
        return if (mask == 0xFFFFFFFE.toInt()) {
            ApiMarketPlaces(marketPlaces!!)
        } else {
            val localConstructor: Constructor<ApiMarketPlaces> = this.cachedConstructor
                ?: ApiMarketPlaces::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Reached only when the key was missing: mask -1 keeps bit 0 set, so the null list is
            // replaced by the default.
            val any = localConstructor.newInstance(marketPlaces, mask, null)
            any as ApiMarketPlaces
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiMarketPlaces?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).let {
            writer.beginObject()
            writer.name("marketplaces")
            marketPlacesAdapter.toJson(writer, it.marketPlaces)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 37 = 21 + 15 + 1, the length of "GeneratedJsonAdapter(ApiMarketPlaces)".
        return buildString(37) { append("GeneratedJsonAdapter(").append("ApiMarketPlaces").append(')') }
    }
}
