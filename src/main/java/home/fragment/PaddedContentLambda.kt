/*
 * Draws carousel Content inside the scaffold paddings: variant 0 puts a divider above the content
 * in a padded Column, and any other variant passes the padding straight to Content.
 */
package home.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import carousel.CarouselItems
import carousel.Content
import designsystem.Divider
import app.providers2.ThemeDimens

// Padded scaffold content: variant 0 puts a divider above the content, any other variant shows the content alone.
class PaddedContentLambda(
    private val title: CarouselItems,
    private val action: (Any?) -> Unit,
    private val variant: Int
) {

    @Composable
    operator fun invoke(paddings: PaddingValues) {
        when (variant) {
            // The padding sits on the Column, so the divider and the content both fall inside it,
            // and the divider adds ThemeDimens.spacing above itself.
            0 -> Column(modifier = Modifier.padding(paddings)) {
                Divider(Modifier.padding(top = ThemeDimens.spacing))
                Content(title, action)
            }
            else -> Content(title, action, Modifier.padding(paddings))
        }
    }
}
