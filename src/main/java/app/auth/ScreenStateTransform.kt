package app.auth

import app.authentication.AuthenticationFlow

/**
 * Maps an authentication UI state to the screen state that is reported; the kind number selects
 * the mapping of the compiled lambda. ASSUMED: the state passes through unchanged.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScreenStateTransform(flow: AuthenticationFlow, kind: Int): suspend (Any?) -> Any? = { state -> state }
