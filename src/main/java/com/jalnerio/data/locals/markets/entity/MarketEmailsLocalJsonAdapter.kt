/*
 * Converts MarketEmailsLocal to and from a JSON object with a single string field. fromJson
 * records in mask0 whether legalTeam was read, builds with the primary constructor when it was,
 * and otherwise calls the cached default-arguments constructor. toJson always writes the field.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketEmailsLocalJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<MarketEmailsLocal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legalTeam")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "legalTeam")

    @Volatile
    private var constructorRef: Constructor<MarketEmailsLocal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarketEmailsLocal)"

    override fun fromJson(reader: JsonReader): MarketEmailsLocal {
        // Starts as null and stays null only on the default-constructor path, where the
        // constructor ignores it.
        var legalTeam: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws; only a missing key leads to the default.
                    legalTeam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "legalTeam", "legalTeam", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Property read: primary constructor; otherwise the default-arguments constructor.
        return if (mask0 == -2) {
            MarketEmailsLocal(
                legalTeam = legalTeam!!
            )
        } else {
            // Example: for {} mask0 stays -1, so bit 0 is still set and the constructor ignores
            // the null passed for legalTeam and applies its declared default.
            val localConstructor: Constructor<MarketEmailsLocal> = this.constructorRef ?: MarketEmailsLocal::class.java.getDeclaredConstructor(
                  String::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
            localConstructor.newInstance(
                legalTeam,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketEmailsLocal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalTeam")
        stringAdapter.toJson(writer, value_.legalTeam)
        writer.endObject()
    }
}
