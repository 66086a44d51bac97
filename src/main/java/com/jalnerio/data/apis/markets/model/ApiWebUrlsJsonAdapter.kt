/*
 * Converts between JSON objects and ApiWebUrls with Moshi, reading and writing ten string
 * properties under fixed key names. fromJson matches each key against the options list and decodes
 * its value with the shared string adapter. It also clears one bit in a mask for each key it sees.
 * The mask then decides between the ten-argument constructor and the synthetic defaults
 * constructor, which is looked up by reflection once and cached. toJson writes the same ten keys
 * in the same order, and neither direction accepts a null object or a null property value.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiWebUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWebUrls>() {

    /**
     * Key order fixes the index selectName returns, so customerSupportUrl is 0 and
     * dataProtectionUrl is 9. The when branches and the mask bits in fromJson depend on this
     * order, so inserting or reordering a key means renumbering both.
     */
    private val options: Options = Options.of(
        "customerSupportUrl",
        "customerSupportForOrderUrl",
        "referFriendPath",
        "gdprDocumentUrl",
        "rendaViaUrl",
        "buybackGeneralConditionsUrl",
        "reviewsLegalUrl",
        "zendeskFaqBaseUrl",
        "aboutUsUrl",
        "dataProtectionUrl",
    )

    /**
     * One adapter serves every field because all ten are strings; the last argument only names the
     * field Moshi reports in errors from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerSupportUrl")

    /**
     * Filled on the first decode that lacks a key and reused after that. Volatile makes a
     * reference stored by one thread visible to others, and a race only repeats the lookup with
     * the same result.
     */
    @Volatile
    private var constructorCache: Constructor<ApiWebUrls>? = null

    /**
     * Unknown keys are ignored, a repeated key keeps its last value, and a JSON null for any known
     * key throws a JsonDataException naming that key.
     */
    override fun fromJson(reader: JsonReader): ApiWebUrls? {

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
        // Starts with all 32 bits set; reading the key at options index i clears bit i, so any bit
        // still set among the low ten marks a property absent from the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options returns -1 and stays unconsumed, which is why that branch
            // skips both the name and the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw turns an explicit JSON null into an error instead of storing
                    // null, and each of the ten branches repeats this pattern.
                    customerSupportUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerSupportUrl",
                            "customerSupportUrl",
                            reader,
                        )
                    // Clears bit 0; the later branches clear bits 1 through 9 with 2.inv() up to
                    // 512.inv(). A duplicate key clears an already cleared bit and changes
                    // nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    customerSupportForOrderUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerSupportForOrderUrl",
                            "customerSupportForOrderUrl",
                            reader,
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    referFriendPath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "referFriendPath",
                            "referFriendPath",
                            reader,
                        )
                    mask = mask and 4.inv()
                }
                3 -> {
                    gdprDocumentUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gdprDocumentUrl",
                            "gdprDocumentUrl",
                            reader,
                        )
                    mask = mask and 8.inv()
                }
                4 -> {
                    rendaViaUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rendaViaUrl",
                            "rendaViaUrl",
                            reader,
                        )
                    mask = mask and 16.inv()
                }
                5 -> {
                    buybackGeneralConditionsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buybackGeneralConditionsUrl",
                            "buybackGeneralConditionsUrl",
                            reader,
                        )
                    mask = mask and 32.inv()
                }
                6 -> {
                    reviewsLegalUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reviewsLegalUrl",
                            "reviewsLegalUrl",
                            reader,
                        )
                    mask = mask and 64.inv()
                }
                7 -> {
                    zendeskFaqBaseUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "zendeskFaqBaseUrl",
                            "zendeskFaqBaseUrl",
                            reader,
                        )
                    mask = mask and 128.inv()
                }
                8 -> {
                    aboutUsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "aboutUsUrl",
                            "aboutUsUrl",
                            reader,
                        )
                    mask = mask and 256.inv()
                }
                9 -> {
                    dataProtectionUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dataProtectionUrl",
                            "dataProtectionUrl",
                            reader,
                        )
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFC00 is -1 with the low ten bits cleared, so equality holds only when all ten keys
        // were read, and each cast below then finds a non-null string. For example, JSON lacking
        // only aboutUsUrl leaves bit 8 set, giving 0xFFFFFD00, and control takes the reflective
        // branch.
        return if (mask == 0xFFFFFC00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiWebUrls(
                customerSupportUrl as String,
                customerSupportForOrderUrl as String,
                referFriendPath as String,
                gdprDocumentUrl as String,
                rendaViaUrl as String,
                buybackGeneralConditionsUrl as String,
                reviewsLegalUrl as String,
                zendeskFaqBaseUrl as String,
                aboutUsUrl as String,
                dataProtectionUrl as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorCache ?: ApiWebUrls::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }
            // The mask tells the synthetic constructor which parameters take their declared
            // defaults. Absent properties arrive here as null, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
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
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes every key in options order, so its output reads back through the direct-constructor
     * path of fromJson. A null value is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiWebUrls?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerSupportUrl")
        stringAdapter.toJson(writer, value.customerSupportUrl)
        writer.name("customerSupportForOrderUrl")
        stringAdapter.toJson(writer, value.customerSupportForOrderUrl)
        writer.name("referFriendPath")
        stringAdapter.toJson(writer, value.referFriendPath)
        writer.name("gdprDocumentUrl")
        stringAdapter.toJson(writer, value.gdprDocumentUrl)
        writer.name("rendaViaUrl")
        stringAdapter.toJson(writer, value.rendaViaUrl)
        writer.name("buybackGeneralConditionsUrl")
        stringAdapter.toJson(writer, value.buybackGeneralConditionsUrl)
        writer.name("reviewsLegalUrl")
        stringAdapter.toJson(writer, value.reviewsLegalUrl)
        writer.name("zendeskFaqBaseUrl")
        stringAdapter.toJson(writer, value.zendeskFaqBaseUrl)
        writer.name("aboutUsUrl")
        stringAdapter.toJson(writer, value.aboutUsUrl)
        writer.name("dataProtectionUrl")
        stringAdapter.toJson(writer, value.dataProtectionUrl)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(ApiWebUrls)"; the capacity only presizes the builder.
     */
    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter(")
        append("ApiWebUrls")
        append(')')
    }
}
