package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches block in scope on behalf of owner (kept for the callers' form; not used). */
@Suppress("UNUSED_PARAMETER")
fun launchOn(scope: CoroutineScope, owner: Any?, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block = block)
