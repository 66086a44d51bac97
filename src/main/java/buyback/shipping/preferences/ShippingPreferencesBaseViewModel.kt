/*
 * Abstract view model base that joins presenter callbacks, event tracking and a store owner, and
 * makes each subclass supply a mutable title.
 */
package buyback.shipping.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import app.dialog.StoreOwner

abstract class ShippingPreferencesBaseViewModel : ViewModel(), PresenterCallbacks, EventSink, StoreOwner {

    abstract val titleState: MutableLiveData<String>
}
