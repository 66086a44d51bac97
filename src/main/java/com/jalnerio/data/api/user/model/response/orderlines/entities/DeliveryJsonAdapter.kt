/*
 * Converts Delivery to and from JSON. fromJson matches each name against options, reads the value
 * with the adapter for its type, and clears the bit for that index in mask0; unknown names are
 * skipped. When all seven names were seen, the constructor is called directly. Otherwise a cached
 * defaults constructor receives the mask so that absent properties take their declared defaults.
 * toJson writes the seven properties in the same fixed order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {
    /**
     * The index of each name here is the branch number in fromJson and the bit cleared in mask0,
     * so adding or reordering a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrierName", "delivered",
        "deliveryDate", "maxDeliveryDate", "minDeliveryDate", "trackingNumber", "trackingUrl")

    /**
     * This one adapter serves carrierName, trackingNumber and trackingUrl.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "carrierName")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "delivered")

    /**
     * This adapter is shared by deliveryDate, maxDeliveryDate and minDeliveryDate, and it is
     * looked up at construction, so the Moshi instance needs a Date adapter registered.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
            "deliveryDate")

    @Volatile
    private var constructorRef: Constructor<Delivery>? = null

    override fun fromJson(reader: JsonReader): Delivery? {
        var carrierName: String? = null
        var delivered: Boolean? = null
        var deliveryDate: Date? = null
        var maxDeliveryDate: Date? = null
        var minDeliveryDate: Date? = null
        var trackingNumber: String? = null
        var trackingUrl: String? = null
        // All bits start set. Bit i is cleared when the name at index i is read, even if its value
        // is JSON null, so a present null is kept as null rather than defaulted.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              carrierName = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              delivered = booleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              deliveryDate = dateAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              maxDeliveryDate = dateAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              minDeliveryDate = dateAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
              trackingNumber = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
              trackingUrl = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffbf.toInt()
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
        if (mask0 == 0xffffff80.toInt()) {
          return Delivery(
              carrierName = carrierName,
              delivered = delivered,
              deliveryDate = deliveryDate,
              maxDeliveryDate = maxDeliveryDate,
              minDeliveryDate = minDeliveryDate,
              trackingNumber = trackingNumber,
              trackingUrl = trackingUrl
          )
        } else {
          // The parameter types must follow Delivery's property order, followed by the Int mask
          // and the marker type. Example: JSON with only delivered and trackingUrl clears bits 1
          // and 6, giving 0xffffffbd. Bits 0, 2, 3, 4 and 5 stay set, so those five properties
          // take null from their defaults.
          val localConstructor: Constructor<Delivery> = this.constructorRef
              ?: Delivery::class.java.getDeclaredConstructor(String::class.java,
                  Boolean::class.javaObjectType, Date::class.java, Date::class.java, Date::class.java,
                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              carrierName,
              delivered,
              deliveryDate,
              maxDeliveryDate,
              minDeliveryDate,
              trackingNumber,
              trackingUrl,
              mask0,
              null
          )
        }
    }

    /**
     * A null Delivery throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Delivery?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carrierName")
        stringAdapter.toJson(writer, value.carrierName)
        writer.name("delivered")
        booleanAdapter.toJson(writer, value.delivered)
        writer.name("deliveryDate")
        dateAdapter.toJson(writer, value.deliveryDate)
        writer.name("maxDeliveryDate")
        dateAdapter.toJson(writer, value.maxDeliveryDate)
        writer.name("minDeliveryDate")
        dateAdapter.toJson(writer, value.minDeliveryDate)
        writer.name("trackingNumber")
        stringAdapter.toJson(writer, value.trackingNumber)
        writer.name("trackingUrl")
        stringAdapter.toJson(writer, value.trackingUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Delivery)"
}
