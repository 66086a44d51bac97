/*
 * Gives insurance offer view models a common base that hands instance saving, restoring and task
 * launching to LiveDataUtils, each keyed by a MutableLiveData holder, and hands dialogs to a
 * helper. Subclasses supply stateLiveData, and the event bus is the coroutine scope that
 * LiveDataUtils.scopeOf gives for this instance.
 */
package insurance.offer

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.dialog.DialogHost
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import dialog2.ViewBindingHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseInsuranceOfferScreen : ViewModel(), PresenterCallbacks, ViewBindingHolder, ViewModelOwner, DialogHost {
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

    public abstract fun stateLiveData(): MutableLiveData<Any>

    final override fun saveInstance(h: MutableLiveData<Any>, parcelable: Parcelable): Unit {
        LiveDataUtils.saveInstance(h, parcelable)
    }

    final override fun launchTask(h: MutableLiveData<Any>, c: EventHandler, context: CoroutineContext): Unit {
        LiveDataUtils.launchTask(h, c, context)
    }

    final override fun restoreInstance(h: MutableLiveData<Any>, parcelable: Parcelable): Unit {
        LiveDataUtils.restoreInstance(h, parcelable)
    }

    /**
     * No state holder source is supplied, so callers always get null.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    /**
     * A new KoinModuleBlocks built with 22 is returned on every call.
     */
    final override fun getValidator(): KoinModuleBlocks = KoinModuleBlocks(22)

    /**
     * This is the only override here that is not final, so a subclass may replace how dialogs are
     * shown.
     */
    override fun showDialog(source: MutableLiveData<Any>, message: CharSequence, cancelable: Boolean): Unit {
        kotlin.jvm.internal.q_2.M(source, message, cancelable)
    }
}
