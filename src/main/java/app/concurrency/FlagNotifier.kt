package app.concurrency

import progress.FlagState

class FlagNotifier(private val state: FlagState) {
    // Waits for every launched block to finish, then clears the flag.
    suspend fun run() {
        // Only blocks launched under the shared job are awaited.
        for (child in state.jobs.children) {
            child.join()
        }
        // The flag is cleared and reported only once per active period.
        if (state.active) {
            state.active = false
            state.onActiveChanged.invoke(false)
        }
    }
}
