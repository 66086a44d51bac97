package app.revolve.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

/**
 * An icon shown as the trailing element of a list item (a chevron on navigation rows). It takes
 * no clicks itself; the row's own onClick handles them.
 */
data class SimOptionDescription(
    val icon: Int,
) : ToggleController {

    override fun getOnToggle(): (() -> Unit)? = null

    /**
     * Centered vertically at the end of the row.
     */
    override fun getToggleState(): Alignment = Alignment.CenterEnd

    @Composable
    override fun applyToggle(enabled: Boolean) {
        // No content description: the row's title already names the item.
        Icon(painterResource(id = icon), null)
    }
}
