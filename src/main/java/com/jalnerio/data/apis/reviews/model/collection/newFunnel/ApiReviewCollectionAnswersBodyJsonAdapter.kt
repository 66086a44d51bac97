/*
 * Converts ApiReviewCollectionAnswersBody to and from a JSON object with the keys "identifier" and
 * "value". fromJson reads names one at a time, fills two nullable locals and builds the object
 * only after endObject. It throws if a key is absent or holds null. toJson writes both keys in a
 * fixed order and hands each value to an adapter obtained from the Moshi instance at construction.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import review.ApiReviewCollectionAnswerValue as AnswerValue

class ApiReviewCollectionAnswersBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiReviewCollectionAnswersBody>() {

    /**
     * selectName returns a key's position in this list, so "identifier" gives 0 and "value" gives
     * 1, matching the when branches below; reordering it would swap the fields.
     */
    private val options: Options = Options.of(
        "identifier",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val valueAdapter: JsonAdapter<AnswerValue> = moshi.adapter(AnswerValue::class.java,
            emptySet(), "value")

    public override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswersBody {
        var identifier: String? = null
        var value_: AnswerValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, before the absent-key check at the end; a
                // repeated key just overwrites the earlier value.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "identifier", reader)

                1 -> value_ = valueAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Keys outside options give -1; skipping both the name and its value leaves
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this line means the object was fully read, so any local still null had no key
        // at all and is reported as a missing property.
        return ApiReviewCollectionAnswersBody(id = identifier ?: throw
                Util.missingProperty("id", "identifier", reader), value = value_ ?: throw
                Util.missingProperty("value__", "value", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswersBody?) {
        // Null input is refused rather than written as JSON null; nullSafe() wraps the adapter to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionAnswersBody").append(')')
    }
}
