/*
 * Reads and writes Attachment JSON objects by hand for Moshi. fromJson walks the object key by key
 * and sends each known key through a per-type adapter taken from the Moshi instance at
 * construction. It builds the Attachment only after endObject, once every field is present. toJson
 * writes the same four keys in a fixed order. Unknown keys are skipped, while a null or missing
 * value for any of the four fields fails the whole read.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AttachmentJsonAdapter( moshi: Moshi ) : JsonAdapter<Attachment>( ) {
    /**
     * Key order here fixes the indices selectName returns, so cases 0 to 3 in fromJson must keep
     * matching it; reordering the list without the cases sends values to the wrong fields.
     */
    val options = JsonReader.Options.of( "attachmentId", "creationDate",
            "name", "url" )

    val longAdapter: JsonAdapter<Long> = moshi.adapter( Long::class.javaPrimitiveType, emptySet<Annotation>( ), "id" )

    val dateAdapter: JsonAdapter<Date> = moshi.adapter( Date::class.java, emptySet<Annotation>( ),
            "creationDate" )

    /**
     * Shared by name and url, since both are plain strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter( String::class.java,
            emptySet<Annotation>( ), "name" )

    override fun toString( ): String {
        return buildString( 34 ) {
            append( "GeneratedJsonAdapter(" ).append( "Attachment" ).append( ')' )
        }
    }

    override fun fromJson( reader: JsonReader ): Attachment {
        var attachmentId: Long? = null
        var creationDate: Date? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject( )

        while ( reader.hasNext( ) ) {
            when ( reader.selectName( options ) ) {
                0 -> attachmentId = longAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "id", "attachmentId",
                                reader )

                1 -> creationDate = dateAdapter.fromJson( reader ) ?:
                        throw Util.unexpectedNull( "creationDate", "creationDate",
                                reader )

                2 -> name = stringAdapter.fromJson( reader ) ?: throw Util.unexpectedNull( "name",
                        "name", reader )

                3 -> url = stringAdapter.fromJson( reader ) ?: throw Util.unexpectedNull( "url",
                        "url", reader )

                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value, nested objects included, are consumed to keep the reader aligned.
                    reader.skipName( )
                    reader.skipValue( )
                }
            }
        }

        reader.endObject( )
        return Attachment( attachmentId ?: throw Util.missingProperty( "id", "attachmentId",
                reader ), creationDate ?: throw Util.missingProperty( "creationDate",
                "creationDate", reader ), name ?: throw Util.missingProperty( "name",
                "name", reader ), url ?: throw Util.missingProperty( "url", "url", reader ) )
    }

    override fun toJson( writer: JsonWriter, value_: Attachment? ) {
        if ( value_ == null ) throw NullPointerException( "value_ was null! Wrap in .nullSafe() to write nullable values." )
        writer.beginObject( )
        writer.name( "attachmentId" )
        longAdapter.toJson( writer, value_.id )
        writer.name( "creationDate" )
        dateAdapter.toJson( writer, value_.creationDate )
        writer.name( "name" )
        stringAdapter.toJson( writer, value_.name )
        writer.name( "url" )
        stringAdapter.toJson( writer, value_.url )
        writer.endObject( )
    }
}
