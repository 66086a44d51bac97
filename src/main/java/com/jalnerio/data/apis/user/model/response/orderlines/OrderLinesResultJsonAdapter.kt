/*
 * Reads and writes OrderLinesResult as a JSON object through Moshi, handing each property to an
 * adapter fetched from the Moshi instance when this adapter is built. fromJson matches keys by
 * their index in options, keeps each value in a local and clears that property's bit in mask.
 * After the object ends, mask decides between calling the data class constructor directly and
 * calling Kotlin's defaults constructor by reflection, which fills in every property the JSON left
 * out. The reflective constructor is looked up once and kept in constructorRef, and toJson writes
 * the same sixteen keys in the same order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.apis.user.model.response.orderlines.entities.History
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class OrderLinesResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderLinesResult>() {

    /**
     * selectName returns a name's index in this list, so the order must match the when branches
     * and the mask bits in fromJson; adding or reordering a key means changing all three.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bill", "creationDate", "customerRequest", "delivery", "history", "image", "orderId", "orderlineId", "refundDate",
            "saleCertificateView", "jalneRioWarrantyCertificateView", "shippingDate", "state", "title", "validationDate", "price",
        )

    /**
     * Adapters are fetched once here, so a Moshi instance that cannot supply one of these types
     * fails when this adapter is created, not when a document is parsed.
     */
    private val billAdapter: JsonAdapter<Bill> = moshi.adapter(Bill::class.java, emptySet(), "bill")

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> =
        moshi.adapter(ApiCustomerRequest::class.java, emptySet(), "customerRequest")

    private val deliveryAdapter: JsonAdapter<Delivery> = moshi.adapter(Delivery::class.java, emptySet(), "delivery")

    private val historyAdapter: JsonAdapter<History> = moshi.adapter(History::class.java, emptySet(), "history")

    /**
     * Shared by image, saleCertificateView, jalneRioWarrantyCertificateView and title; because it
     * is nullable, a JSON null is stored as null and replaces the property's default.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderId")

    /**
     * Used for the three optional dates; creationDate keeps its own non-null adapter so that a
     * null there is rejected.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "refundDate")

    /**
     * Kept apart from stringAdapter because state is non-null, so a JSON null for it throws
     * instead of being stored.
     */
    private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<OrderLinesResult>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OrderLinesResult {
        var bill: Bill? = null
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var delivery: Delivery? = null
        var history: History? = null
        var image: String? = null
        var orderId: Long? = 0L
        var orderlineId: Long? = 0L
        var refundDate: Date? = null
        var saleCertificateUrl: String? = null
        var jalneRioWarrantyCertificateUrl: String? = null
        var shippingDate: Date? = null
        var state: String? = null
        var title: String? = null
        var validationDate: Date? = null
        var price: ApiPrice? = null

        // Bit n belongs to the nth constructor parameter, from bill at bit 0 to validationDate at
        // bit 14; starting at all ones treats every property as defaulted until its key is read.
        var mask = -1 // Each cleared bit marks a defaulted parameter that was read from JSON

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a non-null property throws here rather than falling back to
                    // the default.
                    bill = billAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bill", "bill", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    customerRequest =
                        customerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerRequest", "customerRequest", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    delivery = deliveryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivery", "delivery", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // An explicit null still clears bit 0x10, which changes nothing since
                    // history's default is also null.
                    history = historyAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // A JSON null clears the bit and leaves image null; only a missing key yields
                    // the default "".
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // Both ids share longAdapter, and a JSON null for either throws.
                    orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    orderlineId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderlineId", "orderlineId", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    refundDate = dateAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    saleCertificateUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    jalneRioWarrantyCertificateUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    shippingDate = dateAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    validationDate = dateAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // price clears no bit because it has no default; whether it was present is
                    // checked after the loop, where a missing price throws missingProperty.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }

                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and its value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has exactly bits 0 to 14 cleared, so this branch runs only when all 15
        // defaulted properties appeared in the JSON. The casts rely on the reads above having
        // already thrown on null for bill, creationDate, customerRequest, delivery, orderId,
        // orderlineId and state.
        return if (mask == 0xffff8000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST") OrderLinesResult(
                bill = bill as Bill,
                creationDate = creationDate as Date,
                customerRequest = customerRequest as ApiCustomerRequest,
                delivery = delivery as Delivery,
                history = history,
                image = image,
                orderId = orderId as Long,
                orderlineId = orderlineId as Long,
                refundDate = refundDate,
                saleCertificateUrl = saleCertificateUrl,
                jalneRioWarrantyCertificateUrl = jalneRioWarrantyCertificateUrl,
                shippingDate = shippingDate,
                state = state as String,
                title = title,
                validationDate = validationDate,
                price = price ?: throw Util.missingProperty("price", "price", reader),
            )
        } else {
            // Reflection with default parameters
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderLinesResult> =
                constructorRef
                    ?: OrderLinesResult::class.java.getDeclaredConstructor(
                        Bill::class.java,
                        Date::class.java,
                        ApiCustomerRequest::class.java,
                        Delivery::class.java,
                        History::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Date::class.java,
                        String::class.java,
                        String::class.java,
                        Date::class.java,
                        String::class.java,
                        String::class.java,
                        Date::class.java,
                        ApiPrice::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { constructorRef = it }
            // The constructor takes the sixteen property types, with primitive long for both ids,
            // then an int mask and Kotlin's marker, for which null is passed. Kotlin uses the
            // default for each parameter whose bit is set. Example: JSON holding only orderId and
            // price leaves mask at 0xFFFFFFBF, so every property except those two takes its
            // declared default, and the locals passed for them are ignored. Bit 15 stays set for
            // price but has no effect, because price has no default.
            val result = localConstructor.newInstance(
                bill,
                creationDate,
                customerRequest,
                delivery,
                history,
                image,
                orderId,
                orderlineId,
                refundDate,
                saleCertificateUrl,
                jalneRioWarrantyCertificateUrl,
                shippingDate,
                state,
                title,
                validationDate,
                price ?: throw Util.missingProperty("price", "price", reader),
                mask,
                null,
            )
            result
        }
    }

    /**
     * Every key is written, but a JsonWriter whose serializeNulls is off drops null-valued
     * properties, so a null image or title is read back by fromJson as its default "".
     */
    override fun toJson(writer: JsonWriter, value: OrderLinesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bill")
        billAdapter.toJson(writer, value.bill)
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequest")
        customerRequestAdapter.toJson(writer, value.customerRequest)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value.delivery)
        writer.name("history")
        historyAdapter.toJson(writer, value.history)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("orderId")
        longAdapter.toJson(writer, value.orderId)
        writer.name("orderlineId")
        longAdapter.toJson(writer, value.orderlineId)
        writer.name("refundDate")
        dateAdapter.toJson(writer, value.refundDate)
        writer.name("saleCertificateView")
        stringAdapter.toJson(writer, value.saleCertificateUrl)
        writer.name("jalneRioWarrantyCertificateView")
        stringAdapter.toJson(writer, value.jalneRioWarrantyCertificateUrl)
        writer.name("shippingDate")
        dateAdapter.toJson(writer, value.shippingDate)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("validationDate")
        dateAdapter.toJson(writer, value.validationDate)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the resulting string,
     * GeneratedJsonAdapter(OrderLinesResult).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrderLinesResult").append(')')
    }
}
