/*
 * Converts History to and from JSON. fromJson reads orderId, orderlineId and orderlineType, clears
 * one bit of mask0 for each name seen and skips unknown names. It then builds History either
 * directly or through a cached defaults constructor. toJson writes the three properties back in
 * the same order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {
    /**
     * The order is fixed: index 0 is orderId, 1 is orderlineId and 2 is orderlineType, matching
     * the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderlineId",
        "orderlineType")

    /**
     * The boxed Long type lets JSON null through as null. This one adapter serves both orderId and
     * orderlineId.
     */
    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, setOf(), "orderId")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "orderlineType")

    @Volatile
    private var constructorRef: Constructor<History>? = null

    override fun fromJson(reader: JsonReader): History? {
        var orderId: Long? = null
        var orderlineId: Long? = null
        var orderlineType: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              orderId = longAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              orderlineId = longAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              orderlineType = stringAdapter.fromJson(reader)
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
          return History(
              orderId = orderId,
              orderlineId = orderlineId,
              orderlineType = orderlineType
          )
        } else {
          // Every History default is null, as is each unread local, so this path builds the same
          // object as the direct call; it only adds a reflective lookup the first time and a
          // reflective call each time. Example: only orderId present gives mask0 0xfffffffe.
          val localConstructor: Constructor<History> = this.constructorRef
              ?: History::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                  Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              orderId,
              orderlineId,
              orderlineType,
              mask0,
              null
          )
        }
    }

    /**
     * Each property is written under its JSON name, including null values, which are handed to the
     * inner adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: History?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        longAdapter.toJson(writer, value.orderId)
        writer.name("orderlineId")
        longAdapter.toJson(writer, value.orderlineId)
        writer.name("orderlineType")
        stringAdapter.toJson(writer, value.orderlineType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(History)"
}
