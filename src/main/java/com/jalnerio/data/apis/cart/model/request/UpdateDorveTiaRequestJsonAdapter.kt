package com.jalnerio.data.apis.cart.model.request

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2

class UpdateDorveTiaRequestJsonAdapter(moshi: Moshi) : n_2<UpdateDorveTiaRequest>() {
    private val options: r_2 = r_2.a("options")

    /**
     * Elements go through the registered UpdateCartOptionRequest adapter, so each element's
     * required fields are checked too.
     */
    private val optionsAdapter: n_2<List<UpdateCartOptionRequest>> =
        moshi.adapter(O_2.e(List::class.java, UpdateCartOptionRequest::class.java), emptySet(), "options")

    override fun toString(): String {
        return DateHashHelper.f(46, "GeneratedJsonAdapter(UpdateDorveTiaRequest)", "toString(...)")
    }

    override fun a(reader: t_2): UpdateDorveTiaRequest {
        reader.c()

        var options: List<UpdateCartOptionRequest>? = null
        while (reader.n()) {
            // this.options is needed here because the local variable options hides the name table.
            when (reader.b0(this.options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // "options_" is the property name shown in errors, set apart from the JSON key
                    // "options". A null list throws at once.
                    options = optionsAdapter.a(reader) ?: throw e_2.k(
                        "options_",
                        "options",
                        reader,
                    )
                }
            }
        }
        reader.e()

        return UpdateDorveTiaRequest(
            options = options ?: throw e_2.e("options_", "options", reader),
        )
    }

    override fun f(writer: y_2, value_: UpdateDorveTiaRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("options")
        optionsAdapter.f(writer, value_.options)
        writer.d()
    }
}
