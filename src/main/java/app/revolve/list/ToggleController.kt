/*
 * Contract for a list row's trailing element: its row-click handler, its placement in the row and
 * its composable content.
 */
package app.revolve.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

interface ToggleController {
    fun getOnToggle(): (() -> Unit)?

    fun getToggleState(): Alignment

    @Composable
    fun applyToggle(enabled: Boolean)
}
