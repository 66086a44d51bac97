/*
 * Reads and writes Identify as a JSON object with the keys "profile" and "cookie", handing each
 * value to an adapter obtained from the shared Moshi instance. fromJson accepts the keys in any
 * order and records in a bit mask which ones appeared. It then builds the object either directly
 * or through a cached reflective constructor that fills in defaults. toJson writes both keys in a
 * fixed order and needs a non-null value.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentifyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identify>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is profile, 1 is cookie.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "cookie")

    private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(
        Profile::class.java, emptySet(), "profile")

    private val cookieAdapter: JsonAdapter<Cookie?> = moshi.adapter(
        Cookie::class.java, emptySet(), "cookie")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Identify>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Identify)"

    override fun fromJson(reader: JsonReader): Identify {
        reader.beginObject()
        var profile: Profile? = null
        var cookie: Cookie? = null
        // Starts with every bit set; bit 0 is cleared when profile is read and bit 1 when cookie
        // is read, even if the value read was null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for profile throws here, unlike cookie, which accepts
                    // null.
                    profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "profile", "profile", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cookie = cookieAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask0 mark properties missing from the JSON; those take their defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return Identify(
                profile = profile as Profile,
                cookie = cookie
            )
        } else {
            val localConstructor: Constructor<Identify> = this.constructorRef ?:
                Identify::class.java.getDeclaredConstructor(Profile::class.java, Cookie::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(profile, cookie, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Identify?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)

        writer.name("cookie")
        cookieAdapter.toJson(writer, value.cookie)

        writer.endObject()
    }
}
