/*
 * Reads and writes ApiMarketPlaces, the single-field wrapper around the marketplaces list.
 * fromJson tracks in mask0 whether the "marketplaces" key was seen. When it was, the normal
 * constructor is used. Otherwise a default-argument constructor, found by reflection and cached in
 * constructorRef, receives the mask and fills in the empty list. Each element is handled by the
 * ApiMarketPlace adapter Moshi resolves for the list's element type.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMarketPlacesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMarketPlaces>() {
    /**
     * Only the exact name "marketplaces" is matched, so a key spelled differently, such as
     * "marketPlaces", is skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "marketplaces",
        )

    private val marketPlacesAdapter: JsonAdapter<List<ApiMarketPlace>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiMarketPlace::class.java,
            ),
            emptySet(),
            "marketPlaces",
        )

    /**
     * Keeps the reflective constructor after its first lookup so later reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiMarketPlaces>? = null

    override fun fromJson(reader: JsonReader): ApiMarketPlaces {
        var marketPlaces: List<ApiMarketPlace>? = null
        // Bit 0 stands for the single parameter; it starts set and is cleared only when the key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marketPlaces =
                        marketPlacesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("marketPlaces", "marketplaces", reader)
                    // Clearing bit 0 from -1 gives -2, the value tested after the loop.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"marketplaces":[]} reaches this branch, while {} leaves mask0 at -1 and takes the
        // reflective path.
        return if (mask0 == -2) {
            ApiMarketPlaces(
                marketPlaces = marketPlaces as List<ApiMarketPlace>,
            )
        } else {
            // The parameter list is the list, the Int mask and the default-constructor marker, in
            // that order.
            val localConstructor: Constructor<ApiMarketPlaces> =
                this.constructorRef ?: ApiMarketPlaces::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // marketPlaces is null on this path, and the set bit 0 makes the constructor replace
            // it with emptyList().
            localConstructor.newInstance(
                marketPlaces,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiMarketPlaces?,
    ) {
        // A null value is rejected with an exception instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketplaces")
        marketPlacesAdapter.toJson(writer, value.marketPlaces)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiMarketPlaces)"
}
