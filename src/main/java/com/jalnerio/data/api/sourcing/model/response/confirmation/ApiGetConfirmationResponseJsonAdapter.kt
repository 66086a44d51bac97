/*
 * Parses and writes ApiGetConfirmationResponse, a response object with six keys. fromJson reads
 * each key through the matching sub-adapter, which in turn reads the nested alarm, file and
 * shipping objects, then assembles the response once the object closes. alarm, shippingVoucher and
 * transferOrder may be absent or null. isKit, shippingId and shippingInfo must be present and
 * non-null. toJson writes all six keys every time and passes null optional fields to their
 * adapters.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiGetConfirmationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGetConfirmationResponse>() {

    /**
     * Each name's position in this list is the index selectName returns, so reordering the list
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alarm",
        "isKit",
        "shippingId",
        "shippingInfo",
        "shippingVoucher",
        "transferOrder"
    )

    private val nullableApiAlarmAdapter: JsonAdapter<ApiAlarm?> = moshi.adapter(
        ApiAlarm::class.java,
        emptySet(),
        "alarm"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isKit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "shippingId"
    )

    /**
     * Types.newParameterizedType gives Moshi the element type, so each list item is read through
     * the ApiShippingInfo adapter.
     */
    private val listOfApiShippingInfoAdapter: JsonAdapter<List<ApiShippingInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiShippingInfo::class.java),
        emptySet(),
        "shippingInfo"
    )

    /**
     * One instance serves both shippingVoucher and transferOrder, which share the type ApiFile?.
     */
    private val nullableApiFileAdapter: JsonAdapter<ApiFile?> = moshi.adapter(
        ApiFile::class.java,
        emptySet(),
        "shippingVoucher"
    )

    override fun fromJson(reader: JsonReader): ApiGetConfirmationResponse {
        var alarm: ApiAlarm? = null
        // The Boolean is nullable so that an absent key can be told apart from false until the
        // final check.
        var isKit: Boolean? = null
        var shippingId: String? = null
        var shippingInfo: List<ApiShippingInfo>? = null
        var shippingVoucher: ApiFile? = null
        var transferOrder: ApiFile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alarm = nullableApiAlarmAdapter.fromJson(reader)
                // Non-null fields fail here on a JSON null. For example, {"isKit":null} raises
                // unexpectedNull for isKit before any later key is read.
                1 -> isKit = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isKit", "isKit", reader)
                2 -> shippingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingId", "shippingId", reader)
                3 -> shippingInfo = listOfApiShippingInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingInfo", "shippingInfo", reader)
                // Optional fields accept JSON null and leave the local null, which gives the same
                // result as an absent key.
                4 -> shippingVoucher = nullableApiFileAdapter.fromJson(reader)
                5 -> transferOrder = nullableApiFileAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in declaration order, so a body of {"alarm":null} reports isKit as
        // missing first.
        return ApiGetConfirmationResponse(
            alarm = alarm,
            isKit = isKit ?: throw Util.missingProperty("isKit", "isKit", reader),
            shippingId = shippingId ?: throw Util.missingProperty(
                "shippingId",
                "shippingId",
                reader
            ),
            shippingInfo = shippingInfo ?: throw Util.missingProperty(
                "shippingInfo",
                "shippingInfo",
                reader
            ),
            shippingVoucher = shippingVoucher,
            transferOrder = transferOrder
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiGetConfirmationResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alarm")
        nullableApiAlarmAdapter.toJson(writer, value.alarm)
        writer.name("isKit")
        booleanAdapter.toJson(writer, value.isKit)
        writer.name("shippingId")
        stringAdapter.toJson(writer, value.shippingId)
        writer.name("shippingInfo")
        listOfApiShippingInfoAdapter.toJson(writer, value.shippingInfo)
        writer.name("shippingVoucher")
        nullableApiFileAdapter.toJson(writer, value.shippingVoucher)
        writer.name("transferOrder")
        nullableApiFileAdapter.toJson(writer, value.transferOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiGetConfirmationResponse)"
}
