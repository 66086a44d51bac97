/*
 * Converts ApiMarketPlace objects to and from JSON, using one shared String adapter for name and
 * code and a list adapter whose elements go to Moshi's ApiMarket adapter. Reading requires name
 * and code and treats markets as optional, tracking it with a single mask bit. A complete object
 * goes through the plain constructor. A missing markets key instead routes through the cached
 * reflective defaults constructor, so the list falls back to empty.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiMarketPlaceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMarketPlace>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "markets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val marketsAdapter: JsonAdapter<List<ApiMarket>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiMarket::class.java),
            emptySet(), "markets")

    @Volatile
    private var cachedConstructor: Constructor<ApiMarketPlace>? = null

    override fun fromJson(reader: JsonReader): ApiMarketPlace {
        var name: String? = null
        var code: String? = null
        var markets: List<ApiMarket>? = null
        // A bit left set marks a defaulted parameter absent from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // name and code clear no bits because they have no defaults; if either is absent,
                // missingProperty is thrown after the loop.
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    markets = marketsAdapter.fromJson(reader)
                    if (markets == null) {
                        throw Util.unexpectedNull("markets", "markets", reader)
                    }
                    // Bit 2 matches markets' place as the third constructor parameter.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 are never cleared, so full presence reads 0xFFFFFFFB rather than 0. Only
        // bit 2 varies, because name and code have no defaults for the mask to select.
        if (mask == 0xFFFFFFFB.toInt()) {
            return ApiMarketPlace(name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader), markets!!)
        } else {
            // The signature is the three parameters plus the Int mask and the
            // DefaultConstructorMarker; it is looked up once and then reused from the cache.
            val localConstructor: Constructor<ApiMarketPlace> = this.cachedConstructor
                ?: ApiMarketPlace::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // With markets absent the mask is still -1, so bit 2 is set and the constructor
            // replaces the null markets argument with emptyList().
            val any = localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader), markets, mask, null)
            return any as ApiMarketPlace
        }
    }

    /**
     * Always writes all three keys, including an empty markets list.
     */
    override fun toJson(writer: JsonWriter, value: ApiMarketPlace?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).let {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, it.name)
            writer.name("code")
            stringAdapter.toJson(writer, it.code)
            writer.name("markets")
            marketsAdapter.toJson(writer, it.markets)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 36 = 21 for "GeneratedJsonAdapter(" + 14 for "ApiMarketPlace" + 1 for ")".
        return buildString(36) { append("GeneratedJsonAdapter(").append("ApiMarketPlace").append(')') }
    }
}
