package app.network

import adapters.ApiResultCallAdapter
import app.concurrency.KoinAccess
import com.jalnerio.data.apis.core.model.ApiResult
import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import TT.T_2
import TT.Z_2
import TT.d_2
import TT.e_2
import TT.f_2

class ApiCallAdapterFactory(
    private val dispatchersProvider: KoinAccess
) : e_2() {

    /**
     * Retrofit calls this once per service method return type.
     */
    override fun a(type: Type, annotations: Array<out Annotation>, retrofit: T_2): f_2<*, *>? {
        when {
            Z_2.j(type) == d_2::class.java -> {
                val futureType = Z_2.i(0, type as ParameterizedType)
                // Both casts throw ClassCastException unless the call type and its first argument
                // are parameterized, e.g. d_2<ApiResult<Foo>>.
                val resultType = Z_2.i(0, futureType as ParameterizedType)
                val responseType = Z_2.j(futureType)
                val resultClass = Z_2.j(resultType)
                // Returning null for any other wrapper lets Retrofit try the next adapter factory.
                if (responseType == ApiResult::class.java) {
                    return when (resultClass) {
                        else -> ApiResultCallAdapter(resultType, resultClass, dispatchersProvider)
                    }
                }
                return null
            }
            else -> return null
        }
    }
}
