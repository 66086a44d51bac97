/*
 * Reads and writes Delivery as a JSON object with seven keys. fromJson walks the object once,
 * mapping each known key through options to a field, reading it with one of three shared adapters
 * and clearing that field's bit in a mask. If all seven keys were seen the regular constructor
 * builds the result; otherwise the mask goes to a cached reflective constructor so Kotlin fills
 * the defaults for absent keys. toJson writes every key back in declaration order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {

    /**
     * Position in this list fixes the when branch 0 to 6 and the mask bit of each field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierName",
        "delivered",
        "deliveryDate",
        "maxDeliveryDate",
        "minDeliveryDate",
        "trackingNumber",
        "trackingUrl"
    )

    /**
     * Serves every String field: carrierName, trackingNumber and trackingUrl.
     */
    private val carrierNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carrierName")

    private val deliveredAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivered")

    /**
     * Shared by deliveryDate, maxDeliveryDate and minDeliveryDate.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "deliveryDate")

    /**
     * Filled on first use by the missing-key path and reused after; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Delivery>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Delivery)"

    override fun fromJson(reader: JsonReader): Delivery {
        reader.beginObject()

        var carrierName: String? = null
        var delivered: Boolean? = null
        var deliveryDate: Date? = null
        var maxDeliveryDate: Date? = null
        var minDeliveryDate: Date? = null
        var trackingNumber: String? = null
        var trackingUrl: String? = null
        // Bit n stands for option n; a key's bit is cleared when it is read, null value or not.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carrierName = carrierNameAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    delivered = deliveredAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryDate = dateAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    maxDeliveryDate = dateAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    minDeliveryDate = dateAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    trackingNumber = carrierNameAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    trackingUrl = carrierNameAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the seven low bits clear, meaning every key appeared. Example: JSON with
        // only carrierName and trackingUrl leaves mask 0xffffffbe, bits 1 to 5 still set, so
        // delivered becomes false and the three dates and trackingNumber null.
        return if (mask == 0xffffff80.toInt()) {
            Delivery(
                carrierName = carrierName,
                delivered = delivered,
                deliveryDate = deliveryDate,
                maxDeliveryDate = maxDeliveryDate,
                minDeliveryDate = minDeliveryDate,
                trackingNumber = trackingNumber,
                trackingUrl = trackingUrl
            )
        } else {
            // Parameter types must match Delivery's fields in order, followed by the int mask and
            // the marker that selects the defaults-aware constructor.
            val localConstructor = constructorRef
                ?: Delivery::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Date::class.java,
                    Date::class.java,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter; values for set bits are replaced by
            // the defaults.
            localConstructor.newInstance(
                carrierName,
                delivered,
                deliveryDate,
                maxDeliveryDate,
                minDeliveryDate,
                trackingNumber,
                trackingUrl,
                mask,
                null
            )
        }
    }

    /**
     * A null Delivery throws; callers wanting null output need nullSafe(). Null field values are
     * passed to the writer as they are.
     */
    override fun toJson(writer: JsonWriter, value_: Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carrierName")
        carrierNameAdapter.toJson(writer, value_.carrierName)
        writer.name("delivered")
        deliveredAdapter.toJson(writer, value_.delivered)
        writer.name("deliveryDate")
        dateAdapter.toJson(writer, value_.deliveryDate)
        writer.name("maxDeliveryDate")
        dateAdapter.toJson(writer, value_.maxDeliveryDate)
        writer.name("minDeliveryDate")
        dateAdapter.toJson(writer, value_.minDeliveryDate)
        writer.name("trackingNumber")
        carrierNameAdapter.toJson(writer, value_.trackingNumber)
        writer.name("trackingUrl")
        carrierNameAdapter.toJson(writer, value_.trackingUrl)
        writer.endObject()
    }
}
