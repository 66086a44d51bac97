/*
 * Builds the subject, body and recipient label for the deletion email from the screen's resources
 * and providers. It then emits one EmailAppDestination on the screen's events holder.
 */
package app.account4

import app.account.deletion.EmailAppDestination
import app.account3.SupportEmailProvider
import app.serialization.LiveDataUtils
import app.resources10.StringResourceIds
import app.flow5.UserRepositoryHolder

/**
 * Builds the delete account email and emits it to the screen's events.
 */
class SendDeleteAccountEmailEffect(
    private val deleteAccountViewModel: DeleteAccountScreen,
) {
    suspend operator fun invoke() {
        val user = (deleteAccountViewModel.getUser as UserRepositoryHolder).invoke()
        // If no user is returned, both name arguments become empty strings rather than the build
        // failing.
        val body = user?.let {
            deleteAccountViewModel.resources.getString(StringResourceIds.delete_account_email_body, it.firstName, it.lastName)
        } ?: deleteAccountViewModel.resources.getString(StringResourceIds.delete_account_email_body, "", "")

        val events = deleteAccountViewModel.events
        // The label comes from the screen's getLegalEmail provider.
        val label = (deleteAccountViewModel.getLegalEmail as SupportEmailProvider).perform()
        val subject = deleteAccountViewModel.resources.getString(StringResourceIds.delete_account_email_subject)

        // emit is given the view model as well as the holder.
        LiveDataUtils.emit(deleteAccountViewModel, events, EmailAppDestination(label, subject, body))
    }
}
