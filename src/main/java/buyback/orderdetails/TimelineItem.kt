/*
 * Wraps one status tracker item as a b_2 subtype, like Timeless.
 */
package buyback.orderdetails

import android.support.v4.media.session.b_2
import app.badge.StatusTrackerUiItem

data class Timeline(
    val statusTrackerUiItem: StatusTrackerUiItem
) : b_2()
