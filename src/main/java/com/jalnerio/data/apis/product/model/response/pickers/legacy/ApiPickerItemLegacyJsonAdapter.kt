/*
 * Decodes and encodes ApiPickerItemLegacy with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and reads values through a few shared type
 * adapters. It also clears one bit of an Int mask for each optional property it sees. When every
 * optional key appeared it calls the primary constructor; otherwise it looks up the Kotlin
 * defaults constructor once, caches it, and passes the mask so absent properties take their
 * declared defaults. A required property that is missing or null raises Moshi's missing-property
 * or unexpected-null error.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantSuppression", "LocalVariableName")
internal class ApiPickerItemLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPickerItemLegacy>() {
    /**
     * Key order fixes the index that selectName returns, so the when branches 0 to 8 and the mask
     * bit positions must follow this order; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingValue",
        "label", "selected", "available", "price", "color", "goodDeal", "grade", "productId")

    /**
     * Shared with color, the other nullable String property.
     */
    private val trackingValueAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "trackingValue")

    /**
     * Shared with productId; both are non-null Strings.
     */
    private val labelAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "label")

    /**
     * Primitive boolean adapter, shared with isAvailable.
     */
    private val isSelectedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "isSelected")

    private val priceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter<ApiPrice?>(ApiPrice::class.java, emptySet<Annotation>(), "price")

    /**
     * Boxed type so isGoodDeal can hold null.
     */
    private val isGoodDealAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "isGoodDeal")

    private val gradeAdapter: JsonAdapter<ApiGrade?> = moshi.adapter<ApiGrade?>(ApiGrade::class.java, emptySet<Annotation>(), "grade")

    /**
     * Defaults constructor found by reflection on the first decode that lacks an optional key,
     * then reused. Volatile makes it visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructor: Constructor<ApiPickerItemLegacy>? = null

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(ApiPickerItemLegacy): 20 + 1 + 19 +
     * 1.
     */
    override fun toString(): String = buildString(41) {
	    append("GeneratedJsonAdapter").append('(').append("ApiPickerItemLegacy").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickerItemLegacy {
        var trackingValue: String? = null
        var label: String? = null
        var isSelected: Boolean? = null
        var isAvailable: Boolean? = null
        var price: ApiPrice? = null
        var color: String? = null
        var isGoodDeal: Boolean? = null
        var grade: ApiGrade? = null
        var productId: String? = null
        // All bits start set, meaning "use the default". Each optional key found clears the bit at
        // its constructor position (trackingValue 0, price 4, color 5, goodDeal 6, grade 7), and
        // required properties leave the mask untouched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trackingValue = this.trackingValueAdapter.fromJson(reader)
                    // The bit clears even when the value is JSON null, so a present null reaches
                    // the constructor as null instead of the declared default.
                    mask = mask and (0xfffffffe.toInt())
                }
                1 -> {
                    label = this.labelAdapter.fromJson(reader)
                    // A null value for a required key fails at once, naming both the Kotlin
                    // property and the JSON key.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    isSelected = this.isSelectedAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "selected", reader)
                    }
                }
                3 -> {
                    // isAvailable reuses the primitive boolean adapter built for isSelected.
                    isAvailable = this.isSelectedAdapter.fromJson(reader)
                    if (isAvailable == null) {
                        throw Util.unexpectedNull("isAvailable", "available", reader)
                    }
                }
                4 -> {
                    price = this.priceAdapter.fromJson(reader)
                    mask = mask and (0xffffffef.toInt())
                }
                5 -> {
                    color = this.trackingValueAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf.toInt())
                }
                6 -> {
                    isGoodDeal = this.isGoodDealAdapter.fromJson(reader)
                    mask = mask and (0xffffffbf.toInt())
                }
                7 -> {
                    grade = this.gradeAdapter.fromJson(reader)
                    mask = mask and (0xffffff7f.toInt())
                }
                8 -> {
                    productId = this.labelAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Every optional property was present: call the primary constructor; otherwise let the defaults constructor fill the gaps
        if (mask == 0xffffff0e.toInt()) {
            // Even with all optional keys present, a required key may be absent; the checks run in
            // order, so only the first missing one is reported.
            if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            } else if (isSelected == null) {
                throw Util.missingProperty("isSelected", "selected", reader)
            } else if (isAvailable == null) {
                throw Util.missingProperty("isAvailable", "available", reader)
            } else if (productId == null) {
                throw Util.missingProperty("productId", "productId", reader)
            }
            return ApiPickerItemLegacy(trackingValue, label, isSelected, isAvailable, price, color, isGoodDeal, grade, productId)
        } else {
            var localConstructor = this.constructor
            if (localConstructor == null) {
                // Parameter types must match the synthetic constructor exactly: first the nine
                // properties, with primitive boolean for isSelected and isAvailable and boxed
                // Boolean for isGoodDeal, then the Int mask and the DefaultConstructorMarker.
                localConstructor =
                    ApiPickerItemLegacy::class.java.getDeclaredConstructor(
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
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructor = localConstructor
            }
            val result = if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            } else if (isSelected == null) {
                throw Util.missingProperty("isSelected", "selected", reader)
            } else if (isAvailable == null) {
                throw Util.missingProperty("isAvailable", "available", reader)
            } else if (productId == null) {
                throw Util.missingProperty("productId", "productId", reader)
            } else {
                // Example: JSON without color and grade leaves mask 0xffffffae, with bits 5 and 7
                // still set, so those two properties take their defaults; the trailing null fills
                // the marker slot.
                localConstructor.newInstance(
                    trackingValue,
                    label,
                    isSelected,
                    isAvailable,
                    price,
                    color,
                    isGoodDeal,
                    grade,
                    productId,
                    mask,
                    null
                )
            }
            return result
        }
    }

    /**
     * Writes every property under its JSON key, so isSelected, isAvailable and isGoodDeal go out
     * as selected, available and goodDeal; nullable values are handed to their adapters as they
     * are.
     */
    override fun toJson(writer: JsonWriter, value: ApiPickerItemLegacy?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("trackingValue")
        this.trackingValueAdapter.toJson(writer, value.trackingValue)
        writer.name("label")
        this.labelAdapter.toJson(writer, value.label)
        writer.name("selected")
        this.isSelectedAdapter.toJson(writer, value.isSelected)
        writer.name("available")
        this.isSelectedAdapter.toJson(writer, value.isAvailable)
        writer.name("price")
        this.priceAdapter.toJson(writer, value.price)
        writer.name("color")
        this.trackingValueAdapter.toJson(writer, value.color)
        writer.name("goodDeal")
        this.isGoodDealAdapter.toJson(writer, value.isGoodDeal)
        writer.name("grade")
        this.gradeAdapter.toJson(writer, value.grade)
        writer.name("productId")
        this.labelAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
