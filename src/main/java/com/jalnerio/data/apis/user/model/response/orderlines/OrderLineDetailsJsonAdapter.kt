/*
 * Converts between JSON objects and OrderLineDetails values with Moshi, reading or writing 29 keys
 * through child adapters that are resolved once from the Moshi instance passed in. fromJson
 * streams the object key by key and stores each value in a local. It also records in a bitmask
 * which constructor parameters appeared. After the object ends, it either calls the primary
 * constructor directly or calls a reflected constructor that takes the mask and fills in defaults
 * for absent keys. That reflected constructor is cached in constructorRef, and toJson writes every
 * property back under its JSON key in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.apis.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.apis.user.model.response.orderlines.entities.History
import com.jalnerio.data.apis.user.model.response.orderlines.entities.details.Merchant
import com.jalnerio.data.apis.user.model.response.orderlines.entities.details.OrderAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

/**
 * All child adapters are requested from Moshi while this adapter is constructed, so a property
 * type Moshi cannot handle fails here rather than on the first read. The only mutable state kept
 * between calls is the cached constructor.
 */
internal class OrderLineDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLineDetails>() {

    /**
     * selectName returns a key's position in this list, and each when branch in fromJson is keyed
     * by that position. Inserting, removing or reordering a name therefore shifts every later
     * branch onto the wrong variable. Several keys differ from their property names:
     * saleCertificateView and jalneRioWarrantyCertificateView fill saleCertificateUrl and
     * jalneRioWarrantyCertificateUrl, and backboxGrade fills grade.
     */
    private val options = JsonReader.Options.of(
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
        "validationDate",
        "backlabelBillUrl",
        "backlabelPrice",
        "billingAddress",
        "deliveryFormUrl",
        "backboxGrade",
        "installmentPayment",
        "merchant",
        "price",
        "quantity",
        "shippingAddress",
        "shippingPrice",
        "serviceFeeBillUrl",
        "actions",
        "timeline",
    )

    /**
     * Each child adapter is requested with no qualifier annotations, and the trailing string names
     * the field in Moshi's diagnostics. Whether a JSON null is allowed is decided in fromJson, not
     * by these adapters.
     */
    private val billAdapter: JsonAdapter<Bill> = moshi.adapter(
        Bill::class.java,
        emptySet(),
        "bill",
    )

