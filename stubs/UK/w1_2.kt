// Stand-in for Datadog RUM's LongTaskEvent.LongTaskEventSessionType (lost name UK.w1_2; the Datadog
// SDK is not served); a() reads the JSON value.
package UK

enum class w1_2(val jsonValue: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
    CI_TEST("ci_test");

    companion object {
        @JvmStatic
        fun a(jsonString: String): w1_2 = entries.first { it.jsonValue == jsonString }
    }
}
