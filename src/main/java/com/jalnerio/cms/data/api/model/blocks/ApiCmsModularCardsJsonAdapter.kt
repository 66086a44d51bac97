/*
 * Converts ApiCmsModularCards to and from JSON through Moshi. The constructor resolves one child
 * adapter per value type. fromJson keeps each decoded value in a nullable local until the object
 * closes, and only then builds the data class. A JSON null for a required key fails as soon as it
 * is read, while a key that never appears fails at the end. toJson writes the same eight names in
 * the same order.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsModularCards>() {

    /**
     * Key order fixes the indexes selectName returns: technicalName is 0 and cards is 7, matching
     * the when branches in fromJson. Reordering one side alone would route values into the wrong
     * fields.
     */
    val options = JsonReader.Options.of(
        "technicalName",
        "title",
        "subtitle",
        "size",
        "cardsHavePadding",
        "layout",
        "mobileScreenColumns",
        "cards",
    )

    /**
     * Shared by technicalName, title and subtitle. The last argument only labels the lookup in
     * error messages.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.javaObjectType,
        emptySet(),
        "technicalName",
    )

    /**
     * Used for both size and layout. A JSON null still comes back as null, so each caller turns it
     * into an error.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.javaObjectType,
        emptySet(),
        "size",
    )

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "cardsHavePadding",
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "mobileScreenColumns",
    )

    /**
     * Types.newParameterizedType builds List<ApiCmsModularCard> so Moshi can resolve the element
     * adapter. An empty JSON array gives an empty list, not an error.
     */
    val cardsAdapter: JsonAdapter<List<ApiCmsModularCard>> = moshi.adapter<List<ApiCmsModularCard>>(
        Types.newParameterizedType(
            List::class.java,
            ApiCmsModularCard::class.java,
        ),
        emptySet(),
        "cards",
    )

    /**
     * Reads one JSON object. If a key repeats, the last value wins, because each branch only
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ApiCmsModularCards {
        // After the loop, a null local means the key never appeared. For the three nullable
        // strings, that null is also the final value.
        var technicalName: String? = null
        var title: String? = null
        var subtitle: String? = null
        var size: String? = null
        var cardsHavePadding: Boolean? = null
        var layout: String? = null
        var mobileScreenColumns: Int? = null
        var cards: List<ApiCmsModularCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    technicalName = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit "size": null fails here. The error carries the property and JSON
                    // names before the rest of the object is read.
                    size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader,
                    )
                }

                4 -> {
                    cardsHavePadding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardsHavePadding",
                        "cardsHavePadding",
                        reader,
                    )
                }

                5 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layout",
                        "layout",
                        reader,
                    )
                }

                6 -> {
                    mobileScreenColumns = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobileScreenColumns",
                        "mobileScreenColumns",
                        reader,
                    )
                }

                7 -> {
                    cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cards",
                        "cards",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so unknown
                    // keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with every key except cards gets through the loop and then throws
        // missingProperty for cards here.
        return ApiCmsModularCards(
            technicalName = technicalName,
            title = title,
            subtitle = subtitle,
            size = size ?: throw Util.missingProperty("size", "size", reader),
            cardsHavePadding = cardsHavePadding
                ?: throw Util.missingProperty(
                    "cardsHavePadding",
                    "cardsHavePadding",
                    reader,
                ),
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            mobileScreenColumns = mobileScreenColumns
                ?: throw Util.missingProperty(
                    "mobileScreenColumns",
                    "mobileScreenColumns",
                    reader,
                ),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Callers that need nulls must use
     * the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ApiCmsModularCards?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Names are written in the same order as options. For a null text field, the writer's null
        // handling decides what appears.
        writer.beginObject()
        writer.name("technicalName")
        nullableStringAdapter.toJson(writer, value.technicalName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("cardsHavePadding")
        booleanAdapter.toJson(writer, value.cardsHavePadding)
        writer.name("layout")
        stringAdapter.toJson(writer, value.layout)
        writer.name("mobileScreenColumns")
        intAdapter.toJson(writer, value.mobileScreenColumns)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 prefix characters, 18 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ApiCmsModularCards")
        append(')')
    }
}
