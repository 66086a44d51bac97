/*
 * Reads and writes ApiBuybackSale JSON objects with four keys (product, order, actions and
 * instruction), each handled by its own adapter from the Moshi instance. product and order must be
 * present and non-null, or fromJson throws. actions may be absent but not null, and instruction
 * may be absent or null. A bit mask tracks whether actions and instruction appeared. If both did,
 * the constructor is called directly; otherwise a cached reflective constructor receives the mask
 * so the missing ones get their defaults. toJson writes the four keys in table order.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiBuybackSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBuybackSale>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "product",
        "order",
        "actions",
        "instruction"
    )

    private val productAdapter: JsonAdapter<ApiBuybackProduct> =
        moshi.adapter(ApiBuybackProduct::class.java, emptySet(), "product")

    private val orderAdapter: JsonAdapter<ApiBuybackOrder> =
        moshi.adapter(ApiBuybackOrder::class.java, emptySet(), "order")

    private val actionsAdapter: JsonAdapter<List<ApiBuybackOrderAction>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiBuybackOrderAction::class.java
            ), emptySet(), "actions"
        )

    private val instructionAdapter: JsonAdapter<ApiBuybackInstruction?> =
        moshi.adapter(
            ApiBuybackInstruction::class.java, emptySet(),
            "instruction"
        )

    /**
     * Set on the first object that lacks actions or instruction, then reused for later ones.
     */
    @Volatile
    private var constructorCache: Constructor<ApiBuybackSale>? = null

    override fun fromJson(reader: JsonReader): ApiBuybackSale {
        var product: ApiBuybackProduct? = null
        var order: ApiBuybackOrder? = null
        var actions: List<ApiBuybackOrderAction>? = null
        var instruction: ApiBuybackInstruction? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips the unmatched key and its whole value, nested objects included, so
                    // extra fields are ignored; a repeated known key simply overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required field: a JSON null fails here at once, while a missing key is only
                // caught after the loop by missingProperty.
                0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product",
                    "product",
                    reader
                )

                1 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order",
                    "order",
                    reader
                )

                2 -> {
                    actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions",
                        "actions",
                        reader
                    )
                    // Clears bit 2 (value 4), the position of the actions parameter.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A JSON null is kept as null and still clears bit 3 (value 8), so an explicit
                    // null overrides the parameter's default instead of triggering it.
                    instruction = instructionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4 and 8 cleared is -13, reached only when both actions and instruction were
        // read, so actions is non-null and the cast holds.
        if (mask0 == -13) {
            return ApiBuybackSale(
                product = product
                    ?: throw Util.missingProperty("product", "product", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                actions = actions as List<ApiBuybackOrderAction>,
                instruction = instruction
            )
        }
        val localConstructor = this.constructorCache ?: run {
            val newConstructor = ApiBuybackSale::class.java.getDeclaredConstructor(
                ApiBuybackProduct::class.java,
                ApiBuybackOrder::class.java,
                List::class.java,
                ApiBuybackInstruction::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
            newConstructor
        }
        // Example: with actions absent but instruction present, mask0 is -9. Bit 2 stays set, so
        // the constructor supplies the default for actions and keeps the given instruction;
        // product and order are checked first.
        return localConstructor.newInstance(
            product ?: throw Util.missingProperty("product", "product", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            actions, instruction, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiBuybackSale?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.name("instruction")
        instructionAdapter.toJson(writer, value.instruction)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ApiBuybackSale")
        append(')')
    }
}
