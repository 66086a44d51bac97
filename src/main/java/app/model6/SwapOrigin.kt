/*
 * Origin values a Swap can record, two of them shared by name with RegularOrigin.
 */
package app.model6

import kotlinx.parcelize.Parcelize
import app.coroutines3.ParcelableState

@Parcelize
enum class SwapOrigin : ParcelableState {
    PRODUCT_PAGE,
    PRODUCT_OPTIONS,
    AFTER_PURCHASE,
    NOT_SPECIFIED
}
