/*
 * Applies each collected enabled flag to the update password button, rebuilding its onClick as a
 * DeferredAction of that flag, the view model and 2.
 */
package authpassword

import app.coroutine.DeferredAction
import kotlinx.coroutines.flow.update

class BooleanFlowCollector(private val owner: UpdatePasswordViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        // Retries until the state update is applied atomically.
        owner.state.update { state ->
            state.copy(
                button = state.button.copy(
                    enabled = enabled,
                    onClick = DeferredAction(enabled, owner, 2)::invoke
                )
            )
        }
    }
}
