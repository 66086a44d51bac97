/*
 * Reads and writes ApiCMSRichTextNode JSON objects, using one adapter per field, all fetched from
 * Moshi when this adapter is built. fromJson collects each known key into a local variable in
 * whatever order the keys arrive and skips unknown keys. It constructs the node after endObject,
 * and only nodeType is required. Child nodes under "content" are read through a list adapter for
 * the same node type, so the tree nests as deep as the JSON does.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiCMSRichTextNodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCMSRichTextNode>() {
    /**
     * Option indexes 0 to 4 match the branches of the when in fromJson, so reordering this list
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeType", "data", "value", "content", "marks")

    private val nodeTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nodeType")

    private val dataAdapter: JsonAdapter<NodeDataResponse?> =
        moshi.adapter(NodeDataResponse::class.java, emptySet(), "data")

    private val valueAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val contentAdapter: JsonAdapter<List<ApiCMSRichTextNode>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiCMSRichTextNode::class.java),
            emptySet(),
            "content"
        )

    private val marksAdapter: JsonAdapter<List<NodeMarksResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NodeMarksResponse::class.java),
            emptySet(),
            "marks"
        )

    override fun fromJson(reader: JsonReader): ApiCMSRichTextNode {
        reader.beginObject()
        var nodeType: String? = null
        var data: NodeDataResponse? = null
        var value: String? = null
        var content: List<ApiCMSRichTextNode>? = null
        var marks: List<NodeMarksResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only nodeType rejects a JSON null. The other four fields accept either null or
                // absence, and both leave the property null.
                0 -> nodeType = nodeTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nodeType", "nodeType", reader)

                1 -> data = dataAdapter.fromJson(reader)

                2 -> value = valueAdapter.fromJson(reader)

                3 -> content = contentAdapter.fromJson(reader)

                4 -> marks = marksAdapter.fromJson(reader)

                -1 -> {
                    // An unrecognised key, e.g. "id" in {"nodeType":"text","id":1}, is consumed by
                    // these two calls and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCMSRichTextNode(
            nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
            data = data,
            value = value,
            content = content,
            marks = marks,
        )
    }

    /**
     * Writes all five names in a fixed order, including those whose value is null. A null
     * top-level value throws, so callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiCMSRichTextNode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeType")
        nodeTypeAdapter.toJson(writer, value.nodeType)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("marks")
        marksAdapter.toJson(writer, value.marks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCMSRichTextNode)"
}
