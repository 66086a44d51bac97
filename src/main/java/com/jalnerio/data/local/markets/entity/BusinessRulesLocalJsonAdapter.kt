/*
 * Reads and writes BusinessRulesLocal as a JSON object with five boolean keys. fromJson matches
 * keys through namedConsume, reads each value with booleanAdapter, skips unknown keys and records
 * in mask0 which keys appeared. When every key appeared it calls the primary constructor.
 * Otherwise it calls the Kotlin synthetic defaults constructor, which is looked up once by
 * reflection and cached in constructorRef, so absent keys take the class defaults. toJson always
 * writes all five keys in the same order.
 */
package com.jalnerio.data.local.markets.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BusinessRulesLocalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessRulesLocal>() {

    /**
     * Volatile so a constructor found on one thread is seen by the others; two threads racing here
     * may both look it up, which only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessRulesLocal>? = null

    /**
     * The order of these names sets the index selectName returns, and index n pairs with bit n of
     * mask0, so the names, the when branches and the bit values must change together.
     */
    private val namedConsume =
        JsonReader.Options.of(
            "isBuybackEnabled",
            "isWhatsAppEnabled",
            "isDiagnosticEnabled",
            "isSwapEnabled",
            "isAutomaticOptinMarketingNewsletterEnabled",
        )

    /**
     * One adapter serves all five boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isBuybackEnabled")

    override fun fromJson(reader: JsonReader): BusinessRulesLocal {
        reader.beginObject()

        var isBuybackEnabled = false
        var isWhatsAppEnabled = false
        var isDiagnosticEnabled = false
        var isSwapEnabled = false
        var isAutomaticOptinMarketingNewsletterEnabled = false
        // Bit n is cleared once the n-th field has been read
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(namedConsume)) {
                0 -> {
                    // A JSON null here throws rather than falling back to the default false.
                    isBuybackEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBuybackEnabled", "isBuybackEnabled", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isWhatsAppEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isWhatsAppEnabled", "isWhatsAppEnabled", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isDiagnosticEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDiagnosticEnabled", "isDiagnosticEnabled", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isSwapEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSwapEnabled", "isSwapEnabled", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isAutomaticOptinMarketingNewsletterEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAutomaticOptinMarketingNewsletterEnabled",
                            "isAutomaticOptinMarketingNewsletterEnabled",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // selectName gave -1 for a key not in namedConsume, so both the key and its
                    // whole value are skipped, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing all five low bits of -1 gives -32. For example, if isSwapEnabled was absent,
        // bit 8 stays set and mask0 is -24, so this check fails and the defaults path runs.
        if (mask0 == -32) {
            return BusinessRulesLocal(
                isBuybackEnabled,
                isWhatsAppEnabled,
                isDiagnosticEnabled,
                isSwapEnabled,
                isAutomaticOptinMarketingNewsletterEnabled,
            )
        }
        // Some fields were absent: the synthetic defaults constructor fills them in
        val localConstructor = constructorRef
            ?: BusinessRulesLocal::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The bits still set in mask0 tell the synthetic constructor which arguments to replace
        // with their defaults; the trailing null fills its marker parameter.
        return localConstructor.newInstance(
            isBuybackEnabled,
            isWhatsAppEnabled,
            isDiagnosticEnabled,
            isSwapEnabled,
            isAutomaticOptinMarketingNewsletterEnabled,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BusinessRulesLocal?,
    ) {
        // Only non-null values are accepted; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("isBuybackEnabled")
        booleanAdapter.toJson(writer, value.isBuybackEnabled)
        writer.name("isWhatsAppEnabled")
        booleanAdapter.toJson(writer, value.isWhatsAppEnabled)
        writer.name("isDiagnosticEnabled")
        booleanAdapter.toJson(writer, value.isDiagnosticEnabled)
        writer.name("isSwapEnabled")
        booleanAdapter.toJson(writer, value.isSwapEnabled)
        writer.name("isAutomaticOptinMarketingNewsletterEnabled")
        booleanAdapter.toJson(writer, value.isAutomaticOptinMarketingNewsletterEnabled)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessRulesLocal)"
}
