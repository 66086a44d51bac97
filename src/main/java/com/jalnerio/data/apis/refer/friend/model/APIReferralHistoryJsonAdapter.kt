/*
 * Converts APIReferralHistory to and from a JSON object with the integer keys referredCount and
 * pendingCount. A single int adapter, fetched from Moshi at construction, serves both fields for
 * reading and for writing. A missing key or a null value throws, and unknown keys are skipped.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIReferralHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<APIReferralHistory>() {
    val options: JsonReader.Options = JsonReader.Options.of("referredCount", "pendingCount")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "referredCount")

    override fun fromJson(reader: JsonReader): APIReferralHistory {
        reader.beginObject()
        // value2 collects referredCount and value collects pendingCount, which matches the
        // constructor argument order used below.
        var value2: Int? = null
        var value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value2 = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referredCount", "referredCount", reader)
                1 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendingCount", "pendingCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: referredCount 3, pendingCount 1 and an extra key note gives
        // APIReferralHistory(3, 1), with note skipped; an object holding only referredCount fails
        // here on pendingCount.
        val intValue = value2 ?: throw Util.missingProperty("referredCount", "referredCount", reader)
        val intValue1 = value ?: throw Util.missingProperty("pendingCount", "pendingCount", reader)
        return APIReferralHistory(intValue, intValue1)
    }

    override fun toJson(writer: JsonWriter, value_: APIReferralHistory?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("referredCount")
            intAdapter.toJson(writer, value_.referredCount)
            writer.name("pendingCount")
            intAdapter.toJson(writer, value_.pendingCount)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIReferralHistory)"
    }
}
