/*
 * Reads and writes History as a JSON object with orderId, orderlineId and orderlineType. fromJson
 * reads known keys, skips others and records which keys appeared in a bit mask; with all three
 * present it calls the constructor directly, otherwise a cached reflective constructor that
 * applies the null defaults for the missing ones. toJson writes the three keys in order and
 * rejects a null History.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {
    /**
     * Positions 0 to 2 here are the when branches and mask bits below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderId", "orderlineId", "orderlineType")

    /**
     * Boxed Long adapter used for both orderId and orderlineId.
     */
    private val orderIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "orderId"
        )

    private val orderlineTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderlineType")

    @Volatile
    private var constructorRef: Constructor<History>? = null
    override fun toString(): String = "GeneratedJsonAdapter(History)"
    override fun fromJson(reader: JsonReader): History {
        reader.beginObject()

        var orderId: Long? = null
        var orderlineId: Long? = null
        var orderlineType: String? = null
        // Starts at -1 with all bits set; reading orderId, orderlineId or orderlineType clears bit
        // 0, 1 or 2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = orderIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    orderlineId = orderIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    orderlineType = orderlineTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only orderId ends with mask 0xfffffffe, not 0xfffffff8, so the
        // reflective path runs and orderlineId and orderlineType take their null defaults.
        if (mask == 0xfffffff8.toInt()) {
            return History(
                orderId = orderId,
                orderlineId = orderlineId,
                orderlineType = orderlineType
            )
        } else {
            // Cached after the first lookup; volatile keeps the reference visible across threads.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = History::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Arguments follow the parameter types above; the last null fills the marker slot.
            return localConstructor.newInstance(
                orderId,
                orderlineId,
                orderlineType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: History?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.name("orderlineId")
        orderIdAdapter.toJson(writer, value_.orderlineId)
        writer.name("orderlineType")
        orderlineTypeAdapter.toJson(writer, value_.orderlineType)
        writer.endObject()
    }
}
