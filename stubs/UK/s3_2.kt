// Stand-in for Datadog RUM's ResourceEvent.Plan (lost name UK.s3_2; the Datadog SDK is not served);
// a() reads the JSON value.
package UK

enum class s3_2(val jsonValue: String) {
    PLAN_1("1"),
    PLAN_2("2");

    companion object {
        @JvmStatic
        fun a(jsonString: String): s3_2 = entries.first { it.jsonValue == jsonString }
    }
}
