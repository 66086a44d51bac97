package preferences

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preferences whose state the base activity observes while started; bound in the root scope.
 */
class LocalePreferencesImpl {

    val store: Store = Store()

    /** Holds the current preferences state; observers collect [state]. */
    class Store {
        val state: MutableStateFlow<Any?> = MutableStateFlow(null)
    }
}
