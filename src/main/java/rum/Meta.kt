package rum

/**
 * Crash report metadata of a RUM error; every field is optional.
 */
data class Meta(
    val code_type: String? = null,
    val parent_process: String? = null,
    val incident_identifier: String? = null,
    val process: String? = null,
    val exception_type: String? = null,
    val exception_codes: String? = null,
    val path: String? = null,
)
