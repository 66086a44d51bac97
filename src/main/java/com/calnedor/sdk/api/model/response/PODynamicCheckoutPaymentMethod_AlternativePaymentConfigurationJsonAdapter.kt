/*
 * Converts the JSON object holding gateway_configuration_id and redirect_url into
 * AlternativePaymentConfiguration and back. gateway_configuration_id must be present and non-null,
 * redirect_url may be null or absent, and unknown keys are skipped.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PODynamicCheckoutPaymentMethod_AlternativePaymentConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration>() {

    /**
     * Indexes 0 and 1 here match the when branches in fromJson, so this order must stay in step
     * with them.
     */
    private val options = JsonReader.Options.of(
        "gateway_configuration_id", "redirect_url",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "gatewayConfigurationId",
    )

    /**
     * This is the same String adapter type as stringAdapter apart from the name passed.
     * redirect_url may be null only because its branch has no unexpectedNull check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "redirectUrl",
    )

    override fun fromJson(reader: JsonReader): PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration {
        var _reader = reader
        _reader.beginObject()

        var gatewayConfigurationId: String? = null
        var redirectUrl: String? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while a missing key is caught
                // after the loop by missingProperty. For example, {"redirect_url":"x"} reads
                // through the loop and then throws missingProperty for gatewayConfigurationId.
                0 -> gatewayConfigurationId = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("gatewayConfigurationId", "gateway_configuration_id", _reader)
                1 -> redirectUrl = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the loop moves on to
                    // the next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration(
            gatewayConfigurationId = gatewayConfigurationId
                ?: throw Util.missingProperty("gatewayConfigurationId", "gateway_configuration_id", _reader),
            redirectUrl = redirectUrl,
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe() to write JSON null. Both keys are
     * always written, and redirect_url goes through the null-tolerant adapter.
     */
    override fun toJson(writer: JsonWriter, value: PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gateway_configuration_id")
        stringAdapter.toJson(writer, value.gatewayConfigurationId)
        writer.name("redirect_url")
        nullableStringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration)"
}
