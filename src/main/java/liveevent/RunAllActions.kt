package liveevent

import androidx.lifecycle.MutableLiveData
import event.SingleUseEvent

/**
 * Posts a fresh event on this holder, so every action its observers registered runs once.
 * Guess: the original helper is lost; this is the plain form its name and call imply.
 */
fun MutableLiveData<SingleUseEvent<Unit>>.runAllActions() {
    value = SingleUseEvent(Unit)
}
