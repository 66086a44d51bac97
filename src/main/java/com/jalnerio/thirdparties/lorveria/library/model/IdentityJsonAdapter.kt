/*
 * Moshi adapter for Identity, using the same scheme as the ActivityBody adapter. Names are matched
 * by index, a null sessionId is rejected, and a bitmask records whether customerId appeared so
 * fromJson can choose between the plain constructor and a reflected defaults constructor.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Identity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "customerId")

    private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val customerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerId")

    @Volatile
    private var constructorCache: Constructor<Identity>? = null

    override fun fromJson(reader: JsonReader): Identity {
        var sessionId: String? = null
        var customerId: String? = null
        // Bit 1 stays set while customerId is unseen. It is cleared when the field is read, even
        // if its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sessionId = sessionIdAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }

                1 -> {
                    customerId = customerIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffd means customerId was present, so both values come straight from the
        // JSON and the primary constructor is used.
        return if (mask == 0xfffffffd.toInt()) {
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            Identity(
                sessionId = sessionId,
                customerId = customerId)
        } else {
            // Otherwise the mask stays -1, and bit 1 being set tells the defaults constructor to
            // use customerId's default, null. The cached constructor is reused on later calls.
            val localConstructor: Constructor<Identity> = this.constructorCache ?:
            Identity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            // sessionId must still have been seen, and a missing key throws missingProperty.
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            localConstructor.newInstance(sessionId, customerId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Identity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        sessionIdAdapter.toJson(writer, value_.sessionId)
        writer.name("customerId")
        customerIdAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the length of GeneratedJsonAdapter(Identity): 21 plus 8 plus 1.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Identity").append(')')
    }
}
