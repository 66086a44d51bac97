package app.buyback.address

import androidx.lifecycle.E0_2
import androidx.lifecycle.h0
import androidx.lifecycle.l_2
import address3.AddressCoordinates
import app.analytics.events.EventSink
import app.callbacks.PresenterHost
import app.dialog.StoreOwner
import app.ui.lifecycle.ViewModelSource
import java.util.Date

/**
 * Tracking, navigation and toast members come from the default implementations of the interfaces.
 */
abstract class ProductViewModelBase : E0_2(), PresenterHost, ViewModelSource, EventSink, StoreOwner {

	/**
	 * Abstract so each concrete view model supplies its own saved state and lifecycle handle.
	 */
	abstract val savedStateHandle: l_2

	abstract val lifecycleOwnerHandle: h0

	abstract fun setTitle(title: String)

	abstract fun setSubtitle(subtitle: String)

	abstract fun setReleaseDate(releaseDate: Date)

	abstract fun setDescription(description: String)

	abstract fun setQuantity(quantity: Int)

	/**
	 * Takes AddressCoordinates as the condition type, unlike the other plain-valued setters.
	 */
	abstract fun setCondition(condition: AddressCoordinates)

	abstract fun setBrand(brand: String)

	abstract fun setRating(rating: Int)
}
