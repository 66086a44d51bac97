/*
 * Converts ApiMarket objects to and from JSON with Moshi, handing each nested value to an adapter
 * fetched once from the Moshi instance when the adapter is built. Reading walks the object key by
 * key and matches each name against a fixed option table. It rejects explicit nulls and records in
 * a bit mask which of the first nine parameters appeared. When all nine were seen it calls the
 * constructor directly; otherwise it calls the synthetic defaults constructor, found by reflection
 * and cached, so missing values take their declared defaults. Writing always emits all ten keys in
 * one fixed order.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiMarketJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMarket>() {
    /**
     * Index order here must match the branches in fromJson; "currency" and "default" are the JSON
     * names for currencyCode and isDefault.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "businessRules",
        "countryCode", "currency", "default", "supportedLocales", "dynamicKeys", "webUrls", "emails",
        "authentication")

    /**
     * One adapter serves every String property: baseUrl, countryCode and currencyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "baseUrl")

    private val businessRulesAdapter: JsonAdapter<ApiBusinessRules> =
        moshi.adapter(ApiBusinessRules::class.java, emptySet(), "businessRules")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDefault")

    private val supportedLocalesAdapter: JsonAdapter<List<ApiSupportedLocale>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSupportedLocale::class.java),
            emptySet(), "supportedLocales")

    private val dynamicKeysAdapter: JsonAdapter<ApiDynamicKeys> =
        moshi.adapter(ApiDynamicKeys::class.java, emptySet(), "dynamicKeys")

    private val webUrlsAdapter: JsonAdapter<ApiWebUrls> =
        moshi.adapter(ApiWebUrls::class.java, emptySet(), "webUrls")

    private val emailsAdapter: JsonAdapter<ApiMarketEmails> =
        moshi.adapter(ApiMarketEmails::class.java, emptySet(), "emails")

    private val authenticationAdapter: JsonAdapter<ApiMarketAuthentication> =
        moshi.adapter(ApiMarketAuthentication::class.java, emptySet(), "authentication")

    @Volatile
    private var cachedConstructor: Constructor<ApiMarket>? = null

    override fun fromJson(reader: JsonReader): ApiMarket {
        var baseUrl: String? = null
        var businessRules: ApiBusinessRules? = null
        var countryCode: String? = null
        var currencyCode: String? = null
        // Starts as false rather than null because the reflective path unboxes it into a primitive
        // boolean parameter. When the key is absent, bit 4 stays set, so the constructor uses its
        // default instead of this placeholder.
        var isDefault: Boolean? = false
        var supportedLocales: List<ApiSupportedLocale>? = null
        var dynamicKeys: ApiDynamicKeys? = null
        var webUrls: ApiWebUrls? = null
        var emails: ApiMarketEmails? = null
        var authentication: ApiMarketAuthentication? = null
        // A bit left set marks a defaulted parameter absent from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for a name not in the table, and
            // unknown keys are dropped together with their values. A repeated key overwrites the
            // earlier value, and clearing its bit a second time changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                    // Clears bit 0; each following branch clears the bit equal to its option
                    // index, up to bit 8 for emails, and always only after the null check has
                    // passed.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    businessRules = businessRulesAdapter.fromJson(reader)
                    if (businessRules == null) {
                        throw Util.unexpectedNull("businessRules", "businessRules", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currency", reader)
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "default", reader)
                    }
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    supportedLocales = supportedLocalesAdapter.fromJson(reader)
                    if (supportedLocales == null) {
                        throw Util.unexpectedNull("supportedLocales", "supportedLocales", reader)
                    }
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    dynamicKeys = dynamicKeysAdapter.fromJson(reader)
                    if (dynamicKeys == null) {
                        throw Util.unexpectedNull("dynamicKeys", "dynamicKeys", reader)
                    }
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    webUrls = webUrlsAdapter.fromJson(reader)
                    if (webUrls == null) {
                        throw Util.unexpectedNull("webUrls", "webUrls", reader)
                    }
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    emails = emailsAdapter.fromJson(reader)
                    if (emails == null) {
                        throw Util.unexpectedNull("emails", "emails", reader)
                    }
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                // Clears no bit because authentication has no default; if it is absent,
                // missingProperty is thrown after the loop on either path.
                9 -> {
                    authentication = authenticationAdapter.fromJson(reader)
                    if (authentication == null) {
                        throw Util.unexpectedNull("authentication", "authentication", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 has bits 0 to 8 clear, so this holds only when all nine defaulted keys
        // appeared. The !! below cannot fail, since each branch throws on null before it clears
        // its bit.
        if (mask == 0xFFFFFE00.toInt()) {
            return ApiMarket(baseUrl!!, businessRules!!, countryCode!!, currencyCode!!,
                isDefault!!, supportedLocales!!, dynamicKeys!!, webUrls!!, emails!!,
                authentication ?: throw Util.missingProperty("authentication", "authentication", reader))
        } else {
            // The defaults constructor takes the ten parameters, then an Int mask and a
            // DefaultConstructorMarker; Boolean is given as its primitive type to match that
            // signature.
            val localConstructor: Constructor<ApiMarket> = this.cachedConstructor
                ?: ApiMarket::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiBusinessRules::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    ApiDynamicKeys::class.java,
                    ApiWebUrls::class.java,
                    ApiMarketEmails::class.java,
                    ApiMarketAuthentication::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Example: JSON lacking only "emails" leaves mask at 0xFFFFFF00, so bit 8 makes the
            // constructor use the emails default and ignore the null passed for it. The trailing
            // null fills the marker slot.
            val any = localConstructor.newInstance(baseUrl,
                businessRules,
                countryCode,
                currencyCode,
                isDefault,
                supportedLocales,
                dynamicKeys,
                webUrls,
                emails,
                authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
                mask, null)
            return any as ApiMarket
        }
    }

    /**
     * Writes every property, defaults included, under the same names the reader matches, so output
     * reads back in. A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiMarket?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).let {
            writer.beginObject()
            writer.name("baseUrl")
            stringAdapter.toJson(writer, it.baseUrl)
            writer.name("businessRules")
            businessRulesAdapter.toJson(writer, it.businessRules)
            writer.name("countryCode")
            stringAdapter.toJson(writer, it.countryCode)
            writer.name("currency")
            stringAdapter.toJson(writer, it.currencyCode)
            writer.name("default")
            booleanAdapter.toJson(writer, it.isDefault)
            writer.name("supportedLocales")
            supportedLocalesAdapter.toJson(writer, it.supportedLocales)
            writer.name("dynamicKeys")
            dynamicKeysAdapter.toJson(writer, it.dynamicKeys)
            writer.name("webUrls")
            webUrlsAdapter.toJson(writer, it.webUrls)
            writer.name("emails")
            emailsAdapter.toJson(writer, it.emails)
            writer.name("authentication")
            authenticationAdapter.toJson(writer, it.authentication)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 31 is the exact length of "GeneratedJsonAdapter(ApiMarket)": 21 + 9 + 1
        // characters.
        return buildString(31) { append("GeneratedJsonAdapter(").append("ApiMarket").append(')') }
    }
}
