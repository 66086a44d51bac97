package com.jalnerio.data.apis.payment.model.response.entities

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayParameters

public class ApiPaymentMethodConfiguration_GooglePayParametersJsonAdapter(
    moshi: Moshi,
) : n_2<GooglePayParameters>() {
    private val options: r_2 = r_2.a("allowedAuthMethods", "allowedCardNetworks")

    /**
     * One adapter serves both fields, as both are lists of strings.
     */
    private val stringListAdapter: n_2<List<String>> =
            moshi.adapter(O_2.e(List::class.java, String::class.java), emptySet(), "allowedAuthMethods")

    override fun a(reader: t_2): GooglePayParameters {
        reader.c()
        var allowedAuthMethods: List<String>? = null
        var allowedCardNetworks: List<String>? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                // An explicit JSON null for a list fails at once, naming the field and reader
                // position.
                0 -> allowedAuthMethods = stringListAdapter.a(reader) ?: throw e_2.k("allowedAuthMethods",
                        "allowedAuthMethods", reader)
                1 -> allowedCardNetworks = stringListAdapter.a(reader) ?: throw e_2.k("allowedCardNetworks",
                        "allowedCardNetworks", reader)
            }
        }
        reader.e()
        // A key that never appeared fails here instead, as neither list has a default.
        return GooglePayParameters(
            allowedAuthMethods = allowedAuthMethods ?: throw e_2.e("allowedAuthMethods",
                    "allowedAuthMethods", reader),
            allowedCardNetworks = allowedCardNetworks ?: throw e_2.e("allowedCardNetworks",
                    "allowedCardNetworks", reader)
        )
    }

    override fun f(writer: y_2, value_: GooglePayParameters?) {
        // Null values are rejected here; nullable writes need a null-safe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.c()
        writer.k("allowedAuthMethods")
        stringListAdapter.f(writer, value_.allowedAuthMethods)
        writer.k("allowedCardNetworks")
        stringListAdapter.f(writer, value_.allowedCardNetworks)
        writer.d()
    }

    public override fun toString(): String = DateHashHelper.f(71,
            "GeneratedJsonAdapter(ApiPaymentMethodConfiguration.GooglePayParameters)",
            "toString(...)")
}
