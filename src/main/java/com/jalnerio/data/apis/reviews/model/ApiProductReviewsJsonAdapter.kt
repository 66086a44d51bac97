/*
 * Maps between JSON and ApiProductReviews. Each element of results is parsed by the review adapter
 * that Moshi returns for List<ApiProductReviewNewVersion>. The next field accepts both a JSON null
 * and a missing key, so results is the only required field.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiProductReviewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviews>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "next",
        "results",
    )

    private val nextAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next",
    )

    /**
     * Types.newParameterizedType builds the List<ApiProductReviewNewVersion> type at runtime.
     * List::class.java alone would lose the element type, and Moshi could not then choose the
     * review adapter for each element.
     */
    private val resultsAdapter: JsonAdapter<List<ApiProductReviewNewVersion>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiProductReviewNewVersion::class.java),
        emptySet(),
        "results",
    )

    override fun fromJson(reader: JsonReader): ApiProductReviews {
        var next: String? = null
        var results: List<ApiProductReviewNewVersion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here. next stays null both for "next": null and when the
                // key never appears, and the constructor accepts either.
                0 -> next = nextAdapter.fromJson(reader)
                1 -> results = resultsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "results",
                    "results",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only results is checked for absence. Example: {"results":[]} gives next = null and an
        // empty list, while {"next":"x"} fails with missingProperty for results.
        return ApiProductReviews(
            next = next,
            results = results ?: throw missingProperty("results", "results", reader),
        )
    }

    /**
     * Both keys are always written in options order, and a null summary object itself throws.
     */
    override fun toJson(writer: JsonWriter, value: ApiProductReviews?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviews)"
}
