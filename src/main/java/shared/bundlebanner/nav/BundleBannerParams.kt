/*
 * Bundles the main product with its listing availability and price into one Parcelable navigation
 * argument.
 */
package shared.bundlebanner.nav

import android.os.Parcelable
import app.catalog.model.EnabledAvailability
import app.catalog.model.Product as Product2
import app.model7.Price2
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleBannerParams(
    val mainProductListing: EnabledAvailability,
    val mainProductPrice: Price2,
    val mainProduct: Product2,
) : Parcelable
