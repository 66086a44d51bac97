// The first commit's BaseBuybackViewModel body: it targets another version's screen contract (the lost
// NavigationHelper/CommandSource/ScreenConfig navigation members that ScreenContract does not declare).
package app.buyback.home

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.StateHolderSource
import app.dialog.StoreOwner
import app.home.ui.ScreenContract
import commands.CommandSource
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationHelper
import screen.ScreenConfig
import kotlin.coroutines.CoroutineContext

/**
 * Implements the ScreenContract navigation and analytics members by handing each call to
 * NavigationHelper or AnalyticsUtils with the same arguments. Subclasses must still supply
 * openFaq.
 */
abstract class BaseBuybackViewModel : ViewModel(), StoreOwner, ScreenContract {
    /**
     * The scope is not created here; it is obtained from StateHolderSource for this view model.
     */
    override fun getEventBus(): CoroutineScope = StateHolderSource.scopeOf(this)

    override fun sendCurrentScreenEvent() {
        // A null screen event sends nothing. Otherwise the event goes through sendEvent, so it
        // takes the same AnalyticsUtils path as any other event.
        getScreenEvent()?.let(::sendEvent)
    }

    abstract fun openFaq()

    override fun navigateTo(events: MutableLiveData<Any>, destination: Parcelable) {
        NavigationHelper.navigateTo(events, destination)
    }

    override fun observeCommands(events: MutableLiveData<Any>, source: CommandSource, context: CoroutineContext) {
        NavigationHelper.observeCommands(events, source, context)
    }

    override fun finishWith(events: MutableLiveData<Any>, result: Parcelable) {
        NavigationHelper.finishWith(events, result)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.send(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Reports the resume to AnalyticsUtils with both the lifecycle owner and this view model.
        AnalyticsUtils.onScreenResumed(owner, this)
    }

    /**
     * By default there is no screen configuration; a subclass may override this.
     */
    override fun getScreenConfig(): ScreenConfig? = null

    /**
     * The default mapper is the identity: each result, null included, passes through unchanged.
     */
    override fun getResultMapper(): (Any?) -> Any? = { it }

    override fun clearNavigation() {
        NavigationHelper.clearNavigation(this)
    }
}
