package app.newsletter

import app.resources10.StringResourceIds
import crm.ErrorState
import crm.LoadingState
import app.newsletter2.NewsletterPreference
import rx.errorMessage
import event.SingleUseEvent

internal suspend fun NewsletterPreferencesViewModel.updatePreferenceCoroutine(
    newsletterPreference: NewsletterPreference,
    newValue: Boolean,
) {
    // A result of any other type leaves both enabled and savedEnabled unchanged.
    when (setNewsletterPreference.updateConsent(newsletterPreference, newValue)) {
        is ErrorState -> {
            // The new value was accepted: it becomes the one to fall back to
            val error = preferences?.map {
                // Entries are matched by letterType, so at most one preference type is changed.
                if (it.kind == newsletterPreference.kind)
                    it.copy(previousValue = it.optin)
                else it
            }
            updateItems(error)
        }
        is LoadingState -> {
            val message = res.getString(StringResourceIds.error_message_default)
            // Sends a one-shot navigation event that carries the default error message.
            navigationEvents.setValue(SingleUseEvent(errorMessage(message)))
            // Puts the switch back to the last accepted value
            updatePreference(newsletterPreference, newsletterPreference.previousValue)
        }
    }
}
