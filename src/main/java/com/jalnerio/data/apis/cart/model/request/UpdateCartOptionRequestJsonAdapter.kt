package com.jalnerio.data.apis.cart.model.request

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2
import app.orders2.FulfilmentType

class UpdateCartOptionRequestJsonAdapter(moshi: Moshi) : n_2<UpdateCartOptionRequest>() {
    private val options: r_2 =
        r_2.a(
            "listing_id",
            "option_id",
            "option_type",
        )

    private val listingIdAdapter: n_2<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "listingId")

    private val optionIdAdapter: n_2<String> =
        moshi.adapter(String::class.java, emptySet(), "optionId")

    private val optionTypeAdapter: n_2<FulfilmentType> =
        moshi.adapter(FulfilmentType::class.java, emptySet(), "optionType")

    override fun toString(): String {
        return DateHashHelper.f(45, "GeneratedJsonAdapter(UpdateCartOptionRequest)", "toString(...)")
    }

    /**
     * A missing key and a JSON null both throw, but with different errors: null fails while
     * reading, absence fails when building.
     */
    override fun a(reader: t_2): UpdateCartOptionRequest {
        reader.c()

        var listingId: Long? = null
        var optionId: String? = null
        var optionType: FulfilmentType? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    listingId = listingIdAdapter.a(reader) ?: throw e_2.k(
                        "listingId",
                        "listing_id",
                        reader,
                    )
                }

                1 -> {
                    optionId = optionIdAdapter.a(reader) ?: throw e_2.k(
                        "optionId",
                        "option_id",
                        reader,
                    )
                }

                2 -> {
                    optionType = optionTypeAdapter.a(reader) ?: throw e_2.k(
                        "optionType",
                        "option_type",
                        reader,
                    )
                }
            }
        }
        reader.e()

        // This checks that each required key was seen at least once. If a key repeats, the last
        // value wins.
        return UpdateCartOptionRequest(
            listingId = listingId ?: throw e_2.e("listingId", "listing_id", reader),
            optionId = optionId ?: throw e_2.e("optionId", "option_id", reader),
            optionType = optionType ?: throw e_2.e("optionType", "option_type", reader),
        )
    }

    override fun f(writer: y_2, value_: UpdateCartOptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("listing_id")
        listingIdAdapter.f(writer, value_.listingId)
        writer.k("option_id")
        optionIdAdapter.f(writer, value_.optionId)
        writer.k("option_type")
        optionTypeAdapter.f(writer, value_.optionType)
        writer.d()
    }
}
