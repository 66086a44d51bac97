/*
 * Converts ApiServicePickerItem to and from a six-field JSON object, passing the booleans, the
 * strings and the nested operation to adapters fetched once from Moshi. fromJson collects each
 * field into a nullable local and rejects explicit nulls. It then builds the item with its normal
 * constructor or, if trackingValue never appeared, with Kotlin's defaults constructor, which it
 * finds by reflection and caches in constructorRef.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class ApiServicePickerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiServicePickerItem>() {
    /**
     * The capacity 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20
     * for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiServicePickerItem").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers 0
     * to 5 in fromJson; keys not listed yield -1.
     */
    private val options: Options = Options.of("selected", "label", "productId",
        "available", "operation", "trackingValue")

    private val `booleanAdapter`: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    private val `stringAdapter`: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val `operationAdapter`: JsonAdapter<ApiServicePickerOperation> =
        moshi.adapter(ApiServicePickerOperation::class.java, emptySet(), "operation")

    /**
     * Caches the reflective constructor lookup; volatile makes a stored value visible to other
     * threads, and first calls that race may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiServicePickerItem>? = null

    /**
     * A null item throws instead of being written as JSON null; all six names are always written,
     * in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiServicePickerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("operation")
        operationAdapter.toJson(writer, value_.operation)
        writer.name("trackingValue")
        stringAdapter.toJson(writer, value_.trackingValue)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ApiServicePickerItem {
        var `selected`: Boolean? = null
        var `label`: String? = null
        var `productId`: String? = null
        var `available`: Boolean? = null
        var `operation`: ApiServicePickerOperation? = null
        var `trackingValue`: String? = null
        // All bits start set and only trackingValue, bit 5, is ever cleared, so the other five
        // fields must be present or fromJson throws missingProperty.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // isSelected
                    `selected` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                            "selected", reader)
                }
                1 -> {
                    // label
                    `label` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    // productId
                    `productId` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                3 -> {
                    // isAvailable
                    `available` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
                            "available", reader)
                }
                4 -> {
                    // operation
                    `operation` = operationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation",
                            "operation", reader)
                }
                5 -> {
                    // trackingValue
                    `trackingValue` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingValue",
                            "trackingValue", reader)
                    // Clearing 0x20 turns -1 into 0xffffffdf, which records that trackingValue was
                    // read.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value, nested content included, lets
                    // the loop move past unknown keys; for a repeated known key the last value
                    // wins.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when trackingValue was read; otherwise mask0 is still -1 and the defaults
        // constructor runs.
        if (mask0 == 0xffffffdf.toInt()) {
            return ApiServicePickerItem(
                `isSelected` = `selected` ?: throw Util.missingProperty("isSelected", "selected",
                        reader),
                `label` = `label` ?: throw Util.missingProperty("label", "label", reader),
                `productId` = `productId` ?: throw Util.missingProperty("productId", "productId",
                        reader),
                `isAvailable` = `available` ?: throw Util.missingProperty("isAvailable", "available",
                        reader),
                `operation` = `operation` ?: throw Util.missingProperty("operation", "operation",
                        reader),
                `trackingValue` = `trackingValue` as kotlin.String,
            )
        } else {
            val localConstructor: Constructor<ApiServicePickerItem> = this.constructorRef ?: ApiServicePickerItem::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaPrimitiveType, ApiServicePickerOperation::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the six properties, the mask and a null marker; with bit 5 still
            // set, the null passed for trackingValue is ignored and its declared default is used.
            return localConstructor.newInstance(
                `selected` ?: throw Util.missingProperty("isSelected", "selected", reader),
                `label` ?: throw Util.missingProperty("label", "label", reader),
                `productId` ?: throw Util.missingProperty("productId", "productId", reader),
                `available` ?: throw Util.missingProperty("isAvailable", "available", reader),
                `operation` ?: throw Util.missingProperty("operation", "operation", reader),
                `trackingValue`,
                mask0,
                null,
            )
        }
    }
}
