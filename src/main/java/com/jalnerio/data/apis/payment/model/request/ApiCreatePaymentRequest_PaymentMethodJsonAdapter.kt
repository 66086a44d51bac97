/*
 * Reads and writes ApiCreatePaymentRequest.PaymentMethod as a JSON object with a required
 * reference string and an optional config object. Reading records in a bit mask whether config
 * appeared. If it did, the primary constructor is called. If not, a reflective constructor with
 * default arguments is called with the mask, so the class supplies config's default. That
 * constructor is looked up once and cached in a volatile field that later reads reuse.
 */
package com.jalnerio.data.apis.payment.model.request

import api.model.SkipNullSerializationImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCreatePaymentRequest_PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCreatePaymentRequest.PaymentMethod>() {

    private val options = JsonReader.Options.of("reference", "config")

    private val referenceAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reference")
    private val configAdapter: JsonAdapter<ApiCreatePaymentRequest.PaymentMethod.Config?> =
        moshi.adapter(
            ApiCreatePaymentRequest.PaymentMethod.Config::class.java,
            setOf(SkipNullSerializationImpl(7)),
            "config",
        )

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads may both
     * perform the lookup before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCreatePaymentRequest.PaymentMethod>? = null

    override fun fromJson(reader: JsonReader): ApiCreatePaymentRequest.PaymentMethod? {
        reader.beginObject()

        var reference: String? = null
        var config: ApiCreatePaymentRequest.PaymentMethod.Config? = null
        // Each set bit asks the defaults constructor to use the declared default for that
        // parameter; starting at -1 means every parameter defaults until read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    reference = referenceAdapter.fromJson(reader)
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "reference", reader)
                    }
                }

                1 -> {
                    config = configAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the config parameter: -1 and -3 gives -3, so a
                    // config that was read, even as JSON null, is passed through rather than
                    // defaulted.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()

        // When config was read the plain constructor is used; otherwise the defaults constructor fills it in.
        return if (mask0 == -3) {
            // reference has no default, so it is checked on both branches before an instance is
            // created.
            if (reference == null) {
                throw Util.missingProperty("reference", "reference", reader)
            }
            ApiCreatePaymentRequest.PaymentMethod(
                reference = reference,
                config = config,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: ApiCreatePaymentRequest.PaymentMethod::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        ApiCreatePaymentRequest.PaymentMethod.Config::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }

            if (reference == null) {
                throw Util.missingProperty("reference", "reference", reader)
            }

            // mask0 is -1 here; the trailing null fills the marker parameter.
            localConstructor.newInstance(reference, config, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCreatePaymentRequest.PaymentMethod?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("reference")
        referenceAdapter.toJson(writer, value_.reference)
        writer.name("config")
        // config is always named; a null config goes through the qualified adapter, which decides
        // what is written.
        configAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiCreatePaymentRequest.PaymentMethod)"
}
