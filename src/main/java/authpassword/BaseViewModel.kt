/*
 * Abstract ViewModel base that fulfils the analytics, dialog, event and presenter host interfaces
 * mostly by forwarding to shared helpers, and leaves subclasses to supply the screen state flow,
 * the screen view event and event handling. When a lifecycle owner resumes, the owner start is
 * reported through AnalyticsUtils. handleLifecycleEvent then asks the subclass for its screen
 * event and sends it only when one exists. Saving, restoring, launching work and showing dialogs
 * each take a MutableLiveData holder from the subclass and pass it unchanged to LiveDataUtils or
 * q_2.
 */
package authpassword

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.dialog.DialogHost
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.q_2

abstract class BaseViewModel : ViewModel(), ViewModelSource, DialogHost, EventSink, PresenterCallbacks {
    abstract val stateFlow: StateFlow<UpdatePasswordScreenState>
    abstract override fun getScreenEvent(): ScreenViewEvent?
    fun showMessage(title:  String, text: String) {
        c_2.k0(this@BaseViewModel, title, text)
    }
    override fun sendScreenEvent(event: AnalyticsEvent) {
        super.sendScreenEvent(event)
    }

    override fun handleLifecycleEvent() {
        // The receiver is treated as an UpdatePasswordViewModel to get its screen event, and a
        // null event means nothing is sent.
        val event: ScreenViewEvent? = (this@BaseViewModel as UpdatePasswordViewModel).getScreenEvent()
        if (event != null) {
            sendScreenEvent(event)
        }
    }
    override fun getStateHolder(): StateHolderSource? = null
    override fun getValidator(): (Any?) -> Any? = KoinModuleBlocks(22) as (Any?) -> Any?

    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()
    override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this@BaseViewModel)
    override fun setCallback(callback: BmToastData) { c_2.n0(this@BaseViewModel, callback) }
    override fun saveInstance(
        h: MutableLiveData<Any?>,
        parcelable: Parcelable?
    ) = LiveDataUtils.saveInstance(h, parcelable)
    override fun restoreInstance(
        h: MutableLiveData<Any?>,
        parcelable: Parcelable?
    ) = LiveDataUtils.restoreInstance(h, parcelable)
    override fun launchTask(
        h: MutableLiveData<Any?>,
        c: EventHandler,
        context: CoroutineContext
    )
    = LiveDataUtils.launchTask(h, c, context)
    abstract fun onEvent(event: UpdatePasswordEvent)

    override fun showDialog(
        source: MutableLiveData<Any?>,
        message: CharSequence,
        cancelable: Boolean
    ) = q_2.M(source, message, cancelable)
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this@BaseViewModel)
    }

}
