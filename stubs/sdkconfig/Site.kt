// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the Datadog site that data goes to. Only the members DatadogService calls; nothing is sent.
package sdkconfig

enum class Site(private val siteName: String) {
    US1("us1");

    fun `getSiteName$dd_sdk_android_core_release`(): String = siteName
}
