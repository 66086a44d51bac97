package app.onboarding2

import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.PresenterCallbacks
import app.dialogs.DialogEvent

/**
 * Base of the onboarding screen's view model. The pager state, the page callback, the navigation
 * events and the Next and Skip actions are left to the subclass; analytics events go through
 * [EventSink].
 */
abstract class BaseViewModel : ViewModel(), EventSink, PresenterCallbacks {

    /** The pager's state: the loaded slides, the slide shown, or the page to switch to. */
    abstract val currentPageLiveData: MutableLiveData<Any?>

    /** Registered on the pager; follows the slide the user is on. */
    abstract val pageChangeListener: ViewPager2.OnPageChangeCallback

    /** Where the screen navigates once the onboarding ends. */
    abstract val navigationEvents: MutableLiveData<Any?>

    /** A dialog the screen should show; null when there is none. */
    abstract val pendingDialog: DialogEvent?

    abstract fun onNextClicked()

    abstract fun onSkipClicked()

    // Each slide sends its own view event from the page callback, so nothing is sent on resume.
    override fun getScreenEvent(): ScreenViewEvent? = null
}
