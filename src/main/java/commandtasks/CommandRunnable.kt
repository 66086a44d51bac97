package commandtasks

import app.tasks.SerialExecutor

/**
 * A command queued on a [SerialExecutor]; kind 10 runs it and then lets the executor start the
 * next queued task, also when the command throws.
 */
class CommandRunnable(
    @JvmField val command: Runnable,
    @JvmField val kind: Int,
    @JvmField val owner: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val executor = owner as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.runNext()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
