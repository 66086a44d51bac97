/*
 * Converts IdentityDocuments to and from JSON. While reading, it tracks which of the four optional
 * keys were present in a bitmask. If all four were seen, fromJson calls the normal constructor.
 * Otherwise it calls, through reflection, the Kotlin defaults constructor, which takes the four
 * values plus that mask and fills in defaults for the set bits. The constructor it finds is cached
 * in a volatile field for later calls. toJson writes all four keys in a fixed order through one
 * nested document adapter.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class IdentityDocumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityDocuments>() {
    /**
     * The bit cleared for each key in fromJson matches its index here: ID_CARD 1, ID_CARD_BACK 2,
     * ID_CARD_FRONT 4, PASSPORT 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID_CARD",
        "ID_CARD_BACK",
        "ID_CARD_FRONT",
        "PASSPORT"
    )

    /**
     * This single adapter, obtained through Moshi, is used for all four document fields.
     */
    private val nullableIdentityDocumentAdapter: JsonAdapter<IdentityDocument?> =
        moshi.adapter<IdentityDocument?>(IdentityDocument::class.java, emptySet(), "idCard")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IdentityDocuments").append(')')
    }

    /**
     * The field starts empty and is filled on the first fromJson call that lacks a key. If
     * concurrent first calls both look up the constructor, the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityDocuments>? = null

    public override fun fromJson(reader: JsonReader): IdentityDocuments {
        var idCard: IdentityDocument? = null
        var idCardBack: IdentityDocument? = null
        var idCardFront: IdentityDocument? = null
        var passport: IdentityDocument? = null
        // All bits start set, meaning "use the default"; each key that is read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still counts as present: the value becomes null and the bit
                    // is cleared.
                    idCard = nullableIdentityDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    idCardBack = nullableIdentityDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    idCardFront = nullableIdentityDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    passport = nullableIdentityDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff0 means the low four bits are all cleared, so every key was present.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IdentityDocuments(
                idCard = idCard,
                idCardBack = idCardBack,
                idCardFront = idCardFront,
                passport = passport
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IdentityDocuments> = this.constructorRef ?:
                IdentityDocuments::class.java.getDeclaredConstructor(IdentityDocument::class.java,
                IdentityDocument::class.java, IdentityDocument::class.java, IdentityDocument::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The final null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                idCard,
                idCardBack,
                idCardFront,
                passport,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: IdentityDocuments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written whatever the values are. How null documents appear is left to
        // the nested adapter and the writer.
        writer.beginObject()
        writer.name("ID_CARD")
        nullableIdentityDocumentAdapter.toJson(writer, value_.idCard)
        writer.name("ID_CARD_BACK")
        nullableIdentityDocumentAdapter.toJson(writer, value_.idCardBack)
        writer.name("ID_CARD_FRONT")
        nullableIdentityDocumentAdapter.toJson(writer, value_.idCardFront)
        writer.name("PASSPORT")
        nullableIdentityDocumentAdapter.toJson(writer, value_.passport)
        writer.endObject()
    }
}
