package home.fragment

import sheet.SuspendSource

// Waits for the source's suspending call to finish, then runs the callback.
suspend fun awaitThenInvoke(source: SuspendSource, onComplete: () -> Unit) {
    source.await()
    // Runs only if await returns normally; an exception or cancellation skips the callback.
    onComplete()
}
