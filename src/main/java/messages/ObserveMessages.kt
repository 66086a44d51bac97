package messages

import account.items.Web
import androidx.lifecycle.ViewModel
import app.legal.LegalViewModel
import app.legal.events.OpenUrlEvent
import com.jalnerio.features.base.BaseActivity

/**
 * Follows the one-off commands that the legal screen's view model posts (its `commands`): an
 * [OpenUrlEvent] (a legal document's row, app.legal.openUrl) opens its page in the web view, as the
 * account tab's web rows do. PrivacySettingsActivity (out of the build) calls it too, so it takes
 * any view model. Guess: the first commit's body is lost; written from the event and its
 * caller, LegalActivity.
 */
internal fun BaseActivity.observeMessages(viewModel: ViewModel) {
    (viewModel as? LegalViewModel)?.commands?.observe(this) { command ->
        (command as? OpenUrlEvent)?.let { showContent(Web(url = it.url)) }
    }
}
