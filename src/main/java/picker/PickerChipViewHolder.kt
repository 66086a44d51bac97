/*
 * Renders a PickerItemUI as a Compose Chip inside a ComposeView. Compose content is set only on
 * the first bind. Later binds only replace the observed chip state and click callback, so the
 * existing composition recomposes instead of being rebuilt.
 */
package picker

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.chip.Chip
import app.chip.ChipColor
import app.chip.ChipState
import app.chip.Tag
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.product.content.PickerItemUI
import app.recycler.BaseViewHolder
import app.warranty.ui.ViewHolderFactory as ComposeViewHolderFactory

class PickerChipViewHolder(val composeView: ComposeView) : BaseViewHolder<Any?>(composeView, 0) {
    /**
     * Starts as an empty-label state until the first bind overwrites it.
     */
    val stateFlow = mutableStateOf(ChipState(""))
    /**
     * Holds the bound item's onClick; the Chip lambda reads value at click time, so it always
     * calls the latest item's handler.
     */
    val linkFlow = mutableStateOf({ })
    var isFirstBind = true
    override fun bind(data: Any?) {
        with(data as PickerItemUI) {
            // Guards setContent so a rebound holder keeps its one composition.
            if (isFirstBind) {
                composeView.setContent {
                    Chip(state = stateFlow.value, {
                        // The handler runs only when the chip reports true.
                        if (it) {
                            linkFlow.value.invoke()
                        }
                    })
                }
                isFirstBind = false
            }
            stateFlow.value = ChipState(
                label,
                price = price ?: priceFallback,
                labelColor = color?.let { colorString ->
                    kotlin.runCatching { android.graphics.Color.parseColor(colorString) }
                        .onFailure { BaseLogger.log(LogLevel.ERROR, "Unknown color: $colorString") }
                        .getOrNull()?.let { ChipColor(Color(it)) }
                },
                tag = tag?.let { Tag(it) },
                isSelected = isSelected,
                isAvailable = isAvailable,
                isLoading = isLoading,
                titleMaxLine = titleMaxLine
            )
            linkFlow.value = onClick
        }
    }

    companion object {
        @JvmField
        val chipFactory = ComposeViewHolderFactory(viewType = 15)
    }
}
