/*
 * Converts between JSON objects and OrderLine values for Moshi, in both directions. fromJson reads
 * keys in any order into local variables and clears one bit of mask0 for each defaulted parameter
 * it finds. When every such key was present, it calls the OrderLine constructor directly.
 * Otherwise it calls the synthetic defaults constructor through reflection, so omitted parameters
 * take their defaults. toJson writes all ten keys in a fixed order, and fields of the same type
 * share one adapter resolved at construction.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.customer.ApiCustomerRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

internal class OrderLineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderLine>() {
    /**
     * The position in this list is the number selectName returns, so the when branches below must
     * keep this order; the grade field is read and written under the key backboxGrade.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creationDate", "customerRequest", "deliveryDate",
            "backboxGrade", "id", "merchant", "orderId", "product", "shippingDate",
            "warrantyLimitDate")

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "creationDate")

    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> =
            moshi.adapter(ApiCustomerRequest::class.java, emptySet(), "customerRequest")

    /**
     * Typed Date? and shared by deliveryDate, shippingDate and warrantyLimitDate, whose branches
     * store a JSON null as is, while the creationDate branch rejects null with unexpectedNull.
     */
    private val deliveryDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "deliveryDate")

    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java,
            emptySet(), "grade")

    /**
     * Also serves orderId, since both fields are Int.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val merchantAdapter: JsonAdapter<Merchant?> = moshi.adapter(Merchant::class.java,
            emptySet(), "merchant")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java,
            emptySet(), "product")

    @Volatile
    private var constructorRef: Constructor<OrderLine>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("OrderLine").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderLine {
        // Every bit starts set; a branch clears its parameter's bit once it has stored a value,
        // and any bit still set tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var deliveryDate: Date? = null
        var grade: ApiGrade? = null
        var id: Int = 0
        var merchant: Merchant? = null
        var orderId: Int = 0
        var product: Product? = null
        var shippingDate: Date? = null
        var warrantyLimitDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    creationDate = creationDateAdapter.fromJson(reader) ?:
                    throw unexpectedNull("creationDate", "creationDate", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    customerRequest = customerRequestAdapter.fromJson(reader) ?:
                    throw unexpectedNull("customerRequest", "customerRequest", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    deliveryDate = deliveryDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                // Grade clears no bit and has no default, so it may be absent during the loop;
                // that absence is only caught after the loop by missingProperty.
                3 -> grade = gradeAdapter.fromJson(reader) ?: throw unexpectedNull("grade",
                        "backboxGrade", reader)
                4 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    merchant = merchantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    orderId = idAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                            "orderId", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    product = productAdapter.fromJson(reader) ?: throw unexpectedNull("product",
                            "product", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    shippingDate = deliveryDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    warrantyLimitDate = deliveryDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 3 (grade) and bits 10 and up stay set in the expected value. For example, a
        // response without merchant leaves bit 5 set, giving 0xFFFFFC28, which takes the
        // reflective branch. The casts below hold because a cleared bit means its branch stored a
        // non-null value.
        if (mask0 == 0xFFFFFC08.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderLine(
                    creationDate = creationDate as Date,
                    customerRequest = customerRequest as ApiCustomerRequest,
                    deliveryDate = deliveryDate,
                    grade = grade ?: throw missingProperty("grade", "backboxGrade", reader),
                    id = id,
                    merchant = merchant,
                    orderId = orderId,
                    product = product as Product,
                    shippingDate = shippingDate,
                    warrantyLimitDate = warrantyLimitDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker
            @Suppress("UNCHECKED_CAST") // Constructor prototypes do not define type parameters.
            val localConstructor = constructorRef ?:
            OrderLine::class.java.getDeclaredConstructor(Date::class.java,
                    ApiCustomerRequest::class.java, Date::class.java, ApiGrade::class.java,
                    Int::class.javaPrimitiveType, Merchant::class.java, Int::class.javaPrimitiveType,
                    Product::class.java, Date::class.java, Date::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Absent fields are passed as their null or 0 placeholders; the mask argument makes
            // the synthetic constructor swap them for OrderLine's declared defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    creationDate,
                    customerRequest,
                    deliveryDate,
                    grade ?: throw missingProperty("grade", "backboxGrade", reader),
                    id,
                    merchant,
                    orderId,
                    product,
                    shippingDate,
                    warrantyLimitDate,
                    mask0,
                    /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLine?) {
        // Only non-null values are handled; writing a possibly null OrderLine needs this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, under the same names fromJson expects; in
        // particular grade goes out as backboxGrade so the output can be read back.
        writer.beginObject()
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequest")
        customerRequestAdapter.toJson(writer, value.customerRequest)
        writer.name("deliveryDate")
        deliveryDateAdapter.toJson(writer, value.deliveryDate)
        writer.name("backboxGrade")
        gradeAdapter.toJson(writer, value.grade)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant)
        writer.name("orderId")
        idAdapter.toJson(writer, value.orderId)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("shippingDate")
        deliveryDateAdapter.toJson(writer, value.shippingDate)
        writer.name("warrantyLimitDate")
        deliveryDateAdapter.toJson(writer, value.warrantyLimitDate)
        writer.endObject()
    }
}
