/*
 * Reads and writes ApiPriceAlertResponse as a JSON object through Moshi, and hands the nested
 * grade and product values to their own adapters, so product parsing goes down into the product
 * adapter. Keys may arrive in any order. Unknown keys are skipped, and required keys are checked
 * after the object closes. Output uses the alertID key, the same one that reading expects.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.jalnerio.data.api.common.entities.ApiGrade
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiPriceAlertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPriceAlertResponse>() {
    /**
     * These positions fix the when branches: 0 is alertID, 1 is grade and 2 is product.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertID", "grade", "product")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter<ApiGrade>(ApiGrade::class.java,
            emptySet(), "grade")

    /**
     * This adapter is resolved through moshi, so whichever adapter is registered for
     * ApiPriceAlertProductResponse parses the nested object.
     */
    private val productAdapter: JsonAdapter<ApiPriceAlertProductResponse> =
            moshi.adapter<ApiPriceAlertProductResponse>(ApiPriceAlertProductResponse::class.java,
            emptySet(), "product")


    override fun toString(): String = "GeneratedJsonAdapter(ApiPriceAlertResponse)"

    override fun fromJson(reader: JsonReader): ApiPriceAlertResponse {
        reader.beginObject()
        var alertId: Long? = null
        var grade: ApiGrade? = null
        var product: ApiPriceAlertProductResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alertId = longAdapter.fromJson(reader)
                    // Error messages name both the Kotlin property id and the JSON key alertID, so
                    // one value can appear under two names.
                    if (alertId == null) throw unexpectedNull("id", "alertID", reader)
                }

                1 -> {
                    grade = gradeAdapter.fromJson(reader)
                    if (grade == null) throw unexpectedNull("grade", "grade", reader)
                }

                2 -> {
                    product = productAdapter.fromJson(reader)
                    if (product == null) throw unexpectedNull("product", "product", reader)
                }

                -1 -> {
                    // An unrecognised key is consumed whole, first its name and then its value, so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with alertID and grade but no product gets through the loop and
        // fails on the product check.
        if (alertId == null) throw missingProperty("id", "alertID", reader)
        if (grade == null) throw missingProperty("grade", "grade", reader)
        if (product == null) throw missingProperty("product", "product", reader)
        return ApiPriceAlertResponse(
                alertId,
                grade,
                product
        )
    }

    /**
     * A null value throws before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPriceAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertID")
        longAdapter.toJson(writer, value_.id)
        writer.name("grade")
        gradeAdapter.toJson(writer, value_.grade)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
