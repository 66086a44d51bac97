/*
 * Converts ApiReviewCollectionAnswersBody to and from {"identifier": ..., "value": ...}. The
 * string goes to Moshi's String adapter, and the value goes to whatever adapter Moshi resolves for
 * ApiReviewCollectionAnswerValue.
 */
package com.jalnerio.data.apis.reviews.model.collection.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import review.ApiReviewCollectionAnswerValue

public class ApiReviewCollectionAnswersBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswersBody>() {
    /**
     * Index 0 is identifier and index 1 is value; the Kotlin property id is written under a
     * different JSON name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * All polymorphic handling of the answer value lives in the adapter Moshi returns for this
     * base type.
     */
    private val valueAdapter: JsonAdapter<ApiReviewCollectionAnswerValue> =
        moshi.adapter(
            ApiReviewCollectionAnswerValue::class.java,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswersBody {
        var id: String? = null
        var value: ApiReviewCollectionAnswerValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "identifier", reader)
                // Any null the value adapter returns, such as for JSON null, fails the parse
                // instead of building an answer without a value.
                1 ->
                    value =
                        valueAdapter.fromJson(reader)
                            ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, so {"identifier":"q1"} alone reaches this point and throws
        // missingProperty for value after the object is consumed.
        return ApiReviewCollectionAnswersBody(
            id = id ?: throw missingProperty("id", "identifier", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiReviewCollectionAnswersBody?,
    ) {
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.id)

        // Keys are written identifier first, then value, but the read loop accepts them in either
        // order.
        writer.name("value")
        valueAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionAnswersBody)"
}
