package app.network

import api.model.Failure
import api.model.Success
import app.callbacks.MultiBlockHandler
import app.helpers.AppHelpers
import app.review2.UploadLogger
import app.util.ext.getResponseBodyOrThrow
import com.jalnerio.data.apis.core.model.ApiResult
import com.squareup.moshi.JsonDataException
import JR.c_2
import TT.Q_2
import TT.Z_2
import TT.d_2
import TT.g_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ApiResultCall(
    private val delegate: d_2<Any>,
    private val responseType: Class<*>,
    private val scope: c_2
) : d_2<Any> by delegate {

    private fun parseResponse(response: Q_2<Any>): ApiResult =
        try {
            // Any throwable from reading or converting the body becomes a Failure, so
            // parseResponse never throws.
            val result: Any?  = getResponseBodyOrThrow(response, responseType, request())
            Success(result)
        } catch (exception: Throwable) {
            Failure(exception)
        }

    /**
     * Each clone wraps a fresh clone of the delegate, so every copy can be run on its own.
     */
    override fun clone() = ApiResultCall(delegate.clone(), responseType, scope)

    override fun e(callback: g_2<Any>) {
        scope.launch {
            runCatching { parseResponse(Z_2.d(delegate)) }
                .onFailure {
                    when(it) {
                        is JsonDataException -> {
                            val endpoint = AppHelpers.resolveAnnotatedValue(delegate.request())
                            UploadLogger.DEFAULT.error(
                                message = "Json parsing error",
                                throwable = it,
                                extraData = MultiBlockHandler(2, endpoint)
                            )
                        }
                        else -> {}
                    }
                    // Every failure, including one thrown by the call itself, reaches the callback
                    // as a Failure inside a response, never through an error callback.
                    callback.y(this@ApiResultCall, Q_2.a<Any>(Failure<Any?>(it)))
                }
                .onSuccess {
                    callback.y(this@ApiResultCall, Q_2.a<Any>(it))
                }
        }
    }

    /**
     * Blocks the calling thread until the delegate finishes; the body is parsed on the scope's
     * context.
     */
    override fun execute(): Q_2<Any> = runBlocking(scope.coroutineContext) {
        Q_2.a<Any>(parseResponse(delegate.execute()))
    }
}
