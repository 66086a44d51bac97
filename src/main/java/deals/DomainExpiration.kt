package deals

import java.util.Date

/**
 * When the flash sales end.
 */
data class DomainExpiration(
    val date: Date,
)
