/*
 * Reads and writes ProfileDataSource as a JSON object with the string keys "id" and "original_id",
 * both handled by one String adapter from Moshi. fromJson ignores unknown keys, rejects an
 * explicit null for either field and records the keys it saw in a bit mask. When a key is absent,
 * the object is built through a cached reflective constructor so that field keeps its empty-string
 * default. toJson always writes both keys, in that order.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProfileDataSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDataSource>() {
    /**
     * Positions 0 and 1 here are the case labels used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "original_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ProfileDataSource>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProfileDataSource)"

    override fun fromJson(reader: JsonReader): ProfileDataSource {
        reader.beginObject()
        var id: String? = null
        var originalId: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the string adapter means the JSON held null; Util.unexpectedNull
                    // reports it with both the property name and the JSON name.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalId", "original_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask0 mark properties missing from the JSON; those take their defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProfileDataSource(
                id = id as String,
                originalId = originalId as String
            )
        } else {
            val localConstructor: Constructor<ProfileDataSource> = this.constructorRef ?:
                ProfileDataSource::class.java.getDeclaredConstructor(String::class.java, String::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: {"original_id":"x"} gives mask0 = -1 and 0xfffffffd = 0xfffffffd, so bit 0
            // is still set, id comes out as "" and originalId as "x".
            return localConstructor.newInstance(id, originalId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileDataSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("original_id")
        stringAdapter.toJson(writer, value.originalId)

        writer.endObject()
    }
}
