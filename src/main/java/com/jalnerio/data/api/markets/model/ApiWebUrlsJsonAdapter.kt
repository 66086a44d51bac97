/*
 * Reads and writes ApiWebUrls as a JSON object with six string fields. fromJson walks the object
 * once, matching each key against options, parsing values with stringAdapter and clearing one bit
 * of mask for each field it sees. After the closing brace, mask decides between the primary
 * constructor and Kotlin's synthetic defaults constructor, whose reflective lookup is cached in
 * constructorRef. toJson writes all six fields back in a fixed order.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiWebUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWebUrls>() {
    /**
     * The position of each name in this list is the number selectName returns, so the cases 0 to 5
     * and the mask bit values 1 to 32 follow this order; reordering the names requires changing
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "buybackConsolesUrl", "buybackAirpodsUrl", "customerSupportUrl",
            "referFriendPath", "gdprDocumentUrl", "rendaViaUrl"
        )
    /**
     * One shared String adapter serves all six fields; the last argument only names a property for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "buybackConsolesUrl"
    )

    /**
     * Concurrent first calls may each look up the constructor and store it, and either way the
     * same constructor ends up cached.
     */
    @Volatile
    private var constructorRef: Constructor<ApiWebUrls>? = null

    override fun fromJson(reader: JsonReader): ApiWebUrls {
        var buybackConsolesUrl: String? = null
        var buybackAirpodsUrl: String? = null
        var customerSupportUrl: String? = null
        var referFriendPath: String? = null
        var gdprDocumentUrl: String? = null
        var rendaViaUrl: String? = null
        // All bits start set, and each field that is read clears its own bit, so a bit still set
        // at the end means that property takes its Kotlin default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a key seen twice is
            // parsed again, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException naming the field, because the
                    // properties are non-null; a missing key leaves the default instead.
                    buybackConsolesUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buybackConsolesUrl", "buybackConsolesUrl",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    buybackAirpodsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buybackAirpodsUrl", "buybackAirpodsUrl",
                            reader
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    customerSupportUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerSupportUrl", "customerSupportUrl",
                            reader
                        )
                    mask = mask and 4.inv()
                }
                3 -> {
                    referFriendPath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "referFriendPath", "referFriendPath",
                            reader
                        )
                    mask = mask and 8.inv()
                }
                4 -> {
                    gdprDocumentUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gdprDocumentUrl", "gdprDocumentUrl",
                            reader
                        )
                    mask = mask and 16.inv()
                }
                5 -> {
                    rendaViaUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rendaViaUrl", "rendaViaUrl",
                            reader
                        )
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: call the primary constructor, else fill defaults
        return if (mask == -64) {
            // Reached only when bits 0 to 5 of -1 are all cleared (-64), so every local was
            // assigned and the casts hold.
            ApiWebUrls(
                buybackConsolesUrl as String,
                buybackAirpodsUrl as String,
                customerSupportUrl as String,
                referFriendPath as String,
                gdprDocumentUrl as String,
                rendaViaUrl as String
            )
        } else {
            // Kotlin's defaults constructor takes the six values, an int bitmask and a marker
            // parameter; it is looked up once and then reused.
            val constructor = constructorRef
                ?: ApiWebUrls::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Example: JSON with only buybackConsolesUrl and rendaViaUrl gives mask -1 and not 1
            // and not 32 = -34, so bits 1 to 4 stay set, and those four properties become empty
            // strings while their null locals are ignored.
            constructor.newInstance(
                buybackConsolesUrl,
                buybackAirpodsUrl,
                customerSupportUrl,
                referFriendPath,
                gdprDocumentUrl,
                rendaViaUrl,
                mask,
                null
            )
        }
    }

    /**
     * Every field is written, including empty strings, so a round trip turns missing keys into
     * explicit empty values.
     */
    override fun toJson(writer: JsonWriter, value_: ApiWebUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buybackConsolesUrl")
        stringAdapter.toJson(writer, value_.buybackConsolesUrl)
        writer.name("buybackAirpodsUrl")
        stringAdapter.toJson(writer, value_.buybackAirpodsUrl)
        writer.name("customerSupportUrl")
        stringAdapter.toJson(writer, value_.customerSupportUrl)
        writer.name("referFriendPath")
        stringAdapter.toJson(writer, value_.referFriendPath)
        writer.name("gdprDocumentUrl")
        stringAdapter.toJson(writer, value_.gdprDocumentUrl)
        writer.name("rendaViaUrl")
        stringAdapter.toJson(writer, value_.rendaViaUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiWebUrls)"
    }
}
