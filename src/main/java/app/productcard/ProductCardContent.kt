/*
 * Renders a product card from a ProductCardUiState as a column that can be clicked and can have a
 * minimum height. The column holds a layout chosen by width, an optional selection toggle drawn
 * over it and an optional full-width button below. The same width check picks the layout and
 * places the toggle.
 */
package app.productcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun ProductCardContent(uiState: ProductCardUiState) {
    RevolveCard {
        // The minimum height comes first, then click handling, then the test tag. A null
        // heightInDp or onClick falls back to the plain Modifier, so a card without onClick is not
        // clickable at all.
        Column(
            modifier =
                (uiState.heightInDp?.let { Modifier.heightIn(min = it.dp) } ?: Modifier)
                    .then(uiState.onClick?.let { Modifier.clickable(role = Role.Button, onClick = it) } ?: Modifier)
                    .testTag("search_product_card_tag"),
        ) {
            // 1. Wrap the card layout in a BoxWithConstraints
            BoxWithConstraints(modifier = if (uiState.heightInDp != null) Modifier.weight(1f) else Modifier) {
                // With a height set, the box takes weight 1f and so gets the height left over
                // after the button. A width exactly equal to the breakpoint counts as narrow and
                // gets the column layout.
                val isWideCard = maxWidth > ProductCardDimens.breakpoint
                // 2. Swap layout based on width
                if (isWideCard) {
                    ProductCard(uiState = uiState)
                } else {
                    ProductColumn(uiState = uiState)
                }

                // 3. Overlay the toggle if selectable
                uiState.selectableState?.let { selectable ->
                    SelectionToggle(
                        state = selectable,
                        modifier =
                            Modifier
                                .align(if (isWideCard) Alignment.BottomEnd else Alignment.TopEnd) // Position depends on layout
                                .padding(ThemeDimens.spacingMedium),
                        ctx = null,
                    )
                }
            }
            // Placed after the BoxWithConstraints, so the button sits below the card layout,
            // padded at start, end and bottom but not at the top.
            uiState.button?.let { button ->
                RevolveButton(
                    button,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ProductCardDimens.buttonPadding,
                            end = ProductCardDimens.buttonPadding,
                            bottom = ProductCardDimens.buttonPadding,
                        ),
                )
            }
        }
    }
}
