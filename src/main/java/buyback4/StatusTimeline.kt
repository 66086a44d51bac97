/*
 * One timeline entry with a current flag and its texts; date and hint may be null.
 */
package buyback4

import app.mapper.DomainModel
import java.util.Date

internal data class StatusTimeline(
    val current: Boolean,
    val label: String,
    val tag: String,
    val date: Date?,
    val info: String,
    val hint: String?,
) : DomainModel
