/*
 * Converts between JSON objects and JsonSearch, where every property has a default. fromJson reads
 * the three string keys and clears one mask bit for each key it reads. With all three present it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that
 * substitutes defaults for the keys left unset. toJson writes all three keys in a fixed order.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class JsonSearchJsonAdapter internal constructor(
    moshi: Moshi
) : JsonAdapter<JsonSearch>() {
    /**
     * Indices 0 to 2 here select the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "backboxWinner",
        "landingPages",
        "analytics"
    )

    /**
     * One adapter serves all three properties because each one is a String.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "backboxWinner"
    )

    @Volatile
    private var constructorRef: Constructor<JsonSearch>? = null

    override fun fromJson(reader: JsonReader): JsonSearch {
        var backboxWinner: String? = null
        var landingPages: String? = null
        var analytics: String? = null
        // Bits 1, 2 and 4 mark backboxWinner, landingPages and analytics as still absent.
        var localMask__ = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    backboxWinner = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backboxWinner", "backboxWinner", reader)
                    localMask__ = localMask__ and 1.inv()
                }

                1 -> {
                    landingPages = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("landingPages", "landingPages", reader)
                    localMask__ = localMask__ and 2.inv()
                }

                2 -> {
                    analytics = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("analytics", "analytics", reader)
                    localMask__ = localMask__ and 4.inv()
                }
            }
        }
        reader.endObject()
        // 7.inv() is -8, which is reached only when all three bits were cleared.
        if (localMask__ == 7.inv()) {
            return JsonSearch(
                backboxWinner = backboxWinner as String,
                landingPages = landingPages as String,
                analytics = analytics as String
            )
        } else {
            // Looks up the default-arguments constructor, which takes three Strings, the Int mask
            // and the marker type. It is cached so that later calls reuse it.
            val localConstructor = this.constructorRef
                ?: JsonSearch::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // With only "analytics" present, the mask is -1 and not 4 = -5, which leaves bits 1
            // and 2 set. So backboxWinner and landingPages come out as empty strings, and the null
            // locals passed for them are ignored.
            return localConstructor.newInstance(
                backboxWinner,
                landingPages,
                analytics,
                localMask__,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JsonSearch?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("backboxWinner")
        stringAdapter.toJson(writer, value.backboxWinner)
        writer.name("landingPages")
        stringAdapter.toJson(writer, value.landingPages)
        writer.name("analytics")
        stringAdapter.toJson(writer, value.analytics)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("JsonSearch")
        append(')')
    }
}
