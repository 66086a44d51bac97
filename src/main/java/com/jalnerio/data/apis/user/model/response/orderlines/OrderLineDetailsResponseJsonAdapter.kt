/*
 * Converts between JSON objects and OrderLineDetailsResponse with Moshi, using one child adapter
 * per field that is obtained from the Moshi instance once, at construction. Reading matches each
 * key to an index in a fixed options table and keeps each value in a local variable. It then
 * builds the object by calling the constructor directly, or through a reflected defaults
 * constructor, cached in a volatile field, when actions or coverages was absent. Writing emits all
 * eighteen keys in the same order as the options table. A required key that is missing or
 * explicitly null raises an error that names both the Kotlin property and the JSON key.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import java.lang.reflect.Constructor
import java.util.Date

internal class OrderLineDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderLineDetailsResponse>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson and the mask bits for actions (16) and coverages (17); reordering
     * the names would send values to the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderlineId", "publicId",
        "orderId", "state", "creationDate", "refundDate", "product", "price", "timeline", "quantity",
        "seller", "backboxGrade", "shipping", "billing", "detailedActions", "customerRequestId",
        "actions", "coverages")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "orderlineId")

    /**
     * This one adapter is shared by publicId and orderId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "publicId")

    private val stateAdapter: JsonAdapter<OrderLineStateResponse> =
        moshi.adapter(OrderLineStateResponse::class.java, emptySet(), "stateResponse")

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "creationDate")

    /**
     * Built from the same Date class as creationDate, but fromJson stores its result without a
     * null check, so refundDate may end up null.
     */
    private val refundDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "refundDate")

    private val productAdapter: JsonAdapter<ProductResponse> =
        moshi.adapter(ProductResponse::class.java, emptySet(), "productResponse")

    private val priceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java,
        emptySet(), "price")

    private val timelineAdapter: JsonAdapter<List<TimeLinePointResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeLinePointResponse::class.java
    ), emptySet(), "timeline")

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantity")

    private val sellerAdapter: JsonAdapter<SellerResponse> = moshi.adapter(SellerResponse::class.java,
        emptySet(), "seller")

    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java, emptySet(),
        "grade")

    private val shippingAdapter: JsonAdapter<ShippingResponse> =
        moshi.adapter(ShippingResponse::class.java, emptySet(), "shipping")

    private val billingAdapter: JsonAdapter<BillingResponse> =
        moshi.adapter(BillingResponse::class.java, emptySet(), "billing")

    private val detailedActionsAdapter: JsonAdapter<List<SelectedDetailedAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SelectedDetailedAction::class.java
    ), emptySet(), "detailedActions")

    /**
     * Uses the boxed Long type, which matches the nullable property and the
     * Long::class.javaObjectType parameter in the reflected constructor lookup below.
     */
    private val customerRequestIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(),
        "customerRequestId")

    private val actionsAdapter: JsonAdapter<List<ActionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActionResponse::class.java), emptySet(),
        "actions")

    private val coveragesAdapter: JsonAdapter<List<CoveragesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoveragesResponse::class.java), emptySet(),
        "coverages")

    /**
     * Volatile, so a constructor stored by one thread is visible to the others. Concurrent first
     * calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorCache: Constructor<OrderLineDetailsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderLineDetailsResponse)"

    override fun fromJson(reader: JsonReader): OrderLineDetailsResponse {
        // Every bit starts set. Only the actions and coverages branches clear bits, 16 and 17, so
        // a bit that is still set after the loop means that key never appeared and its declared
        // default should be used.
        var mask0 = -1
        // Locals start as null so that an absent key can be told apart from a present one. If a
        // key repeats, the later value overwrites the earlier one.
        var orderLineId: Long? = null
        var publicId: String? = null
        var orderId: String? = null
        var stateResponse: OrderLineStateResponse? = null
        var creationDate: Date? = null
        var refundDate: Date? = null
        var productResponse: ProductResponse? = null
        var price: ApiPrice? = null
        var timeline: List<TimeLinePointResponse>? = null
        var quantity: Int? = null
        var sellerResponse: SellerResponse? = null
        var grade: ApiGrade? = null
        var shipping: ShippingResponse? = null
        var billing: BillingResponse? = null
        var detailedActions: List<SelectedDetailedAction>? = null
        var customerRequestId: Long? = null
        var actions: List<ActionResponse>? = null
        var coverages: List<CoveragesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index into options, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here with unexpectedNull, during
                // the loop, whereas an absent key fails later with missingProperty.
                0 -> orderLineId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderlineId", "orderlineId", reader)
                1 -> publicId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publicId", "publicId", reader)
                2 -> orderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                3 -> stateResponse = stateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateResponse", "state", reader)
                4 -> creationDate = creationDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                // refundDate, price, timeline and customerRequestId accept null without a check
                // and are passed on as they are.
                5 -> refundDate = refundDateAdapter.fromJson(reader)
                6 -> productResponse = productAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productResponse", "product", reader)
                7 -> price = priceAdapter.fromJson(reader)
                8 -> timeline = timelineAdapter.fromJson(reader)
                9 -> quantity = quantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                10 -> sellerResponse = sellerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("seller", "seller", reader)
                11 -> grade = gradeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("grade", "backboxGrade", reader)
                12 -> shipping = shippingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipping", "shipping", reader)
                13 -> billing = billingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billing", "billing", reader)
                14 -> detailedActions = detailedActionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detailedActions", "detailedActions", reader)
                15 -> customerRequestId = customerRequestIdAdapter.fromJson(reader)
                16 -> {
                    actions = actionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actions", "actions", reader)
                    // Clears bit 16 to record that actions was present and non-null.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    coverages = coveragesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coverages", "coverages", reader)
                    // Clears bit 17 to record that coverages was present.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // This checks that both keys appeared. For example, if only actions is read, mask0 becomes
        // 0xfffeffff, which is not 0xfffcffff, so the reflective path runs and bit 17 makes
        // coverages take its default. With both keys read, mask0 equals 0xfffcffff and the direct
        // call below runs.
        if (mask0 == 0xfffcffff.toInt()) {
            // Required arguments are checked in parameter order, so when several keys are missing
            // the error names the first one. The casts on actions and coverages cannot fail,
            // because this branch runs only when both were read with non-null values.
            return OrderLineDetailsResponse(orderlineId = orderLineId ?: throw
                    Util.missingProperty("orderlineId", "orderlineId", reader), publicId = publicId
                    ?: throw Util.missingProperty("publicId", "publicId", reader), orderId = orderId
                    ?: throw Util.missingProperty("orderId", "orderId", reader), stateResponse =
                    stateResponse ?: throw Util.missingProperty("stateResponse", "state", reader),
                    creationDate = creationDate ?:
                    throw Util.missingProperty("creationDate", "creationDate", reader), refundDate =
                    refundDate, productResponse = productResponse ?:
                    throw Util.missingProperty("productResponse", "product", reader), price = price,
                    timeline = timeline, quantity = quantity ?:
                    throw Util.missingProperty("quantity", "quantity", reader), seller =
                    sellerResponse ?: throw Util.missingProperty("seller", "seller", reader),
                    grade = grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                    shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader
                    ), billing = billing ?: throw Util.missingProperty("billing", "billing", reader
                    ), detailedActions = detailedActions ?:
                    throw Util.missingProperty("detailedActions", "detailedActions", reader),
                    customerRequestId = customerRequestId,
                    actions = actions as List<ActionResponse>,
                    coverages = coverages as List<CoveragesResponse>
            )
        } else {
            // The parameter list has the eighteen property types in declaration order, then an Int
            // for the mask, then Moshi's marker class. This selects Kotlin's default-arguments
            // constructor. The lookup is done once and then reused from constructorCache.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderLineDetailsResponse>
                    = this.constructorCache ?:
                    OrderLineDetailsResponse::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, String::class.java, OrderLineStateResponse::class.java,
                    Date::class.java, Date::class.java, ProductResponse::class.java, ApiPrice::class.java,
                    List::class.java, Int::class.java, SellerResponse::class.java, ApiGrade::class.java,
                    ShippingResponse::class.java, BillingResponse::class.java, List::class.java,
                    Long::class.javaObjectType, List::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // actions and coverages may be null here. mask0 is passed as the mask argument, so
            // each parameter whose bit is still set receives its declared default instead of the
            // null argument. The final null fills the marker parameter.
            return localConstructor.newInstance(orderLineId ?:
                    throw Util.missingProperty("orderlineId", "orderlineId", reader), publicId ?:
                    throw Util.missingProperty("publicId", "publicId", reader), orderId ?:
                    throw Util.missingProperty("orderId", "orderId", reader), stateResponse ?:
                    throw Util.missingProperty("stateResponse", "state", reader), creationDate ?:
                    throw Util.missingProperty("creationDate", "creationDate", reader), refundDate,
                    productResponse ?: throw Util.missingProperty("productResponse", "product",
                    reader), price, timeline, quantity ?:
                    throw Util.missingProperty("quantity", "quantity", reader), sellerResponse ?:
                    throw Util.missingProperty("seller", "seller", reader), grade ?:
                    throw Util.missingProperty("grade", "backboxGrade", reader), shipping ?:
                    throw Util.missingProperty("shipping", "shipping", reader), billing ?:
                    throw Util.missingProperty("billing", "billing", reader), detailedActions ?:
                    throw Util.missingProperty("detailedActions", "detailedActions", reader),
                    customerRequestId, actions, coverages, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderLineDetailsResponse?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null, and the message points
            // callers to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are still written under their keys, leaving null handling to their
        // child adapters.
        writer.beginObject()
        writer.name("orderlineId")
        this.longAdapter.toJson(writer, value_.orderlineId)
        writer.name("publicId")
        this.stringAdapter.toJson(writer, value_.publicId)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("state")
        // The JSON key "state" maps to the stateResponse property, matching the options table.
        this.stateAdapter.toJson(writer, value_.stateResponse)
        writer.name("creationDate")
        this.creationDateAdapter.toJson(writer, value_.creationDate)
        writer.name("refundDate")
        this.refundDateAdapter.toJson(writer, value_.refundDate)
        writer.name("product")
        this.productAdapter.toJson(writer, value_.productResponse)
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("timeline")
        this.timelineAdapter.toJson(writer, value_.timeline)
        writer.name("quantity")
        this.quantityAdapter.toJson(writer, value_.quantity)
        writer.name("seller")
        this.sellerAdapter.toJson(writer, value_.seller)
        writer.name("backboxGrade")
        // The property grade is written under the JSON key "backboxGrade", the same key fromJson
        // reads it from.
        this.gradeAdapter.toJson(writer, value_.grade)
        writer.name("shipping")
        this.shippingAdapter.toJson(writer, value_.shipping)
        writer.name("billing")
        this.billingAdapter.toJson(writer, value_.billing)
        writer.name("detailedActions")
        this.detailedActionsAdapter.toJson(writer, value_.detailedActions)
        writer.name("customerRequestId")
        this.customerRequestIdAdapter.toJson(writer, value_.customerRequestId)
        writer.name("actions")
        this.actionsAdapter.toJson(writer, value_.actions)
        writer.name("coverages")
        this.coveragesAdapter.toJson(writer, value_.coverages)
        writer.endObject()
    }
}
