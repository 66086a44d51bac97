/*
 * Converts IdentityDocumentsResponse to and from JSON. Both fields have defaults, so fromJson
 * records in a bitmask which keys it saw. When both are present it calls the normal constructor.
 * Otherwise it calls, through reflection, the Kotlin defaults constructor with that mask, caching
 * the constructor in a volatile field. toJson always writes documents then identityFulfilled,
 * using a nested IdentityDocuments adapter and a Boolean adapter.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class IdentityDocumentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityDocumentsResponse>() {
    /**
     * Index 0 maps to mask bit 1 (documents) and index 1 to bit 2 (identityFulfilled).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documents",
            "identityFulfilled")

    private val nullableIdentityDocumentsAdapter: JsonAdapter<IdentityDocuments?> =
            moshi.adapter<IdentityDocuments?>(IdentityDocuments::class.java, emptySet(), "documents")

    /**
     * The Boolean adapter is labelled with the Kotlin property name, while the JSON key is
     * identityFulfilled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isIdentityFulfilled")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("IdentityDocumentsResponse").append(')')
    }

    /**
     * The field is filled lazily on the first input that lacks a key, then reused. Concurrent
     * first calls may each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityDocumentsResponse>? = null

    public override fun fromJson(reader: JsonReader): IdentityDocumentsResponse {
        var documents: IdentityDocuments? = null
        // The local starts as false, matching the property default, so it is never null when
        // either constructor path runs.
        var isIdentityFulfilled: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for documents is accepted: the value stays null and bit 1 is
                    // still cleared.
                    documents = nullableIdentityDocumentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // Unlike documents, an explicit null for identityFulfilled throws rather than
                    // falling back to false; only an absent key yields the default.
                    isIdentityFulfilled = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("isIdentityFulfilled", "identityFulfilled", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: input containing only documents
        // leaves mask0 at 0xfffffffe, so the else branch runs and the flag gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IdentityDocumentsResponse(
                documents = documents,
                isIdentityFulfilled = isIdentityFulfilled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IdentityDocumentsResponse> = this.constructorRef ?:
                IdentityDocumentsResponse::class.java.getDeclaredConstructor(IdentityDocuments::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The boxed Boolean is passed for the primitive parameter, and the trailing null fills
            // the marker argument.
            localConstructor.newInstance(
                documents,
                isIdentityFulfilled,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: IdentityDocumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("documents")
        nullableIdentityDocumentsAdapter.toJson(writer, value_.documents)
        writer.name("identityFulfilled")
        booleanAdapter.toJson(writer, value_.isIdentityFulfilled)
        writer.endObject()
    }
}
