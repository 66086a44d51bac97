/*
 * Converts UserParam to and from a JSON object with three required string fields. fromJson matches
 * each key against the shared options table and stores its value in a local nullable. It builds
 * the object only after the closing brace, once all three values are present. toJson writes the
 * same three names in a fixed order. A single string adapter, obtained from the Moshi instance at
 * construction, serves every field in both directions.
 */
package com.jalnerio.data.api.user.model.params.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class UserParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserParam>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, so the when branches in fromJson rely
     * on the order of these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "username"
    )

    /**
     * This one adapter is reused for all three fields; "firstName" is only the field label passed
     * with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "firstName"
    )

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserParam").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserParam {
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once. An absent key is different: it is
                    // only detected after the loop.
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
                        "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
                        "lastName", reader)
                }
                2 -> {
                    username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username",
                        "username", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be skipped too, so that the reader lands on
                    // the next name or on the closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen stays null and throws here; for example
        // {"firstName":"A","lastName":"B"} fails on username.
        return UserParam(
            firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
            username = username ?: throw missingProperty("username", "username", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
