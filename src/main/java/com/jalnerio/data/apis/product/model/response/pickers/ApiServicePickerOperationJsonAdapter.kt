/*
 * Converts ApiServicePickerOperation to and from a JSON object with "type" and "price", using the
 * same mask scheme as the item adapter. type is required and must not be null; price is optional
 * and may be JSON null. When price is missing, the object is built through the reflective defaults
 * constructor cached in constructorRef.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class ApiServicePickerOperationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiServicePickerOperation>() {
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiServicePickerOperation").append(')')
    }

    private val options: Options = Options.of("type", "price")

    private val `stringAdapter`: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The adapter type is nullable, so a JSON null price is returned as null rather than rejected.
     */
    private val `priceAdapter`: JsonAdapter<ApiPrice?> =
        moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<ApiServicePickerOperation>? = null

    public override fun toJson(writer: JsonWriter, value_: ApiServicePickerOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ApiServicePickerOperation {
        var `type`: String? = null
        var `price`: ApiPrice? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    `type` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    // price
                    `price` = priceAdapter.fromJson(reader)
                    // This also runs when price is null, so an explicit null clears bit 1 (0x02),
                    // which gives 0xfffffffd and takes the plain constructor path.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x"} leaves mask0 at -1, so the else branch builds the object and
        // price takes its declared default.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiServicePickerOperation(
                `type` = `type` ?: throw Util.missingProperty("type", "type", reader),
                `price` = `price`,
            )
        } else {
            // Looked up once and then reused; the signature is String, ApiPrice, the int mask and
            // Moshi's marker class.
            val localConstructor: Constructor<ApiServicePickerOperation> = this.constructorRef ?: ApiServicePickerOperation::class.java.getDeclaredConstructor(kotlin.String::class.java, ApiPrice::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker slot; type must still be present here or
            // missingProperty is thrown.
            return localConstructor.newInstance(`type` ?: throw Util.missingProperty("type", "type",
                    reader), `price`, mask0, null)
        }
    }
}
