package app.profile

import account.R
import app.account.injection.AddressServiceHolder
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult

/**
 * Awaits the result of the banking information update and confirms a successful one
 */
internal class BankingUpdateCollector(private val viewModel: ProfileViewModel) {

    suspend fun collect() {
        // Suspends until a result arrives on updateFlow.
        val result = LiveDataUtils.awaitResult(viewModel.updateFlow, AddressServiceHolder)
        // Only success shows a message; a failed or other result is ignored silently.
        if (result is SuccessResult<*>) {
            // Shown with an empty title.
            viewModel.showMessage(
                viewModel.resources.getString(R.string.my_account_banking_update_success),
                ""
            )
        }
    }
}
