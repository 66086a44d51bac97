/*
 * Maps answer values between JSON and the AnswerValue types, choosing the concrete class on read
 * from a "type" entry and on write from the runtime class. Reading peeks at the next token so that
 * null, objects and other tokens take separate paths, and input it cannot match yields null
 * instead of an exception.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import review.ApiReviewCollectionAnswerValue as AnswerValue
import app.review.ValueComment as CommentAnswer
import review.ValueRate as RateAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionAnswerValueAdapter(
    private val parser: Moshi
) : JsonAdapter<AnswerValue>() {

    override fun fromJson(reader: JsonReader): AnswerValue? {
        return when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<AnswerValue>()

            JsonReader.Token.BEGIN_OBJECT -> {
                // The whole object is read into a map first so "type" can be checked wherever it
                // sits, then the map is bound with the chosen class's adapter; a missing or
                // unknown type returns null with the object already consumed.
                val map = reader.readJsonValue() as Map<*, *>

                // The "type" entry selects which concrete answer value to build
                when (map["type"]) {
                    "RATE" -> parser.adapter<RateAnswer>(RateAnswer::class.java, Util.NO_ANNOTATIONS, null).fromJsonValue(map)

                    "COMMENT" -> parser.adapter<CommentAnswer>(CommentAnswer::class.java, Util.NO_ANNOTATIONS, null).fromJsonValue(map)

                    else -> null
                }
            }

            else -> {
                // Arrays, strings, numbers and booleans are consumed so the reader is left after
                // this value.
                reader.skipValue()
                null
            }
        }
    }

    /**
     * Each subtype is written as a one-key object, {"rate": n} or {"comment": text}, and no "type"
     * entry is written.
     */
    override fun toJson(writer: JsonWriter, value: AnswerValue?) {
        when (value) {
            null -> writer.nullValue()

            is RateAnswer -> {
                writer.beginObject()
                writer.name("rate")
                // The rate is written as the number it holds, so a rate of 3.5 stays 3.5.
                writer.value(value.rate)
                writer.endObject()
            }

            is CommentAnswer -> {
                writer.beginObject()
                writer.name("comment")
                writer.value(value.comment)
                writer.endObject()
            }
        }
    }
}
