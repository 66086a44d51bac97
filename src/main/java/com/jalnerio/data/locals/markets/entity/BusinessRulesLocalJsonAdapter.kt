/*
 * Converts BusinessRulesLocal to and from a JSON object with three boolean fields. fromJson
 * matches each name against a fixed options list, reads values through one shared boolean adapter
 * and clears a bit in mask0 for every field it finds. The mask then chooses between the primary
 * constructor and Kotlin's default-arguments constructor, which is found by reflection once and
 * cached. toJson always writes all three fields in a fixed order.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessRulesLocalJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<BusinessRulesLocal>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isBuybackEnabled", "isWhatsAppEnabled", "isSwapEnabled")

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBuybackEnabled")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; two threads racing
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessRulesLocal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BusinessRulesLocal)"

    override fun fromJson(reader: JsonReader): BusinessRulesLocal {
        var isBuybackEnabled: Boolean? = false
        var isWhatsAppEnabled: Boolean? = false
        var isSwapEnabled: Boolean? = false
        // -1 has every bit set; reading a field clears its bit (0, 1 or 2), and a bit still set
        // later means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only an
                    // absent field gets the default.
                    isBuybackEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBuybackEnabled", "isBuybackEnabled", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    isWhatsAppEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isWhatsAppEnabled", "isWhatsAppEnabled", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    isSwapEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSwapEnabled", "isSwapEnabled", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All properties read: primary constructor; otherwise the default-arguments constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            BusinessRulesLocal(
                isBuybackEnabled = isBuybackEnabled!!,
                isWhatsAppEnabled = isWhatsAppEnabled!!,
                isSwapEnabled = isSwapEnabled!!
            )
        } else {
            // Example: with only isSwapEnabled present, mask0 = -1 and ~4 = 0xfffffffb, so bits 0
            // and 1 stay set and the constructor applies the defaults for the first two, ignoring
            // the false placeholders passed for them.
            val localConstructor: Constructor<BusinessRulesLocal> = this.constructorRef ?: BusinessRulesLocal::class.java.getDeclaredConstructor(
                  java.lang.Boolean.TYPE,
                  java.lang.Boolean.TYPE,
                  java.lang.Boolean.TYPE,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
            localConstructor.newInstance(
                isBuybackEnabled,
                isWhatsAppEnabled,
                isSwapEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessRulesLocal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBuybackEnabled")
        booleanAdapter.toJson(writer, value_.isBuybackEnabled)
        writer.name("isWhatsAppEnabled")
        booleanAdapter.toJson(writer, value_.isWhatsAppEnabled)
        writer.name("isSwapEnabled")
        booleanAdapter.toJson(writer, value_.isSwapEnabled)
        writer.endObject()
    }
}
