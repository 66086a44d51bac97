/*
 * Converts OrderLineDetails to and from a JSON object with Moshi. The constructor builds one
 * delegate adapter per value type from the supplied Moshi, and both directions share them.
 * fromJson reads fields in any order into locals and keeps a bitmask of which keys appeared. It
 * then calls the primary constructor when every key except backboxGrade was seen; otherwise it
 * calls the Kotlin defaults constructor through reflection and passes it the mask. toJson writes
 * all 26 keys in a fixed order. The only mutable state is the cached defaults constructor.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.jalnerio.data.api.common.entities.customer.ApiCustomerRequest
import com.jalnerio.data.api.user.model.response.orderlines.entities.Bill
import com.jalnerio.data.api.user.model.response.orderlines.entities.Delivery
import com.jalnerio.data.api.user.model.response.orderlines.entities.History
import com.jalnerio.data.api.user.model.response.orderlines.entities.details.Merchant
import com.jalnerio.data.api.user.model.response.orderlines.entities.details.OrderAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only during construction to resolve delegates, so adapter lookup
 * errors surface when this adapter is created, not on first parse.
 */
class OrderLineDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderLineDetails>() {

    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this exact order; inserting or reordering a name shifts every index after it.
     * Three JSON keys differ from the property they fill: saleCertificateView,
     * jalneRioWarrantyCertificateView and backboxGrade map to saleCertificateUrl,
     * jalneRioWarrantyCertificateUrl and grade.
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
        "shippingPrice"
    )

    /**
     * The third argument of moshi.adapter is a field name that Moshi only uses in the error
     * message when no adapter can be found for the type.
     */
    private val billAdapter: JsonAdapter<Bill> = moshi.adapter(
        Bill::class.java, emptySet(), "bill"
    )

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(), "creationDate"
    )

    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> = moshi.adapter(
        ApiCustomerRequest::class.java, emptySet(), "customerRequest"
    )

    private val deliveryAdapter: JsonAdapter<Delivery> = moshi.adapter(
        Delivery::class.java, emptySet(), "delivery"
    )

    private val historyAdapter: JsonAdapter<History> = moshi.adapter(
        History::class.java, emptySet(), "history"
    )

    /**
     * One String adapter serves image, saleCertificateView, jalneRioWarrantyCertificateView,
     * title, backlabelBillUrl and deliveryFormUrl; its nullable type lets a JSON null pass through
     * unchecked.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "image"
    )

    /**
     * Shared by orderId and orderlineId, which both go through the unexpectedNull check.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "orderId"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(), "refundDate"
    )

    /**
     * Same underlying String adapter as stringAdapter, but typed non-null so that a null state is
     * caught by the explicit check in fromJson.
     */
    private val stateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "state"
    )

    /**
     * Also reused for shippingPrice, so both optional prices accept null.
     */
    private val backlabelPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(
        ApiPrice::class.java, emptySet(), "backlabelPrice"
    )

    /**
     * Reused for billingAddress and shippingAddress, and both of them reject null.
     */
    private val orderAddressAdapter: JsonAdapter<OrderAddress> = moshi.adapter(
        OrderAddress::class.java, emptySet(), "billingAddress"
    )

    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(
        ApiGrade::class.java, emptySet(), "grade"
    )

    /**
     * Reads the value that becomes the primitive installmentPayment local, so null must be
     * rejected before assignment.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "installmentPayment"
    )

    private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(
        Merchant::class.java, emptySet(), "merchant"
    )

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java, emptySet(), "price"
    )

    /**
     * Serves quantity, which is also primitive and rejects null.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "quantity"
    )

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored reference visible to other
     * threads. If two threads race, each may look the constructor up and store it, which only
     * repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<OrderLineDetails>? = null

    /**
     * Unknown keys are skipped and duplicate keys overwrite the earlier value. A present key whose
     * non-null property gets a JSON null throws through Util.unexpectedNull. Absent keys are left
     * to the defaults constructor, except backboxGrade, which throws Util.missingProperty when it
     * is null or absent.
     */
    override fun fromJson(reader: JsonReader): OrderLineDetails {
        var bill: Bill? = null
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var delivery: Delivery? = null
        var history: History? = null
        var image: String? = null
        // Primitive locals start at 0, 0L or false. These placeholders reach the constructor only
        // when their key was absent, and then the matching mask bit is still set.
        var orderId = 0L
        var orderlineId = 0L
        var refundDate: Date? = null
        var saleCertificateView: String? = null
        var jalneRioWarrantyCertificateView: String? = null
        var shippingDate: Date? = null
        var state: String? = null
        var title: String? = null
        var validationDate: Date? = null
        var backlabelBillUrl: String? = null
        var backlabelPrice: ApiPrice? = null
        var billingAddress: OrderAddress? = null
        var deliveryFormUrl: String? = null
        var backboxGrade: ApiGrade? = null
        var installmentPayment = false
        var merchant: Merchant? = null
        var price: ApiPrice? = null
        var quantity = 0
        var shippingAddress: OrderAddress? = null
        var shippingPrice: ApiPrice? = null
        // Every bit starts at 1. Each handled key clears its own bit (bit n for option n), so the
        // bits left set after the loop mark keys that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not in options and falls to the else branch.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw comes before the mask update, so a null value aborts parsing
                    // with the JSON path rather than leaving a cleared bit and a null local.
                    bill = billAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("bill", "bill", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    creationDate = creationDateAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("creationDate", "creationDate", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    customerRequest = customerRequestAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("customerRequest", "customerRequest", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    delivery = deliveryAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("delivery", "delivery", reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // The nullable properties accept a JSON null, and the bit is still cleared. An
                    // explicit null therefore reaches the constructor as null instead of being
                    // replaced by a default.
                    history = historyAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    orderId = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("orderId", "orderId", reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    orderlineId = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("orderlineId", "orderlineId", reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    refundDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    saleCertificateView = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    jalneRioWarrantyCertificateView = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    shippingDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("state", "state", reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    validationDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }

                15 -> {
                    backlabelBillUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }

                16 -> {
                    backlabelPrice = backlabelPriceAdapter.fromJson(reader)
                    mask = mask and 0x00010000.inv()
                }

                17 -> {
                    billingAddress = orderAddressAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("billingAddress", "billingAddress", reader)
                    mask = mask and 0x00020000.inv()
                }

                18 -> {
                    deliveryFormUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x00040000.inv()
                }

                19 -> {
                    // Unlike every other branch, this one clears no mask bit, so bit 0x00080000
                    // stays set whether or not the key was read. That is why the fast-path
                    // comparison value keeps that bit set.
                    backboxGrade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "grade",
                        "backboxGrade", reader
                    )
                }

                20 -> {
                    installmentPayment = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("installmentPayment", "installmentPayment", reader)
                    mask = mask and 0x00100000.inv()
                }

                21 -> {
                    merchant = merchantAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("merchant", "merchant", reader)
                    mask = mask and 0x00200000.inv()
                }

                22 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("price", "price", reader)
                    mask = mask and 0x00400000.inv()
                }

                23 -> {
                    quantity = integerAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("quantity", "quantity", reader)
                    mask = mask and 0x00800000.inv()
                }

                24 -> {
                    shippingAddress = orderAddressAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("shippingAddress", "shippingAddress", reader)
                    mask = mask and 0x01000000.inv()
                }

                25 -> {
                    shippingPrice = backlabelPriceAdapter.fromJson(reader)
                    mask = mask and 0x02000000.inv()
                }

                else -> {
                    // skipName is needed because selectName does not consume a key it fails to
                    // match; skipValue then discards the whole value, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed, which catches a malformed trailing structure before
        // any instance is built.
        reader.endObject()

        // Every property except backboxGrade (which has no default) was present
        return if (mask == 0xfc080000.toInt()) {
            // The casts cannot fail at this point. Matching the mask proves each of these keys was
            // read, and each read rejected null.
            OrderLineDetails(
                bill = bill as Bill,
                creationDate = creationDate as Date,
                customerRequest = customerRequest as ApiCustomerRequest,
                delivery = delivery as Delivery,
                history = history,
                image = image,
                orderId = orderId,
                orderlineId = orderlineId,
                refundDate = refundDate,
                saleCertificateUrl = saleCertificateView,
                jalneRioWarrantyCertificateUrl = jalneRioWarrantyCertificateView,
                shippingDate = shippingDate,
                state = state as String,
                title = title,
                validationDate = validationDate,
                backlabelBillUrl = backlabelBillUrl,
                backlabelPrice = backlabelPrice,
                billingAddress = billingAddress as OrderAddress,
                deliveryFormUrl = deliveryFormUrl,
                grade = backboxGrade ?: throw Util
                    .missingProperty("grade", "backboxGrade", reader),
                installmentPayment = installmentPayment,
                merchant = merchant as Merchant,
                price = price as ApiPrice,
                quantity = quantity,
                shippingAddress = shippingAddress as OrderAddress,
                shippingPrice = shippingPrice
            )
        } else {
            // Takes this branch when any key other than backboxGrade is missing. For example, with
            // only history absent, bit 0x10 stays set, so the mask is 0xFC080010, which does not
            // equal 0xFC080000. The parameter list is the 26 property types followed by an Int for
            // the mask and the DEFAULT_CONSTRUCTOR_MARKER type, which is the shape of the
            // synthetic constructor Kotlin generates for parameters with defaults.
            val localConstructor: Constructor<OrderLineDetails> =
                this.constructorRef ?: OrderLineDetails::class.java.getDeclaredConstructor(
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
                    Integer.TYPE,
                    OrderAddress::class.java,
                    ApiPrice::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructor -> this.constructorRef = constructor }
            // Arguments must follow the declared parameter order exactly. For every set bit in
            // mask, the synthetic constructor replaces the passed value with the parameter's
            // default; the trailing null fills the marker slot. Boxed primitives are unboxed by
            // reflection to match the Long, Int and Boolean parameter types.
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
                saleCertificateView,
                jalneRioWarrantyCertificateView,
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
                mask,
                null
            )
        }
    }

    /**
     * Writes each key in the same order as options. Whether a null nullable property produces a
     * JSON null or drops the key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderLineDetails?) {
        // Null input is rejected here; callers that need to write null must use the adapter
        // returned by nullSafe().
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
        nullableDateAdapter.toJson(writer, value.refundDate)
        // The key keeps the JSON spelling while the value comes from saleCertificateUrl, so
        // reading the output back fills the same property.
        writer.name("saleCertificateView")
        stringAdapter.toJson(writer, value.saleCertificateUrl)
        writer.name("jalneRioWarrantyCertificateView")
        stringAdapter.toJson(writer, value.jalneRioWarrantyCertificateUrl)
        writer.name("shippingDate")
        nullableDateAdapter.toJson(writer, value.shippingDate)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("validationDate")
        nullableDateAdapter.toJson(writer, value.validationDate)
        writer.name("backlabelBillUrl")
        stringAdapter.toJson(writer, value.backlabelBillUrl)
        writer.name("backlabelPrice")
        backlabelPriceAdapter.toJson(writer, value.backlabelPrice)
        writer.name("billingAddress")
        orderAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("deliveryFormUrl")
        stringAdapter.toJson(writer, value.deliveryFormUrl)
        // Written under backboxGrade from the grade property, which is the key fromJson requires.
        writer.name("backboxGrade")
        gradeAdapter.toJson(writer, value.grade)
        writer.name("installmentPayment")
        booleanAdapter.toJson(writer, value.installmentPayment)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.name("shippingAddress")
        orderAddressAdapter.toJson(writer, value.shippingAddress)
        writer.name("shippingPrice")
        // shippingPrice goes through the shared nullable price adapter, the same one used for
        // backlabelPrice.
        backlabelPriceAdapter.toJson(writer, value.shippingPrice)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is printed, for example in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderLineDetails)"
    }
}
