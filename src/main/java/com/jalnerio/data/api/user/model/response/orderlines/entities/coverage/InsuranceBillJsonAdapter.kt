/*
 * Reads and writes InsuranceBill JSON with two optional keys, billUrl and dueDate. fromJson
 * records in mask0 which keys appeared. If either key is missing, it builds the bill through the
 * Kotlin defaults constructor, so the declared defaults fill the gaps. That constructor is found
 * by reflection and kept in constructorRef. toJson writes both keys.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class InsuranceBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceBill>() {

    private val options = JsonReader.Options.of("billUrl", "dueDate")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "billUrl")
    private val dueDateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "dueDate")
    @Volatile
    private var constructorRef: Constructor<InsuranceBill>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceBill)"
    override fun fromJson(reader: JsonReader): InsuranceBill {
        // Bit 0 is billUrl and bit 1 is dueDate; both start set and are cleared when their key is
        // read.
        var mask0 = -1
        var billUrl: String? = null
        var dueDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value is an error, even though leaving the
                    // key out is allowed.
                    billUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billUrl", "billUrl", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dueDate = dueDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate", "dueDate", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so both values were read and the casts below cannot
        // fail.
        return if (mask0 == -4) {
            InsuranceBill(billUrl as String, dueDate as Date)
        } else {
            // Example: if only billUrl is present, mask0 is -2. Bit 1 stays set, so dueDate takes
            // its default and billUrl keeps the parsed value.
            val localConstructor = constructorRef ?: InsuranceBill::class.java
                .getDeclaredConstructor(String::class.java, Date::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(billUrl, dueDate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InsuranceBill?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("billUrl")
        stringAdapter.toJson(writer, value.billUrl)
        writer.name("dueDate")
        dueDateAdapter.toJson(writer, value.dueDate)
        writer.endObject()
    }
}
