/*
 * The mode chosen at construction fixes how this interceptor treats every call, so a client needs
 * one instance for each behaviour it wants. Mode 1 and the default mode change the outgoing
 * request. Mode 2 sends the request unchanged and rewrites the response after chain.proceed
 * returns.
 */
package http

import app.network3.NetworkMarker
import cache.MaxAge
import retrofit2.Invocation
import app.config9.AppConfig
import android.os.Build
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

// mode 0 passes the request through, 1 adds JSON headers, 2 sets Cache-Control from @MaxAge,
// anything else adds the app headers
class RequestHeaderInterceptor(
    private val mode: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                return chain.proceed(chain.request())
            }

            1 -> {
                // addHeader appends, so a request that already carries Content-Type or Accept ends
                // up with two values for each.
                return chain.proceed(chain.request().newBuilder().apply {
                    addHeader("Content-Type", "application/json;charset=UTF-8")
                    addHeader("Accept", "application/json;charset=UTF-8")
                }.build())
            }

            2 -> {
                val request = chain.request()
                val response = chain.proceed(request)
                // Only requests built by Retrofit carry the Invocation tag. For any other request,
                // or when the interface method has no @MaxAge, the response passes through
                // untouched.
                val method = request.tag(Invocation::class.java)?.method()
                val annotation = method?.getAnnotation(MaxAge::class.java)

                return if (annotation != null) {
                    val maxAge = annotation.maxAge
                    val unit = annotation.timeUnit
                    // A negative maxAge throws IllegalArgumentException, and this happens after
                    // the network response has already arrived.
                    require(maxAge >= 0) { "maxAge < 0: $maxAge" }
                    // The converted value can exceed the Int range, for example Int.MAX_VALUE
                    // days, so it is clamped. 10 MINUTES becomes 600, which gives max-age=600.
                    val seconds = unit.toSeconds(maxAge.toLong()).let {
                        if (it > Int.MAX_VALUE) Int.MAX_VALUE else it.toInt()
                    }
                    val cacheControl = CacheControl.Builder()
                        .maxAge(seconds, TimeUnit.SECONDS)
                        .build()
                    response.newBuilder()
                        .apply {
                            val headerValue = cacheControl.toString()
                            // header replaces any Cache-Control sent by the server instead of
                            // adding a second one.
                            header("Cache-Control", headerValue)
                        }.build()
                } else {
                    response
                }
            }

            else -> {
                // header sets each name once and replaces any value already on the request. The
                // language tag looks like en-US.
                return chain.proceed(chain.request().newBuilder().apply {
                    val languageCode = Locale.getDefault().toLanguageTag()
                    header("Accept-Language", languageCode)
                    header("App-Platform", AppConfig.platform.rawValue)
                    header("App-Version", AppConfig.versionName)
                    header("App-BundleID", AppConfig.applicationId)
                    header(
                        "User-Agent",
                        "Sample Shop/${AppConfig.versionName} (com.example.shop; build:${AppConfig.versionCode}; ${AppConfig.platform.rawValue} ${Build.VERSION.SDK_INT}) okhttp/4.12.0"
                    )
                }.build())
            }
        }
    }

    /**
     * Selects mode 3, the app-header branch.
     */
    constructor(createUserAgentUseCase: NetworkMarker) : this(3)
}
