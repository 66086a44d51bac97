/*
 * Holds an optional title, a required description and an optional link.
 */
package buyback.orderdetails

import android.support.v4.media.session.b_2

data class Timeless(
    val title: String?,
    val description: String,
    val textLink: TextLink?
) : b_2()
