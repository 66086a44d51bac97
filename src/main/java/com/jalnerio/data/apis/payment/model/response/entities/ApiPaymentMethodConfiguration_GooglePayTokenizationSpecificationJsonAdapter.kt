package com.jalnerio.data.apis.payment.model.response.entities

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters

public class ApiPaymentMethodConfiguration_GooglePayTokenizationSpecificationJsonAdapter(
    moshi: Moshi,
) : n_2<GooglePayTokenizationSpecification>() {
    /**
     * Index 0 is type and index 1 is parameters; the branches below rely on this order.
     */
    private val options: r_2 = r_2.a("type", "parameters")

    private val stringAdapter: n_2<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Parameters are parsed by their own adapter, which this reader does not check further.
     */
    private val parametersAdapter: n_2<Parameters> =
            moshi.adapter(Parameters::class.java, emptySet(), "parameters")

    override fun a(reader: t_2): GooglePayTokenizationSpecification {
        reader.c()
        var type: String? = null
        var parameters: Parameters? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                // An explicit JSON null fails immediately, naming the field and reader position.
                0 -> type = stringAdapter.a(reader) ?: throw e_2.k("type", "type",
                        reader)
                1 -> parameters = parametersAdapter.a(reader) ?: throw e_2.k("parameters",
                        "parameters", reader)
            }
        }
        reader.e()
        // Missing keys fail here; both fields are required and have no defaults.
        return GooglePayTokenizationSpecification(
            type = type ?: throw e_2.e("type", "type", reader),
            parameters = parameters ?: throw e_2.e("parameters", "parameters", reader)
        )
    }

    override fun f(writer: y_2, value_: GooglePayTokenizationSpecification?) {
        // Null values are rejected here; nullable writes need a null-safe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.c()
        writer.k("type")
        stringAdapter.f(writer, value_.type)
        writer.k("parameters")
        parametersAdapter.f(writer, value_.parameters)
        writer.d()
    }

    public override fun toString(): String = DateHashHelper.f(86,
            "GeneratedJsonAdapter(ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification)",
            "toString(...)")
}
