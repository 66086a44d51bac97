/*
 * Reads and writes Market as a JSON object with nine keys, handing the nested objects and the
 * locale list to adapters that the Moshi instance supplies. fromJson goes through the keys in any
 * order and stores each value. For every key it reads, it clears one bit in a mask. If all nine
 * keys were present it calls the plain constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, found once by reflection and cached, so missing properties get their declared
 * defaults. toJson writes all nine keys in a fixed order, including values that equal the
 * defaults.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MarketJsonAdapter(moshi: Moshi) : JsonAdapter<Market>() {
    /**
     * Each name's position in this list is the branch number in fromJson and also the bit it
     * clears, so inserting a key means renumbering both.
     */
    val options = JsonReader.Options.of("apiUrl", "baseUrl", "businessRules", "countryCode", "currency", "default", "supportedLocales", "dynamicKeys", "webUrls")

    /**
     * One string adapter serves all five string properties; the name passed only labels the
     * adapter.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "apiUrl")
    val businessRulesAdapter = moshi.adapter<BusinessRules>(BusinessRules::class.java, emptySet(), "businessRules")
    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDefault")
    /**
     * The list type is built with its element type so Moshi returns an adapter that reads each
     * element as a SupportedLocale.
     */
    val supportedLocalesAdapter = moshi.adapter<List<SupportedLocale>>(Types.newParameterizedType(List::class.java, SupportedLocale::class.java), emptySet(), "supportedLocales")
    val dynamicKeysAdapter = moshi.adapter<DynamicKeys>(DynamicKeys::class.java, emptySet(), "dynamicKeys")
    val webUrlsAdapter = moshi.adapter<ApiWebUrls>(ApiWebUrls::class.java, emptySet(), "webUrls")
    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * reflective lookup.
     */
    @Volatile var cachedConstructor: Constructor<Market>? = null

    override fun fromJson(reader: JsonReader): Market {
        // A primitive Boolean local cannot start as null, so it starts false; if the key is
        // absent, its still-set bit makes the constructor use the declared default instead.
        var isDefault = false
        var apiUrl: String? = null
        var baseUrl: String? = null
        var businessRules: BusinessRules? = null
        var countryCode: String? = null
        var currencyCode: String? = null
        var supportedLocales: List<SupportedLocale>? = null
        var dynamicKeys: DynamicKeys? = null
        var webUrls: ApiWebUrls? = null
        // Bit n (value 2^n) belongs to option index n, from apiUrl at bit 0 (1) up to webUrls at
        // bit 8 (256).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null throws, naming both the property and the JSON
                    // key, rather than using the default.
                    apiUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apiUrl", "apiUrl", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    baseUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("baseUrl", "baseUrl", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    businessRules = businessRulesAdapter.fromJson(reader) ?: throw unexpectedNull("businessRules", "businessRules", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode", "countryCode", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // The property is currencyCode but the JSON key is currency, so the error
                    // reports both.
                    currencyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currencyCode", "currency", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    // The property is isDefault but the JSON key is default.
                    isDefault = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDefault", "default", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    supportedLocales = supportedLocalesAdapter.fromJson(reader) ?: throw unexpectedNull("supportedLocales", "supportedLocales", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    dynamicKeys = dynamicKeysAdapter.fromJson(reader) ?: throw unexpectedNull("dynamicKeys", "dynamicKeys", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    webUrls = webUrlsAdapter.fromJson(reader) ?: throw unexpectedNull("webUrls", "webUrls", reader)
                    mask = mask and 256.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, which happens only when every key was read,
        // so none of the casts can see null.
        return if (mask == -512) {
            Market(apiUrl as String, baseUrl as String, businessRules as BusinessRules, countryCode as String, currencyCode as String, isDefault, supportedLocales as List<SupportedLocale>, dynamicKeys as DynamicKeys, webUrls as ApiWebUrls)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor = cachedConstructor
            // The reflective signature is the nine property types in declaration order, then the
            // int mask and the marker; List is the raw class because generics are erased at
            // runtime.
            val constructor = localConstructor ?: Market::class.java.getDeclaredConstructor(String::class.java, String::class.java, BusinessRules::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, DynamicKeys::class.java, ApiWebUrls::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this@MarketJsonAdapter.cachedConstructor = it }
            // Absent properties are passed as null, or false for isDefault, and the constructor
            // swaps in defaults wherever a mask bit is still set. For example, with only apiUrl
            // and countryCode present the mask is -1 with bits 0 and 3 cleared, which is -10, and
            // the other seven properties get their defaults.
            constructor.newInstance(apiUrl, baseUrl, businessRules, countryCode, currencyCode, isDefault, supportedLocales, dynamicKeys, webUrls, mask, null)
        }
    }


    /**
     * A null Market throws; callers need nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Market?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value.apiUrl)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("businessRules")
        businessRulesAdapter.toJson(writer, value.businessRules)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("supportedLocales")
        supportedLocalesAdapter.toJson(writer, value.supportedLocales)
        writer.name("dynamicKeys")
        dynamicKeysAdapter.toJson(writer, value.dynamicKeys)
        writer.name("webUrls")
        webUrlsAdapter.toJson(writer, value.webUrls)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Market)"
}
