package ext

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callbacks.PresenterHost
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler
import java.util.Collections
import livedata.isRecreatedWithViewModel
import livedata.observeAfterHeld
import java.util.WeakHashMap
import ui.navigation.DirectionHandler

/**
 * An activity direction as a screen starts it itself: its intent, carrying the direction's params (its
 * PARAM_SCREEN_DIRECTION extra), and whether the screen closes once it is started.
 */
class IntentEvent(val intent: Intent, val closeCurrentActivity: Boolean)

/**
 * Hands each activity direction that this view model posts (a PresenterHost's viewModelStore2, else its
 * ViewModelOwner events) to [onIntent], for as long as [owner] is started; the screen's setup
 * (BaseActivity.setupActivity) then leaves them to it. Guess: no body survives; no direction shows that it
 * closes the screen, so none does.
 */
fun Any.observeNavigationEvent(owner: LifecycleOwner, onIntent: (IntentEvent) -> Unit) {
    val directions: LiveData<*> = (this as? PresenterHost)?.viewModelStore2 ?: (this as? ViewModelOwner)?.x1() ?: return
    NavigationEvents.screenStarted.add(this)
    // A screen re-created with its view model kept has started the direction held then (the orders list's order).
    directions.observeAfterHeld(owner, skipHeld = isRecreatedWithViewModel(owner)) { direction ->
        if (direction !is EventHandler) return@observeAfterHeld
        DirectionHandler(direction).apply {
            intentHandler = { _, intent -> onIntent(IntentEvent(intent, false)) }
        }.handleDirection {}
    }
}

object NavigationEvents {
    /** The view models whose activity directions their screen starts itself (observeNavigationEvent). */
    val screenStarted: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
}
