/*
 * Reads and writes FiltersConfigResponse as a JSON object, with one child adapter per property
 * obtained from the Moshi instance. fromJson walks the object key by key, stores each recognised
 * value in a local variable, and only builds the response after endObject. It fails when a
 * required field is null or absent. toJson writes the same six keys in a fixed order.
 */
package com.jalnerio.data.apis.search.model.response.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jalnerio.data.apis.search.model.response.filter.entity.ApiFacetConfig
import com.jalnerio.data.apis.search.model.response.filter.entity.ApiIndexes

/**
 * [JsonAdapter] for [FiltersConfigResponse].
 * @see FiltersConfigResponse
 */
 class FiltersConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersConfigResponse>() {

    /**
     * The position of each key here is the index that selectName returns, so the when branches 0
     * to 5 must keep this exact order.
     */
    val options = JsonReader.Options.of("complexFilter", "indexType", "facets", "priceFacet", "indexes", "isComparisonEnabled")
    val complexFilterAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "complexFilters")
    val indexTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "indexType")
    val facetsAdapter: JsonAdapter<List<ApiFacetConfig>> = moshi.adapter<List<ApiFacetConfig>>(Types.newParameterizedType(List::class.java, ApiFacetConfig::class.java), emptySet(), "facets")
    val priceFacetAdapter: JsonAdapter<ApiFacetConfig> = moshi.adapter<ApiFacetConfig>(ApiFacetConfig::class.java, emptySet(), "priceFacet")
    val indexesAdapter: JsonAdapter<ApiIndexes> = moshi.adapter<ApiIndexes>(ApiIndexes::class.java, emptySet(), "indexes")
    /**
     * javaObjectType requests the boxed Boolean, which lets the adapter yield null for a JSON null
     * instead of a primitive.
     */
    val isComparisonEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isComparisonEnabled")



    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): FiltersConfigResponse? {
        var complexFilter: String? = null
        var indexType: String? = null
        var facets: List<ApiFacetConfig>? = null
        var priceFacet: ApiFacetConfig? = null
        var indexes: ApiIndexes? = null
        var isComparisonEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options return -1, and both the name and its whole
                    // value are skipped, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> complexFilter = complexFilterAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once. A key that is
                // missing altogether is only caught after the loop.
                1 -> indexType = indexTypeAdapter.fromJson(reader) ?: throw unexpectedNull("indexType", "indexType", reader)
                2 -> facets = facetsAdapter.fromJson(reader) ?: throw unexpectedNull("facets", "facets", reader)
                3 -> priceFacet = priceFacetAdapter.fromJson(reader) ?: throw unexpectedNull("priceFacet", "priceFacet", reader)
                4 -> indexes = indexesAdapter.fromJson(reader) ?: throw unexpectedNull("indexes", "indexes", reader)
                // Like complexFilter, this field may be null or absent and passes through
                // unchanged.
                5 -> isComparisonEnabled = isComparisonEnabledAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required local that is still null means its key never appeared, so missingProperty
        // is thrown with the reader's path.
        return FiltersConfigResponse(
            complexFilters = complexFilter,
            indexType = indexType ?: throw missingProperty(
                "indexType",
                "indexType",
                reader
            ),
            facets = facets
                ?: throw missingProperty("facets", "facets", reader),
            priceFacet = priceFacet
                ?: throw missingProperty("priceFacet", "priceFacet", reader),
            indexes = indexes
                ?: throw missingProperty("indexes", "indexes", reader),
            isComparisonEnabled = isComparisonEnabled
        )
    }

    /**
     * The keys are written in the same order as options, and the complexFilters property goes out
     * under the JSON name complexFilter.
     */
    override fun toJson(writer: JsonWriter, value_: FiltersConfigResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected because this adapter only encodes non-null
            // responses.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("complexFilter")
        complexFilterAdapter.toJson(writer, value_.complexFilters)
        writer.name("indexType")
        indexTypeAdapter.toJson(writer, value_.indexType)
        writer.name("facets")
        facetsAdapter.toJson(writer, value_.facets)
        writer.name("priceFacet")
        priceFacetAdapter.toJson(writer, value_.priceFacet)
        writer.name("indexes")
        indexesAdapter.toJson(writer, value_.indexes)
        writer.name("isComparisonEnabled")
        isComparisonEnabledAdapter.toJson(writer, value_.isComparisonEnabled)
        writer.endObject()
    }

    /**
     * The StringBuilder capacity of 43 equals the length of the appended text, so no resizing
     * occurs.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(FiltersConfigResponse)")
    }
}
