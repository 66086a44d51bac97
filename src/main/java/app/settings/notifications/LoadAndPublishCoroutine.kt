/*
 * Resolves the tab for a destination and submits it as a reporting event.
 */
package app.settings.notifications

import reporting.submitEvent
import app.nav.Destination

suspend fun HomeViewModel.LoadAndPublishCoroutine(
    event: Destination,
) {
    val tab = with(HomeViewModel) { resolveTab(event) }
    submitEvent(tab)
}
