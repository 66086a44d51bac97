/*
 * Runs submitted commands one at a time: execute wraps each command, adds it to a FIFO queue and
 * starts it only when no task is active. runNext takes the head of the queue, records it in active
 * and hands it to delegate. In mode 0, TaskRunnable runs the command and then calls runNext in a
 * finally block, so the next task starts only after the previous one ends, even if it threw. The
 * constructor used fixes mode, which picks the wrapper type and how delegate is cast.
 */
package app.tasks

import commandtasks.CommandRunnable
import queuedtasks.QueuedRunnable

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/** Runs submitted tasks one after another on [delegate]; [mode] selects the wrapping used. */
class SerialExecutor : Executor {

    /**
     * While this is non-null, execute only queues new work; null means the chain has stopped and
     * must be restarted.
     */
    @JvmField
    var active: Runnable? = null

    @JvmField
    val mode: Int

    @JvmField
    val lock: Any

    @JvmField
    val queue: ArrayDeque<Runnable>

    @JvmField
    val delegate: Executor

    constructor(executor: Executor) {
        this.mode = 1
        this.delegate = executor
        this.queue = ArrayDeque()
        this.lock = Any()
    }

    constructor(executor: ExecutorService) {
        this.mode = 2
        this.delegate = executor
        this.queue = ArrayDeque()
        this.lock = Any()
    }

    constructor(executor: TaskExecutor) {
        this.mode = 0
        this.lock = Any()
        this.queue = ArrayDeque()
        this.delegate = executor
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    queue.add(TaskRunnable(this, 0, command))
                    // A new task is dispatched at once only when nothing is active; otherwise it
                    // waits behind the queued tasks.
                    if (active == null) {
                        runNext()
                    }
                }
            }
            1 -> {
                synchronized(lock) {
                    queue.offer(CommandRunnable(command, 10, this))
                    if (active == null) {
                        runNext()
                    }
                }
            }
            else -> {
                synchronized(lock) {
                    queue.add(QueuedRunnable(this, 19, command))
                    if (active == null) {
                        runNext()
                    }
                }
            }
        }
    }

    fun runNext() {
        val runnable: Runnable?
        when (mode) {
            0 -> {
                synchronized(lock) {
                    // On an empty queue poll returns null, which resets active to null so the next
                    // execute starts the chain again.
                    runnable = queue.poll()
                    active = runnable
                    if (runnable != null) {
                        (delegate as TaskExecutor).execute(runnable)
                    }
                }
            }
            1 -> {
                synchronized(lock) {
                    runnable = queue.poll()
                    active = runnable
                    if (runnable != null) {
                        delegate.execute(runnable)
                    }
                }
            }
            else -> {
                runnable = queue.poll()
                active = runnable
                if (runnable != null) {
                    (delegate as ExecutorService).execute(runnable)
                }
            }
        }
    }
}
