/*
 * Converts APIPromoCodeState to and from a JSON object with the keys status and date, where date
 * maps to the expiryDate property. Both value adapters come from the Moshi instance at
 * construction, so that instance must be able to supply one for Date and one for PromoCodeStatus,
 * or creating this adapter fails. Parsing collects both values in any order and checks them only
 * after the object closes.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import promocode.PromoCodeStatus

class APIPromoCodeStateJsonAdapter(moshi: Moshi) : JsonAdapter<APIPromoCodeState>() {
    val options: JsonReader.Options = JsonReader.Options.of("status", "date")
    val statusAdapter: JsonAdapter<PromoCodeStatus> =
        moshi.adapter(PromoCodeStatus::class.java, emptySet(), "status")
    val expiryDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "expiryDate")

    override fun fromJson(reader: JsonReader): APIPromoCodeState {
        reader.beginObject()
        var status: PromoCodeStatus? = null
        var expiryDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // Errors name both the property and its JSON key; for example, a null date reports
                // expiryDate under the key date.
                1 -> expiryDate = expiryDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiryDate", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown structured
                    // value does not throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIPromoCodeState(
            status ?: throw Util.missingProperty("status", "status", reader),
            expiryDate ?: throw Util.missingProperty("expiryDate", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIPromoCodeState?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("status")
            statusAdapter.toJson(writer, value_.status)
            // Writes under date, not expiryDate, so that the output reads back through fromJson.
            writer.name("date")
            expiryDateAdapter.toJson(writer, value_.expiryDate)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIPromoCodeState)"
    }
}
