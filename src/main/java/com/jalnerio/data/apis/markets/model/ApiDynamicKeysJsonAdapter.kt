/*
 * Decodes ApiDynamicKeys by handing each of its three nested objects to an adapter resolved from
 * moshi at construction. After the loop, a missing key falls back to a default instance. A present
 * key holding JSON null fails, and unknown keys are skipped. toJson rejects a null root and writes
 * all three keys in a fixed order.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDynamicKeysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDynamicKeys>() {
    /**
     * Indexes 0, 1 and 2 map to lorveRia, goodDeals and search in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("lorveRia" ,
            "goodDeals" ,
            "search" ))

    private val lorveRiaAdapter: JsonAdapter<ApiLorveRia> =
        moshi.adapter(ApiLorveRia::class.java, emptySet(), "lorveRia")

    private val goodDealsAdapter: JsonAdapter<ApiGoodDeals> =
        moshi.adapter(ApiGoodDeals::class.java, emptySet(), "goodDeals")

    private val searchAdapter: JsonAdapter<ApiSearch> =
        moshi.adapter(ApiSearch::class.java, emptySet(), "search")

    override fun toString(): String = "GeneratedJsonAdapter(${ApiDynamicKeys::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ApiDynamicKeys {

        // These start as null rather than as defaults, so that a missing key can be told apart and
        // defaulted after the loop.
        var lorveRia: ApiLorveRia? = null
        var goodDeals: ApiGoodDeals? = null
        var search: ApiSearch? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception, unlike a missing key,
                    // which falls back to ApiLorveRia().
                    lorveRia = lorveRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lorveRia", "lorveRia", reader
                    )
                }
                1 -> {
                    goodDeals = goodDealsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodDeals", "goodDeals", reader
                    )
                }
                2 -> {
                    search = searchAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "search", "search", reader
                    )
                }
                -1 -> {
                    // selectName did not consume the unmatched name, so it is skipped before its
                    // value, however deeply that value nests.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"goodDeals":{"landingId":"x"}} yields ApiLorveRia(), ApiGoodDeals("x") and
        // ApiSearch().
        return ApiDynamicKeys( 
			lorveRia = lorveRia ?: ApiLorveRia(), 
			goodDeals = goodDeals ?: ApiGoodDeals(), 
			search = search ?: ApiSearch()
		)
    }

    /**
     * The rules for each nested field on writing come from the nested adapter, and this method
     * only fixes the key names and their order.
     */
    override fun toJson(writer: JsonWriter, value: ApiDynamicKeys?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lorveRia")
        lorveRiaAdapter.toJson(writer, value.lorveRia)
        writer.name("goodDeals")
        goodDealsAdapter.toJson(writer, value.goodDeals)
        writer.name("search")
        searchAdapter.toJson(writer, value.search)
        writer.endObject()
    } 
}
