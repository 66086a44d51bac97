package app.bundle.banner

import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.nav.context.EventHandler as NavigationEvent
import app.viewmodel.base.ViewModelBase
import dialog2.BottomSheetDialogUi

/**
 * Base of the add-bundle bottom sheet's view model (AddBundleDialogFragment, resolved by
 * ViewModelFactoryLambda kind 5): the bundle rows, the loading and add-to-cart error flags, the
 * sheet's texts and buttons, and the destinations it opens.
 */
abstract class AddBundleViewModel : ViewModelBase(), PresenterCallbacks, EventSink {

    abstract val navigationEvents: MutableLiveData<NavigationEvent>

    abstract val bundleItems: LiveData<AddBundleUiState>

    abstract val loading: MutableLiveData<Boolean>

    abstract val showError: MutableLiveData<Boolean>

    abstract val screenState: LiveData<BottomSheetDialogUi>

    /** The sheet (SimpleBottomSheetDialogFragment) binds its header from the screen state. */
    override fun getBinding(): LiveData<BottomSheetDialogUi> = screenState

    // Guess: the sheet sends no screen view of its own (no caller shows one).
    override fun getScreenEvent(): ScreenViewEvent? = null
}
