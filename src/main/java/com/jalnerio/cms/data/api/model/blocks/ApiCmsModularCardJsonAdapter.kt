/*
 * Converts ApiCmsModularCard to and from JSON objects keyed id, background and sections. Reading
 * walks the object once and stores each recognised key in a nullable local. After endObject it
 * checks that id and sections were present, while background may stay null. Each element of
 * sections is handed to whatever adapter Moshi resolves for ApiCmsModularCardSection. Writing
 * emits the three keys in a fixed order.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.io.IOException

internal class ApiCmsModularCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "background", "sections")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val backgroundAdapter: JsonAdapter<ApiCmsModularCardBackground?> =
        moshi.adapter(ApiCmsModularCardBackground::class.java, emptySet(), "background")
    /**
     * Types.newParameterizedType keeps the element type of List<ApiCmsModularCardSection> at
     * runtime, which a bare List class would lose, so Moshi can pick the element adapter.
     */
    private val sectionsAdapter: JsonAdapter<List<ApiCmsModularCardSection>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiCmsModularCardSection::class.java,
            ),
            emptySet(),
            "sections",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCmsModularCard {
        var id: String? = null
        var background: ApiCmsModularCardBackground? = null
        var sections: List<ApiCmsModularCardSection>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws at once with the JSON key in the message, before the
                // rest of the object is read.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                // background is optional, so a null or missing value is accepted as it is.
                1 -> background = backgroundAdapter.fromJson(reader)
                2 ->
                    sections =
                        sectionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sections", "sections", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys may come in any order, so presence is checked only here; e.g. {"id":"c1"} alone
        // throws a missing-property error for sections, while an empty sections array is accepted.
        return ApiCmsModularCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            background = background,
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ApiCmsModularCard?,
    ) {
        // Null input is rejected; callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("background")
        backgroundAdapter.toJson(writer, value.background)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsModularCard)"
}
