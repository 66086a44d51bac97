package com.jalnerio.data.apis.cart.model.request

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2
import java.lang.reflect.Constructor

internal class UpdateCartInsuranceRequestJsonAdapter(moshi: Moshi) : n_2<UpdateCartInsuranceRequest>() {
    private val options: r_2 =
        r_2.a(
            "listing_id",
            "insurance_offer_id",
            "eula_checked",
        )

    private val listingIdAdapter: n_2<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "listingId")

    private val isEulaCheckedAdapter: n_2<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEulaChecked")

    @Volatile
    private var UpdateCartInsuranceRequestJsonAdapterConstructorCache: Constructor<UpdateCartInsuranceRequest>? =
        null

    override fun toString(): String {
        return DateHashHelper.f(48, "GeneratedJsonAdapter(UpdateCartInsuranceRequest)", "toString(...)")
    }

    override fun a(reader: t_2): UpdateCartInsuranceRequest {
        // Only bit 4 (eula_checked) is tracked. The two ids are required and have no defaults.
        var localMask = -1
        reader.c()

        var listingId: Long? = null
        var insuranceOfferId: Long? = null
        // false is only a placeholder for a primitive. When the field is absent, the mask makes
        // the constructor use the default true.
        var isEulaChecked: Boolean = false
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    listingId = listingIdAdapter.a(reader)
                        ?: throw e_2.k("listingId", "listing_id", reader)
                }

                1 -> {
                    // The Long adapter is reused for insurance_offer_id because both ids have the
                    // same type.
                    insuranceOfferId = listingIdAdapter.a(reader)
                        ?: throw e_2.k("insuranceOfferId", "insurance_offer_id", reader)
                }

                2 -> {
                    // A JSON null throws here. It does not fall back to the default.
                    isEulaChecked = isEulaCheckedAdapter.a(reader)
                        ?: throw e_2.k("isEulaChecked", "eula_checked", reader)
                    localMask = localMask and 4.inv()
                }
            }
        }
        reader.e()

        // "eula_checked" was read, so the primary constructor is used directly
        return if (localMask == 0xfffffffb.toInt()) {
            UpdateCartInsuranceRequest(
                listingId = listingId ?: throw e_2.e("listingId", "listing_id", reader),
                insuranceOfferId = insuranceOfferId ?: throw e_2.e(
                    "insuranceOfferId",
                    "insurance_offer_id",
                    reader,
                ),
                isEulaChecked = isEulaChecked,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<UpdateCartInsuranceRequest> =
                UpdateCartInsuranceRequestJsonAdapterConstructorCache
                    ?: UpdateCartInsuranceRequest::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        e_2.c,
                    ).also { UpdateCartInsuranceRequestJsonAdapterConstructorCache = it }
            // A missing id still throws before the reflective call, so defaults never cover the
            // required fields.
            localConstructor.newInstance(
                listingId ?: throw e_2.e("listingId", "listing_id", reader),
                insuranceOfferId ?: throw e_2.e(
                    "insuranceOfferId",
                    "insurance_offer_id",
                    reader,
                ),
                isEulaChecked,
                localMask,
                null,
            )
        }
    }

    override fun f(writer: y_2, value_: UpdateCartInsuranceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("listing_id")
        listingIdAdapter.f(writer, value_.listingId)
        writer.k("insurance_offer_id")
        listingIdAdapter.f(writer, value_.insuranceOfferId)
        writer.k("eula_checked")
        isEulaCheckedAdapter.f(writer, value_.isEulaChecked)
        writer.d()
    }
}
