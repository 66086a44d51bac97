package app.tasks

/** Runnable whose work is chosen by [kind]; [owner] and [payload] are the values it acts on. */
class TaskRunnable(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = payload as Runnable
                val executor = owner as SerialExecutor
                try {
                    task.run()
                } finally {
                    // Runs even when the task throws, so one failing task never leaves the
                    // executor stuck with a non-null active task and the rest of the queue unrun.
                    executor.runNext()
                }
            }
            // Kinds no file creates live in the kept-out parts LostTaskRunnable (app search
            // suggestion updates) and LibraryTaskRunnable (library internals R8 merged here; 4 was
            // built only by the kept-out splash-exit branch of CartLayoutChangeListener, 12, 18 and 19
            // only by MultiplexedCallback, which no file constructs).
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
