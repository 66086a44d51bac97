/*
 * Converts DiscussionResponse to and from JSON, where three keys are required and messages and
 * customerIssues may be left out so that their Kotlin defaults apply. fromJson records which
 * optional keys it saw in a bit mask. If both were present it calls the primary constructor;
 * otherwise it calls the defaults constructor by reflection, which is looked up once and cached in
 * constructorRef. toJson always writes all five keys, empty lists included.
 */
package com.jalnerio.data.apis.customer.model.response.discussion

import com.jalnerio.data.apis.customer.model.response.discussion.entities.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class DiscussionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionResponse>() {
    /**
     * Indices 3 and 4 match the constructor positions of messages and customerIssues, which are
     * also the mask bits cleared when those keys are read.
     */
    private val options = JsonReader.Options.of(
        "claimId", "creationDate", "customerRequestId", "messages",
        "customerIssues"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "claimId")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "creationDate")

    /**
     * Builds the List<Message> type at runtime, because a class literal alone loses the element
     * type through erasure.
     */
    private val listOfMessageAdapter = moshi.adapter<List<Message>>(
        Types.newParameterizedType(
            List::class.java,
            Message::class.java
        ), emptySet(), "messages"
    )

    private val listOfCustomerIssueResponseAdapter =
        moshi.adapter<List<CustomerIssueResponse>>(
            Types.newParameterizedType(
                List::class.java,
                CustomerIssueResponse::class.java
            ), emptySet(), "customerIssues"
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two first calls that
     * race may both look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DiscussionResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DiscussionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscussionResponse {
        var claimId: Long? = null
        var creationDate: Date? = null
        var customerRequestId: Long? = null
        var messages: List<Message>? = null
        var customerIssues: List<CustomerIssueResponse>? = null
        // -1 has every bit set, and each set bit tells the defaults constructor to use the default
        // for the parameter at that position. Only bits 3 (messages) and 4 (customerIssues) are
        // ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> claimId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimId", "claimId", reader)
                1 -> creationDate = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                2 -> customerRequestId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerRequestId", "customerRequestId", reader)
                3 -> {
                    messages = listOfMessageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                    // Clears bit 3, since 0xFFFFFFF7 is all ones except 0x8.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    customerIssues = listOfCustomerIssueResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerIssues", "customerIssues", reader)
                    // Clears bit 4 (0x10), so after both keys have been read the mask is
                    // 0xFFFFFFE7.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 means both optional lists were read, and those reads throw on null, so the
        // casts below hold. For example, with only messages present the mask is 0xFFFFFFF7. That
        // goes to the reflective branch with customerIssues passed as null and bit 4 still set, so
        // customerIssues becomes emptyList().
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xFFFFFFE7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscussionResponse(
                claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate = creationDate
                    ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                customerRequestId = customerRequestId
                    ?: throw Util.missingProperty("customerRequestId", "customerRequestId", reader),
                messages = messages as List<Message>,
                customerIssues = customerIssues as List<CustomerIssueResponse>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (unless we've cached the constructor)
            val localConstructor: Constructor<DiscussionResponse> = this.constructorRef
                ?: kotlin.run {
                    // The parameter types are the five properties, with primitive long for the two
                    // Long values, followed by the int mask and the marker type that tells this
                    // constructor apart from the primary one.
                    val tmpConstructor = DiscussionResponse::class.java.getDeclaredConstructor(
                        java.lang.Long.TYPE, Date::class.java, java.lang.Long.TYPE,
                        List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    this.constructorRef = tmpConstructor
                    tmpConstructor
                }
            // Required values are still checked here, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                customerRequestId ?: throw Util.missingProperty(
                    "customerRequestId",
                    "customerRequestId", reader
                ),
                messages,
                customerIssues,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscussionResponse?) {
        // A null value is refused rather than written as JSON null; nullSafe() must wrap the
        // adapter to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimId")
        longAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        dateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequestId")
        longAdapter.toJson(writer, value.customerRequestId)
        writer.name("messages")
        // Lists are written even when empty, so a round trip always produces both optional keys.
        listOfMessageAdapter.toJson(writer, value.messages)
        writer.name("customerIssues")
        listOfCustomerIssueResponseAdapter.toJson(writer, value.customerIssues)
        writer.endObject()
    }
}
