package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects on the main thread, without re-dispatching when already on it
internal suspend fun Flow<AndroidToastData?>.collectOnMain(lambda: (AndroidToastData?) -> Unit) = withContext(Dispatchers.Main.immediate) {
    // Returns only when the flow completes or the calling coroutine is cancelled.
    collectToasts(
        lambda = lambda
    )
}
