/*
 * Reads and writes the JSON form of ApiPickerItemParameter, an object whose single key "grade" is
 * decoded by the ApiGrade adapter obtained from Moshi. fromJson records in a bit mask whether
 * "grade" appeared. If it did, the plain constructor runs. Otherwise a defaults constructor is
 * found by reflection once, cached in constructorRef, and given the mask so the class's own
 * default applies.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.core.model.ApiGrade

import java.lang.reflect.Constructor

class ApiPickerItemParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPickerItemParameter>() {
    private val options: Options = Options.of("grade")

    private val nullableApiGradeAdapter: JsonAdapter<ApiGrade?> =
        moshi.adapter<ApiGrade?>(ApiGrade::class.java, emptySet(), "grade")

    @Volatile
    private var constructorRef: Constructor<ApiPickerItemParameter>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiPickerItemParameter").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickerItemParameter {
        reader.beginObject()
        var grade: ApiGrade? = null
        // All bits start set, meaning every defaultable parameter is absent; clearing bit 0 (and
        // -2) records that grade was read, even when its JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grade = nullableApiGradeAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                -1 -> {
                    // Unknown keys (selectName gives -1) are dropped together with their values,
                    // so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When a property was absent, the synthetic defaults constructor fills it in
        return if (mask0 == -2) {
            ApiPickerItemParameter(
                grade
            )
        } else {
            // Reflection runs only for the first object that lacks grade, and later calls reuse
            // the cached constructor; with mask -1, bit 0 stays set and tells it to use grade's
            // default.
            val localConstructor: Constructor<ApiPickerItemParameter> = constructorRef ?:
                ApiPickerItemParameter::class.java.getDeclaredConstructor(
                    ApiGrade::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                grade,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiPickerItemParameter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grade")
        nullableApiGradeAdapter.toJson(writer, value_.grade)
        writer.endObject()
    }
}
