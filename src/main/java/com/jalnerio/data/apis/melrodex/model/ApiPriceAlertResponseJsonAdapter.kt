/*
 * Reads and writes ApiPriceAlertResponse JSON, handing the nested "product" object to a product
 * adapter so one alert is parsed in a single pass through both levels. Known keys land in nullable
 * locals, unknown keys are skipped, and the object is built only once the closing brace is read.
 * Writing emits alertID, grade and product in that fixed order.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.jalnerio.data.apis.core.model.ApiGrade

class ApiPriceAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPriceAlertResponse>() {
    /**
     * Each name's position is the branch number selectName returns below, so this list and the
     * when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertID", "grade", "product")
    /**
     * The primitive long adapter is used, so alertID has to be a whole number that fits in a long;
     * a fractional value such as 1.5 is rejected by the reader.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java, emptySet(), "grade")
    /**
     * The nested product is parsed by this adapter, so any missing or null product field fails
     * inside its fromJson before this object is built.
     */
    private val productAdapter: JsonAdapter<ApiPriceAlertProductResponse> =
        moshi.adapter(ApiPriceAlertProductResponse::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): ApiPriceAlertResponse {
        var id: Long? = null
        var grade: ApiGrade? = null
        var product: ApiPriceAlertProductResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "alertID", reader)
                1 -> grade =
                    gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                // Only a literal null for product reaches this throw; a malformed product object
                // has already failed in the nested adapter.
                2 -> product =
                    productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product",
                        "product",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested structures under the unknown key as a whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, grade, product, so an input holding only grade
        // reports alertID as missing.
        return ApiPriceAlertResponse(
            id = id ?: throw Util.missingProperty("id", "alertID", reader),
            grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPriceAlertResponse?) {
        // A null value cannot be written; wrapping the adapter with nullSafe() is needed to emit a
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertID")
        longAdapter.toJson(writer, value.id)
        writer.name("grade")
        gradeAdapter.toJson(writer, value.grade)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString() =
        buildString(43) { append("GeneratedJsonAdapter(").append("ApiPriceAlertResponse").append(')') }
}
