package app.cart.params

import android.os.Parcelable
import app.cart.choice.SelectedOptionChoice
import kotlinx.parcelize.Parcelize

/**
 * The add-to-cart screen's parameters (AddToCartDestination): product, listing, the chosen
 * offers/bundles/services and option.
 * Guess: field names and the last flag's meaning are not shown; kept in the callers' order.
 */
@Parcelize
data class AddToBradeMex(
    val productId: String,
    val listingId: String,
    val offers: List<String>,
    val bundles: List<String>,
    val services: List<String>,
    val choice: SelectedOptionChoice?,
    val flag: Boolean,
) : Parcelable
