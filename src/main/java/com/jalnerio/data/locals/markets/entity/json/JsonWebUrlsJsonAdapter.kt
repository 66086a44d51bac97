/*
 * Converts JsonWebUrls to and from a JSON object with ten string keys. fromJson reads the object
 * once and matches each name to an index through the options table. It decodes every value with
 * one shared String adapter and clears that index's bit in mask0. If all ten keys were read, it
 * calls the primary constructor; otherwise it uses the cached Kotlin default-argument constructor
 * with the mask, so missing fields become empty strings. toJson writes all ten keys in declaration
 * order.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JsonWebUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonWebUrls>() {
    /**
     * A key's position in this list is the index selectName returns and the bit cleared in mask0,
     * so it must match the when branches and the constructor's parameter order.
     */
    private val options: Options =
        Options.of(
            "customerSupportUrl",
            "customerSupportForOrderUrl",
            "referFriendPath",
            "gdprDocumentUrl",
            "rendaViaUrl",
            "buybackGeneralConditionsUrl",
            "reviewsLegalUrl",
            "zendeskFaqBaseUrl",
            "aboutUsUrl",
            "dataProtectionUrl"
        )

    /**
     * All ten properties are plain Strings with no qualifier annotations, so one adapter decodes
     * and encodes every field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "customerSupportUrl"
        )

    /**
     * Filled on the first incomplete object and reused afterwards, which avoids repeated
     * reflective lookups.
     */
    @Volatile
    private var constructor: Constructor<JsonWebUrls>? = null

    override fun fromJson(reader: JsonReader): JsonWebUrls {
        // Null means the key has not been read yet; after the loop, a value can only be null where
        // its mask bit is still set.
        var customerSupportUrl: String? = null
        var customerSupportForOrderUrl: String? = null
        var referFriendPath: String? = null
        var gdprDocumentUrl: String? = null
        var rendaViaUrl: String? = null
        var buybackGeneralConditionsUrl: String? = null
        var reviewsLegalUrl: String? = null
        var zendeskFaqBaseUrl: String? = null
        var aboutUsUrl: String? = null
        var dataProtectionUrl: String? = null
        // Bit n set means options index n is still absent; starting at -1 marks all ten as
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value; its bit is already cleared, so the
            // result is the same as a single occurrence.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are dropped along with their values, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws an error naming both the property and the JSON key,
                    // instead of using the empty default.
                    customerSupportUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customerSupportUrl",
                            "customerSupportUrl", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only the
                    // customerSupportUrl bit; each later branch does the same for its own index.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerSupportForOrderUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerSupportForOrderUrl",
                                                         "customerSupportForOrderUrl", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    referFriendPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "referFriendPath",
                            "referFriendPath", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    gdprDocumentUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "gdprDocumentUrl",
                                    "gdprDocumentUrl", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    rendaViaUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "rendaViaUrl",
                                    "rendaViaUrl", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    buybackGeneralConditionsUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("buybackGeneralConditionsUrl",
                                                         "buybackGeneralConditionsUrl", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    reviewsLegalUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "reviewsLegalUrl",
                                    "reviewsLegalUrl", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    zendeskFaqBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "zendeskFaqBaseUrl",
                            "zendeskFaqBaseUrl", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    aboutUsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "aboutUsUrl", "aboutUsUrl", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    dataProtectionUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "dataProtectionUrl",
                                    "dataProtectionUrl", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 through 9 cleared, which happens exactly when every key was
        // read, so none of the casts below meets a null.
        if (mask0 == -1024) {
            return JsonWebUrls(
                customerSupportUrl as String,
                customerSupportForOrderUrl as String,
                referFriendPath as String,
                gdprDocumentUrl as String,
                rendaViaUrl as String,
                buybackGeneralConditionsUrl as String,
                reviewsLegalUrl as String,
                zendeskFaqBaseUrl as String,
                aboutUsUrl as String,
                dataProtectionUrl as String
            )
        } else {
            // The signature is the ten Strings, followed by the int mask and the marker parameter
            // that Kotlin emits for default arguments.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JsonWebUrls> =
                this.constructor ?: JsonWebUrls::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructor = it
                }
            // Example: if only "aboutUsUrl" is absent, mask0 is -1024 plus 256, which is -768. Bit
            // 8 is then set, so this constructor substitutes "" for aboutUsUrl and uses the nine
            // values read. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                                customerSupportUrl,
                                customerSupportForOrderUrl,
                                referFriendPath,
                                gdprDocumentUrl,
                                rendaViaUrl,
                                buybackGeneralConditionsUrl,
                                reviewsLegalUrl,
                                zendeskFaqBaseUrl,
                                aboutUsUrl,
                                dataProtectionUrl,
                                mask0,
                                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonWebUrls?) {
        // Null input throws; wrapping this adapter with nullSafe() is the way to emit a JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including empty strings, so a round trip yields an object
        // with all ten keys.
        writer.beginObject()
        writer.name("customerSupportUrl")
        stringAdapter.toJson(writer, value_.customerSupportUrl)
        writer.name("customerSupportForOrderUrl")
        stringAdapter.toJson(writer, value_.customerSupportForOrderUrl)
        writer.name("referFriendPath")
        stringAdapter.toJson(writer, value_.referFriendPath)
        writer.name("gdprDocumentUrl")
        stringAdapter.toJson(writer, value_.gdprDocumentUrl)
        writer.name("rendaViaUrl")
        stringAdapter.toJson(writer, value_.rendaViaUrl)
        writer.name("buybackGeneralConditionsUrl")
        stringAdapter.toJson(writer, value_.buybackGeneralConditionsUrl)
        writer.name("reviewsLegalUrl")
        stringAdapter.toJson(writer, value_.reviewsLegalUrl)
        writer.name("zendeskFaqBaseUrl")
        stringAdapter.toJson(writer, value_.zendeskFaqBaseUrl)
        writer.name("aboutUsUrl")
        stringAdapter.toJson(writer, value_.aboutUsUrl)
        writer.name("dataProtectionUrl")
        stringAdapter.toJson(writer, value_.dataProtectionUrl)
        writer.endObject()
    }

    /**
     * Capacity 33 is the length of the resulting "GeneratedJsonAdapter(JsonWebUrls)" text.
     */
    override fun toString(): kotlin.String =
        buildString(33) { append("GeneratedJsonAdapter(").append("JsonWebUrls").append(')') }
}
