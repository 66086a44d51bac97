package app.brilatra.cracks

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cracks.ui.CracksUiState
import toolbar.ToolbarState
import app.swap.result.BaseSwapResultViewModel
import event.SingleUseEvent
import analytics.tracking.EventSink

abstract class CracksBaseFragment : BaseSwapResultViewModel(), EventSink {
    /**
     * Assumes every subclass is a CracksViewModel. Any other subclass makes this cast throw.
     */
    override fun handleLifecycleEvent() {
        val event = (this as CracksViewModel).successEvent
        trackEvent(event)
    }

    abstract fun getResultLiveData(): MutableLiveData<SingleUseEvent<Unit>>

    /** The screen's state, also where the dialogs it awaits are posted. */
    abstract fun getStateLiveData(): MutableLiveData<Any>

    abstract fun getToolbarLiveData(): MutableLiveData<ToolbarState>

    /** Content of the conditions screen (texts, animation, the two answers). */
    abstract fun getConditions(): LiveData<CracksUiState>

    /** BaseSwapResultViewModel's state holder is the screen's state LiveData. */
    @Suppress("UNCHECKED_CAST")
    final override val stateHolder: MutableLiveData<Any?>
        get() = getStateLiveData() as MutableLiveData<Any?>

    abstract fun trackScreenCracked()

    /** The system back on the screen. */
    abstract fun onBackPressed()

    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Registers the owner with analytics on every resume, not only the first.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
