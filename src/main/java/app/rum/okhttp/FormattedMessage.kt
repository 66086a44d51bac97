/*
 * The message builders return lambdas, so String.format runs only when a logger invokes them, and
 * Locale.US keeps the output independent of the device locale.
 */
package app.rum.okhttp

import java.util.Locale

internal fun RUM_FEATURE_DISABLED(argument: String): () -> String = {
    String.format(
        Locale.US,
        "You set up a DatadogInterceptor for %s, " +
            "but RUM features are disabled. " +
            "Make sure you initialized the Datadog SDK " +
            "with a valid Application Id, " +
            "and that RUM features are enabled.",
        argument
    )
}

internal fun UNSUPPORTED_METHOD_ERROR(argument: String): () -> String = {
    String.format(
        Locale.US,
        "Unsupported HTTP method %s reported by OkHttp instrumentation, using GET instead",
        argument
    )
}
