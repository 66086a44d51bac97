/*
 * Wraps a Retrofit Call so that each completion reaches the caller as a successful Response whose
 * body is an ApiResult: Success with the parsed body, or Failure with the caught exception. Only
 * clone, enqueue and execute are overridden, and every other Call member goes straight to the
 * delegate. enqueue awaits the delegate inside the supplied scope, while execute blocks the
 * calling thread on that scope's context.
 */
package app.network

import api.model.Failure
import api.model.Success
import app.callbacks.MultiBlockHandler
import app.helpers.AppHelpers
import app.review2.UploadLogger
import app.util.ext.getResponseBodyOrThrow
import com.jalnerio.data.apis.core.model.ApiResult
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ApiResultCall(
    private val delegate: Call<Any>,
    private val responseType: Class<*>,
    private val scope: CoroutineScope
) : Call<Any> by delegate {

    private fun parseResponse(response: Response<Any>): ApiResult<Any?> =
        try {
            val result: Any?  = response.getResponseBodyOrThrow(responseType, request())
            Success(result)
        } catch (exception: Throwable) {
            Failure(exception)
        }

    override fun clone() = ApiResultCall(delegate.clone(), responseType, scope)

    override fun enqueue(callback: Callback<Any>) {
        scope.launch {
            // runCatching also catches exceptions thrown by awaitResponse itself, such as network
            // errors, which parseResponse never sees.
            runCatching { parseResponse(delegate.awaitResponse()) }
                .onFailure {
                    when(it) {
                        is JsonDataException -> {
                            // Only JSON data errors are logged, tagged with the endpoint resolved
                            // from the request.
                            val endpoint = AppHelpers.resolveAnnotatedValue(delegate.request())
                            UploadLogger.DEFAULT.error(
                                message = "Json parsing error",
                                throwable = it,
                            ) { MultiBlockHandler(2, endpoint)(this) }
                        }
                        else -> {}
                    }
                    // Failures still go to onResponse and never to onFailure, so callers read the
                    // error from the ApiResult body.
                    callback.onResponse(this@ApiResultCall, Response.success<Any>(Failure(it)))
                }
                .onSuccess {
                    callback.onResponse(this@ApiResultCall, Response.success<Any>(it))
                }
        }
    }

    override fun execute(): Response<Any> = runBlocking(scope.coroutineContext) {
        Response.success<Any>(parseResponse(delegate.execute()))
    }
}
