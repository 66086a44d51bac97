/*
 * Reads and writes SearchProductCategory JSON through Moshi, handing each field to a sub-adapter
 * fetched once in the constructor. children uses a List adapter of this same class, so nested
 * categories recurse through Moshi's SearchProductCategory adapter to any depth. fromJson gathers
 * fields in any order into nullable locals and checks them only after the object closes. tagline
 * and thumbnail are the only fields that may be null or absent. toJson writes the seven keys in a
 * fixed order.
 */
package com.jalnerio.data.api.search.model.response.navigation

import com.jalnerio.data.api.search.model.response.navigation.entity.SearchProductCategoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchProductCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductCategory>() {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so adding a key needs a matching
     * branch at its new index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "children", "tagline",
        "label", "landing_id", "thumbnail", "type")

    /**
     * Shared by id and landing_id, which are both required non-null longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * SearchProductCategory, and each child is decoded with the same rules as its parent.
     */
    private val childrenAdapter: JsonAdapter<List<SearchProductCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchProductCategory::class.java),
        emptySet(), "children")

    /**
     * Declared String? because it serves the two optional fields, tagline and thumbnail. label has
     * its own non-null adapter and gets an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "tagline")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * Moshi's enum adapter matches the JSON string to a constant name, and an unrecognised string
     * makes the parse fail.
     */
    private val typeAdapter: JsonAdapter<SearchProductCategoryType> =
        moshi.adapter(SearchProductCategoryType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SearchProductCategory {
        var id: Long? = null
        var children: List<SearchProductCategory>? = null
        var tagline: String? = null
        var label: String? = null
        var landingId: Long? = null
        var thumbnail: String? = null
        var type: SearchProductCategoryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    children = childrenAdapter.fromJson(reader)
                    if (children == null) {
                        throw Util.unexpectedNull("children", "children", reader)
                    }
                }
                2 -> {
                    // There is no null check, so a JSON null and a missing tagline both end up as
                    // null in the result.
                    tagline = stringAdapter.fromJson(reader)
                }
                3 -> {
                    label = labelAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                4 -> {
                    landingId = longAdapter.fromJson(reader)
                    if (landingId == null) {
                        throw Util.unexpectedNull("landingId", "landing_id", reader)
                    }
                }
                5 -> {
                    // thumbnail follows the same optional rule as tagline and shares its adapter.
                    thumbnail = stringAdapter.fromJson(reader)
                }
                6 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field throws missingProperty if its key never appeared. For example, an
        // object with only id and label fails on children, the first missing field checked in this
        // argument order.
        return SearchProductCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            children = children ?: throw Util.missingProperty("children", "children", reader),
            tagline = tagline,
            label = label ?: throw Util.missingProperty("label", "label", reader),
            landingId = landingId ?: throw Util.missingProperty("landingId", "landing_id", reader),
            thumbnail = thumbnail,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchProductCategory?) {
        // The parameter is nullable only because of the JsonAdapter signature; to write a null
        // category, wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("children")
        // Each child is written through this same class's adapter, so a deep tree recurses once
        // per level on the call stack.
        childrenAdapter.toJson(writer, value.children)
        writer.name("tagline")
        stringAdapter.toJson(writer, value.tagline)
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("landing_id")
        longAdapter.toJson(writer, value.landingId)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchProductCategory)"
}
