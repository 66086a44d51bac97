// Stand-in for ktor's OkHttp engine callback (lost name O0.u_2; ktor is not in the pom): resumes the
// waiting coroutine with the OkHttp response, or with the failure.
package O0

import bQ.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class u_2(private val requestData: e_2, private val continuation: Continuation<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) continuation.resume(response)
    }
}
