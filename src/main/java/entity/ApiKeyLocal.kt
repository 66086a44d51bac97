package entity

/** The stored tracker id of a market's tracking service. */
data class ApiKeyLocal(
    val trackerId: String,
)
