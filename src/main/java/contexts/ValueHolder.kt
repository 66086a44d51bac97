package contexts

import kotlinx.coroutines.Job

/**
 * The value of one swapAndRun call with the job that runs it, so a later call can cancel it.
 */
class ValueHolder(
    val job: Job,
    val value: Any?,
)
