/*
 * Serves as either of two callbacks, chosen by kind. Kind 0 shows a DeleteAccountUiState in the
 * fragment's title and loading button, and any other kind shows a ConfirmationDialogModel as a
 * dialog on that fragment.
 */
package account.deletion

import app.helpers.AppHelpers.Companion.showDialogForFragment
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionDialogFragment
import ui.dialog.ConfirmationDialogModel

internal class DeleteAccountDialogCallback <T : Any?>(private val kind: Int, private val fragment: AccountDeletionDialogFragment) : Function1<T, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: T) {
        when (kind) {
            0 -> {
                // An argument of the wrong type for this kind throws ClassCastException here.
                p1 as DeleteAccountUiState
                fragment.binding.titleView.text = p1.title
                fragment.binding.loadingButton.setLoadingState(p1.isButtonLoading)
            }
            else -> {
                p1 as ConfirmationDialogModel
                showDialogForFragment(fragment, p1)
            }
        }
    }
}
