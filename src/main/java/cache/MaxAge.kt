package cache

import java.util.concurrent.TimeUnit

/**
 * Cache lifetime of a Retrofit endpoint's response, read by http.RequestHeaderInterceptor.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MaxAge(
    val maxAge: Int,
    val timeUnit: TimeUnit,
)
