package app.settings.notifications

import app.animation.shape.onScreenChange
import app.nav.Destination

suspend fun HomeViewModel.LoadAndPublishCoroutine(
    event: Destination,
) {
    // The tab is resolved first because the screen change depends on it.
    val tab = resolveTab(event)
    onScreenChange(tab)
}
