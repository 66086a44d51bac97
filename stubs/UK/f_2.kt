// Stand-in for Datadog RUM's ActionEvent.ActionEventSessionType (lost name UK.f_2; the Datadog SDK
// is not served); a() reads the JSON value.
package UK

enum class f_2(val jsonValue: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
    CI_TEST("ci_test");

    companion object {
        @JvmStatic
        fun a(jsonString: String): f_2 = entries.first { it.jsonValue == jsonString }
    }
}
