/*
 * Maps JSON objects to ApiOrderLine and back for Moshi. The init block fetches one delegate
 * adapter per type, so intAdapter serves both id and orderId, and nullableDateAdapter serves all
 * three optional dates. fromJson walks the keys once, storing each decoded value in a local and
 * clearing that key's bit in mask0. After the loop, the mask picks either the primary constructor
 * or a reflected constructor that applies Kotlin defaults, cached in constructorRef. toJson always
 * writes all ten keys in a fixed order.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiGrade
import java.lang.reflect.Constructor
import java.util.Date

class ApiOrderLineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOrderLine>() {
    /**
     * A JSON null for creationDate is rejected, while nullableDateAdapter passes null through to
     * the optional dates.
     */
    private val dateAdapter: JsonAdapter<Date>

    private val nullableDateAdapter: JsonAdapter<Date?>

    private val apiCustomerRequestAdapter: JsonAdapter<ApiCustomerRequest>

    private val apiGradeAdapter: JsonAdapter<ApiGrade>

    private val intAdapter: JsonAdapter<Int>

    private val nullableApiMerchantAdapter: JsonAdapter<ApiMerchant?>

    private val apiProductAdapter: JsonAdapter<ApiProduct>

    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<ApiOrderLine>? = null
    public override fun fromJson(reader: JsonReader): ApiOrderLine {
        var creationDate: Date? = null
        var customerRequest: ApiCustomerRequest? = null
        var deliveryDate: Date? = null
        var grade: ApiGrade? = null
        // id and orderId start at 0, not null, so the later "as Int" casts succeed. If a key is
        // absent, its bit stays set and the constructor default applies anyway.
        var id: Int? = 0
        var merchant: ApiMerchant? = null
        var orderId: Int? = 0
        var product: ApiProduct? = null
        var shippingDate: Date? = null
        var warrantyLimitDate: Date? = null
        // Bits follow the branch index: 0x1 for creationDate up to 0x200 for warrantyLimitDate,
        // with 0x8 belonging to grade.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    creationDate = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("creationDate", "creationDate",	reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerRequest = apiCustomerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerRequest", "customerRequest",
                        reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    deliveryDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // grade never clears bit 0x8 because it has no default. Its presence is
                    // checked after the loop by the null test instead.
                    grade = apiGradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "backboxGrade", reader)
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    merchant = nullableApiMerchantAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    product = apiProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    shippingDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    warrantyLimitDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was read; any set bit leaves a default to the synthetic constructor.
        return if (mask0 == 0xfffffc08.toInt()) {
            // Clearing the nine defaultable bits (0x3F7) from -1 gives 0xfffffc08, with the 0x8
            // grade bit still set. So this path runs only when every key except backboxGrade was
            // read, and a missing backboxGrade still throws via missingProperty.
            ApiOrderLine(
                creationDate = creationDate as Date,
                customerRequest = customerRequest as ApiCustomerRequest,
                deliveryDate = deliveryDate,
                grade = grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                id = id as Int,
                merchant = merchant,
                orderId = orderId as Int,
                product = product as ApiProduct,
                shippingDate = shippingDate,
                warrantyLimitDate = warrantyLimitDate
            )
        } else {
            // The volatile field is copied once, so the null check and the use see the same value
            // even if another thread stores a constructor in between.
            val localConstructorRef = constructorRef
            // The parameter list is the ten properties in declaration order, then one Int mask and
            // the marker type. It must match ApiOrderLine's constructor, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val constructor: Constructor<ApiOrderLine> = localConstructorRef ?: ApiOrderLine::class.java.getDeclaredConstructor(Date::class.java,
                ApiCustomerRequest::class.java, Date::class.java, ApiGrade::class.java,
                Int::class.javaPrimitiveType, ApiMerchant::class.java, Int::class.javaPrimitiveType,
                ApiProduct::class.java, Date::class.java, Date::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The grade check runs before reflection. Example: a body with only backboxGrade and
            // id leaves the bits for creationDate, customerRequest, product and the others set, so
            // those take their declared defaults.
            constructor.newInstance(creationDate, customerRequest, deliveryDate, grade ?: throw Util.missingProperty("grade",
                "backboxGrade", reader), id, merchant, orderId, product, shippingDate, warrantyLimitDate, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiOrderLine?) {
        // Null input throws here. Only a nullSafe wrapper lets a null ApiOrderLine be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creationDate")
        dateAdapter.toJson(writer, value_.creationDate)
        writer.name("customerRequest")
        apiCustomerRequestAdapter.toJson(writer, value_.customerRequest)
        writer.name("deliveryDate")
        // Null dates reach the writer as nulls. Whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableDateAdapter.toJson(writer, value_.deliveryDate)
        writer.name("backboxGrade")
        // grade is written under the JSON name backboxGrade, matching the read side.
        apiGradeAdapter.toJson(writer, value_.grade)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("merchant")
        nullableApiMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("orderId")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("product")
        apiProductAdapter.toJson(writer, value_.product)
        writer.name("shippingDate")
        nullableDateAdapter.toJson(writer, value_.shippingDate)
        writer.name("warrantyLimitDate")
        nullableDateAdapter.toJson(writer, value_.warrantyLimitDate)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(ApiOrderLine)": 21 + 12 + 1 characters.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiOrderLine").append(')')
    }

    init {
        // selectName returns a name's position in this array, so the order must match the when
        // branches in fromJson. For example, "backboxGrade" is 3 and "warrantyLimitDate" is 9.
        val options: Array<out String> = arrayOf("creationDate", "customerRequest", "deliveryDate",
            "backboxGrade", "id", "merchant", "orderId", "product", "shippingDate", "warrantyLimitDate")
        this.options = JsonReader.Options.of(*options)
        // Both Date adapters request the same type. The split into dateAdapter and
        // nullableDateAdapter only records which properties may be null in Kotlin.
        dateAdapter = moshi.adapter(Date::class.java, emptySet(), "creationDate")
        apiCustomerRequestAdapter = moshi.adapter(ApiCustomerRequest::class.java, emptySet(), "customerRequest")
        nullableDateAdapter = moshi.adapter(Date::class.java, emptySet(), "deliveryDate")
        // This passes the Kotlin name "grade", while fromJson's errors pair it with the JSON key
        // backboxGrade.
        apiGradeAdapter = moshi.adapter(ApiGrade::class.java, emptySet(), "grade")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
        nullableApiMerchantAdapter = moshi.adapter(ApiMerchant::class.java, emptySet(), "merchant")
        apiProductAdapter = moshi.adapter(ApiProduct::class.java, emptySet(), "product")
    }
}
