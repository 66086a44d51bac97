/*
 * Builds Retrofit call adapters only for service methods that return Call<ApiResult<T>>, and hands
 * T's type, its raw class and the injected KoinAccess to ApiResultCallAdapter. Any other return
 * type gets null, so Retrofit goes on to ask its remaining factories.
 */
package app.network

import adapters.ApiResultCallAdapter
import app.concurrency.KoinAccess
import com.jalnerio.data.apis.core.model.ApiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiCallAdapterFactory(
    private val dispatchersProvider: KoinAccess
) : CallAdapter.Factory() {

    override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        when {
            getRawType(type) == Call::class.java -> {
                val futureType = getParameterUpperBound(0, type as? ParameterizedType ?: return null)
                // Both casts return null unless the call type and its first argument
                // are parameterized, e.g. Call<ApiResult<Foo>>.
                val resultType = getParameterUpperBound(0, futureType as? ParameterizedType ?: return null)
                val responseType = getRawType(futureType)
                // For Call<ApiResult<List<User>>>, resultType is List<User> and resultClass is
                // List.
                val resultClass = getRawType(resultType)
                if (responseType == ApiResult::class.java) {
                    return when (resultClass) {
                        else -> ApiResultCallAdapter(resultType, resultClass, dispatchersProvider)
                    }
                }
                // Calls whose body type is not ApiResult, such as Call<User>, are declined.
                return null
            }
            else -> return null
        }
    }
}
