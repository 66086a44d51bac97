/*
 * A DateSource whose getDate returns the Date it was built with.
 */
package api.model

import java.util.Date

data class Former(
    private val value: Date,
) : DateSource() {
    override fun getDate(): Date = value
}
