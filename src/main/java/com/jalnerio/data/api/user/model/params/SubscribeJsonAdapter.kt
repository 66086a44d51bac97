/*
 * Converts the Subscribe request body between JSON and Kotlin with Moshi, mapping snake_case keys
 * onto seven properties. fromJson reads keys in any order into nullable locals and records which
 * ones arrived in a bitmask. If all seven arrived, it calls the primary constructor directly.
 * Otherwise it looks up Kotlin's default-argument constructor by reflection, caches it, and passes
 * the mask so that absent properties get their declared defaults. toJson always writes all seven
 * keys in a fixed order.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscribeJsonAdapter(moshi: Moshi) : JsonAdapter<Subscribe>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(Subscribe)"
    }

    /**
     * The position of each key here is the index that selectName returns, and index n is tied to
     * bit n of the mask in fromJson.
     */
    private val options = JsonReader.Options.of(
        "email",
        "first_name",
        "gts",
        "last_name",
        "newsletter",
        "password",
        "source")
    /**
     * One String adapter serves all five string properties. The name argument is only the field
     * name Moshi reports.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"email")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,emptySet(),"gts")

    /**
     * Filled on the first partial read and reused after that. Volatile publishes it to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Subscribe>? = null

    override fun fromJson(reader: JsonReader): Subscribe {
        reader.beginObject()
        // Bit n is cleared once the n-th property has been read
        var mask0 = -1
        var email: String? = null
        var firstName: String? = null
        // Starts as false rather than null because the reflective constructor takes a primitive
        // boolean, and newInstance rejects null for primitives. The set mask bit makes the
        // constructor ignore this placeholder.
        var gts: Boolean? = false
        var lastName: String? = null
        var newsletter: Boolean? = false
        var password: String? = null
        var source: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default. Only
                    // an absent key uses the default.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    gts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gts", "gts", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    newsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsletter", "newsletter", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value must both be skipped to move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low seven bits cleared is -128, so this holds only when every key was read.
        // For example, if only "source" is missing, the mask is -128 or 0x40, which is -64, and
        // the else branch runs.
        if (mask0 == -128) {
            // Every bit cleared means each local was assigned a non-null value, so these casts
            // hold.
            return Subscribe(
                email = email as String,
                firstName = firstName as String,
                gts = gts as Boolean,
                lastName = lastName as String,
                newsletter = newsletter as Boolean,
                password = password as String,
                source = source as String
            )
        } else {
            // Missing properties take their default values through the synthetic constructor
            val localConstructor: Constructor<Subscribe> = this.constructorRef
                ?: Subscribe::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                email,
                firstName,
                gts,
                lastName,
                newsletter,
                password,
                source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Subscribe?) {
        // Null values are refused. Callers must wrap the adapter with nullSafe() to write them.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("gts")
        booleanAdapter.toJson(writer, value.gts)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

}
