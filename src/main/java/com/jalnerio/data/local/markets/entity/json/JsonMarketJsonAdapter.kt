/*
 * Converts between a JSON market object and JsonMarket. fromJson matches keys against a fixed name
 * list and reads each value through a Moshi adapter for its type, rejecting explicit nulls. It
 * tracks in a bit mask which defaulted properties were seen, then calls the constructor directly
 * when all were seen or the cached reflective defaults constructor otherwise. businessRules has no
 * default and is required on both paths, while toJson always writes all nine keys in one fixed
 * order.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonMarketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMarket>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * rely on those indexes, so reordering this list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiUrl", "baseUrl", "businessRules",
            "countryCode", "currency", "default", "supportedLocales", "dynamicKeys", "webUrls")

    /**
     * One String adapter serves apiUrl, baseUrl, countryCode and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "apiUrl")

    private val businessRulesAdapter: JsonAdapter<JsonBusinessRules> =
            moshi.adapter(JsonBusinessRules::class.java, emptySet(), "rules")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDefault")

    private val supportedLocalesAdapter: JsonAdapter<List<JsonSupportedLocale>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JsonSupportedLocale::class.java),
            emptySet(), "supportedLocales")

    private val dynamicKeysAdapter: JsonAdapter<JsonDynamicKeys> =
            moshi.adapter(JsonDynamicKeys::class.java, emptySet(), "dynamicKeys")

    private val webUrlsAdapter: JsonAdapter<JsonWebUrls> =
            moshi.adapter(JsonWebUrls::class.java, emptySet(), "webUrls")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile publishes it to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JsonMarket>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"JsonMarket"})"

    override fun fromJson(reader: JsonReader): JsonMarket {
        var apiUrl: String? = null
        var baseUrl: String? = null
        var businessRules: JsonBusinessRules? = null
        var countryCode: String? = null
        var currencyCode: String? = null
        // Starts as false rather than null, so isDefault!! below cannot fail.
        var isDefault: Boolean? = false
        var supportedLocales: List<JsonSupportedLocale>? = null
        var dynamicKeys: JsonDynamicKeys? = null
        var webUrls: JsonWebUrls? = null
        // Each defaulted property owns one bit: apiUrl 1, baseUrl 2, countryCode 8, currency 16,
        // default 32, supportedLocales 64, dynamicKeys 128, webUrls 256. Bit 4 belongs to rules
        // and is never cleared, because rules has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl", "apiUrl",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
                            "baseUrl", reader)
                    mask = mask and 2.inv()
                }
                // rules clears no mask bit; its presence is checked by the null test after the
                // loop. A missing key therefore throws missingProperty, while an explicit JSON
                // null throws unexpectedNull here.
                2 -> businessRules = businessRulesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rules", "businessRules", reader)
                3 -> {
                    countryCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencyCode", "currency", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                            "default", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    supportedLocales = supportedLocalesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("supportedLocales", "supportedLocales", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    dynamicKeys = dynamicKeysAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dynamicKeys", "dynamicKeys", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    webUrls = webUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webUrls",
                            "webUrls", reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all eight defaulted bits from -1 removes 1+2+8+16+32+64+128+256 = 507, leaving
        // -508. Only then is every local non-null, so the !! calls cannot fail.
        if (mask == -508) {
            // All parameters with defaults are set, invoke the constructor directly
            val businessRulesNonNull = businessRules ?: throw Util.missingProperty("rules", "businessRules",
                    reader)
            return JsonMarket(
                apiUrl = apiUrl!!,
                baseUrl = baseUrl!!,
                rules = businessRulesNonNull,
                countryCode = countryCode!!,
                currencyCode = currencyCode!!,
                isDefault = isDefault!!,
                supportedLocales = supportedLocales!!,
                dynamicKeys = dynamicKeys!!,
                webUrls = webUrls!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            JsonMarket::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, JsonBusinessRules::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java, JsonDynamicKeys::class.java,
                        JsonWebUrls::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set mark parameters that take their declared defaults, so the nulls
            // passed for them are ignored. For example, an object with only businessRules and
            // countryCode leaves mask -9, and every property except rules and countryCode gets its
            // default.
            return localConstructor.newInstance(apiUrl, baseUrl,
                businessRules ?: throw Util.missingProperty("rules", "businessRules", reader),
                countryCode, currencyCode, isDefault, supportedLocales, dynamicKeys, webUrls, mask, null)
        }
    }

    /**
     * A null value throws rather than writing JSON null, and wrapping the adapter with nullSafe()
     * handles nulls. Every key is written even when it holds its default, so the output always has
     * all nine keys.
     */
    override fun toJson(writer: JsonWriter, value: JsonMarket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value.apiUrl)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("businessRules")
        businessRulesAdapter.toJson(writer, value.rules)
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
}
