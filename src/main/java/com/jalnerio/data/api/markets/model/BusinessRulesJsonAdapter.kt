/*
 * Reads and writes BusinessRules as a JSON object of five optional Boolean flags. fromJson matches
 * keys through options, parses each value with booleanAdapter and clears one mask bit for each key
 * it sees. The final mask chooses between the primary constructor and the cached Kotlin defaults
 * constructor. Unlike the string adapter, no null check is made, so an explicit JSON null is kept.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BusinessRulesJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessRules>() {
    /**
     * The JSON key buybackv2Enabled is read into the property buybackEnabled; the order of this
     * list sets the case numbers and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "buybackv2Enabled", "whatsAppEnabled", "diagnosticEnabled", "swapEnabled",
            "automaticOptinMarketingNewsletterEnabled"
        )
    /**
     * The boxed Boolean type lets both the parsed value and the properties hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "buybackEnabled"
    )

    @Volatile
    private var constructorRef: Constructor<BusinessRules>? = null

    override fun fromJson(reader: JsonReader): BusinessRules {
        var buybackEnabled: Boolean? = null
        var whatsAppEnabled: Boolean? = null
        var diagnosticEnabled: Boolean? = null
        var swapEnabled: Boolean? = null
        var automaticOptinMarketingNewsletterEnabled: Boolean? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the adapter returns, null included, is stored and the bit is
                    // cleared, so a JSON null overrides the default false.
                    buybackEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    whatsAppEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    diagnosticEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    swapEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    automaticOptinMarketingNewsletterEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // All five fields present: call the primary constructor, else fill defaults
        return if (mask == -32) {
            // Mask -32 is -1 with bits 0 to 4 cleared: all five keys were present, possibly with
            // null values, which the nullable parameters accept.
            BusinessRules(
                buybackEnabled, whatsAppEnabled, diagnosticEnabled, swapEnabled,
                automaticOptinMarketingNewsletterEnabled
            )
        } else {
            // The lookup lists the five boxed Boolean types, the int mask and the marker, matching
            // Kotlin's defaults constructor, and the result is cached in constructorRef.
            val constructor = constructorRef
                ?: BusinessRules::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Example: {"swapEnabled":true} gives mask -1 and not 8 = -9, so the other four flags
            // take their default false.
            constructor.newInstance(
                buybackEnabled, whatsAppEnabled, diagnosticEnabled, swapEnabled,
                automaticOptinMarketingNewsletterEnabled, mask, null
            )
        }
    }

    /**
     * All five keys are always written, and a null property is passed to booleanAdapter as it is.
     */
    override fun toJson(writer: JsonWriter, value_: BusinessRules?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buybackv2Enabled")
        booleanAdapter.toJson(writer, value_.buybackEnabled)
        writer.name("whatsAppEnabled")
        booleanAdapter.toJson(writer, value_.whatsAppEnabled)
        writer.name("diagnosticEnabled")
        booleanAdapter.toJson(writer, value_.diagnosticEnabled)
        writer.name("swapEnabled")
        booleanAdapter.toJson(writer, value_.swapEnabled)
        writer.name("automaticOptinMarketingNewsletterEnabled")
        booleanAdapter.toJson(writer, value_.automaticOptinMarketingNewsletterEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BusinessRules)"
    }
}
