/*
 * Converts JsonGoodDeals to and from a JSON object with Moshi. Reading scans the object's names
 * once, keeps landingId and skips every other key. It then builds the result either directly or
 * through a cached reflective constructor, depending on whether landingId was seen. Writing always
 * emits landingId.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("KotlinUnnecessaryFullyQualifiedName")
@SuppressWarnings("all")
internal class JsonGoodDealsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonGoodDeals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("landingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "landingId")

    @Volatile
    private var constructorRef: Constructor<JsonGoodDeals>? = null

    @Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "KotlinJvmPlatformTypeCollection")
    override fun fromJson(reader: JsonReader): JsonGoodDeals {
        var landingId: String? = null
        // Each set bit marks a parameter not yet read; bit 0 is landingId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    landingId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "landingId", "landingId", reader)
                    // Clearing bit 0 records that landingId was read, so {"landingId":"x"} ends
                    // with mask0 equal to 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When nothing is missing the primary constructor runs. For {} mask0 stays -1, and the
        // path below gives landingId its empty default.
        if (mask0 == 0xfffffffe.toInt()) {
            return JsonGoodDeals(
                landingId as String
            )
        }
        // The constructor is looked up once and stored in the volatile field. Concurrent first
        // calls may each look it up, which only repeats the work.
        val localConstructor: Constructor<JsonGoodDeals>? = this.constructorRef
        return (localConstructor ?: JsonGoodDeals::
                class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                landingId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: JsonGoodDeals?) {
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("landingId")
        stringAdapter.toJson(writer, value.landingId)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the returned label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("JsonGoodDeals").append(')')
    }
}
