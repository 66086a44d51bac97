/*
 * Holds two Datadog OkHttp interceptors as shared singletons, each built from an empty map.
 */
package tracing.config

import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor

object TracingConfigs {

    val tracingConfig: DatadogInterceptor = DatadogInterceptor.Builder(emptyMap()).build()

    val networkTracingConfig: TracingInterceptor = TracingInterceptor.Builder(emptyMap()).build()

}
