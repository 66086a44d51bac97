/*
 * Keeps update listener entries in a synchronized list and, when asked, passes each entry's
 * computed value to its target.
 */
package app.remoteconfig

import org.koin.core.Koin as Container
import org.koin.core.context.GlobalContext as GlobalContainer
import listeners.UpdateListenerEntry
import provider.Provider2
import updates.UpdateTarget

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

internal class UpdateNotifier : Provider2 {
    private val lazyContainer = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDelegate()
    }
    private val updateListeners = Collections.synchronizedList(mutableListOf<UpdateListenerEntry>())
    private val isNotifying = AtomicBoolean(false)

    /**
     * Holds the list lock for the whole pass and visits entries in list order; an exception from
     * any entry skips every entry after it.
     */
    fun notifyUpdateListeners() {
        synchronized(updateListeners) {
            updateListeners.forEach {
                val result = it.valueProvider.invoke()
                (it.target as UpdateTarget).update(result)
            }
        }
    }

    /**
     * Koin's GlobalContext.get throws if Koin has not been started.
     */
    override fun getDelegate(): Container = GlobalContainer.get()
}
