/*
 * Converts between JSON objects and JsonMarket instances by reading the ten known keys into
 * nullable locals, then building the object either directly or through a cached reflective
 * constructor that fills in defaults. While reading, fromJson records in an Int bit mask which
 * defaultable parameters were present. The mask decides which construction path is taken, and it
 * tells the reflective constructor which arguments to replace with defaults. toJson writes every
 * property back under the same JSON names that fromJson reads. Both directions hand each value to
 * an adapter resolved once from the Moshi instance when the adapter is built.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

internal class JsonMarketJsonAdapter(moshi: Moshi) : JsonAdapter<JsonMarket>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order. Several JSON names differ from the property they fill, such
     * as "businessRules" for rules, "currency" for currencyCode and "default" for isDefault.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseUrl",
        "businessRules",
        "countryCode",
        "currency",
        "default",
        "supportedLocales",
        "dynamicKeys",
        "webUrls",
        "emails",
        "authentication"
    )

    /**
     * Shared by baseUrl, countryCode and currency; the third argument only names the field in
     * Moshi's lookup messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    private val businessRulesAdapter: JsonAdapter<JsonBusinessRules> = moshi.adapter(
        JsonBusinessRules::class.java, emptySet(), "rules"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isDefault"
    )

    private val supportedLocalesAdapter: JsonAdapter<List<JsonSupportedLocale>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, JsonSupportedLocale::class.java),
        emptySet(), "supportedLocales"
    )

    private val dynamicKeysAdapter: JsonAdapter<JsonDynamicKeys> = moshi.adapter(
        JsonDynamicKeys::class.java, emptySet(), "dynamicKeys"
    )

    private val webUrlsAdapter: JsonAdapter<JsonWebUrls> = moshi.adapter(
        JsonWebUrls::class.java, emptySet(), "webUrls"
    )

    private val emailsAdapter: JsonAdapter<JsonMarketEmails> = moshi.adapter(
        JsonMarketEmails::class.java, emptySet(), "emails"
    )

    private val authenticationAdapter: JsonAdapter<JsonMarketAuthentication> = moshi.adapter(
        JsonMarketAuthentication::class.java, emptySet(), "authentication"
    )

    @Volatile
    private var constructorCache: Constructor<JsonMarket>? = null

    /**
     * Reads one object. A JSON null for any known key throws through unexpectedNull, an unknown
     * key is skipped together with its value, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): JsonMarket {
        var baseUrl: String? = null
        var rules: JsonBusinessRules? = null
        var countryCode: String? = null
        var currencyCode: String? = null
        // Starts as false because a primitive cannot be null; when "default" is absent, bit 16
        // stays set and the reflective constructor ignores this placeholder.
        var isDefault = false
        var supportedLocales: List<JsonSupportedLocale>? = null
        var dynamicKeys: JsonDynamicKeys? = null
        var webUrls: JsonWebUrls? = null
        var emails: JsonMarketEmails? = null
        var authentication: JsonMarketAuthentication? = null
        // All bits start set, meaning every parameter is still absent. Each defaultable key clears
        // its own bit: baseUrl 1, countryCode 4, currency 8, default 16, supportedLocales 32,
        // dynamicKeys 64, webUrls 128, emails 256. Bits 2 and 512, for businessRules and
        // authentication, are never cleared because those two must be present.
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseUrl", "baseUrl", reader
                    )
                    mask_ = mask_ and 1.inv()
                }
                1 -> {
                    rules = businessRulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rules", "businessRules", reader
                    )
                }
                2 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader
                    )
                    mask_ = mask_ and 4.inv()
                }
                3 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode", "currency", reader
                    )
                    mask_ = mask_ and 8.inv()
                }
                4 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "default", reader
                    )
                    mask_ = mask_ and 16.inv()
                }
                5 -> {
                    supportedLocales = supportedLocalesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supportedLocales", "supportedLocales", reader
                    )
                    mask_ = mask_ and 32.inv()
                }
                6 -> {
                    dynamicKeys = dynamicKeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dynamicKeys", "dynamicKeys", reader
                    )
                    mask_ = mask_ and 64.inv()
                }
                7 -> {
                    webUrls = webUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "webUrls", "webUrls", reader
                    )
                    mask_ = mask_ and 128.inv()
                }
                8 -> {
                    emails = emailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emails", "emails", reader
                    )
                    mask_ = mask_ and 256.inv()
                }
                9 -> {
                    authentication = authenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authentication", "authentication", reader
                    )
                }
            }
        }
        reader.endObject()
        // -510 is -1 with 1+4+8+16+32+64+128+256 = 509 cleared, so it matches only when every
        // defaultable key was read; the casts then cannot meet null. For example, an object
        // lacking only "emails" leaves the mask at -510 + 256 = -254 and takes the reflective
        // path.
        return if (mask_ == -510) {
            @Suppress("UNCHECKED_CAST")
            JsonMarket(
                baseUrl as String,
                rules ?: throw Util.missingProperty("rules", "businessRules", reader),
                countryCode as String,
                currencyCode as String,
                isDefault,
                supportedLocales as List<JsonSupportedLocale>,
                dynamicKeys as JsonDynamicKeys,
                webUrls as JsonWebUrls,
                emails as JsonMarketEmails,
                authentication ?: throw Util.missingProperty("authentication", "authentication", reader)
            )
        } else {
            // Looks up Kotlin's default-arguments constructor: the ten parameters, then the Int
            // mask, then the marker type. The result is cached so later reads skip the lookup.
            val localConstructor: Constructor<JsonMarket> = constructorCache ?: JsonMarket::class.java.getDeclaredConstructor(
                String::class.java,
                JsonBusinessRules::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                JsonDynamicKeys::class.java,
                JsonWebUrls::class.java,
                JsonMarketEmails::class.java,
                JsonMarketAuthentication::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Absent defaultable values go in as null or false, and their set mask bits make the
            // constructor use the defaults. The trailing null fills the marker parameter. A
            // missing businessRules or authentication still throws before anything is constructed.
            localConstructor.newInstance(
                baseUrl,
                rules ?: throw Util.missingProperty("rules", "businessRules", reader),
                countryCode,
                currencyCode,
                isDefault,
                supportedLocales,
                dynamicKeys,
                webUrls,
                emails,
                authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
                mask_,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Otherwise all ten keys are
     * written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: JsonMarket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.name("emails")
        emailsAdapter.toJson(writer, value.emails)
        writer.name("authentication")
        authenticationAdapter.toJson(writer, value.authentication)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonMarket)"
}
