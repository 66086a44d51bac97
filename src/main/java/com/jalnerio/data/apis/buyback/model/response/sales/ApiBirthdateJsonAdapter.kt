/*
 * Converts ApiBirthdate to and from a JSON object with one optional birthdate key. The date value
 * itself goes through whatever Date adapter the supplied Moshi instance provides. fromJson walks
 * the object's names and tracks in a bit mask whether birthdate appeared. It then builds the
 * object either directly or through the cached Kotlin default-argument constructor, so the
 * property's declared default applies. toJson always writes the single key.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ApiBirthdateJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBirthdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("birthdate")
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "birthdate")

    // Cached synthetic constructor used when the birthdate property keeps its default value
    @Volatile
    private var constructorRef: Constructor<ApiBirthdate>? = null

    @Suppress("ReplaceSingleLineLet")
    override fun fromJson(reader: JsonReader): ApiBirthdate {
        var birthdate: Date? = null
        // Starts as -1, with all bits set, meaning every defaulted parameter still uses its
        // default; reading birthdate turns it into -1 and not 1, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    birthdate = nullableDateAdapter.fromJson(reader)
                    // Clear bit 0: birthdate was read from the JSON
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means birthdate was present, even as an explicit JSON null, so the ordinary
        // constructor is called; -1 means the key never appeared.
        if (mask0 == -2) {
            return ApiBirthdate(
                birthdate = birthdate
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiBirthdate> = this.constructorRef
                ?: ApiBirthdate::class.java.getDeclaredConstructor(
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With the mask still -1, the constructor ignores the null argument and applies the
            // declared default instead.
            return localConstructor.newInstance(birthdate, mask0, null)
        }
    }

    @Suppress("ReplaceSingleLineLet")
    override fun toJson(writer: JsonWriter, value: ApiBirthdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthdate")
        nullableDateAdapter.toJson(writer, value.birthdate)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiBirthdate").append(')')
    }
}
