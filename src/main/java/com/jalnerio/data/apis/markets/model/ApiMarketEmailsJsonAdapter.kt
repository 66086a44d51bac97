/*
 * Converts ApiMarketEmails to and from JSON with Moshi and reads legalTeam when it is present. A
 * bit mask tracks which constructor arguments were read. If any argument is missing, the object is
 * built through a default-arguments constructor that is found by reflection once and then cached,
 * so the Kotlin default fills the gap.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMarketEmailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMarketEmails>() {

    private val options = JsonReader.Options.of("legalTeam")

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java, emptySet(), "legalTeam"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiMarketEmails)"

    @Volatile
    private var cachedConstructor: Constructor<ApiMarketEmails>? = null

    override fun fromJson(reader: JsonReader): ApiMarketEmails {
        var legalTeam: String? = null
        // All bits start set; a set bit marks an argument that still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    legalTeam = stringAdapter.fromJson(reader)
                    if (legalTeam == null) {
                        throw Util.unexpectedNull(
                            "legalTeam", "legalTeam", reader
                        )
                    }
                    // Clears bit 0, turning -1 into 0xfffffffe, the value checked after the loop.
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
        // Equal only when legalTeam was read, so the plain constructor can be called directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiMarketEmails(
                legalTeam = legalTeam as String
            )
        } else {
            // The constructor taking (String, int mask, marker) applies defaults for set bits; for
            // {} the mask stays -1 and legalTeam stays null, so bit 0 yields the empty string.
            val localConstructor: Constructor<ApiMarketEmails> = this.cachedConstructor
                ?: ApiMarketEmails::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                legalTeam,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiMarketEmails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalTeam")
        stringAdapter.toJson(writer, value.legalTeam)
        writer.endObject()
    }
}
