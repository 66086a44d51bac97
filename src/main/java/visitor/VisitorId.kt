/*
 * Pairs a visitor UUID with the date it expires.
 */
package visitor

import java.util.Date

internal data class VisitorId(
    val uuid: String,
    val expirationDate: Date
)
