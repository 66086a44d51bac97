package app.base4

import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jalmedex.JalmeDexHolder
import app.serialization.LiveDataUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of an onboarding page: the page state, the navigation it posts, the start action and
 * the screen view event sent on resume ([bottomSheet], none when null).
 */
abstract class BaseViewModel : ViewModel(), EventSink {
    abstract fun getNavigation(): MutableLiveData<Any?>

    abstract fun getUiState(): StateFlow<JalmeDexHolder>

    abstract val bottomSheet: ScreenViewEvent?

    abstract fun onStart()

    override fun getScreenEvent(): ScreenViewEvent? = bottomSheet

    /** Resets [holder] to [value] (null clears it), so the last destination is not delivered again. */
    fun clearNavigation(holder: MutableLiveData<Any?>, value: Any?) {
        LiveDataUtils.setValue(holder, value)
    }
}
