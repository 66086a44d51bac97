/*
 * Reads and writes FiltersConfigResponse JSON with Moshi, using one delegate adapter per property
 * built once from the Moshi instance passed in. fromJson collects each recognised key into a
 * nullable local and builds the response only after the object ends, so all four keys are required
 * and none may be JSON null. toJson writes every property in a fixed order under its JSON name.
 */
package com.jalnerio.data.api.search.model.response.filter

import com.jalnerio.data.api.search.model.response.filter.entity.FacetConfig
import com.jalnerio.data.api.search.model.response.filter.entity.IndexConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused", "ClassName")
class `FiltersConfigResponseJsonAdapter`(moshi: Moshi) : JsonAdapter<FiltersConfigResponse>() {
    /**
     * A name's position in this list is the branch number selectName returns, and unknown names
     * give -1, so adding a key means adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refinements",
            "numeric_filters", "facets", "indexes")

    private val refinementsAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
            "refinements")

    /**
     * Inner rows are typed as Any, so their elements stay untyped here, and mapToDomain casts them
     * by position.
     */
    private val numericFiltersAdapter: JsonAdapter<List<List<Any>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(),
            "numericFilters")

    private val facetsAdapter: JsonAdapter<List<FacetConfig>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FacetConfig::class.java),
            emptySet(), "facets")

    private val indexesAdapter: JsonAdapter<List<IndexConfig>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IndexConfig::class.java),
            emptySet(), "indexes")

    override fun fromJson(reader: JsonReader): FiltersConfigResponse {
        var refinements: Map<String, List<String>>? = null
        var numericFilters: List<List<Any>>? = null
        var facets: List<FacetConfig>? = null
        var indexes: List<IndexConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. An explicit null throws at
            // once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> refinements = refinementsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("refinements", "refinements", reader)
                1 -> numericFilters = numericFiltersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numericFilters", "numeric_filters", reader)
                2 -> facets = facetsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("facets", "facets", reader)
                3 -> indexes = indexesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("indexes", "indexes", reader)
                -1 -> {
                    // Both the name and its whole value must be skipped to keep the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws a missing-property error naming both
        // the Kotlin and JSON names.
        return FiltersConfigResponse(
                refinements = refinements ?: throw Util.missingProperty("refinements",
                        "refinements", reader),
                numericFilters = numericFilters ?: throw Util.missingProperty("numericFilters",
                        "numeric_filters", reader),
                facets = facets ?: throw Util.missingProperty("facets", "facets", reader),
                indexes = indexes ?: throw Util.missingProperty("indexes", "indexes", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: FiltersConfigResponse?) {
        if (value_ == null) {
            // A null root value is rejected, so callers that need null output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("refinements")
        refinementsAdapter.toJson(writer, value_.refinements)
        writer.name("numeric_filters")
        numericFiltersAdapter.toJson(writer, value_.numericFilters)
        writer.name("facets")
        facetsAdapter.toJson(writer, value_.facets)
        writer.name("indexes")
        indexesAdapter.toJson(writer, value_.indexes)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder; the resulting text is the same either way.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FiltersConfigResponse").append(')')
    }
}
