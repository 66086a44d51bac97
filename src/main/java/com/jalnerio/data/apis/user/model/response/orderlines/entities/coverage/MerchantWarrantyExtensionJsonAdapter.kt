/*
 * Converts MerchantWarrantyExtension objects to and from JSON objects with the keys endDate,
 * startDate, duration and price, using Moshi. Child adapters come from the Moshi instance when the
 * adapter is built. fromJson matches names against options by index, holds values in nullable
 * locals and calls the constructor once the object ends. toJson writes all four keys back in the
 * same order. No property has a default, so there is no mask and no reflective constructor.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class MerchantWarrantyExtensionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantWarrantyExtension>() {
    /**
     * The order of these strings fixes the indices that selectName returns, so endDate is 0 and
     * price is 3; reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "endDate",
            "startDate",
            "duration",
            "price",
        )
    /**
     * The same adapter serves both endDate and startDate, since both are non-null Date values;
     * parsing follows the Date adapter registered on the Moshi instance.
     */
    private val endDateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "endDate",
        )
    private val durationAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "duration",
        )
    private val priceAdapter: JsonAdapter<ApiPrice> =
        moshi.adapter(
            ApiPrice::class.java,
            emptySet(),
            "price",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MerchantWarrantyExtension)"

    /**
     * All four keys are required. A JSON null throws unexpectedNull while reading, and an absent
     * key throws missingProperty after endObject. Unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MerchantWarrantyExtension {
        reader.beginObject()

        var endDate: Date? = null
        var startDate: Date? = null
        var duration: Int? = null
        var price: ApiPrice? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unmatched key must be consumed so the
                    // reader moves on to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    endDate =
                        endDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "endDate",
                                "endDate",
                                reader,
                            )
                1 ->
                    startDate =
                        endDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "startDate",
                                "startDate",
                                reader,
                            )
                2 ->
                    duration =
                        durationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "duration",
                                "duration",
                                reader,
                            )
                3 ->
                    price =
                        priceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "price",
                                "price",
                                reader,
                            )
                else -> Unit
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, since null values were
        // already rejected inside the loop.
        return MerchantWarrantyExtension(
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MerchantWarrantyExtension?,
    ) {
        if (value_ == null) {
            // Null input throws instead of being written as JSON null; wrap this adapter with
            // nullSafe when null must be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.name("startDate")
        endDateAdapter.toJson(writer, value_.startDate)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
