/*
 * Reads and writes the JSON object for a flash-sales page, which holds a deals list, an expiration
 * Date and pagination. fromJson walks the object's keys once and matches each against options by
 * position. It hands each value to the adapter Moshi resolved for that field's type. Presence of
 * all three values is checked only after the object is closed. toJson writes the same three keys
 * in a fixed order. Every property is required, so a JSON null or a missing key stops reading with
 * an exception.
 */
package com.jalnerio.data.api.flashsales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class ApiFlashSalesResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFlashSalesResult>() {
    /**
     * Key order here sets the indexes selectName returns, so it must stay in step with the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deals",
            "expirationDate",
            "pagination",
        )

    /**
     * The Kotlin property is apiDeals but the JSON key is "deals", which is why error calls below
     * pass both names.
     */
    private val apiDealsAdapter: JsonAdapter<List<ApiDealResult>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiDealResult::class.java,
            ),
            emptySet(),
            "apiDeals",
        )

    private val expirationDateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "expirationDate",
        )

    private val paginationAdapter: JsonAdapter<PaginationResult> =
        moshi.adapter(
            PaginationResult::class.java,
            emptySet(),
            "pagination",
        )

    override fun fromJson(reader: JsonReader): ApiFlashSalesResult? {
        var apiDeals: List<ApiDealResult>? = null
        var expirationDate: Date? = null
        var pagination: PaginationResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, while an
            // explicit JSON null throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 ->
                    apiDeals =
                        apiDealsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("apiDeals", "deals", reader)
                1 ->
                    expirationDate =
                        expirationDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                2 ->
                    pagination =
                        paginationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, so that the reader is left at the next name
                    // or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject, and in the order deals,
        // expirationDate, pagination, so the first absent one is the one reported.
        return ApiFlashSalesResult(
            apiDeals = apiDeals ?: throw Util.missingProperty("apiDeals", "deals", reader),
            expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiFlashSalesResult?,
    ) {
        // A null value is refused with an exception rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deals")
        apiDealsAdapter.toJson(writer, value.apiDeals)
        writer.name("expirationDate")
        expirationDateAdapter.toJson(writer, value.expirationDate)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFlashSalesResult)"
}
