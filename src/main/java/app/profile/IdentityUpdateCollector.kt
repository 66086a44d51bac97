package app.profile

import account.R
import app.account.injection.AddressRepositoryHolder
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult

/**
 * Awaits the result of the identity documents update and confirms a successful one
 */
internal class IdentityUpdateCollector(private val viewModel: ProfileViewModel) {

    suspend fun collect() {
        // Suspends until a result arrives on updateFlow.
        val result = LiveDataUtils.awaitResult(viewModel.updateFlow, AddressRepositoryHolder)
        // Only success shows a message; any other result is ignored silently.
        if (result is SuccessResult<*>) {
            viewModel.showMessage(
                viewModel.resources.getString(R.string.my_account_identity_update_success),
                ""
            )
        }
    }
}
