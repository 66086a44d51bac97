package analyticsconfig

/**
 * Build values that analytics reports; the application fills them in at startup, before any
 * analytics component is created.
 */
object AnalyticsConfig {
    var buildType: String = ""

    var appId: String = ""

    var environment: String = ""
}