    /**
     * Both Date adapters come from the same Moshi instance, so date parsing follows whatever Date
     * adapter that instance was configured with. creationDate rejects null in fromJson.
     */
    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "creationDate",
    )

    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> = moshi.adapter(
        ApiCustomerRequest::class.java,
        emptySet(),
        "customerRequest",
    )

    private val deliveryAdapter: JsonAdapter<Delivery> = moshi.adapter(
        Delivery::class.java,
        emptySet(),
        "delivery",
    )

    private val historyAdapter: JsonAdapter<History> = moshi.adapter(
        History::class.java,
        emptySet(),
        "history",
    )

    /**
     * This single String adapter serves image, saleCertificateView, the warranty certificate view,
     * title and the three URL keys, and every one of them accepts null. state has its own String
     * adapter and is the only string that rejects null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image",
    )

    /**
     * Requested for the primitive long type and shared by orderId and orderlineId, which both
     * reject a JSON null in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        java.lang.Long.TYPE,
        emptySet(),
        "orderId",
    )

    /**
     * Also reused for shippingDate and validationDate, and all three of these dates accept null.
     */
    private val refundDateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "refundDate",
    )

    private val stateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state",
    )

    /**
     * Also reads and writes shippingPrice, and both uses accept null. By contrast, price has its
     * own ApiPrice adapter and rejects null.
     */
    private val backlabelPriceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "backlabelPrice",
    )

    /**
     * Shared by billingAddress and shippingAddress, and both reject a JSON null.
     */
    private val addressAdapter: JsonAdapter<OrderAddress> = moshi.adapter(
        OrderAddress::class.java,
        emptySet(),
        "billingAddress",
    )

    /**
     * Values read through this adapter come from the JSON key backboxGrade but are stored in the
     * grade property.
     */
    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(
        ApiGrade::class.java,
        emptySet(),
        "grade",
    )

    private val installmentPaymentAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "installmentPayment",
    )

    private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(
        Merchant::class.java,
        emptySet(),
        "merchant",
    )

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "price",
    )

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(
        java.lang.Integer.TYPE,
        emptySet(),
        "quantity",
    )

    /**
     * A List type needs Types.newParameterizedType because a plain Class cannot carry the element
     * type. actions rejects a null list, while timeline, which uses the adapter below, accepts
     * one.
     */
    private val actionsAdapter: JsonAdapter<List<ActionResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActionResponse::class.java,
        ),
        emptySet(),
        "actions",
    )

    private val timelineAdapter: JsonAdapter<List<TimeLinePointResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TimeLinePointResponse::class.java,
        ),
        emptySet(),
        "timeline",
    )

    @Volatile
    private var constructorRef: Constructor<OrderLineDetails>? = null

    /**
     * The reader must be positioned at an object. A JSON null for a property that rejects null
     * throws as soon as it is read, and unknown keys are skipped. Absent keys that clear a mask
     * bit when present are left to constructor defaults, while an absent backboxGrade throws when
     * the result is built.
     */
    override fun fromJson(reader: JsonReader): OrderLineDetails {
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // beginObject throws when the next token is not the start of an object, so a JSON null or
        // an array never reaches the key loop.
        reader.beginObject()
        var bill: Bill? = null
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var delivery: Delivery? = null
        var historyInfo: History? = null
        var imageUrl: String? = null
        // Primitive properties start from placeholders (0L, false, 0) rather than null. If their
        // key is absent, the mask bit stays set and the defaults constructor substitutes the
        // property's own default. A placeholder can therefore never become the final value.
        var orderId: Long? = 0L
        var orderLineId: Long? = 0L
        var refundDate: Date? = null
        var saleCertificateView: String? = null
        var bmWarrantyCertificateView: String? = null
        var shippingDate: Date? = null
        var state: String? = null
        var title: String? = null
        var validationDate: Date? = null
        var backlabelBillUrl: String? = null
        var backlabelPrice: ApiPrice? = null
        var billingAddress: OrderAddress? = null
        var deliveryFormUrl: String? = null
        var backboxGrade: ApiGrade? = null
        var installmentPayment: Boolean? = false
        var merchant: Merchant? = null
        var price: ApiPrice? = null
        var quantity: Int? = 0
        var shippingAddress: OrderAddress? = null
        var shippingPrice: ApiPrice? = null
        var serviceFeeBillUrl: String? = null
        var actions: List<ActionResponse>? = null
        var timeline: List<TimeLinePointResponse>? = null
        // Keys may arrive in any order. If a key repeats, its last occurrence wins, because each
        // branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unread.
                    // skipValue then discards the whole value, including nested objects or arrays,
                    // so extra keys do not disturb parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here raises an exception naming the property, the JSON key and
                    // the reader's path instead of storing null. Every branch that calls
                    // Util.unexpectedNull follows the same pattern.
                    bill = billAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bill",
                            "bill",
                            reader,
                        )
                    // Each branch clears the bit equal to its option index. Here 0xfffffffe clears
                    // bit 0 for bill; case 6 uses 0xffffffbf, which clears bit 6 (value 64) for
                    // orderId.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    creationDate = creationDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "creationDate",
                            "creationDate",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    customerRequest = customerRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerRequest",
                            "customerRequest",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    delivery = deliveryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "delivery",
                            "delivery",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // history accepts an explicit null, and its bit is still cleared, so a JSON
                    // null that is present overrides the property's default instead of falling
                    // back to it.
                    historyInfo = historyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    orderId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderId",
                            "orderId",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The first argument to unexpectedNull is the property name and the second is
                    // the JSON key. Here both are spelled orderlineId.
                    orderLineId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderlineId",
                            "orderlineId",
                            reader,
                        )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    refundDate = refundDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    saleCertificateView = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    bmWarrantyCertificateView = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    shippingDate = refundDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    validationDate = refundDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    backlabelBillUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    backlabelPrice = backlabelPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    billingAddress = addressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "billingAddress",
                            "billingAddress",
                            reader,
                        )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    deliveryFormUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                // This branch clears no mask bit. Presence of grade is instead checked when the
                // result is built: an explicit null fails here with unexpectedNull, and an absent
                // key fails later with missingProperty.
                19 ->
                    backboxGrade = gradeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "grade",
                            "backboxGrade",
                            reader,
                        )
                20 -> {
                    installmentPayment = installmentPaymentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "installmentPayment",
                            "installmentPayment",
                            reader,
                        )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant",
                        "merchant",
                        reader,
                    )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader,
                    )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader,
                    )
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    shippingAddress = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingAddress",
                        "shippingAddress",
                        reader,
                    )
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    shippingPrice = backlabelPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    serviceFeeBillUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions",
                        "actions",
                        reader,
                    )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // This is the highest bit cleared, bit 28 via 0xefffffff. Bits 29 to 31 are
                    // never touched.
                    timeline = timelineAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
            }
        }
        // endObject consumes the closing brace and fails if the object is not finished. Content
        // after the object is not examined here.
        reader.endObject()
        // Worked mask: starting from -1, if all 28 keys that clear a bit appear, only bit 19
        // (grade, never cleared) and bits 29 to 31 remain. That gives 0xE0080000, which as a
        // signed Int is -536346624. Any absent key leaves another bit set; omitting history, for
        // example, gives 0xE0080010, which sends the read to the defaults path. On the direct path
        // the non-null casts hold, because every property cast there rejected null when read and
        // every bit being cleared means it was read.
        if (mask0 == -536346624) {
            // Every parameter with a default was present, so the primary constructor can be called directly
            return OrderLineDetails(
                bill = bill as Bill,
                creationDate = creationDate as Date,
                customerRequest = customerRequest as ApiCustomerRequest,
                delivery = delivery as Delivery,
                history = historyInfo,
                image = imageUrl,
                orderId = orderId as Long,
                orderlineId = orderLineId as Long,
                refundDate = refundDate,
                saleCertificateUrl = saleCertificateView,
                jalneRioWarrantyCertificateUrl = bmWarrantyCertificateView,
                shippingDate = shippingDate,
                state = state as String,
                title = title,
                validationDate = validationDate,
                backlabelBillUrl = backlabelBillUrl,
                backlabelPrice = backlabelPrice,
                billingAddress = billingAddress as OrderAddress,
                deliveryFormUrl = deliveryFormUrl,
                grade = backboxGrade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                installmentPayment = installmentPayment as Boolean,
                merchant = merchant as Merchant,
                price = price as ApiPrice,
                quantity = quantity as Int,
                shippingAddress = shippingAddress as OrderAddress,
                shippingPrice = shippingPrice,
                serviceFeeBillUrl = serviceFeeBillUrl,
                actions = actions as List<ActionResponse>,
                timeline = timeline,
            )
        } else {
            // Some defaults are missing: use the synthetic constructor that applies them from the mask
            val localConstructor: Constructor<OrderLineDetails> =
                constructorRef ?: OrderLineDetails::class.java.getDeclaredConstructor(
                    Bill::class.java,
                    Date::class.java,
                    ApiCustomerRequest::class.java,
                    Delivery::class.java,
                    History::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    ApiPrice::class.java,
                    OrderAddress::class.java,
                    String::class.java,
                    ApiGrade::class.java,
                    java.lang.Boolean.TYPE,
                    Merchant::class.java,
                    ApiPrice::class.java,
                    java.lang.Integer.TYPE,
                    OrderAddress::class.java,
                    ApiPrice::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments must follow the constructor's declared parameter order, then the mask and
            // a null marker, and the types in the lookup above must match them. Adding, removing
            // or reordering an OrderLineDetails property therefore needs matching edits here, in
            // the lookup and in the direct branch; otherwise the lookup throws
            // NoSuchMethodException. Exceptions thrown by the constructor itself arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                bill,
                creationDate,
                customerRequest,
                delivery,
                historyInfo,
                imageUrl,
                orderId,
                orderLineId,
                refundDate,
                saleCertificateView,
                bmWarrantyCertificateView,
                shippingDate,
                state,
                title,
                validationDate,
                backlabelBillUrl,
                backlabelPrice,
                billingAddress,
                deliveryFormUrl,
                backboxGrade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                installmentPayment,
                merchant,
                price,
                quantity,
                shippingAddress,
                shippingPrice,
                serviceFeeBillUrl,
                actions,
                timeline,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes one JSON object with every key in the same order as options, using the JSON names
     * rather than the property names, so output read back by fromJson lands on the same
     * properties.
     */
    override fun toJson(writer: JsonWriter, value_: OrderLineDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bill")
        billAdapter.toJson(writer, value_.bill)
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value_.creationDate)
        writer.name("customerRequest")
        customerRequestAdapter.toJson(writer, value_.customerRequest)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_.delivery)
        writer.name("history")
        historyAdapter.toJson(writer, value_.history)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("orderlineId")
        longAdapter.toJson(writer, value_.orderlineId)
        writer.name("refundDate")
        refundDateAdapter.toJson(writer, value_.refundDate)
        writer.name("saleCertificateView")
        stringAdapter.toJson(writer, value_.saleCertificateUrl)
        writer.name("jalneRioWarrantyCertificateView")
        stringAdapter.toJson(writer, value_.jalneRioWarrantyCertificateUrl)
        writer.name("shippingDate")
        refundDateAdapter.toJson(writer, value_.shippingDate)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("validationDate")
        refundDateAdapter.toJson(writer, value_.validationDate)
        writer.name("backlabelBillUrl")
        stringAdapter.toJson(writer, value_.backlabelBillUrl)
        writer.name("backlabelPrice")
        backlabelPriceAdapter.toJson(writer, value_.backlabelPrice)
        writer.name("billingAddress")
        addressAdapter.toJson(writer, value_.billingAddress)
        writer.name("deliveryFormUrl")
        stringAdapter.toJson(writer, value_.deliveryFormUrl)
        writer.name("backboxGrade")
        // grade is written under backboxGrade, the key that fromJson reads it from.
        gradeAdapter.toJson(writer, value_.grade)
        writer.name("installmentPayment")
        installmentPaymentAdapter.toJson(writer, value_.installmentPayment)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("shippingAddress")
        addressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shippingPrice")
        backlabelPriceAdapter.toJson(writer, value_.shippingPrice)
        writer.name("serviceFeeBillUrl")
        stringAdapter.toJson(writer, value_.serviceFeeBillUrl)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("timeline")
        timelineAdapter.toJson(writer, value_.timeline)
        writer.endObject()
    }

    /**
     * Always returns "GeneratedJsonAdapter(OrderLineDetails)". The builder's initial capacity of
     * 38 equals that text's length: 21 + 16 + 1.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrderLineDetails")
        sb.append(')')
        return sb.toString()
    }
}
