package app.coroutines

import android.content.Context

/**
 * Opens the debug menu from the given context (AccountViewModel.openDebugMenu delegates to it).
 */
fun interface OpenDebugMenuUseCase {
    operator fun invoke(context: Context)
}
