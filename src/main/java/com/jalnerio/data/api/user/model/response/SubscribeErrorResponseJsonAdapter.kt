/*
 * Reads and writes SubscribeErrorResponse as a JSON object with email and password keys. fromJson
 * matches keys against options, decodes each value with the one string adapter and clears a bit in
 * mask for each key it finds. After the object ends, mask picks either the primary constructor or
 * the Kotlin default-argument constructor. That constructor is looked up by reflection once and
 * cached in constructorRef.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscribeErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscribeErrorResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<SubscribeErrorResponse>? = null

    override fun fromJson(reader: JsonReader): SubscribeErrorResponse {
        var email: String? = null
        var password: String? = null
        // All bits start set. Bit 0 stands for email and bit 1 for password, and a bit that is
        // still set tells the constructor to use that argument's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under a present key throws. Only a key that is missing falls
                    // back to the empty string.
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    email = value
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                    password = value
                    mask = mask and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every property was read: no defaults needed, use the primary constructor.
        return if (mask == -4) {
            // Both bits are cleared here: -1 and not 1 gives -2, and not 2 gives -4. Both locals
            // were therefore assigned, so these casts cannot fail.
            SubscribeErrorResponse(email as String, password as String)
        } else {
            val ctor = constructorRef ?: SubscribeErrorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // A missing value is passed as null because its set bit makes the constructor use the
            // default. For example, with only email present, mask is -2 and password becomes
            // empty.
            ctor.newInstance(email, password, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SubscribeErrorResponse?) {
        if (value == null) {
            // Only non-null values can be written, so callers who need to write null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscribeErrorResponse)"
}
