/*
 * Posts an open-link command on the view model's commands, carrying the step built from the link
 * resource.
 */
package app.legal

import androidx.annotation.StringRes
import app.legal.events.OpenUrlEvent
import liveevents.postEvent

internal suspend fun LegalViewModel.openUrl(
    @StringRes urlRes: Int,
) {
    postEvent(
        this, commands, OpenUrlEvent(legalUseCases.createStep(urlRes)),
    )
}
