// Stand-in for Datadog RUM's ResourceEvent.SessionPrecondition (lost name UK.A3_2; the Datadog SDK
// is not served); a() reads the JSON value.
package UK

enum class A3_2(val jsonValue: String) {
    USER_APP_LAUNCH("user_app_launch"),
    INACTIVITY_TIMEOUT("inactivity_timeout"),
    MAX_DURATION("max_duration"),
    BACKGROUND_LAUNCH("background_launch"),
    PREWARM("prewarm"),
    FROM_NON_INTERACTIVE_SESSION("from_non_interactive_session"),
    EXPLICIT_STOP("explicit_stop");

    companion object {
        @JvmStatic
        fun a(jsonString: String): A3_2 = entries.first { it.jsonValue == jsonString }
    }
}
