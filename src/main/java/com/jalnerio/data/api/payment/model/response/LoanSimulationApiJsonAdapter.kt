/*
 * Reads and writes LoanSimulationApi, whose installments parameter has a default value in the
 * constructor. fromJson reads the five keys into nullable locals and uses a bit mask to record
 * whether installments was present. If it was, fromJson calls the ordinary constructor; otherwise
 * it calls Kotlin's synthetic defaults constructor through reflection, so the empty-list default
 * applies. That constructor is looked up once and cached in constructorRef. The four strings stay
 * required on both paths, and toJson always writes all five keys.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanSimulationApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanSimulationApi>() {

    @Volatile
    private var constructorRef: Constructor<LoanSimulationApi>? = null

    private val options = JsonReader.Options.of(
        "amount_with_currency",
        "cost_with_currency",
        "down_amount_with_currency",
        "installments",
        "total_amount_with_currency"
    )

    /**
     * One string adapter serves all four currency strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount"
    )
    /**
     * Adapter for List<InstallmentApi>, built from the parameterized type; each element goes
     * through whatever adapter Moshi has for InstallmentApi.
     */
    private val installmentsAdapter: JsonAdapter<List<InstallmentApi>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstallmentApi::class.java
            ),
            emptySet(),
            "installments"
        )

    override fun fromJson(reader: JsonReader): LoanSimulationApi {
        // Bit i stands for constructor parameter i, and a set bit asks the defaults constructor to
        // use that parameter's default. The mask starts at -1 with every bit set, and only bit 3
        // (0x8, installments) is ever cleared.
        var constructorMask = -1
        var amount: String? = null
        var cost: String? = null
        var downAmount: String? = null
        var installments: List<InstallmentApi>? = null
        var totalAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount_with_currency",
                            reader
                        )
                }
                1 -> {
                    cost = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cost",
                            "cost_with_currency",
                            reader
                        )
                }
                2 -> {
                    downAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "downAmount",
                            "down_amount_with_currency",
                            reader
                        )
                }
                3 -> {
                    // An explicit JSON null for installments throws here instead of falling back
                    // to the empty default.
                    installments = installmentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "installments",
                            "installments",
                            reader
                        )
                    // Installments were read, so their default value is not needed
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    totalAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalAmount",
                            "total_amount_with_currency",
                            reader
                        )
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with installments present the mask is -1 with bit 3 cleared, which is 0x8.inv()
        // = -9, so the plain constructor call is taken. Without the key the mask stays -1 and the
        // reflective path below runs.
        if (constructorMask == 0x8.inv()) {
            return LoanSimulationApi(
                amount = amount
                    ?: throw Util.missingProperty(
                        "amount",
                        "amount_with_currency",
                        reader
                    ),
                cost = cost
                    ?: throw Util.missingProperty(
                        "cost",
                        "cost_with_currency",
                        reader
                    ),
                downAmount = downAmount
                    ?: throw Util.missingProperty(
                        "downAmount",
                        "down_amount_with_currency",
                        reader
                    ),
                installments = installments as List<InstallmentApi>,
                totalAmount = totalAmount
                    ?: throw Util.missingProperty(
                        "totalAmount",
                        "total_amount_with_currency",
                        reader
                    )
            )
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<LoanSimulationApi> = this.constructorRef
            ?: LoanSimulationApi::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .apply {
                    this@LoanSimulationApiJsonAdapter.constructorRef = this
                }
        // The arguments follow the constructor's parameters, then come the mask and a null marker.
        // Because bit 3 is set, the null installments passed here is replaced by emptyList(). The
        // required strings are still checked first and throw if missing.
        val `localInstance` = localConstructor.newInstance(
            amount
                ?: throw Util.missingProperty(
                    "amount",
                    "amount_with_currency",
                    reader
                ),
            cost
                ?: throw Util.missingProperty(
                    "cost",
                    "cost_with_currency",
                    reader
                ),
            downAmount
                ?: throw Util.missingProperty(
                    "downAmount",
                    "down_amount_with_currency",
                    reader
                ),
            installments,
            totalAmount
                ?: throw Util.missingProperty(
                    "totalAmount",
                    "total_amount_with_currency",
                    reader
                ),
            constructorMask,
            null
        )
        return localInstance
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoanSimulationApi?
    ) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All five keys are written in declaration order, and installments is always included, so
        // an empty list comes out as an empty array rather than being left out.
        writer.beginObject()
        writer.name("amount_with_currency")
        stringAdapter.toJson(
            writer,
            value.amount
        )
        writer.name("cost_with_currency")
        stringAdapter.toJson(
            writer,
            value.cost
        )
        writer.name("down_amount_with_currency")
        stringAdapter.toJson(
            writer,
            value.downAmount
        )
        writer.name("installments")
        installmentsAdapter.toJson(
            writer,
            value.installments
        )
        writer.name("total_amount_with_currency")
        stringAdapter.toJson(
            writer,
            value.totalAmount
        )
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LoanSimulationApi")
        append(')')
    }
}
