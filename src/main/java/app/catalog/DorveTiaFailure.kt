package app.catalog

import android.support.v4.media.session.b_2

/**
 * No cart offers: the cart did not load or holds no item with the asked listing id.
 */
internal object DorveTiaFailure : b_2()
