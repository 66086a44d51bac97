/*
 * Converts between JSON objects and Message values through Moshi. fromJson reads each known key
 * into a local variable using a per-type adapter and skips unknown keys. It then builds the
 * Message directly, or through Message's defaults constructor when "attachments" was absent; that
 * constructor is found by reflection and kept in cachedConstructor. toJson writes all eight fields
 * in a fixed key order. An explicit JSON null or a missing required key raises an error instead of
 * yielding a partial object.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * A `JsonAdapter` for [Message].
 *
 * This class is non-null-safe by default. To make it null-safe, call [nullSafe] on this
 * instance.
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * Key order fixes the indices selectName returns and the when branches match on, so reordering
     * or inserting a key means renumbering those branches; "messageId" at index 4 fills the id
     * property.
     */
    private val options: Options = Options.of("attachments", "content", "creationDate", "kind",
            "messageId", "rateable", "sender", "rates")

    private val nullableAttachmentListAdapter: JsonAdapter<List<Attachment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    /**
     * Shared by content and kind, both read and written as plain JSON strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableDateAdapter: JsonAdapter<Date> =
            moshi.adapter(Date::class.java, emptySet(), "creationDate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "rateable")

    private val nullableSenderAdapter: JsonAdapter<Sender> = moshi.adapter(Sender::class.java,
            emptySet(), "sender")

    private val nullableRatesAdapter: JsonAdapter<Rates> = moshi.adapter(Rates::class.java,
            emptySet(), "rates")

    @Volatile
    private var cachedConstructor: Constructor<Message>? = null

    /**
     * A key seen twice keeps its last value. An explicit null for any known key throws at once via
     * Util.unexpectedNull, while a key never seen throws Util.missingProperty after the object
     * closes; both errors name the Kotlin property and the JSON key, as id and messageId.
     */
    override fun fromJson(reader: JsonReader): Message {
        var attachments: List<Attachment>? = null
        var content: String? = null
        var creationDate: Date? = null
        var kind: String? = null
        var id: Long? = null
        var rateable: Boolean? = null
        var sender: Sender? = null
        var rates: Rates? = null
        reader.beginObject()
        // One bit per parameter with a default; starting at -1, with all bits set, marks each such
        // parameter as absent until read, and only bit 0, for attachments, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attachments = nullableAttachmentListAdapter.fromJson(reader)
                    if (attachments == null) {
                        throw Util.unexpectedNull("attachments", "attachments", reader)
                    }
                    // Records that attachments was supplied: -1 and -2 gives -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // content
                    content = nullableStringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    // creationDate
                    creationDate = nullableDateAdapter.fromJson(reader)
                    if (creationDate == null) {
                        throw Util.unexpectedNull("creationDate", "creationDate", reader)
                    }
                }
                3 -> {
                    // kind
                    kind = nullableStringAdapter.fromJson(reader)
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                }
                4 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "messageId", reader)
                    }
                }
                5 -> {
                    rateable = booleanAdapter.fromJson(reader)
                    if (rateable == null) {
                        throw Util.unexpectedNull("rateable", "rateable", reader)
                    }
                }
                6 -> {
                    sender = nullableSenderAdapter.fromJson(reader)
                    if (sender == null) {
                        throw Util.unexpectedNull("sender", "sender", reader)
                    }
                }
                7 -> {
                    rates = nullableRatesAdapter.fromJson(reader)
                    if (rates == null) {
                        throw Util.unexpectedNull("rates", "rates", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader on the next key, so extra
                    // fields in the JSON are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means attachments was read, so the plain constructor is used; the cast below holds
        // because bit 0 is cleared only after a non-null list was stored, and the only other
        // value, -1, takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Message(
                attachments = attachments as List<Attachment>,
                content = content ?: throw Util.missingProperty("content", "content", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                id = id ?: throw Util.missingProperty("id", "messageId", reader),
                rateable = rateable ?: throw Util.missingProperty("rateable", "rateable", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                rates = rates ?: throw Util.missingProperty("rates", "rates", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Message>? = this.cachedConstructor
            // The looked-up parameter list is Message's eight properties, with id and rateable as
            // primitive long and boolean, followed by the Int mask and the marker type; if
            // Message's constructor changes and this list no longer matches, the lookup throws
            // NoSuchMethodException.
            val constructor: Constructor<Message> =
                    localConstructor ?: Message::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Date::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Sender::class.java, Rates::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            // With bit 0 still set and attachments null, the constructor substitutes Message's
            // default for attachments; the trailing null fills the marker parameter, and required
            // fields are checked before the constructor is invoked.
            return constructor.newInstance(
                attachments,
                content ?: throw Util.missingProperty("content", "content", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                id ?: throw Util.missingProperty("id", "messageId", reader),
                rateable ?: throw Util.missingProperty("rateable", "rateable", reader),
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                rates ?: throw Util.missingProperty("rates", "rates", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field, attachments included, so JSON decoded without attachments is written
     * back with the defaulted list present.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments")
        nullableAttachmentListAdapter.toJson(writer, value_.attachments)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("creationDate")
        nullableDateAdapter.toJson(writer, value_.creationDate)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("messageId")
        longAdapter.toJson(writer, value_.id)
        writer.name("rateable")
        booleanAdapter.toJson(writer, value_.rateable)
        writer.name("sender")
        nullableSenderAdapter.toJson(writer, value_.sender)
        writer.name("rates")
        nullableRatesAdapter.toJson(writer, value_.rates)
        writer.endObject()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(Message)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Message").append(')') }
}
