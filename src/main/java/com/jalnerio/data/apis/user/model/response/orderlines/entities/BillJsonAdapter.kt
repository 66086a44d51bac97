/*
 * Reads and writes Bill as a JSON object with the keys billAsked, billAskedDate and billUrl.
 * fromJson matches each key through options, reads its value with that field's adapter and clears
 * the field's bit in a mask, skipping unknown keys. When all keys appeared the plain constructor
 * builds the result; otherwise the mask goes to a reflectively found constructor so absent fields
 * get their Kotlin defaults.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BillJsonAdapter(moshi: Moshi) : JsonAdapter<Bill>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches 0 to
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billAsked", "billAskedDate", "billUrl")

    private val billAskedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "billAsked")

    private val billAskedDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "billAskedDate")

    private val billUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "billUrl")

    /**
     * Looked up on first need and reused; volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Bill>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Bill)"

    override fun fromJson(reader: JsonReader): Bill {
        reader.beginObject()

        var billAsked: Boolean? = null
        var billAskedDate: Date? = null
        var billUrl: String? = null
        // All bits start set; bit 0, 1 or 2 is cleared once its key is read, even for a null
        // value, and a repeated key just overwrites the value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billAsked = billAskedAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    billAskedDate = billAskedDateAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    billUrl = billUrlAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when the three low bits were all cleared. Example: only billUrl present gives
        // 0xfffffffb, so bits 0 and 1 stay set and the constructor applies false for billAsked and
        // null for billAskedDate.
        if (mask == 0xfffffff8.toInt()) {
            return Bill(
                billAsked = billAsked,
                billAskedDate = billAskedDate,
                billUrl = billUrl
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Bill::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Date::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter that goes with the mask.
            return localConstructor.newInstance(
                billAsked,
                billAskedDate,
                billUrl,
                mask,
                null
            )
        }
    }

    /**
     * A null Bill throws; callers wanting null output need nullSafe(). All three keys are always
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: Bill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billAsked")
        billAskedAdapter.toJson(writer, value_.billAsked)
        writer.name("billAskedDate")
        billAskedDateAdapter.toJson(writer, value_.billAskedDate)
        writer.name("billUrl")
        billUrlAdapter.toJson(writer, value_.billUrl)
        writer.endObject()
    }
}
