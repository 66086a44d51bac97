/*
 * Converts reassurance block JSON objects to and from ApiReassuranceBlock using Moshi. fromJson
 * walks the object's names, matches each against options and hands the value to the adapter for
 * that property's type. Unknown names are skipped. Every property is nullable, so a missing or
 * null field leaves it null and never fails. toJson writes all five names in one fixed order. One
 * nullable String adapter serves title, description and icon.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.TextRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiReassuranceBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReassuranceBlock>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * indices 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "icon",
        "linkPosition",
        "link",
    )

    /**
     * Also reused for description and icon, because all three are nullable strings.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val linkPositionAdapter: JsonAdapter<TextRole?> = moshi.adapter(TextRole::class.java,
        emptySet(), "linkPosition")

    private val linkAdapter: JsonAdapter<ApiCmsLink?> = moshi.adapter(ApiCmsLink::class.java,
        emptySet(), "link")

    override fun fromJson(reader: JsonReader): ApiReassuranceBlock {
        var title: String? = null
        var description: String? = null
        var icon: String? = null
        var linkPosition: TextRole? = null
        var link: ApiCmsLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options returns -1.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> description = titleAdapter.fromJson(reader)
                2 -> icon = titleAdapter.fromJson(reader)
                3 -> linkPosition = linkPositionAdapter.fromJson(reader)
                4 -> link = linkAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its whole value are dropped, so the loop can go on to the
                    // next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiReassuranceBlock(
            title = title,
            description = description,
            icon = icon,
            linkPosition = linkPosition,
            link = link,
        )
    }

    /**
     * Refuses a null block and asks the caller to wrap the adapter in nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value: ApiReassuranceBlock?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("icon")
        titleAdapter.toJson(writer, value.icon)
        writer.name("linkPosition")
        linkPositionAdapter.toJson(writer, value.linkPosition)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * The 41 is only a starting capacity for the builder.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiReassuranceBlock")
        append(')')
    }
}
