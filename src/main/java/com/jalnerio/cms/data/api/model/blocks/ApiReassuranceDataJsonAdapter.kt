/*
 * Converts reassurance section JSON to and from ApiReassuranceData using Moshi. fromJson collects
 * each known field into a nullable local and then fills in the constructor defaults for any that
 * are absent. An explicit JSON null for hasBackground, mobileScreenCols or blocks throws instead
 * of falling back to a default. Each block in the list is decoded by whatever adapter Moshi
 * resolves for ApiReassuranceBlock. toJson always writes all five fields in a fixed order.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.ColorVariant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiReassuranceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReassuranceData>() {
    /**
     * Indices 0 to 4 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "technicalName",
        "theme",
        "hasBackground",
        "mobileScreenCols",
        "blocks",
    )

    private val technicalNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "technicalName")

    private val themeAdapter: JsonAdapter<ColorVariant?> = moshi.adapter(ColorVariant::class.java,
        emptySet(), "theme")

    /**
     * Uses the primitive boolean type, so a JSON null is caught at its case in fromJson.
     */
    private val hasBackgroundAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasBackground")

    private val mobileScreenColsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "mobileScreenCols")

    /**
     * Builds the type List<ApiReassuranceBlock> so Moshi decodes every element with the block
     * adapter.
     */
    private val blocksAdapter: JsonAdapter<List<ApiReassuranceBlock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiReassuranceBlock::class.java),
            emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): ApiReassuranceData {
        var technicalName: String? = null
        var theme: ColorVariant? = null
        // These are nullable so that an absent field can be told apart from a field that is
        // present.
        var hasBackground: Boolean? = null
        var mobileScreenCols: Int? = null
        var blocks: List<ApiReassuranceBlock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> technicalName = technicalNameAdapter.fromJson(reader)
                1 -> theme = themeAdapter.fromJson(reader)
                2 -> {
                    // A literal null here throws a JsonDataException. It does not fall back to
                    // true, so "hasBackground": null fails while leaving the key out succeeds.
                    hasBackground = hasBackgroundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBackground",
                        "hasBackground", reader)
                }
                3 -> {
                    mobileScreenCols = mobileScreenColsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileScreenCols",
                        "mobileScreenCols", reader)
                }
                4 -> {
                    // An empty array is accepted and gives an empty list. Only null is rejected.
                    blocks = blocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks",
                        "blocks", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"mobileScreenCols": 2, "extra": 5} gives hasBackground true,
        // mobileScreenCols 2 and empty blocks, and the "extra" entry is skipped.
        reader.endObject()
        // Absent fields take the same defaults as the constructor.
        return ApiReassuranceData(
            technicalName = technicalName,
            theme = theme,
            hasBackground = hasBackground ?: true,
            mobileScreenCols = mobileScreenCols ?: 1,
            blocks = blocks ?: emptyList(),
        )
    }

    /**
     * A null section throws here. Wrap the adapter in nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value: ApiReassuranceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("technicalName")
        technicalNameAdapter.toJson(writer, value.technicalName)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("hasBackground")
        hasBackgroundAdapter.toJson(writer, value.hasBackground)
        writer.name("mobileScreenCols")
        mobileScreenColsAdapter.toJson(writer, value.mobileScreenCols)
        writer.name("blocks")
        blocksAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiReassuranceData")
        append(')')
    }
}
