/*
 * A DateSource whose getDate returns the Date it was built with.
 */
package api.model

import java.util.Date

data class Rfc3339(
    private val value: Date,
) : DateSource() {
    override fun getDate(): Date = value
}
