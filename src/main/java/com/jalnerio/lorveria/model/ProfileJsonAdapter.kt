/*
 * Reads and writes Profile as a JSON object with the keys "id" and "datasources", delegating the
 * nested object to the ProfileDataSource adapter from Moshi. Both properties are nullable, so
 * fromJson accepts JSON null for either and uses the bit mask only to tell an absent key from a
 * present one. When both keys appear, it calls the constructor directly. Otherwise it uses a
 * cached reflective constructor that applies the null defaults.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "datasources")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * Looked up with the property name dataSources, while the JSON key is "datasources".
     */
    private val dataSourceAdapter: JsonAdapter<ProfileDataSource?> = moshi.adapter(
        ProfileDataSource::class.java, emptySet(), "dataSources")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Profile)"

    override fun fromJson(reader: JsonReader): Profile {
        reader.beginObject()
        var id: String? = null
        var dataSources: ProfileDataSource? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null still counts
                    // as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataSources = dataSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask0 mark properties missing from the JSON; those take their defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return Profile(
                id = id,
                dataSources = dataSources
            )
        } else {
            val localConstructor: Constructor<Profile> = this.constructorRef ?:
                Profile::class.java.getDeclaredConstructor(String::class.java, ProfileDataSource::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: {"id":"a"} gives mask0 0xfffffffe, which differs from 0xfffffffc, so this
            // path runs and dataSources takes its default null.
            return localConstructor.newInstance(id, dataSources, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("datasources")
        dataSourceAdapter.toJson(writer, value.dataSources)

        writer.endObject()
    }
}
