/*
 * Abstract view model base that joins several host interfaces and declares a setter for each
 * product field plus an input-change callback. It holds no state or logic of its own; subclasses
 * supply both LiveData handles and every setter.
 */
package app.buyback.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.address.Phone as AddressCoordinates
import analytics.tracking.EventSink
import app.callbacks.PresenterHost
import app.dialog.StoreOwner
import app.ui.lifecycle.ViewModelSource
import java.util.Date

/**
 * Tracking, navigation and toast members come from the default implementations of the interfaces.
 */
abstract class ProductViewModelBase : ViewModel(), PresenterHost, ViewModelSource, EventSink, StoreOwner {

	abstract val savedStateHandle: LiveData<Any?>

	abstract val lifecycleOwnerHandle: MutableLiveData<Any?>

	abstract fun setTitle(title: String)

	abstract fun setSubtitle(subtitle: String)

	abstract fun setBirthDate(releaseDate: Date)

	abstract fun setDescription(description: String)

	abstract fun setQuantity(quantity: Int)

	/**
	 * The parameter type is the Phone class, imported under the alias AddressCoordinates.
	 */
	abstract fun setPhoneNumber(condition: AddressCoordinates)

	abstract fun onInputChanged(brand: String)

	abstract fun setRating(rating: Int)
}
