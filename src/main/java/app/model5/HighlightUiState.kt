/*
 * Holds a highlight card's colours, image, texts, call-to-action fields and analytics ids as a
 * diffable UI state.
 */
package app.model5

import app.home.modules.LinkClickAction
import app.colors.ColorTheme

data class HighlightUiState(
    override val id: String,
    val textColor: Int,
    val backgroundColor: ColorTheme?,
    val borderStrokeColor: ColorTheme?,
    val imageResource: Any,
    val title: String,
    val subtitle: String,
    val ctaTextColor: Int,
    val ctaBackgroundColor: Int,
    val ctaLabel: String,
    val ctaAction: LinkClickAction,
    val analyticsId: String,
    val technicalName: String?
) : DiffableUiState {
    /**
     * It counts as the same item only when id, title, subtitle and image all match; colours,
     * call-to-action fields and analytics ids are ignored here.
     */
    override fun isSameItem(newItem: DiffableUiState): Boolean {
        return if (newItem is HighlightUiState) {
            id == newItem.id &&
                title == newItem.title &&
                subtitle == newItem.subtitle &&
                imageResource == newItem.imageResource
        } else {
            false
        }
    }
}
