package com.jalnerio.data.apis.core.json

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The adapters for fields qualified with [SkipNullSerialization] (the request bodies' generated adapters ask for
 * them, e.g. ApiCreatePaymentRequestJsonAdapter's talreria_fingerprint): a null value leaves its field out of the
 * JSON; reading is the plain adapter's. The factory that the first commit registered is lost.
 */
object SkipNullSerializationAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val qualifier = annotations.firstOrNull { it is SkipNullSerialization } as SkipNullSerialization? ?: return null
        val delegate = moshi.nextAdapter<Any?>(this, type, annotations - qualifier)
        return SkipNullAdapter(delegate, qualifier.serializeEmpty)
    }

    private class SkipNullAdapter(
        private val delegate: JsonAdapter<Any?>,
        private val serializeEmpty: Boolean,
    ) : JsonAdapter<Any?>() {

        override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Guess: serializeEmpty = false leaves an empty text, list or map out as well.
            val empty = when (value) {
                is CharSequence -> value.isEmpty()
                is Collection<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
            if (value == null || (!serializeEmpty && empty)) {
                // A null written while nulls are not serialised drops the field's pending name too.
                val serializeNulls = writer.serializeNulls
                writer.serializeNulls = false
                try {
                    writer.nullValue()
                } finally {
                    writer.serializeNulls = serializeNulls
                }
            } else {
                delegate.toJson(writer, value)
            }
        }

        override fun toString() = "$delegate.skipNull(serializeEmpty=$serializeEmpty)"
    }
}
