/*
 * Converts RecommendationData to and from JSON with Moshi, sharing one string adapter for its
 * three text fields and using a boxed integer adapter for maxCount. fromJson collects values into
 * locals while skipping unknown keys. It builds the object after endObject and throws for any
 * required string that was null or absent. For example,
 * {"title":"A","subTitle":"B","widgetID":"w","x":1} ignores x and yields maxCount null.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationData>() {

    /**
     * This order fixes the indices used in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subTitle",
        "title",
        "widgetID",
        "maxCount"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * javaObjectType requests the boxed Integer adapter, so a missing or null maxCount can be held
     * as null rather than as a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCount")

    override fun fromJson(reader: JsonReader): RecommendationData {
        reader.beginObject()
        var subtitle: String? = null
        var title: String? = null
        var widgetID: String? = null
        var maxCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        // The error names differ: subtitle is the Kotlin property and subTitle is
                        // the JSON key.
                        throw Util.unexpectedNull("subtitle", "subTitle", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    widgetID = stringAdapter.fromJson(reader)
                    if (widgetID == null) {
                        throw Util.unexpectedNull("widgetID", "widgetID", reader)
                    }
                }

                // There is no null check here: an explicit null and an absent key both leave
                // maxCount null.
                3 -> {
                    maxCount = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RecommendationData(
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subTitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            widgetID = widgetID ?: throw Util.missingProperty("widgetID", "widgetID", reader),
            maxCount = maxCount
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subTitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("widgetID")
        stringAdapter.toJson(writer, value.widgetID)
        writer.name("maxCount")
        // The key is written even when maxCount is null, with the null handed to integerAdapter.
        integerAdapter.toJson(writer, value.maxCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationData)"
}
