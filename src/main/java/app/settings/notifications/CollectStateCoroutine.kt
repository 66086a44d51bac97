/*
 * Emits the MarketsConfig destination on the view model's navigationEvents.
 */
package app.settings.notifications

import app.nav.MarketsConfig
import app.serialization.emitValue

suspend fun HomeViewModel.CollectStateCoroutine() {
    navigationEvents.emitValue(MarketsConfig)
}
