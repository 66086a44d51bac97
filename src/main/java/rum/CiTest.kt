package rum

/**
 * CI Visibility test execution that produced a RUM event.
 */
data class CiTest(
    val test_execution_id: String,
)
