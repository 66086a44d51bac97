/*
 * Writes and reads the polymorphic answer value of a review collection. On write, the JSON shape
 * is chosen by the answer's runtime subtype; on read, it is chosen by a type field in the object.
 */
package com.jalnerio.data.apis.reviews.model.collection.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import review.ApiReviewCollectionAnswerValue
import app.review.ValueComment
import app.review.ValueFileUpload
import review.ValueRate
import review.ValueType

internal class ApiReviewCollectionAnswerValueAdapter(
    private val parser: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswerValue>() {
    /**
     * Each subtype is written as an object whose single key is that type's ValueType value. The
     * value is a rate, a comment string, or an array of {fileName, uploadId} objects, where
     * uploadId takes the entry's uploadID.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ApiReviewCollectionAnswerValue?,
    ) {
        when (value) {
            // Unlike the property adapters here, this writes a null value as JSON null instead of
            // throwing.
            null -> writer.nullValue()
            is ValueRate ->
                writer.apply {
                    beginObject()
                    name(ValueType.RATE.value)
                    value(value.rate)
                    endObject()
                }

            is ValueComment ->
                writer.apply {
                    beginObject()
                    name(ValueType.COMMENT.value)
                    value(value.comment)
                    endObject()
                }

            is ValueFileUpload ->
                writer.apply {
                    beginObject()
                    name(ValueType.ATTACHMENTS.value)
                    beginArray()
                    value.attachments.forEach { entry ->
                        beginObject()
                        name("fileName")
                        value(entry.fileName)
                        name("uploadId")
                        value(entry.uploadID)
                        endObject()
                    }
                    endArray()
                    endObject()
                }
        }
    }

    override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerValue? =
        if (reader.peek() != JsonReader.Token.NULL) {
            // Non-object, non-null tokens are skipped and yield null.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                // readJsonValue consumes the whole object into a map, so the reader is already
                // past it whichever branch follows, including the null for an unknown type.
                val jsonMap = reader.readJsonValue() as Map<*, *>
                // Dispatch reads the map's "type" entry, and the full map, type entry included,
                // goes to the chosen subtype's Moshi adapter; for example, {"type":"COMMENT",...}
                // goes to the ValueComment adapter.
                when (jsonMap["type"]) {
                    "RATE" ->
                        parser.adapter<ValueRate>(ValueRate::class.java).fromJsonValue(
                            jsonMap,
                        )

                    "COMMENT" ->
                        parser.adapter<ValueComment>(ValueComment::class.java).fromJsonValue(
                            jsonMap,
                        )

                    "ATTACHMENTS" ->
                        parser.adapter<ValueFileUpload>(ValueFileUpload::class.java).fromJsonValue(
                            jsonMap,
                        )

                    // Unknown answer types are ignored.
                    else -> null
                }
            } else {
                // Skipping keeps the reader in step, so a bare string or number is consumed and
                // yields null.
                reader.skipValue()
                null
            }
        } else {
            // The null token must be consumed as well, or the enclosing reader would still be
            // sitting on it.
            reader.nextNull<Unit>()
            null
        }
}
