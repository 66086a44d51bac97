/*
 * Converts CoverageResponse to and from a JSON object with ten keys. fromJson walks the keys in
 * any order, decodes each with one of four adapters fetched once from the given Moshi, and stores
 * the values in locals; the instance is built only after the object closes. Nine fields pass a
 * JSON null or an absent key straight through as null, while isPaymentNeeded must be present and
 * non-null. toJson emits the ten keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jalnerio.data.apis.core.model.ApiLink
import java.util.Date

class CoverageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoverageResponse>() {
    /**
     * Index n here is what selectName returns for that key, so the list order has to stay aligned
     * with branches 0 to 9; for example "isPaymentNeeded" at index 8 reaches the branch that
     * checks for null.
     */
    private val options: Options = Options.of("label", "duration", "price", "startDate", "endDate", "termsAndConditionsUrl", "status", "kind", "isPaymentNeeded", "failingOccurrencesLink")
    /**
     * Shared by label, duration, price, status and kind.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "label")
    /**
     * Used for startDate and endDate; their wire format is whatever Date adapter the supplied
     * Moshi provides.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "startDate")
    /**
     * Shared by termsAndConditionsUrl and the failing occurrences link.
     */
    private val apiLinkAdapter: JsonAdapter<ApiLink> =
        moshi.adapter<ApiLink>(ApiLink::class.java, emptySet(), "termsAndConditionsUrl")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPaymentNeeded")

    override fun fromJson(reader: JsonReader): CoverageResponse {
        var labelResult: String? = null
        var durationResult: String? = null
        var priceResult: String? = null
        var startDateResult: Date? = null
        var endDateResult: Date? = null
        var termsAndConditionsUrlResult: ApiLink? = null
        var statusResult: String? = null
        var kindResult: String? = null
        var isPaymentNeededResult: Boolean? = null
        var failingOccurrencesLinkResult: ApiLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 without consuming the name, so both name and value are
            // skipped; repeated keys keep the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Optional fields take the adapter result unchecked, so an explicit null and an
                // absent key both end as null.
                0 -> labelResult = stringAdapter.fromJson(reader)
                1 -> durationResult = stringAdapter.fromJson(reader)
                2 -> priceResult = stringAdapter.fromJson(reader)
                3 -> startDateResult = dateAdapter.fromJson(reader)
                4 -> endDateResult = dateAdapter.fromJson(reader)
                5 -> termsAndConditionsUrlResult = apiLinkAdapter.fromJson(reader)
                6 -> statusResult = stringAdapter.fromJson(reader)
                7 -> kindResult = stringAdapter.fromJson(reader)
                8 -> {
                    isPaymentNeededResult = booleanAdapter.fromJson(reader)
                    // Only this field rejects an explicit null immediately; if the key never
                    // appears, missingProperty is thrown when the constructor arguments are
                    // evaluated.
                    if (isPaymentNeededResult == null) {
                        throw unexpectedNull("isPaymentNeeded", "isPaymentNeeded", reader)
                    }
                }
                // The JSON name differs from the property: this key lands in
                // failingRecurringPaymentInsuranceUrl.
                9 -> failingOccurrencesLinkResult = apiLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CoverageResponse(
            label = labelResult,
            duration = durationResult,
            price = priceResult,
            startDate = startDateResult,
            endDate = endDateResult,
            termsAndConditionsUrl = termsAndConditionsUrlResult,
            status = statusResult,
            kind = kindResult,
            isPaymentNeeded = isPaymentNeededResult ?: throw missingProperty("isPaymentNeeded", "isPaymentNeeded", reader),
            failingRecurringPaymentInsuranceUrl = failingOccurrencesLinkResult,
        )
    }

    /**
     * A null instance throws rather than writing JSON null, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CoverageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateAdapter.toJson(writer, value_.endDate)
        writer.name("termsAndConditionsUrl")
        apiLinkAdapter.toJson(writer, value_.termsAndConditionsUrl)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("isPaymentNeeded")
        booleanAdapter.toJson(writer, value_.isPaymentNeeded)
        writer.name("failingOccurrencesLink")
        apiLinkAdapter.toJson(writer, value_.failingRecurringPaymentInsuranceUrl)
        writer.endObject()
    }

    /**
     * 38 equals "GeneratedJsonAdapter(" (21) plus "CoverageResponse" (16) plus ")" (1).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CoverageResponse")
        append(')')
    }
}
