package adapters

import app.concurrency.KoinAccess
import app.network.ApiResultCall
import com.jalnerio.data.apis.core.model.ApiResult
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts a service call whose declared result is ApiResult<T>: Retrofit reads the body as
 * [resultType], and the call is wrapped in an [ApiResultCall] that answers Success/Failure instead
 * of throwing; the body is parsed on the provider's I/O dispatcher.
 */
class ApiResultCallAdapter(
    private val resultType: Type,
    private val resultClass: Class<*>,
    private val dispatchersProvider: KoinAccess,
) : CallAdapter<Any, Call<Any>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<Any>): Call<Any> =
        ApiResultCall(call, resultClass, CoroutineScope(dispatchersProvider.io))
}
