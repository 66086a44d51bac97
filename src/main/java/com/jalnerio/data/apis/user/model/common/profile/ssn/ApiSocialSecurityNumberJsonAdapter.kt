/*
 * Reads and writes ApiSocialSecurityNumber with Moshi, accepting one key and skipping any others.
 * fromJson records in a bit mask whether that key appeared. If it did, fromJson calls the
 * constructor directly. Otherwise it calls the synthetic default-argument constructor, which is
 * found by reflection and cached after first use.
 */
package com.jalnerio.data.apis.user.model.common.profile.ssn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier", "unused")
class ApiSocialSecurityNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSocialSecurityNumber>() {
    private val options = JsonReader.Options.of("socialSecurityNumber")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "socialSecurityNumber")

    @Volatile
    private var constructorRef: Constructor<ApiSocialSecurityNumber>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(ApiSocialSecurityNumber)")
    }

    override fun fromJson(reader: JsonReader): ApiSocialSecurityNumber {
        var socialSecurityNumber: String? = null

        // Starts with every bit set, and reading the key clears bit 0, giving -2. If the key never
        // appears, the mask stays -1 and the default constructor fills in the field's default. An
        // explicit JSON null also clears the bit, so it takes the direct path and stays null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    socialSecurityNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Field was read: no default needed
        if (mask == -2) {
            return ApiSocialSecurityNumber(
                socialSecurityNumber = socialSecurityNumber
            )
        } else {
            val constructorToUse = this.constructorRef
                ?: ApiSocialSecurityNumber::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return constructorToUse.newInstance(socialSecurityNumber, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. Otherwise this writes one object holding
     * the socialSecurityNumber key.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSocialSecurityNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("socialSecurityNumber")
        nullableStringAdapter.toJson(writer, value_.socialSecurityNumber)
        writer.endObject()
    }

}
