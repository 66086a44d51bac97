/*
 * Converts OrderLine objects to and from JSON objects with ten keys, reading each value through a
 * delegate adapter obtained from Moshi once, at construction. fromJson walks the object key by
 * key, keeping each value in a local and clearing one bit of a mask per key read. After the object
 * closes, the mask decides between two paths: calling the constructor directly, or calling a
 * reflectively found constructor that fills in defaults for keys that were not read. toJson writes
 * all ten keys in a fixed order and puts the grade under "backboxGrade".
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi is used only to resolve the delegates in the field initializers; no reference to it is
 * kept.
 */
internal class OrderLineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderLine>() {
    /**
     * The key order fixes the index that selectName returns, so index n here must match case n in
     * fromJson and bit n of the mask; inserting or reordering a key shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "creationDate",
        "customerRequest",
        "deliveryDate",
        "backboxGrade",
        "id",
        "merchant",
        "orderId",
        "product",
        "shippingDate",
        "warrantyLimitDate",
    )

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

    private val customerRequestAdapter: JsonAdapter<ApiCustomerRequest> = moshi.adapter(
        ApiCustomerRequest::class.java,
        emptySet(),
        "customerRequest",
    )

    /**
     * Declared nullable, so an explicit JSON null is accepted rather than thrown on; the same
     * delegate also reads and writes shippingDate and warrantyLimitDate.
     */
    private val deliveryDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "deliveryDate")

    /**
     * Reads the value stored under the JSON key "backboxGrade", which is index 3 in options.
     */
    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java, emptySet(), "grade")

    /**
     * Shared by id and orderId.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "id")

    private val merchantAdapter: JsonAdapter<Merchant?> = moshi.adapter(Merchant::class.java, emptySet(), "merchant")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * Holds the reflective constructor for the defaults path, looked up on first need. It is
     * Volatile so that other threads see the stored value; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorCache: Constructor<OrderLine>? = null

    override fun fromJson(reader: JsonReader): OrderLine {
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var deliveryDate: Date? = null
        // Starts at 0 rather than null, so the reflective path still passes a valid primitive int
        // when the key is absent; the set mask bit then makes the constructor use its default
        // instead.
        var id: Int? = 0
        var merchant: Merchant? = null
        var orderId: Int? = 0
        var product: Product? = null
        var shippingDate: Date? = null
        var warrantyLimitDate: Date? = null
        // Starts with all bits set. Each key read clears its own bit, so any bit still set at the
        // end marks a parameter the JSON never supplied.
        var mask = -1
        var grade: ApiGrade? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creationDate",
                        "creationDate",
                        reader,
                    )
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    customerRequest = customerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerRequest",
                        "customerRequest",
                        reader,
                    )
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    // A JSON null is stored as null and still clears the bit, so it reaches the
                    // constructor as null rather than as the default; the same holds for merchant,
                    // shippingDate and warrantyLimitDate.
                    deliveryDate = deliveryDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    // Clears no mask bit; whether grade is present is checked after the loop
                    // instead.
                    grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "grade",
                        "backboxGrade",
                        reader,
                    )
                }

                4 -> {
                    id = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    merchant = merchantAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    orderId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    shippingDate = deliveryDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    warrantyLimitDate = deliveryDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                -1 -> {
                    // Index -1 means the key is not in options, so both its name and its whole
                    // value, including nested content, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1016 is -1 with bits 0-2 and 4-9 cleared (~1015), meaning every key except backboxGrade
        // was read. For example, omitting merchant leaves bit 5 set, which gives -984 and takes
        // the reflective branch.
        return if (mask == -1016) {
            if (grade == null) {
                // Grade is required on both paths; a missing backboxGrade key fails here.
                throw Util.missingProperty("grade", "backboxGrade", reader)
            }
            // The casts and !! cannot fail on this path, because each cleared bit came from a read
            // that either produced a non-null value or threw.
            OrderLine(
                creationDate as Date,
                customerRequest as ApiCustomerRequest,
                deliveryDate,
                grade,
                id!!,
                merchant,
                orderId!!,
                product as Product,
                shippingDate,
                warrantyLimitDate,
            )
        } else {
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The ten property types, then an int mask and the marker type: the shape of
                // Kotlin's synthetic constructor for parameters with default values.
                val constructorParameters = arrayOf(
                    Date::class.java,
                    ApiCustomerRequest::class.java,
                    Date::class.java,
                    ApiGrade::class.java,
                    Integer.TYPE,
                    Merchant::class.java,
                    Integer.TYPE,
                    Product::class.java,
                    Date::class.java,
                    Date::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                localConstructor = OrderLine::class.java.getDeclaredConstructor(*constructorParameters)
                constructorCache = localConstructor
            }
            // Slot 10 carries the mask, so the constructor substitutes a default for each
            // parameter whose bit is still set; slot 11 is the marker and is always null.
            localConstructor.newInstance(
                *arrayOfNulls<Any>(
                    12,
                ).also {
                    it[0] = creationDate
                    it[1] = customerRequest
                    it[2] = deliveryDate
                    // Checked before newInstance runs, so a missing grade raises the same error as
                    // on the direct path.
                    if (grade == null) {
                        throw Util.missingProperty("grade", "backboxGrade", reader)
                    }
                    it[3] = grade
                    it[4] = id
                    it[5] = merchant
                    it[6] = orderId
                    it[7] = product
                    it[8] = shippingDate
                    it[9] = warrantyLimitDate
                    it[10] = mask
                    it[11] = null
                },
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLine?) {
        // Only non-null values are accepted; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequest")
        customerRequestAdapter.toJson(writer, value.customerRequest)
        writer.name("deliveryDate")
        deliveryDateAdapter.toJson(writer, value.deliveryDate)
        // Written under backboxGrade so the output reads back through index 3 in fromJson.
        writer.name("backboxGrade")
        gradeAdapter.toJson(writer, value.grade)
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant)
        writer.name("orderId")
        integerAdapter.toJson(writer, value.orderId)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("shippingDate")
        deliveryDateAdapter.toJson(writer, value.shippingDate)
        writer.name("warrantyLimitDate")
        deliveryDateAdapter.toJson(writer, value.warrantyLimitDate)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 31 is the exact result length: 21 characters for the prefix, 9 for
        // OrderLine and 1 for the closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("OrderLine")
            append(')')
        }
    }
}
