/*
 * Converter factory whose behaviour is chosen once by the constructor's type code. Code 0 adds
 * only an enum-to-string converter. Code 1 handles raw request and response bodies, Void and Unit.
 * Code 2 unwraps Optional response types by wrapping the converter that retrofit gives for the
 * inner type. Every other code falls back to the base factory, and each result of null declines
 * the type.
 */
package app.network.adapters

import TT.Converter
import TT.Retrofit
import TT.Utils
import retrofit2.http.Streaming
import app.firebase.FirebaseComponentAdapter
import app.holder.VariantHolder
import gS.RequestBody
import gS.ResponseBody
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

class RetrofitAdapterFactory(val type: Int) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: TT.Retrofit): Converter<ResponseBody, *>? {
        return when (this.type) {
            0 -> super.responseBodyConverter(type, annotations, retrofit)
            1 -> when (type) {
                ResponseBody::class.java -> {
                    // Raw response bodies get a different converter depending on whether the
                    // method carries @Streaming.
                    val containsStreaming = Utils.isAnnotationPresent(annotations, Streaming::class.java)
                    when (containsStreaming) {
                        true -> TT.a_2.d
                        false -> TT.a_2.b
                    }
                }
                Void::class.java -> TT.a_2.e
                else -> if (Utils.isUnit(type)) TT.b_2.c else null
            }
            2 -> {
                // The raw type must be exactly Optional, compared by identity; anything else is
                // declined.
                if (Utils.getRawType(type) !== Optional::class.java) return null
                // The bound of the first type argument is the inner type, for example User for
                // Optional<User>; the cast assumes Optional is parameterized.
                val ob = Utils.getParameterUpperBound(0, type as ParameterizedType)
                val converter: Converter<ResponseBody, *> = retrofit.d(ob, annotations)
                VariantHolder(23, converter)
            }
            else -> super.responseBodyConverter(type, annotations, retrofit)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: TT.Retrofit,
    ): Converter<*, RequestBody>? {
        return when (this.type) {
            0 -> super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            1 -> {
                // Accepts RequestBody and any of its subtypes, so they pass through unconverted.
                if (RequestBody::class.java.isAssignableFrom(Utils.getRawType(type))) {
                    TT.a_2.c
                } else {
                    null
                }
            }
            else -> super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }
    }

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: TT.Retrofit): Converter<*, String>? {
        return when (this.type) {
            0 -> {
                // Non-Class types such as parameterized ones return null at once; for plain
                // classes isEnum decides the case below.
                val isEnum = type.let { if (it is Class<*>) it.isEnum else null } ?: return null
                when (isEnum) {
                    true -> FirebaseComponentAdapter(4)
                    false -> null
                }
            }
            1 -> super.stringConverter(type, annotations, retrofit)
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
