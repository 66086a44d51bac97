package progress

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Shared state of a busy flag: [active] is true while blocks launched under [jobs] run, [watcher]
 * is the job waiting for them to finish, and [onActiveChanged] hears each change of the flag.
 */
class FlagState(val onActiveChanged: (Boolean) -> Unit) {
    /**
     * Parent of the launched blocks, so the watcher can wait for its children.
     * Guess: a supervisor job, so one failing block does not cancel the others.
     */
    val jobs: CompletableJob = SupervisorJob()

    var active: Boolean = false

    var watcher: Job? = null
}
