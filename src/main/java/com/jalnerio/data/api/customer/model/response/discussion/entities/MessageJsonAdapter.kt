/*
 * Reads and writes Message JSON objects for Moshi, field by field. On construction it asks the
 * Moshi instance for one adapter per value type, including adapters for Attachment lists, Sender
 * and Rates, so nested objects are parsed by whatever adapters that instance supplies. fromJson
 * collects each known key into a nullable local and skips unknown keys. After endObject it builds
 * the Message, throwing for any required field that never appeared. toJson writes all eight keys
 * in the same order as the options list.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class MessageJsonAdapter( moshi: Moshi ) : JsonAdapter<Message>( ) {
    /**
     * selectName returns the position of the matched key in this list, so each branch number in
     * fromJson depends on this order; for example "kind" is 3 and "rates" is 7.
     */
    val options = JsonReader.Options.of( "attachments", "content",
            "creationDate", "kind", "messageId", "rateable", "sender", "rates" )

    /**
     * Built from a parameterized List<Attachment> type so the element type survives erasure and
     * each element is read by the Attachment adapter Moshi provides.
     */
    val attachmentsAdapter = moshi.adapter<List<Attachment>>(
         Types.newParameterizedType( List::class.java,
            Attachment::class.java ), emptySet<Annotation>( ), "attachments" )

    /**
     * Also used for kind in both directions, since kind is a plain string too.
     */
    val contentAdapter: JsonAdapter<String> = moshi.adapter( String::class.java,
            emptySet<Annotation>( ), "content" )

    val creationDateAdapter: JsonAdapter<Date> = moshi.adapter( Date::class.java,
            emptySet<Annotation>( ), "creationDate" )

    val messageIdAdapter: JsonAdapter<Long> = moshi.adapter( Long::class.javaPrimitiveType,
            emptySet<Annotation>( ), "id" )

    val rateableAdapter: JsonAdapter<Boolean> = moshi.adapter( Boolean::class.javaPrimitiveType,
            emptySet<Annotation>( ), "rateable" )

    val senderAdapter: JsonAdapter<Sender> = moshi.adapter( Sender::class.java,
            emptySet<Annotation>( ), "sender" )
    val ratesAdapter: JsonAdapter<Rates> = moshi.adapter( Rates::class.java,
            emptySet<Annotation>( ), "rates" )


    override fun toString( ): String {
        return buildString( 34 ) {
            append( "GeneratedJsonAdapter(" ).append( "Message" ).append( ')' )
        }
    }

    override fun fromJson( reader: JsonReader ): Message {
        var attachments: List<Attachment>? = null
        var content: String? = null
        var creationDate: Date? = null
        var kind: String? = null
        var messageId: Long? = null
        var rateable: Boolean? = null
        var sender: Sender? = null
        var rates: Rates? = null
        reader.beginObject( )

        while ( reader.hasNext( ) ) {
            when ( reader.selectName( options ) ) {
                // An explicit JSON null for attachments throws here, even though an absent key
                // later falls back to an empty list.
                0 -> attachments = attachmentsAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "attachments", "attachments",
                                reader )

                1 -> content = contentAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "content", "content", reader )

                2 -> creationDate = creationDateAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "creationDate", "creationDate",
                                reader )

                3 -> kind = contentAdapter.fromJson( reader ) ?: throw Util.unexpectedNull( "kind",
                        "kind", reader )

                4 -> messageId = messageIdAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "id", "messageId", reader )

                5 -> rateable = rateableAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "rateable", "rateable",
                                reader )

                6 -> sender = senderAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "sender", "sender", reader )
                7 ->
                    rates = ratesAdapter.fromJson( reader ) ?:
                            throw Util.unexpectedNull( "rates", "rates", reader )

                -1 -> {
                    // Unknown keys, such as ones the server adds later, are consumed together with
                    // their whole value so the loop stays on the next name.
                    reader.skipName( )
                    reader.skipValue( )
                }
            }
        }

        reader.endObject( )
        // Only attachments has a fallback, matching the data class default. For every other field
        // a null local means its key was absent, and Util.missingProperty reports it by both the
        // Kotlin property name and the JSON name, for example id and messageId.
        return Message( attachments ?: emptyList( ), content ?: throw Util.missingProperty( "content",
                "content", reader ), creationDate ?: throw Util.missingProperty( "creationDate", "creationDate",
                reader ), kind ?: throw Util.missingProperty( "kind", "kind", reader ), messageId ?: throw Util.missingProperty( "id",
                "messageId", reader ), rateable ?: throw Util.missingProperty( "rateable",
                "rateable", reader ), sender ?: throw Util.missingProperty( "sender", "sender",
                reader ), rates ?: throw Util.missingProperty( "rates", "rates", reader ) )
    }

    override fun toJson( writer: JsonWriter, value_: Message? ) {
        // A null Message is refused rather than written as JSON null; callers that need null
        // output must use the nullSafe wrapper.
        if ( value_ == null ) throw NullPointerException( "value_ was null! Wrap in .nullSafe() to write nullable values." )
        writer.beginObject( )
        writer.name( "attachments" )
        attachmentsAdapter.toJson( writer, value_.attachments )
        writer.name( "content" )
        contentAdapter.toJson( writer, value_.content )
        writer.name( "creationDate" )
        creationDateAdapter.toJson( writer, value_.creationDate )
        writer.name( "kind" )
        contentAdapter.toJson( writer, value_.kind )
        writer.name( "messageId" )
        messageIdAdapter.toJson( writer, value_.id )
        writer.name( "rateable" )
        rateableAdapter.toJson( writer, value_.rateable )
        writer.name( "sender" )
        senderAdapter.toJson( writer, value_.sender )
        writer.name( "rates" )
        ratesAdapter.toJson( writer, value_.rates )
        writer.endObject( )
    }
}
