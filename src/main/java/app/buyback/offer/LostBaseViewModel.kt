package app.buyback.offer

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import callbacks.CallbackHandler
import app.review.params.Command
import kotlin.coroutines.CoroutineContext
import navigation.dispatchCommand
import navigation.sendNavigation
import navigation.sendNavigationAndClear

// Kept out of the build: BaseViewModel's overrides of another version's PresenterCallbacks
// (navigate, dispatch, navigateAndClear, callbackHandler, eventListener, createEvents), moved
// unchanged. This version's PresenterCallbacks has none of them; its own defaults (saveInstance,
// launchTask, restoreInstance) serve the offer screen.
abstract class LostBaseViewModel : BaseViewModel() {

    /**
     * Navigation and commands go through the given MutableLiveData rather than any stored instance.
     */
    override fun navigate(events: MutableLiveData<Any?>, destination: Parcelable) {
        events.sendNavigation(destination)
    }

    override fun dispatch(events: MutableLiveData<Any?>, command: Command, context: CoroutineContext) {
        events.dispatchCommand(command, context)
    }

    override fun navigateAndClear(events: MutableLiveData<Any?>, destination: Parcelable) {
        events.sendNavigationAndClear(destination)
    }

    /**
     * No callback handler or event listener is supplied, so the listener returned here ignores
     * every value.
     */
    override fun callbackHandler(): CallbackHandler? = null

    override fun eventListener(): (Any?) -> Unit = { }

    /**
     * Each call builds a new MutableLiveData, so events sent on one instance are not seen through another.
     */
    override fun createEvents(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
