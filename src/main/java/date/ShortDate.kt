package date

import java.util.Date

/**
 * A date without its time of day (sent to the API as a short date).
 */
data class ShortDate(
    val value: Date,
)
