/*
 * Maps JsonMarketEmails to and from a JSON object using Moshi. fromJson scans the names once,
 * reads legalTeam through the String adapter, skips unknown keys and records in a bitmask whether
 * legalTeam appeared. If it did, the primary constructor builds the result. Otherwise a cached
 * reflective constructor lets Kotlin fill in the default. toJson always writes legalTeam.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("KotlinUnnecessaryFullyQualifiedName")
@SuppressWarnings("all")
internal class JsonMarketEmailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMarketEmails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legalTeam")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "legalTeam")

    @Volatile
    private var constructorRef: Constructor<JsonMarketEmails>? = null

    @Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "KotlinJvmPlatformTypeCollection")
    override fun fromJson(reader: JsonReader): JsonMarketEmails {
        var legalTeam: String? = null
        // -1 sets every bit. If bit 0 is still set at the end, legalTeam was absent and takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A legalTeam that is present but null throws instead of falling back to the
                    // default.
                    legalTeam = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "legalTeam", "legalTeam", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return JsonMarketEmails(
                legalTeam as String
            )
        }
        val localConstructor: Constructor<JsonMarketEmails>? = this.constructorRef
        // The constructor's trailing int and marker parameters receive the mask and a null marker.
        // With mask0 = -1, as for {}, legalTeam becomes empty.
        return (localConstructor ?: JsonMarketEmails::
                class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                legalTeam, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: JsonMarketEmails?) {
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("legalTeam")
        stringAdapter.toJson(writer, value.legalTeam)
        writer.endObject()
    }

    /**
     * 38 matches the label's exact length.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("JsonMarketEmails").append(')')
    }
}
