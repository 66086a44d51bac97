package com.jalnerio.data.apis.cart.model.request

import A8.DateHashHelper
import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import L8.Rfc3339
import L8.SkipNullSerializationImpl
import MP.e_2
import app.orders2.InsuranceFormType
import java.lang.reflect.Constructor

internal class ApiUpdateUserInformationRequestJsonAdapter(moshi: Moshi) : n_2<ApiUpdateUserInformationRequest>() {
    private val options: r_2 =
        r_2.a(
            "formType",
            "birthdate",
            "sourcingAddress",
            "taxId",
        )

    private val formTypeAdapter: n_2<InsuranceFormType> =
        moshi.adapter(InsuranceFormType::class.java, emptySet(), "formType")

    private val birthdateAdapter: n_2<Rfc3339?> =
        moshi.adapter(Rfc3339::class.java, emptySet(), "birthdate")

    /**
     * The SkipNullSerializationImpl qualifier picks an adapter that may omit null values when
     * writing.
     */
    private val sourcingAddressAdapter: n_2<ApiCartSourcingAddress?> =
        moshi.adapter(ApiCartSourcingAddress::class.java, setOf(SkipNullSerializationImpl(11)), "sourcingAddress")

    private val taxIdAdapter: n_2<String?> =
        moshi.adapter(String::class.java, setOf(SkipNullSerializationImpl(11)), "taxId")

    @Volatile
    private var ApiUpdateUserInformationRequestJsonAdapterConstructorCache: Constructor<ApiUpdateUserInformationRequest>? =
        null

    override fun toString(): String {
        return DateHashHelper.f(53, "GeneratedJsonAdapter(ApiUpdateUserInformationRequest)", "toString(...)")
    }

    override fun a(reader: t_2): ApiUpdateUserInformationRequest {
        // Starts with every bit set. A set bit tells the synthetic constructor to use that
        // parameter's default. formType has no bit because it is required.
        var localMask = -1
        reader.c()

        var formType: InsuranceFormType? = null
        var birthdate: Rfc3339? = null
        var sourcingAddress: ApiCartSourcingAddress? = null
        var taxId: String? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for formType throws right away. It is not treated as absent.
                    formType = formTypeAdapter.a(reader) ?: throw e_2.k(
                        "formType",
                        "formType",
                        reader,
                    )
                }

                1 -> {
                    // An explicit null still clears the bit, so the property gets null, not its
                    // default.
                    birthdate = birthdateAdapter.a(reader)
                    localMask = localMask and 2.inv()
                }

                2 -> {
                    sourcingAddress = sourcingAddressAdapter.a(reader)
                    localMask = localMask and 4.inv()
                }

                3 -> {
                    taxId = taxIdAdapter.a(reader)
                    localMask = localMask and 8.inv()
                }
            }
        }
        reader.e()

        // All properties with defaults were read, so the primary constructor is used directly
        return if (localMask == 0xfffffff1.toInt()) {
            ApiUpdateUserInformationRequest(
                formType = formType ?: throw e_2.e(
                    "formType",
                    "formType",
                    reader,
                ),
                birthdate = birthdate,
                sourcingAddress = sourcingAddress,
                taxId = taxId,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ApiUpdateUserInformationRequest> =
                ApiUpdateUserInformationRequestJsonAdapterConstructorCache
                    ?: ApiUpdateUserInformationRequest::class.java.getDeclaredConstructor(
                        InsuranceFormType::class.java,
                        Rfc3339::class.java,
                        ApiCartSourcingAddress::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        e_2.c,
                    ).also { ApiUpdateUserInformationRequestJsonAdapterConstructorCache = it }
            // The trailing null fills the synthetic constructor's marker parameter. localMask
            // tells it which defaults to apply.
            localConstructor.newInstance(
                formType ?: throw e_2.e("formType", "formType", reader),
                birthdate,
                sourcingAddress,
                taxId,
                localMask,
                null,
            )
        }
    }

    /**
     * Every property is written, including nulls, unless the annotated adapters skip them. Key
     * order follows the declaration order.
     */
    override fun f(writer: y_2, value_: ApiUpdateUserInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("formType")
        formTypeAdapter.f(writer, value_.formType)
        writer.k("birthdate")
        birthdateAdapter.f(writer, value_.birthdate)
        writer.k("sourcingAddress")
        sourcingAddressAdapter.f(writer, value_.sourcingAddress)
        writer.k("taxId")
        taxIdAdapter.f(writer, value_.taxId)
        writer.d()
    }
}
