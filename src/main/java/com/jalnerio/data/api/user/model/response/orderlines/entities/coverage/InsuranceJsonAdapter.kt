/*
 * Reads and writes Insurance JSON, where all five keys are required because the class declares no
 * defaults. fromJson collects values into nullable locals while it walks the object, then checks
 * each one after endObject. This split gives two different errors: unexpectedNull for a key given
 * as null, and missingProperty for a key never seen. With no defaults there is no mask and no
 * reflective constructor. toJson writes the five keys in declaration order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class InsuranceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Insurance>() {

    /**
     * selectName returns the position of a key in this list, matching the branch numbers in
     * fromJson.
     */
    private val options = JsonReader.Options.of("coverageEndDate", "coverageStartDate", "duration", "insuranceId", "monthlyPrice")
    /**
     * One date adapter serves both coverage dates and one int adapter serves both duration and
     * insuranceId, since each pair shares a type.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "coverageEndDate")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "duration")
    private val priceAdapter = moshi.adapter<ApiPrice>(ApiPrice::class.java, emptySet(), "monthlyPrice")

    override fun toString(): String = "GeneratedJsonAdapter(Insurance)"
    override fun fromJson(reader: JsonReader): Insurance {
        var coverageEndDate: Date? = null
        var coverageStartDate: Date? = null
        var duration: Int? = null
        var insuranceId: Int? = null
        var monthlyPrice: ApiPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails at once and the error carries the reader's path. A repeated
                // key keeps the last value.
                0 -> coverageEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverageEndDate", "coverageEndDate", reader)
                1 -> coverageStartDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverageStartDate", "coverageStartDate", reader)
                2 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                3 -> insuranceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceId", "insuranceId", reader)
                4 -> monthlyPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyPrice", "monthlyPrice", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so when several are absent the error names
        // the first, e.g. coverageEndDate before duration.
        return Insurance(
            coverageEndDate = coverageEndDate ?: throw Util.missingProperty("coverageEndDate", "coverageEndDate", reader),
            coverageStartDate = coverageStartDate ?: throw Util.missingProperty("coverageStartDate", "coverageStartDate", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
            monthlyPrice = monthlyPrice ?: throw Util.missingProperty("monthlyPrice", "monthlyPrice", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Insurance?) {
        // Writing a null Insurance throws; wrap the adapter with nullSafe for optional values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coverageEndDate")
        dateAdapter.toJson(writer, value.coverageEndDate)
        writer.name("coverageStartDate")
        dateAdapter.toJson(writer, value.coverageStartDate)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("insuranceId")
        intAdapter.toJson(writer, value.insuranceId)
        writer.name("monthlyPrice")
        priceAdapter.toJson(writer, value.monthlyPrice)
        writer.endObject()
    }
}
