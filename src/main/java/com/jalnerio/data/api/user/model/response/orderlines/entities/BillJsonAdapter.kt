/*
 * Converts Bill to and from JSON one property at a time. fromJson reads each known name into a
 * local, clears that property's bit in mask0 and skips unknown names. It then calls the Bill
 * constructor directly, or, when some property was absent, uses a defaults constructor that is
 * looked up by reflection and cached in constructorRef. toJson writes all three properties in a
 * fixed order through the same per-type adapters.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BillJsonAdapter(moshi: Moshi) : JsonAdapter<Bill>() {
    /**
     * selectName returns a name's index in this list, so the order must match the when branches in
     * fromJson: 0 billAsked, 1 billAskedDate, 2 billUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billAsked", "billAskedDate",
        "billUrl")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "billAsked")

    /**
     * The adapter is looked up once, here, so the Moshi instance passed in needs a Date adapter
     * registered before this adapter is built.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
            "billAskedDate")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "billUrl")

    /**
     * If two threads race, each may look up the constructor and store it; the only cost is a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Bill>? = null

    override fun fromJson(reader: JsonReader): Bill? {
        var billAsked: Boolean? = null
        var billAskedDate: Date? = null
        var billUrl: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              billAsked = booleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              billAskedDate = dateAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              billUrl = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A bit still set in mask0 marks a field missing from the JSON; it takes the constructor default.
        if (mask0 == 0xfffffff8.toInt()) {
          return Bill(
              billAsked = billAsked,
              billAskedDate = billAskedDate,
              billUrl = billUrl
          )
        } else {
          // Example: with only billUrl present, mask0 is 0xfffffffb; bits 0 and 1 are still set,
          // so the constructor Kotlin provides for default arguments gives billAsked false and
          // billAskedDate null. The last two arguments are that mask and a marker passed as null.
          val localConstructor: Constructor<Bill> = this.constructorRef
              ?: Bill::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Date::class.java,
                  String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
          return localConstructor.newInstance(
              billAsked,
              billAskedDate,
              billUrl,
              mask0,
              null
          )
        }
    }

    /**
     * Null property values are still handed to the inner adapters; whether a null pair shows up in
     * the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Bill?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billAsked")
        booleanAdapter.toJson(writer, value.billAsked)
        writer.name("billAskedDate")
        dateAdapter.toJson(writer, value.billAskedDate)
        writer.name("billUrl")
        stringAdapter.toJson(writer, value.billUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bill)"
}
