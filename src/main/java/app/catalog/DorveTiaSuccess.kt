/*
 * Successful lookup result carrying a cart item's options and insurance offers.
 */
package app.catalog

import android.support.v4.media.session.b_2
import cart2.CartProductOption
import insurance.Insurance

internal data class DorveTiaSuccess(
    val options: List<CartProductOption>,
    val insurances: List<Insurance>,
) : b_2()
