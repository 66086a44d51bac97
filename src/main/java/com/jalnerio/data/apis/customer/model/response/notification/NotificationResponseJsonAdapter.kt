package com.jalnerio.data.apis.customer.model.response.notification

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2

class NotificationResponseJsonAdapter(
    moshi: Moshi,
) : n_2<NotificationResponse>() {
    private val options: r_2 = r_2.a("customerNotification")

    private val booleanAdapter: n_2<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "customerNotification")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse)"

    /**
     * Reads one JSON object; a missing or null "customerNotification" throws instead of defaulting
     * to false.
     */
    override fun a(reader: t_2): NotificationResponse {
        var customerNotification: Boolean? = null
        reader.c()
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit JSON null here throws at once, separate from the absent-key check
                // after the loop.
                0 -> // customerNotification
                customerNotification =
                    booleanAdapter.a(reader) ?: throw e_2.k("customerNotification", "customerNotification", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    // Unknown keys are skipped, so extra server fields never break parsing.
                    reader.e0()
                }
            }
        }
        reader.e()
        return NotificationResponse(
            customerNotification =
                customerNotification ?: throw e_2.e("customerNotification", "customerNotification", reader),

        )
    }

    /**
     * Writes exactly one key; a null value throws because this adapter is not null-safe on its
     * own.
     */
    override fun f(writer: y_2, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("customerNotification")
        booleanAdapter.f(writer, value.customerNotification)
        writer.d()
    }
}
