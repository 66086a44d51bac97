/*
 * Defines an abstract view-model base that fixes, as final overrides, the plumbing shared by the
 * user-info screens: state save and restore through LiveDataUtils, analytics tracking through
 * AnalyticsUtils, task launching and an error LiveData. Subclasses supply only the form state, the
 * tax-id error list and the three edit handlers, so each screen decides how edits rewrite its
 * UiState and when validation runs.
 */
package app.userinfo

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.callbacks.PresenterCallbacks
import app.di.KoinModuleBlocks
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import dialog2.ViewBindingHolder
import forms.model.TaxIdError
import forms.model.UiState
import java.util.Date
import kotlin.coroutines.CoroutineContext

abstract class BaseUserInfoViewModel : ViewModel(), PresenterCallbacks, EventSink, ViewBindingHolder, ViewModelSource {
    override final fun restoreInstance(liveData: MutableLiveData<*>, savedState: Parcelable?) {
        LiveDataUtils.setLiveValue(liveData, savedState)
    }

    // region analytics
    override final fun sendScreenEvent() {
        // Nothing is sent while the subclass leaves screenViewEvent null; otherwise the event goes
        // through trackEvent, the same AnalyticsUtils path as any other event.
        this.screenViewEvent?.let { trackEvent(it) }
    }

    override final val analyticsHandler get() = null
    override final fun getEventBus() = LiveDataUtils.eventScope(this)

    override final fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)
    /**
     * Screen tracking starts from the lifecycle resume callback, delegated with both the owner and
     * this view model.
     */
    override final fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)
    // endregion

    override final val errorState: MutableLiveData<String?> = MutableLiveData()

    override final fun saveInstance(liveData: MutableLiveData<*>, savedState: Parcelable?) {
        LiveDataUtils.saveLiveValue(liveData, savedState)
    }

    override final fun setCallback(errorHandler: BmToastData?) = c_2.n0(this, errorHandler)

    override final fun launchTask(
        liveData: MutableLiveData<*>,
        handler: EventHandler?,
        contextWrapper: CoroutineContext
    ) = LiveDataUtils.launchWithHandler(liveData, handler, contextWrapper)

    override final fun getValidator() = KoinModuleBlocks.getAnalyticsService()

    abstract val uiState: MutableLiveData<UiState?>

    abstract val taxIdErrors: MutableLiveData<List<TaxIdError>>

    abstract fun updateTaxIdErrors(uiState: UiState)

    abstract fun onTaxIdChanged(text: CharSequence)

    abstract fun onBirthDateChanged(date: Date)
}
