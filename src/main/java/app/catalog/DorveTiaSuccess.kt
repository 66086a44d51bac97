package app.catalog

import android.support.v4.media.session.b_2

/**
 * Options and insurances are kept apart so callers can read each list separately.
 */
internal data class DorveTiaSuccess(
    val options: List<CartOption>,
    val insurances: List<CartOption>,
) : b_2()
