/*
 * Converts ApiCmsRecommendations to and from a JSON object keyed id and props. Reading collects
 * both values into nullable locals, skips any other key, and builds the block after endObject.
 * Either key being null or absent raises a JsonDataException-style error from Moshi's Util.
 * Writing emits id and then props, delegating the payload to the RecommendationData adapter.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsRecommendationsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsRecommendations>() {

    val options = JsonReader.Options.of(
        "id",
        "props",
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Looked up once per adapter instance. The nested props object is read and written entirely by
     * this child adapter.
     */
    val recommendationDataAdapter: JsonAdapter<RecommendationData> =
        moshi.adapter<RecommendationData>(
            RecommendationData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): ApiCmsRecommendations {
        var id: String? = null
        var data: RecommendationData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Index 0 is id because it comes first in options. An explicit null here stops
                    // decoding immediately.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    data = recommendationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "props",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised names and their values, objects or arrays included, are skipped
                    // whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCmsRecommendations(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "props", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsRecommendations?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // The output uses props as the key even though the Kotlin property is data, mirroring
        // fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("props")
        recommendationDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 43 is 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ApiCmsRecommendations")
        append(')')
    }
}
