/*
 * Reads and writes SearchProductCategory as a JSON object. It recurses into the children array
 * through a list adapter taken from the same Moshi instance, so each nested element is resolved
 * again as a SearchProductCategory. fromJson gathers each key into a nullable local and builds the
 * object after endObject. The keys id, children, label, landing_id and type are required, while
 * tagline and thumbnail may be null or absent. toJson writes all seven keys in a fixed order.
 * Adapters are shared by type: the String? adapter serves both tagline and thumbnail, and the
 * String adapter serves both label and landing_id.
 */
package com.jalnerio.data.apis.search.model.response.navigation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.search.model.response.navigation.entity.SearchProductCategoryType

class SearchProductCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductCategory>() {

    /**
     * The order of these names fixes the indices in fromJson's when branches. Reordering the list
     * without updating those branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "children",
        "tagline",
        "label",
        "landing_id",
        "thumbnail",
        "type"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<SearchProductCategory> type, so each element is decoded as a
     * full category with its own children, to whatever depth the JSON has.
     */
    private val childrenAdapter: JsonAdapter<List<SearchProductCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchProductCategory::class.java), emptySet(), "children")

    private val taglineAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tagline")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val typeAdapter: JsonAdapter<SearchProductCategoryType> = moshi.adapter(SearchProductCategoryType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SearchProductCategory {
        var id: Long? = null
        var children: List<SearchProductCategory>? = null
        var tagline: String? = null
        var label: String? = null
        var landingId: String? = null
        var thumbnail: String? = null
        var type: SearchProductCategoryType? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    1 -> children = childrenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children", "children", reader)
                    // There is no null check here, so an explicit null and an absent key both
                    // leave tagline null.
                    2 -> tagline = taglineAdapter.fromJson(reader)
                    3 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    // Uses labelAdapter because landing_id is also a required String. The error
                    // message names both the Kotlin property and the JSON key.
                    4 -> landingId = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingId", "landing_id", reader)
                    5 -> thumbnail = taglineAdapter.fromJson(reader)
                    6 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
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
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value.id)
            writer.name("children")
            childrenAdapter.toJson(writer, value.children)
            writer.name("tagline")
            // A null tagline is passed to the adapter as it is. Whether the key then appears with
            // null in the output depends on the writer's serializeNulls setting.
            taglineAdapter.toJson(writer, value.tagline)
            writer.name("label")
            labelAdapter.toJson(writer, value.label)
            writer.name("landing_id")
            labelAdapter.toJson(writer, value.landingId)
            writer.name("thumbnail")
            taglineAdapter.toJson(writer, value.thumbnail)
            writer.name("type")
            typeAdapter.toJson(writer, value.type)
            writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchProductCategory)"
}
