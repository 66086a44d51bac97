/*
 * Reads and writes RecommendationData as a JSON object. The delegate adapters are built once in
 * the constructor. fromJson makes one pass, matching keys by their index in options and holding
 * values in locals, then checks the required fields when it builds the model. subtitle, title and
 * widgetId must be present and non-null, while technicalName and maxCount may be null or missing.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class RecommendationDataJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationData>() {
    /**
     * This order must match the branches in fromJson; for example "widgetId" is index 3.
     */
    private val options = Options.of(
        "technicalName",
        "subtitle",
        "title",
        "widgetId",
        "maxCount",
    )

    private val technicalNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "technicalName")

    /**
     * This adapter is shared by subtitle, title and widgetId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * javaObjectType gives the boxed Integer type, which matches the nullable Int? property.
     */
    private val maxCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCount")

    override fun fromJson(reader: JsonReader): RecommendationData {
        var technicalName: String? = null
        var subtitle: String? = null
        var title: String? = null
        var widgetId: String? = null
        var maxCount: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> technicalName = technicalNameAdapter.fromJson(reader)
                1 -> subtitle =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // The error names the Kotlin property widgetID alongside the JSON key widgetId.
                3 -> widgetId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetID", "widgetId", reader)
                // maxCount may be null or missing, and either case leaves the property null.
                4 -> maxCount = maxCountAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // For example, {"title":"T","widgetId":"w"} throws missingProperty for subtitle, because
        // subtitle is checked first.
        return RecommendationData(
            technicalName = technicalName,
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            widgetID = widgetId ?: throw Util.missingProperty("widgetID", "widgetId", reader),
            maxCount = maxCount,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("technicalName")
        technicalNameAdapter.toJson(writer, value.technicalName)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        // The key is written as widgetId so that the output parses back through options index 3.
        writer.name("widgetId")
        stringAdapter.toJson(writer, value.widgetID)

        writer.name("maxCount")
        maxCountAdapter.toJson(writer, value.maxCount)

        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of "GeneratedJsonAdapter(RecommendationData)": 21 +
     * 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecommendationData").append(')')
    }
}
