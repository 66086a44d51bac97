/*
 * Converts JSON objects to OrderLinesResult and back with Moshi. Reading matches each key against
 * a fixed option list and decodes its value with a per-type adapter fetched once from the Moshi
 * instance. It also clears one bit of an int mask for each key seen. If all fifteen keys were
 * seen, the data class constructor is called directly; otherwise a reflectively found defaulting
 * constructor receives the mask, so properties whose keys were absent take their declared
 * defaults. Writing emits every property in one fixed order.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.common.entities.customer.ApiCustomerRequest
import com.jalnerio.data.api.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.api.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.api.user.model.response.orderlines.entities.History
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class OrderLinesResultJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLinesResult>() {

    /**
     * Positions in this list are the indices selectName returns, the branch numbers in fromJson
     * and each property's mask bit, and they follow the constructor's parameter order. Adding,
     * removing or reordering a key means changing all of these together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bill",
        "creationDate",
        "customerRequest",
        "delivery",
        "history",
        "image",
        "orderId",
        "orderlineId",
        "refundDate",
        "saleCertificateView",
        "jalneRioWarrantyCertificateView",
        "shippingDate",
        "state",
        "title",
        "validationDate"
    )

    /**
     * Each adapter is looked up once, when this adapter is built. A Moshi instance with no adapter
     * for one of these types therefore makes construction fail, not the first read.
     */
    private val billAdapter: JsonAdapter<Bill> = moshi.adapter(Bill::class.java, emptySet(), "bill")
    
    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")
    
    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> = moshi.adapter(ApiCustomerRequest::class.java, emptySet(), "customerRequest")
    
    private val deliveryAdapter: JsonAdapter<Delivery> = moshi.adapter(Delivery::class.java, emptySet(), "delivery")
    
    private val historyAdapter: JsonAdapter<History> = moshi.adapter(History::class.java, emptySet(), "history")
    
    /**
     * Also used for saleCertificateView, jalneRioWarrantyCertificateView and title, since all of
     * them are String values.
     */
    private val imageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")
    
    /**
     * Also reads and writes orderlineId, the other Long property.
     */
    private val orderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderId")
    
    /**
     * Shared by refundDate, shippingDate and validationDate, which are all nullable Date values.
     */
    private val refundDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "refundDate")
    
    private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<OrderLinesResult>? = null

    /**
     * Keys may come in any order, and unknown keys are skipped. A non-null property throws through
     * Util.missingProperty when its key holds JSON null. A key that is simply absent leaves its
     * bit set, so its default applies.
     */
    override fun fromJson(reader: JsonReader): OrderLinesResult {
        var bill: Bill? = null
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var delivery: Delivery? = null
        var history: History? = null
        var image: String? = null
        // Starts non-null because newInstance must unbox it into a primitive long parameter even
        // when the key is absent and the mask makes the constructor use the default.
        var orderId: Long? = 0L
        var orderlineId: Long? = 0L
        var refundDate: Date? = null
        var saleCertificateUrl: String? = null
        var jalneRioWarrantyCertificateUrl: String? = null
        var shippingDate: Date? = null
        var state: String? = null
        var title: String? = null
        var validationDate: Date? = null
        // A set bit means the parameter at that position keeps its default value
        var mask = -0x1

        reader.beginObject()
        // A key repeated in the object is decoded again and the later value wins, since its bit is
        // already clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a value that decodes to null throws here; a missing key never reaches
                    // this branch.
                    bill = billAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("bill", "bill", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    creationDate = creationDateAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("creationDate", "creationDate", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    customerRequest = customerRequestAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("customerRequest", "customerRequest", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    delivery = deliveryAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("delivery", "delivery", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null replaces the default.
                    history = historyAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    // For example, {"image": null} yields image == null, while leaving the key out
                    // yields the default empty string.
                    image = imageAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    orderId = orderIdAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("orderId", "orderId", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    orderlineId = orderIdAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("orderlineId", "orderlineId", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    refundDate = refundDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    saleCertificateUrl = imageAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    jalneRioWarrantyCertificateUrl = imageAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    shippingDate = refundDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    state = stateAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("state", "state", reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    title = imageAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    validationDate = refundDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match. The name and then its
                    // value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // -1 has all 32 bits set, and clearing bits 0 to 14 leaves 0xFFFF8000, which is -0x8000.
        // Bits 15 and up are never touched, so only the case where all fifteen keys appeared
        // passes. Without title, bit 13 stays set, the mask is -0x6000 and the reflective path
        // runs.
        return if (mask == -0x8000) {
            // When every bit is clear, every non-null variable was assigned a decoded non-null
            // value, so these casts and !! cannot fail.
            OrderLinesResult(
                bill = bill as Bill,
                creationDate = creationDate as Date,
                customerRequest = customerRequest as ApiCustomerRequest,
                delivery = delivery as Delivery,
                history = history,
                image = image,
                orderId = orderId!!,
                orderlineId = orderlineId!!,
                refundDate = refundDate,
                saleCertificateUrl = saleCertificateUrl,
                jalneRioWarrantyCertificateUrl = jalneRioWarrantyCertificateUrl,
                shippingDate = shippingDate,
                state = state as String,
                title = title,
                validationDate = validationDate
            )
        } else {
            // The parameter list holds the fifteen property types in declaration order, with Long
            // as primitive long. It ends with an Int for the mask and the DefaultConstructorMarker
            // type. Any mismatch with the data class makes getDeclaredConstructor throw
            // NoSuchMethodException on the first read that lacks a key.
            val localConstructor: Constructor<OrderLinesResult> = this.constructorRef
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the same order. For each set mask bit, the constructor ignores the
            // passed value and uses that property's default. The final null fills the marker
            // parameter.
            localConstructor.newInstance(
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
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as the options list. The certificate URLs are written
     * under their JSON keys, not their property names.
     */
    override fun toJson(writer: JsonWriter, value: OrderLinesResult?) {
        // A nullable OrderLinesResult must go through nullSafe(), which handles null before this
        // method is reached.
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
        // Nullable properties are handed to their adapters as they are, null included.
        historyAdapter.toJson(writer, value.history)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.name("orderlineId")
        orderIdAdapter.toJson(writer, value.orderlineId)
        writer.name("refundDate")
        refundDateAdapter.toJson(writer, value.refundDate)
        writer.name("saleCertificateView")
        imageAdapter.toJson(writer, value.saleCertificateUrl)
        writer.name("jalneRioWarrantyCertificateView")
        imageAdapter.toJson(writer, value.jalneRioWarrantyCertificateUrl)
        writer.name("shippingDate")
        refundDateAdapter.toJson(writer, value.shippingDate)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("title")
        imageAdapter.toJson(writer, value.title)
        writer.name("validationDate")
        refundDateAdapter.toJson(writer, value.validationDate)
        writer.endObject()
    }

    /**
     * A fixed label naming the adapter's target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderLinesResult)"
    }
}
