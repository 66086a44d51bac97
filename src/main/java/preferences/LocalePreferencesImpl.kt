package preferences

import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The preferences whose state the base activity observes while started; bound in the root scope.
 */
class LocalePreferencesImpl {

    val store: Store = Store()

    /**
     * The preferences' state events; the base activity collects [state] and shows its content again
     * on each event it consumes (features.base.lifecycle.collectWithLifecycle).
     */
    class Store {
        val state = MutableSharedFlow<SingleUseEvent<Boolean>>()
    }
}
