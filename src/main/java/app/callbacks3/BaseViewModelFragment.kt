package app.callbacks3

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.actions.IndexedAction
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.mvi.ViewModelOwner
import app.state.StateStream
import app.ui.feedback.ToastMessage
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModelFragment :
    ViewModel(),
    PresenterCallbacks,
    DialogHost,
    ViewModelSource,
    ViewModelOwner {

    /**
     * Events are scoped through LiveDataUtils on this ViewModel, and subclasses cannot swap the
     * scope.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.eventScope(this)

    abstract val navigationHandler: StateStream

    final override fun saveInstance(liveData: MutableLiveData<Any?>, instance: Parcelable) = LiveDataUtils.save(liveData, instance)

    final override fun launchTask(
        liveData: MutableLiveData<Any?>,
        block: EventHandler,
        context: CoroutineContext
    ) = LiveDataUtils.launchTask(liveData, block, context)

    final override fun restoreInstance(liveData: MutableLiveData<Any?>, instance: Parcelable) = LiveDataUtils.restore(liveData, instance)

    /**
     * This base never supplies a state holder, so callers must handle null.
     */
    final override val stateHolder: StateHolderSource?
        get() = null
    /**
     * A fresh IndexedAction of kind 22 is built on every read.
     */
    final override val validator: Function1<*, *>
        get() = IndexedAction(22)

    final override fun showToast(toast: ToastMessage) = c_2.n0(this, toast)

    /**
     * Each read returns a new MutableLiveData, so state set on one instance is not seen on the next read.
     */
    final override val errorState: MutableLiveData<Any?>
        get() = MutableLiveData<Any?>()

    /**
     * Left open, so subclasses may change how dialogs are shown.
     */
    override fun showDialog(liveData: MutableLiveData<Any?>, text: CharSequence, isCancellationEnabled: Boolean) =
        kotlin.jvm.internal.q_2.M(liveData, text, isCancellationEnabled)
}
