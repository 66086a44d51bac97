/*
 * Converts ApiGradeExtended to and from JSON for Moshi, using one mask bit to record whether
 * hasNewBattery appeared. When it did, the primary constructor gets the value that was read; when
 * it did not, the cached default-arguments constructor supplies false. toJson always writes the
 * single key.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGradeExtendedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGradeExtended>() {

    // Cached synthetic constructor that applies defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<ApiGradeExtended>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("hasNewBattery")

    /**
     * The boxed Boolean class lets this delegate read and write JSON null.
     */
    private val hasNewBatteryAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNewBattery")

    override fun fromJson(reader: JsonReader): ApiGradeExtended {
        reader.beginObject()
        var _hasNewBattery: Boolean? = null
        var mask0 = -1

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept: the bit is still cleared, so {"hasNewBattery": null}
                    // yields null rather than the false default.
                    _hasNewBattery = hasNewBatteryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // The property was present: call the primary constructor directly
        if (mask0 == -2) {
            // -1 with bit 0 cleared is -2.
            return ApiGradeExtended(
                hasNewBattery = _hasNewBattery,
            )
        } else {
            // Reached only when the key is missing, for example {}; the mask stays -1 and the
            // constructor substitutes false, ignoring the null passed for _hasNewBattery.
            val localConstructor: Constructor<ApiGradeExtended> = this.constructorRef
                ?: ApiGradeExtended::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                _hasNewBattery,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiGradeExtended?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNewBattery")
        hasNewBatteryAdapter.toJson(writer, value_.hasNewBattery)
        writer.endObject()
    }

    /**
     * 38 = 21 + 16 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ApiGradeExtended")
        append(')')
    }
}
