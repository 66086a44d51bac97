/*
 * Gives view models one shared implementation of the callback, dialog and view-model-source
 * interfaces, with almost every member handing its work to static helpers: LiveDataUtils for the
 * event scope, saving, restoring and launching tasks, and other helpers for toasts and dialogs.
 * Subclasses supply only getNavigationHandler, and showDialog is the only override they can
 * replace, because all the others are final.
 */
package app.callbacks3

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.di.KoinModuleBlocks
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.mvi.ViewModelOwner
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModelFragment :
    ViewModel(),
    PresenterCallbacks,
    DialogHost,
    ViewModelSource,
    ViewModelOwner {

    /**
     * The scope is built by LiveDataUtils.eventScope from this view model on each call, and
     * nothing is cached here.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.eventScope(this)

    /**
     * This is the only abstract member, and the base class itself never reads the flow.
     */
    abstract fun getNavigationHandler(): StateFlow<*>

    /**
     * It pairs with restoreInstance, and both pass the same LiveData and Parcelable pair straight
     * to LiveDataUtils.
     */
    final override fun saveInstance(liveData: MutableLiveData<Any?>, instance: Parcelable) = LiveDataUtils.save(liveData, instance)

    final override fun launchTask(
        liveData: MutableLiveData<Any?>,
        block: EventHandler,
        context: CoroutineContext
    ) = LiveDataUtils.launchTask(liveData, block, context)

    final override fun restoreInstance(liveData: MutableLiveData<Any?>, instance: Parcelable) = LiveDataUtils.restore(liveData, instance)

    /**
     * This is always null and final, so callers must treat the state holder as absent for every
     * subclass.
     */
    final override fun getStateHolder(): StateHolderSource?
        = null
    /**
     * A fresh KoinModuleBlocks of kind 22 is built on every read.
     */
    final override fun getValidator(): Function1<*, *>
        = KoinModuleBlocks(22)

    /**
     * The toast data goes to c_2.n0 together with this view model, and nothing is kept here.
     */
    final override fun setCallback(toast: BmToastData) = c_2.n0(this, toast)

    /**
     * Each read returns a new MutableLiveData, so state set on one instance is not seen on the next read.
     */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Unlike the other overrides this one is open, so a subclass may replace it; by default the
     * arguments pass unchanged to q_2.M.
     */
    override fun showDialog(liveData: MutableLiveData<Any?>, text: CharSequence, isCancellationEnabled: Boolean) =
        kotlin.jvm.internal.q_2.M(liveData, text, isCancellationEnabled)
}
