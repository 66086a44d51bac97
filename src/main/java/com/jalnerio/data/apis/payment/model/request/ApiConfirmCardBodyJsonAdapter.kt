/*
 * Reads and writes ApiConfirmCardBody, passing the nested browserInfo and card objects to their
 * own Moshi adapters. Only browserInfo has a default, so the bit mask tracks just bit 0. With that
 * bit cleared the plain constructor runs; otherwise the synthetic default constructor builds
 * ApiBrowserInfo() itself. card is required on both paths.
 */
package com.jalnerio.data.apis.payment.model.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiConfirmCardBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConfirmCardBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("browserInfo", "card")

    private val browserInfoAdapter: JsonAdapter<ApiBrowserInfo> = moshi.adapter(
            ApiBrowserInfo::class.java, emptySet(), "browserInfo")

    private val cardAdapter: JsonAdapter<ApiConfirmCardBody.Card> = moshi.adapter(ApiConfirmCardBody.Card::class.java,
            emptySet(), "card")

    @Volatile
    private var constructorRef: Constructor<ApiConfirmCardBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiConfirmCardBody)"

    override fun fromJson(reader: JsonReader): ApiConfirmCardBody {
        var browserInfo: ApiBrowserInfo? = null
        var card: ApiConfirmCardBody.Card? = null
        // Bit 1 for card is never cleared; the synthetic constructor only reads bits of defaulted
        // parameters, so it is ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    browserInfo = browserInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("browserInfo", "browserInfo",
                                    reader)
                    mask0 = mask0 and 1.inv()
                }
                // No mask update: card has no default, and its absence is reported by
                // missingProperty on both construction paths.
                1 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "card", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning browserInfo was read.
        if (mask0 == -2) {
            return ApiConfirmCardBody(
                    browserInfo = browserInfo as ApiBrowserInfo,
            card = card ?: throw Util.missingProperty("card", "card", reader)
            )
        }
        // A missing browserInfo takes its default through the synthetic default constructor
        val localConstructor: Constructor<ApiConfirmCardBody> = this.constructorRef
                ?: ApiConfirmCardBody::class.java.getDeclaredConstructor(ApiBrowserInfo::class.java,
                        ApiConfirmCardBody.Card::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"card":{...}} leaves mask0 at -1; bit 0 set makes the constructor discard the
        // null browserInfo and use ApiBrowserInfo().
        return localConstructor.newInstance(
                browserInfo,
                card ?: throw Util.missingProperty("card", "card", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiConfirmCardBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browserInfo")
        // browserInfo is always written, including when it still holds the defaults.
        browserInfoAdapter.toJson(writer, value.browserInfo)
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }
}
