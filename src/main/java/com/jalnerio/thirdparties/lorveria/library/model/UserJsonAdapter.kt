/*
 * Reads and writes User as a JSON object with the single key identities, handing that value to the
 * Identity adapter obtained from the Moshi instance and skipping unknown keys.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("identities")
    
    /**
     * Looked up once at construction, so the Moshi instance must already be able to supply an
     * Identity adapter.
     */
    private val identityAdapter: JsonAdapter<Identity> = moshi.adapter<Identity>(Identity::class.java, emptySet(), "identities")
    
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter").append('(').append("User").append(')')
    }
    
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var identities: Identity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                // JSON null for identities throws immediately; a duplicate key replaces the
                // earlier Identity.
                0 -> identities = identityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identities", "identities", reader)
            }
        }
        reader.endObject()
        // An object without identities fails here with a missing-property error once the object
        // has been consumed.
        return User(
            identities = identities ?: throw Util.missingProperty("identities", "identities", reader),
        )
    }
    
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identities")
        identityAdapter.toJson(writer, value.identities)
        writer.endObject()
    }
}
