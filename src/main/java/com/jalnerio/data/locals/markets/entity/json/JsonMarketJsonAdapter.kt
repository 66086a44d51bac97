package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

/**
 * Reads and writes JsonMarket under the JSON names in options. Some names differ from the property
 * names: "businessRules" is rules, "currency" is currencyCode and "default" is isDefault.
 */
class JsonMarketJsonAdapter(moshi: Moshi) : n_2<JsonMarket>() {
    /**
     * The order of these names is the index that b0 returns and that the when branches match on.
     * Reordering them would send values to the wrong fields.
     */
    private val options: r_2 = r_2.a(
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

    private val stringAdapter: n_2<String> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    private val businessRulesAdapter: n_2<JsonBusinessRules> = moshi.adapter(
        JsonBusinessRules::class.java, emptySet(), "rules"
    )

    private val booleanAdapter: n_2<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isDefault"
    )

    private val supportedLocalesAdapter: n_2<List<JsonSupportedLocale>> = moshi.adapter(
        O_2.e(List::class.java, JsonSupportedLocale::class.java),
        emptySet(), "supportedLocales"
    )

    private val dynamicKeysAdapter: n_2<JsonDynamicKeys> = moshi.adapter(
        JsonDynamicKeys::class.java, emptySet(), "dynamicKeys"
    )

    private val webUrlsAdapter: n_2<JsonWebUrls> = moshi.adapter(
        JsonWebUrls::class.java, emptySet(), "webUrls"
    )

    private val emailsAdapter: n_2<JsonMarketEmails> = moshi.adapter(
        JsonMarketEmails::class.java, emptySet(), "emails"
    )

    private val authenticationAdapter: n_2<JsonMarketAuthentication> = moshi.adapter(
        JsonMarketAuthentication::class.java, emptySet(), "authentication"
    )

    @Volatile
    private var constructorCache: Constructor<JsonMarket>? = null

    override fun a(reader: t_2): JsonMarket {
        var baseUrl: String? = null
        var rules: JsonBusinessRules? = null
        var countryCode: String? = null
        var currencyCode: String? = null
        var isDefault = false
        var supportedLocales: List<JsonSupportedLocale>? = null
        var dynamicKeys: JsonDynamicKeys? = null
        var webUrls: JsonWebUrls? = null
        var emails: JsonMarketEmails? = null
        var authentication: JsonMarketAuthentication? = null
        // Each bit starts set and is cleared when a field that has a default is read. Bits 1 and 9
        // are never cleared because rules and authentication have no default and must be present.
        var mask_: Int = -1
        reader.c()
        while (reader.n()) {
            // -1 means the name is not in options. The two calls in that branch skip it so the
            // loop stays in step with the input.
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0();
                    reader.e0()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than being left to become the
                    // default.
                    baseUrl = stringAdapter.a(reader) ?: throw e_2.k(
                        "baseUrl", "baseUrl", reader
                    )
                    mask_ = mask_ and 1.inv()
                }
                1 -> {
                    rules = businessRulesAdapter.a(reader) ?: throw e_2.k(
                        "rules", "businessRules", reader
                    )
                }
                2 -> {
                    countryCode = stringAdapter.a(reader) ?: throw e_2.k(
                        "countryCode", "countryCode", reader
                    )
                    mask_ = mask_ and 4.inv()
                }
                3 -> {
                    currencyCode = stringAdapter.a(reader) ?: throw e_2.k(
                        "currencyCode", "currency", reader
                    )
                    mask_ = mask_ and 8.inv()
                }
                4 -> {
                    isDefault = booleanAdapter.a(reader) ?: throw e_2.k(
                        "isDefault", "default", reader
                    )
                    mask_ = mask_ and 16.inv()
                }
                5 -> {
                    supportedLocales = supportedLocalesAdapter.a(reader) ?: throw e_2.k(
                        "supportedLocales", "supportedLocales", reader
                    )
                    mask_ = mask_ and 32.inv()
                }
                6 -> {
                    dynamicKeys = dynamicKeysAdapter.a(reader) ?: throw e_2.k(
                        "dynamicKeys", "dynamicKeys", reader
                    )
                    mask_ = mask_ and 64.inv()
                }
                7 -> {
                    webUrls = webUrlsAdapter.a(reader) ?: throw e_2.k(
                        "webUrls", "webUrls", reader
                    )
                    mask_ = mask_ and 128.inv()
                }
                8 -> {
                    emails = emailsAdapter.a(reader) ?: throw e_2.k(
                        "emails", "emails", reader
                    )
                    mask_ = mask_ and 256.inv()
                }
                9 -> {
                    authentication = authenticationAdapter.a(reader) ?: throw e_2.k(
                        "authentication", "authentication", reader
                    )
                }
            }
        }
        reader.e()
        // -510 is -1 with bits 0 and 2 through 8 cleared (1+4+8+16+32+64+128+256 = 509), so every
        // defaulted field was read. The casts cannot fail in that case.
        return if (mask_ == -510) {
            @Suppress("UNCHECKED_CAST")
            JsonMarket(
                baseUrl as String,
                rules ?: throw e_2.e("rules", "businessRules", reader),
                countryCode as String,
                currencyCode as String,
                isDefault,
                supportedLocales as List<JsonSupportedLocale>,
                dynamicKeys as JsonDynamicKeys,
                webUrls as JsonWebUrls,
                emails as JsonMarketEmails,
                authentication ?: throw e_2.e("authentication", "authentication", reader)
            )
        } else {
            // Some field was missing, so the constructor that also takes the mask is used. Set
            // bits tell it which parameters get their default values.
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
                e_2.c
            ).also { constructorCache = it }
            // Missing fields are passed as null (or false for isDefault) alongside the mask. rules
            // and authentication still throw when absent.
            localConstructor.newInstance(
                baseUrl,
                rules ?: throw e_2.e("rules", "businessRules", reader),
                countryCode,
                currencyCode,
                isDefault,
                supportedLocales,
                dynamicKeys,
                webUrls,
                emails,
                authentication ?: throw e_2.e("authentication", "authentication", reader),
                mask_,
                null
            )
        }
    }

    /**
     * A null value is refused instead of being written as JSON null.
     */
    override fun f(writer: y_2, value: JsonMarket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("baseUrl")
        stringAdapter.f(writer, value.baseUrl)
        writer.k("businessRules")
        businessRulesAdapter.f(writer, value.rules)
        writer.k("countryCode")
        stringAdapter.f(writer, value.countryCode)
        writer.k("currency")
        stringAdapter.f(writer, value.currencyCode)
        writer.k("default")
        booleanAdapter.f(writer, value.isDefault)
        writer.k("supportedLocales")
        supportedLocalesAdapter.f(writer, value.supportedLocales)
        writer.k("dynamicKeys")
        dynamicKeysAdapter.f(writer, value.dynamicKeys)
        writer.k("webUrls")
        webUrlsAdapter.f(writer, value.webUrls)
        writer.k("emails")
        emailsAdapter.f(writer, value.emails)
        writer.k("authentication")
        authenticationAdapter.f(writer, value.authentication)
        writer.d()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonMarket)"
}
