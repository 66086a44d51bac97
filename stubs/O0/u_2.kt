// Stand-in for ktor's OkHttp engine callback (lost name O0.u_2; the real OkHttpCallback is package-private
// in ktor-client-okhttp): resumes the waiting coroutine with the OkHttp response, or with the failure.
package O0

import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class u_2(private val requestData: HttpRequestData, private val continuation: Continuation<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) continuation.resume(response)
    }
}
