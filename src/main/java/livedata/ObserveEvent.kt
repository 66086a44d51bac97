package livedata

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import event.SingleUseEvent

/**
 * Observes one-shot events: [onEvent] gets each event's content once, and an event already handled
 * (for example redelivered after a configuration change) is skipped.
 */
fun <T> LiveData<out SingleUseEvent<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event -> event?.consume()?.let(onEvent) }
}

/**
 * Observes the live data for [owner], leaving out the value it holds now when [skipHeld]: a screen whose view
 * binds again has shown that value already (a diagnosis step's direction when its view is made again, the
 * banking funnel's step that the fragment manager restores with the activity). Every other value, the same
 * one set again included, goes to [onChanged].
 */
fun <T> LiveData<T>.observeAfterHeld(owner: LifecycleOwner, skipHeld: Boolean, onChanged: (T) -> Unit) {
    var skip = skipHeld && isInitialized
    val held = value
    observe(owner) { current ->
        val shownBefore = skip && current === held
        skip = false
        if (!shownBefore) onChanged(current)
    }
}

/**
 * Whether [screen] (an activity, or a fragment's activity) is re-created with its view model kept (a rotation):
 * it has shown the direction held then, which its watch skips ([observeAfterHeld]).
 */
fun isRecreatedWithViewModel(screen: Any?): Boolean =
    ((screen as? Fragment)?.requireActivity() ?: screen as? Activity)?.lastNonConfigurationInstance != null
