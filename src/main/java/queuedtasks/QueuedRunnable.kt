package queuedtasks

import app.tasks.SerialExecutor

/**
 * A task queued on a [SerialExecutor]; kind 19 runs it and then lets the executor start the next
 * queued task, also when the task throws.
 */
class QueuedRunnable(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val task: Runnable
) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val executor = owner as SerialExecutor
                try {
                    task.run()
                } finally {
                    executor.runNext()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
