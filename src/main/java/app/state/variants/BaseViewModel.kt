/*
 * Base for view models that forward analytics events through AnalyticsUtils, tying event dispatch
 * to lifecycle callbacks and requiring subclasses to expose state and pack LiveData.
 */
package app.state.variants

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.EventSink

abstract class BaseViewModel : ViewModel(), EventSink {

    override fun handleLifecycleEvent() {
        (this as? InsuranceViewModel)?.screenEvent?.let {
            dispatchEvent(it)
        }
    }

    abstract fun getState(): MutableLiveData<SealedState>
    abstract fun getPacks(): MutableLiveData<List<InsurancePack>>

    fun dispatchEvent(analyticsEvent: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, analyticsEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resume reports the owner to AnalyticsUtils through its start hook.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
