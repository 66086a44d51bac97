/*
 * Reads and writes a modular card section as a JSON object with two required fields, alignment and
 * slots. fromJson reads each name once and hands it, by its index in options, to the string
 * adapter or the slot-list adapter. Only after endObject does it check that both fields were seen.
 * toJson writes the two fields in the same order, and the concrete class of each slot comes from
 * the list adapter Moshi resolves.
 */
package com.jalnerio.cms.data.api.model.blocks

import cmsslot.ApiCmsModularCardSlot
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.io.IOException

/**
 * Guess: the generated adapter of [ApiCmsModularCardSection] is lost (Moshi asks for it by name, and
 * without it no page holding a modular cards block parsed); written as its siblings are. The slots'
 * list takes the section's SLOT_FACTORY, which homePageModule registers.
 */
internal class ApiCmsModularCardSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCardSection>() {
    /**
     * selectName returns the index in this list: 0 for alignment, 1 for slots, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alignment", "slots")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "alignment")
    private val slotsAdapter: JsonAdapter<List<ApiCmsModularCardSlot>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiCmsModularCardSlot::class.java,
            ),
            emptySet(),
            "slots",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCmsModularCardSection {
        var alignment: String? = null
        var slots: List<ApiCmsModularCardSlot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, while an absent
                // key fails only at the end with missingProperty.
                0 ->
                    alignment =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alignment", "alignment", reader)

                1 ->
                    slots =
                        slotsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slots", "slots", reader)

                -1 -> {
                    // Any other key is skipped, both its name and its value, so extra fields in
                    // the object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiCmsModularCardSection(
            alignment = alignment ?: throw Util.missingProperty("alignment", "alignment", reader),
            slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ApiCmsModularCardSection?,
    ) {
        // A null section is refused; to write null, wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alignment")
        stringAdapter.toJson(writer, value.alignment)
        writer.name("slots")
        slotsAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsModularCardSection)"
}
