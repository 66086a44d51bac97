/*
 * Reads and writes ApiPickerItem as a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option list and hands the value to a per-type adapter
 * built once from the given Moshi. It also records in a bit mask which defaultable properties
 * appeared. When the object ends, that mask decides between the primary constructor and the Kotlin
 * default-arguments constructor, which is looked up reflectively and then cached. toJson writes
 * all nine keys in a fixed order and rejects a null item.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPickerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPickerItem>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others. A race at first use
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPickerItem>? = null

    /**
     * The branch indices 0 to 8 in fromJson follow this order, so reordering these names would
     * send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingValue", "label", "selected", "available", "price", "color", "goodDeal", "grade", "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    private val nullableApiPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    /**
     * The boxed Boolean type lets a JSON null be read as null, which booleanAdapter cannot do for
     * the two required flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGoodDeal")

    private val nullableApiGradeAdapter: JsonAdapter<ApiGrade?> = moshi.adapter(ApiGrade::class.java, emptySet(), "grade")

    override fun fromJson(reader: JsonReader): ApiPickerItem {
        reader.beginObject()
        // Bits cleared here mark the defaultable properties that were present in the JSON.
        var mask0 = -1
        // Each property starts as null so a key that was never read can be told apart, and the
        // four required ones are checked only after the object ends.
        var trackingValue: String? = null
        var label: String? = null
        var isSelected: Boolean? = null
        var isAvailable: Boolean? = null
        var price: ApiPrice? = null
        var color: String? = null
        var isGoodDeal: Boolean? = null
        var grade: ApiGrade? = null
        var productId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trackingValue = nullableStringAdapter.fromJson(reader)
                    // Bit positions match constructor parameter positions: trackingValue is
                    // parameter 0, so its bit is 0x1, and price through grade are parameters 4 to
                    // 7, so their bits are 0x10 to 0x80. An explicit JSON null still clears the
                    // bit, so it yields null rather than the empty-string default.
                    mask0 = mask0 and 0x1.inv()
                }
                // A key present with a null value fails here with unexpectedNull, while a key that
                // never appears is reported later by missingProperty.
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                3 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "available", reader)
                4 -> {
                    price = nullableApiPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isGoodDeal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    grade = nullableApiGradeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    // For a key not in options, both the name and its value must be skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaultable properties were present, so the primary constructor is enough.
        if (mask0 == -242) {
            return ApiPickerItem(
                trackingValue = trackingValue,
                label = label ?: throw Util.missingProperty("label", "label", reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "selected", reader),
                isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "available", reader),
                price = price,
                color = color,
                isGoodDeal = isGoodDeal,
                grade = grade,
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            )
        } else {
            // The synthetic constructor takes the nine values, then the mask, then a marker, and
            // applies the default for each parameter whose bit is still set. For example, with
            // color and grade absent, 0x20 and 0x80 stay set and mask0 is -242 + 160 = -82, so
            // both default to null.
            val localConstructor: Constructor<ApiPickerItem> = this.constructorRef
                ?: ApiPickerItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ApiPrice::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    ApiGrade::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                trackingValue,
                label ?: throw Util.missingProperty("label", "label", reader),
                isSelected ?: throw Util.missingProperty("isSelected", "selected", reader),
                isAvailable ?: throw Util.missingProperty("isAvailable", "available", reader),
                price,
                color,
                isGoodDeal,
                grade,
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPickerItem?,
    ) {
        if (value == null) {
            // Nullable items need a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingValue")
        // Null optional values are handed to the writer as nulls, and whether their keys appear
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.trackingValue)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("available")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("price")
        nullableApiPriceAdapter.toJson(writer, value.price)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("goodDeal")
        nullableBooleanAdapter.toJson(writer, value.isGoodDeal)
        writer.name("grade")
        nullableApiGradeAdapter.toJson(writer, value.grade)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPickerItem)"
}
