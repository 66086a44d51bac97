/*
 * A ComponentProvider that, based on index, looks up one of four Executors in the container, each
 * keyed by a different marker class, and wraps it with asLauncher. The companion holds one
 * ready-made instance for each index from 0 to 3.
 */
package shared

import animation.listeners.Flags
import app.marker2.Cacheable
import app.marker2.Idempotent
import app.marker2.Retryable
import app.marker2.Throttled
import components.ComponentProvider
import components.QualifiedKey
import coroutines3.asLauncher
import java.util.concurrent.Executor

class ExecutorComponent(@JvmField val index: Int) :
    ComponentProvider {
    /**
     * Index 0 uses the Cacheable executor, 1 Throttled and 2 Retryable.
     */
    override fun create(container: Flags): Any? = when (index) {

        0 -> {
            val executor = container.get<Executor>(
                QualifiedKey(Cacheable::class.java, java.util.concurrent.Executor::class.java),
            )
            executor.asLauncher()
        }

        1 -> {
            val executor = container.get<Executor>(
                QualifiedKey(Throttled::class.java, java.util.concurrent.Executor::class.java),
            )
            executor.asLauncher()
        }

        2 -> {
            val executor = container.get<Executor>(
                QualifiedKey(Retryable::class.java, java.util.concurrent.Executor::class.java),
            )
            executor.asLauncher()
        }

        else -> {
            // Every other index, including 3 and any negative value, uses the Idempotent executor.
            val executor = container.get<Executor>(
                QualifiedKey(Idempotent::class.java, java.util.concurrent.Executor::class.java),
            )
            executor.asLauncher()
        }
    }

    /**
     * These four shared instances cover all the branches of create.
     */
    companion object {
        @JvmField
        val firstExecutor = ExecutorComponent(0)
        @JvmField
        val secondExecutor = ExecutorComponent(1)
        @JvmField
        val thirdExecutor = ExecutorComponent(2)
        @JvmField
        val fourthExecutor = ExecutorComponent(3)
    }
}
