/*
 * Converts a customer token between its JSON object form, with snake_case keys, and
 * POCustomerToken. Every adapter for the property types is fetched from the Moshi instance once,
 * at construction, and reused by both directions. fromJson matches each key to a position in
 * options, holds each value in a local nullable variable, and checks for required properties only
 * after the closing brace. toJson writes the keys in the same order as options, so a round trip
 * keeps the same key names.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * A [JsonAdapter] for [POCustomerToken].
 */
class POCustomerTokenJsonAdapter(moshi: Moshi) : JsonAdapter<POCustomerToken>() {
    /**
     * The position of each name is the number selectName returns for it, and the when branches in
     * fromJson depend on it: "customer_id" yields 1 and "can_get_balance" yields 16. Inserting or
     * reordering a name without renumbering the branches sends values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "id", "customer_id", "gateway_configuration_id", "card_id", "invoice_id", "type", "description",
        "verification_status", "is_default", "return_url", "cancel_url", "metadata", "created_at", "summary",
        "is_chargeable", "manual_invoice_cancellation", "can_get_balance",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "id",
    )

    /**
     * This uses the same String type and annotations as stringAdapter and differs only in the name
     * passed. Nullability is decided at each call site, where required keys add an unexpectedNull
     * throw and optional keys do not.
     */
    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "gatewayConfigurationId",
    )

    /**
     * Asking for the primitive boolean type gives Moshi's boolean adapter without null handling,
     * so a JSON null for is_default or is_chargeable is rejected by the adapter itself.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isDefault",
    )

    private val metadataAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "metadata",
    )

    /**
     * Moshi has no built-in Date adapter, so one must be registered on the Moshi instance passed
     * in; otherwise this lookup fails when the adapter is constructed, not when JSON is parsed.
     */
    private val dateAdapter = moshi.adapter<Date>(
        Date::class.java, emptySet(), "createdAt",
    )

    /**
     * Asking for the boxed Boolean type gives the null-tolerant adapter, so
     * manual_invoice_cancellation and can_get_balance may be null or absent.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType, emptySet(), "manualInvoiceCancellation",
    )

    /**
     * A required key can fail in two ways. An explicit null stops parsing at that key through
     * unexpectedNull, while an absent key is only noticed after endObject through missingProperty.
     * If a key appears twice, the later value wins, because each branch simply reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader): POCustomerToken {
        var _reader = reader
        _reader.beginObject()

        // Every variable starts as null so that "never seen" can be detected after the loop;
        // optional properties stay null when their key is absent.
        var id: String? = null
        var customerId: String? = null
        var gatewayConfigurationId: String? = null
        var cardId: String? = null
        var invoiceId: String? = null
        var type: String? = null
        var description: String? = null
        var verificationStatus: String? = null
        var isDefault: Boolean? = null
        var returnUrl: String? = null
        var cancelUrl: String? = null
        var metadata: Map<String, String>? = null
        var createdAt: Date? = null
        var summary: String? = null
        var isChargeable: Boolean? = null
        var manualInvoiceCancellation: Boolean? = null
        var canGetBalance: Boolean? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                1 -> customerId = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("customerId", "customer_id", _reader)
                2 -> gatewayConfigurationId = nullableStringAdapter.fromJson(_reader)
                3 -> cardId = nullableStringAdapter.fromJson(_reader)
                4 -> invoiceId = nullableStringAdapter.fromJson(_reader)
                5 -> type = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("type", "type", _reader)
                6 -> description = nullableStringAdapter.fromJson(_reader)
                7 -> verificationStatus = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("verificationStatus", "verification_status", _reader)
                8 -> isDefault = booleanAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("isDefault", "is_default", _reader)
                9 -> returnUrl = nullableStringAdapter.fromJson(_reader)
                10 -> cancelUrl = nullableStringAdapter.fromJson(_reader)
                11 -> metadata = metadataAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("metadata", "metadata", _reader)
                12 -> createdAt = dateAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", _reader)
                13 -> summary = nullableStringAdapter.fromJson(_reader)
                14 -> isChargeable = booleanAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("isChargeable", "is_chargeable", _reader)
                15 -> manualInvoiceCancellation = nullableBooleanAdapter.fromJson(_reader)
                16 -> canGetBalance = nullableBooleanAdapter.fromJson(_reader)
                -1 -> {
                    // A key not in options yields -1. Skipping both its name and its value moves
                    // the reader to the next key, so extra fields are ignored instead of failing
                    // the parse.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Worked example: JSON with only id, customer_id, type, verification_status, is_default,
        // metadata {}, a created_at value the date adapter accepts, and is_chargeable builds a
        // token whose nine optional properties are null. Dropping "type" from that JSON makes this
        // step throw missingProperty for type.
        return POCustomerToken(
            id = id ?: throw Util.missingProperty("id", "id", _reader),
            customerId = customerId
                ?: throw Util.missingProperty("customerId", "customer_id", _reader),
            gatewayConfigurationId = gatewayConfigurationId,
            cardId = cardId,
            invoiceId = invoiceId,
            type = type ?: throw Util.missingProperty("type", "type", _reader),
            description = description,
            verificationStatus = verificationStatus
                ?: throw Util.missingProperty("verificationStatus", "verification_status", _reader),
            isDefault = isDefault
                ?: throw Util.missingProperty("isDefault", "is_default", _reader),
            returnUrl = returnUrl,
            cancelUrl = cancelUrl,
            metadata = metadata
                ?: throw Util.missingProperty("metadata", "metadata", _reader),
            createdAt = createdAt
                ?: throw Util.missingProperty("createdAt", "created_at", _reader),
            summary = summary,
            isChargeable = isChargeable
                ?: throw Util.missingProperty("isChargeable", "is_chargeable", _reader),
            manualInvoiceCancellation = manualInvoiceCancellation,
            canGetBalance = canGetBalance,
        )
    }

    /**
     * A null token throws instead of writing JSON null; callers who need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: POCustomerToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Every key is written in options order, and endObject runs inside the also block after
        // the last key. Nullable properties go through the null-tolerant adapters, so whether a
        // null value appears in the output depends on the writer's serializeNulls setting.
        return stringAdapter.toJson(writer, value.id).also {
            writer.name("customer_id")
            stringAdapter.toJson(writer, value.customerId)
            writer.name("gateway_configuration_id")
            nullableStringAdapter.toJson(writer, value.gatewayConfigurationId)
            writer.name("card_id")
            nullableStringAdapter.toJson(writer, value.cardId)
            writer.name("invoice_id")
            nullableStringAdapter.toJson(writer, value.invoiceId)
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value.description)
            writer.name("verification_status")
            stringAdapter.toJson(writer, value.verificationStatus)
            writer.name("is_default")
            booleanAdapter.toJson(writer, value.isDefault)
            writer.name("return_url")
            nullableStringAdapter.toJson(writer, value.returnUrl)
            writer.name("cancel_url")
            nullableStringAdapter.toJson(writer, value.cancelUrl)
            writer.name("metadata")
            metadataAdapter.toJson(writer, value.metadata)
            writer.name("created_at")
            dateAdapter.toJson(writer, value.createdAt)
            writer.name("summary")
            nullableStringAdapter.toJson(writer, value.summary)
            writer.name("is_chargeable")
            booleanAdapter.toJson(writer, value.isChargeable)
            writer.name("manual_invoice_cancellation")
            nullableBooleanAdapter.toJson(writer, value.manualInvoiceCancellation)
            writer.name("can_get_balance")
            nullableBooleanAdapter.toJson(writer, value.canGetBalance)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(POCustomerToken)"
}
