package app.cart.choice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The option a user picked for an item going to the cart.
 * Guess: only its type is shown (AddToBradeMex); it carries the picked option's id.
 */
@Parcelize
data class SelectedOptionChoice(val id: String) : Parcelable
