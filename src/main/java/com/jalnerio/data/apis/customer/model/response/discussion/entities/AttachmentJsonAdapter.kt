/*
 * Reads and writes Attachment JSON objects by hand. fromJson matches each key against a fixed
 * option table, collects the values and records in a bit mask which optional fields appeared. It
 * then builds the object through the primary constructor or through a cached reflective
 * constructor that fills in defaults. toJson writes all four keys in a fixed order.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {

    /**
     * This index order is what selectName returns and what the when branches in fromJson rely on;
     * reordering the names changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachmentId", // id
        "creationDate", // creationDate
        "name", // name
        "url" // url
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(), "creationDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): Attachment {
        // All bits start set; clearing bit 2 marks name as supplied and clearing bit 3 marks url
        // as supplied.
        var mask = -1
        var id: Long? = null
        var creationDate: Date? = null
        var name: String? = null
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this required field fails at once instead of at
                    // construction.
                    id = nullableLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "attachmentId", reader)
                }
                1 -> {
                    creationDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Keys outside the option table are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // When both optional fields were present, -1 with bits 2 and 3 cleared equals -13, so the
        // primary constructor is enough.
        if (mask == -13) {
            return Attachment(
                id = id ?: throw Util.missingProperty("id", "attachmentId", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                name = name,
                url = url
            )
        }

        // Otherwise the defaults-aware constructor receives the mask. For example, if only name
        // was present the mask is -5, bit 3 stays set and url takes its default of null. The
        // constructor is looked up on first use and kept in the volatile field below.
        val constructor = this.constructor ?: Attachment::class.java.getDeclaredConstructor(
            Long::class.java,
            Date::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { this.constructor = it }

        val result = constructor.newInstance(
            id ?: throw Util.missingProperty("id", "attachmentId", reader),
            creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
            name,
            url,
            mask,
            null
        )

        return result
    }

    @Volatile
    private var constructor: Constructor<Attachment>? = null

    override fun toJson(writer: JsonWriter, value_: Attachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("attachmentId")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("creationDate")
        dateAdapter.toJson(writer, value_.creationDate)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("Attachment")
        append(')')
    }
}
