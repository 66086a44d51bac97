/*
 * Gives form screens a shared view model base: subclasses supply the field, error and button-state
 * LiveData plus the setters, while this class routes saving, restoring, task launching, analytics
 * and message display to shared helpers. One error-state holder lives here for the life of the
 * view model, and screen tracking fires only when the subclass reports a screen event.
 */
package personalinfo

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.RevolveButtonViewState
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import com.bumptech.glide.c_2
import app.ui.feedback.BmToastData
import app.nav.context.EventHandler
import kotlinx.coroutines.CoroutineScope
import app.serialization.LiveDataUtils
import app.ui.lifecycle.ViewModelSource
import analytics.tracking.EventSink
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import kotlin.coroutines.CoroutineContext

abstract class BaseFormViewModel : ViewModel(), ViewModelSource, EventSink, PresenterCallbacks {

    /**
     * Exposed read-only, so callers observe the button state but only the subclass may change it;
     * the field getters below are mutable and the error getters are mediators fed by other
     * sources.
     */
    abstract fun getFormState(): LiveData<RevolveButtonViewState?>
    abstract fun getTitle(): MutableLiveData<String?>
    abstract fun getFirstNameState(): MutableLiveData<String?>
    abstract fun getLastNameState(): MutableLiveData<String?>
    abstract fun getEmailState(): MutableLiveData<String?>
    abstract fun getPhoneNumberState(): MutableLiveData<String?>
    abstract fun getHasPasswordState(): MutableLiveData<Boolean?>
    abstract fun getFirstNameError(): MediatorLiveData<String?>
    abstract fun getLastNameError(): MediatorLiveData<String?>
    abstract fun getEmailError(): MediatorLiveData<String?>
    abstract fun getPhoneNumberError(): MediatorLiveData<String?>


    private val errorState: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The getter returns the same MutableLiveData on every read, so a value posted through one read
     * is seen by an observer taken from another.
     */
    override fun getErrorState(): MutableLiveData<Any?> = errorState

    /**
     * A scope is looked up through the helper on each call rather than held in a field.
     */
    override fun getEventBus(): CoroutineScope = LiveDataUtils.coroutineScopeOf(this)

    override fun saveInstance(handle: MutableLiveData<*>, outState: Parcelable?) =
        LiveDataUtils.saveInstance(handle, outState)

    override fun restoreInstance(handle: MutableLiveData<*>, savedInstanceState: Parcelable?) =
        LiveDataUtils.restoreInstance(handle, savedInstanceState)

    override fun launchTask(handle: MutableLiveData<*>?, handler: EventHandler?, context: CoroutineContext) =
        LiveDataUtils.launchTask(handle, handler, context)

    override fun getStateHolder(): StateHolderSource?
        = null

    /**
     * Accepts every value, so any check routed through this validator passes unless a subclass
     * overrides it.
     */
    override fun getValidator(): (Any?) -> Boolean = { true }

    /**
     * Sends nothing when getScreenEvent returns null, so a subclass opts into screen tracking by
     * returning an event.
     */
    override fun handleLifecycleEvent() {
        getScreenEvent()?.let { trackEvent(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    override fun setCallback(data: BmToastData) {
        c_2.n0(this, data)
    }

    fun showMessage(title: String, subtitle: String) {
        c_2.k0(this, title, subtitle)
    }

    abstract fun setEmail(text: String)
    abstract fun setFirstName(text: String)
    abstract fun setLastName(text: String)
    abstract fun setPhoneNumber(text: String)
    abstract fun setCountryId(countryId: Int)

    abstract fun dispatchNavigationEvent()

}
