/*
 * Base ViewModel that fulfils several host and owner interfaces at once. Most overrides are final,
 * return fixed values or forward to LiveDataUtils and NavigationHelpers, passing this instance
 * along. Subclasses supply only the screen state, item clicks and retry, and may override
 * postText.
 */
package app.home.actions

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.lifecycle.ViewModelSource
import app.ui.nav.NavigationHost
import app.ui.message.MessageHost
import app.dialog.DialogHost
import app.dialog.StoreOwner
import app.mvi.ViewModelOwner
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.ui.feedback.BmToastData
import app.serialization.LiveDataUtils
import app.nav.context.NavigationRequest
import app.nav.context.EventHandler
import app.navigation.helpers.NavigationHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseNavigationActivity : ViewModel(), StoreOwner, PresenterCallbacks, NavigationHost, ViewModelSource, DialogHost, ViewModelOwner, MessageHost {
    /**
     * The validator is a lambda that accepts any value and does nothing.
     */
    final override fun getValidator(): (Any?) -> Unit = {}

    /**
     * No state holder is provided, so callers get null.
     */
    final override fun getStateHolder(): app.callbacks.StateHolderSource? = null

    /**
     * The scope comes from LiveDataUtils for this ViewModel, not from a stored field.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.coroutineScope(this)

    final override fun setCallback(toast: BmToastData) = com.bumptech.glide.c_2.n0(this, toast)

    /**
     * Each call returns a new MutableLiveData instance, not a stored one.
     */
    final override fun getErrorState() = MutableLiveData<Any?>()

    /**
     * Subclasses supply the LiveData that holds the screen's current state.
     */
    abstract fun getScreenState(): MutableLiveData<Any?>

    abstract fun onItemClick(item: String)

    abstract fun onRetry()

    final override fun launchTask(target: MutableLiveData<Any?>, request: app.nav.context.EventHandler, context: CoroutineContext) =
        LiveDataUtils.launchTask(target, request, context)

    fun openUrl(url: String, title: String) = com.bumptech.glide.c_2.k0(this, url, title)

    final override fun restoreInstance(target: MutableLiveData<Any?>, parcelable: Parcelable) =
        LiveDataUtils.restoreInstance(target, parcelable)

    final override fun saveInstance(target: MutableLiveData<Any?>, parcelable: Parcelable) =
        LiveDataUtils.saveInstance(target, parcelable)

    /**
     * Passes this ViewModel together with the destination and the code to NavigationHelpers.
     */
    final override fun navigate(destination: EventHandler, code: Int) = NavigationHelpers.navigate(this, destination, code)

    /**
     * Not final, so subclasses may replace how text is posted to the target.
     */
    override fun postText(target: MutableLiveData<Any?>, sequence: CharSequence, flag: Boolean) =
        kotlin.jvm.internal.q_2.M(target, sequence, flag)
}
