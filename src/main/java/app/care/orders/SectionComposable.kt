/*
 * Builds composable lambdas that render an order details header, either as a full-width lazy list
 * item or as content inside a card.
 */
package app.care.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buyback.orderdetails.OrderDetailsHeader
import app.providers2.ThemeDimens
import cards.CardScope
import orderheader.OrderDetailsHeaderCard
import orderheader.OrderDetailsHeaderCardContent

internal object SectionComposable {

    /**
     * Used as a lazy list item, the header card fills the width, with the theme's horizontal
     * content padding on both sides.
     */
    fun headerItem(state: OrderDetailsHeader): @Composable LazyItemScope.() -> Unit = {
        OrderDetailsHeaderCard(
            state,
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ThemeDimens.contentHorizontalPadding,
                ),
        )
    }

    /**
     * Pads the content on all sides by cardContentPadding and sets no width, so its size follows
     * the enclosing card.
     */
    fun headerCardContent(state: OrderDetailsHeader): @Composable CardScope.() -> Unit = {
        OrderDetailsHeaderCardContent(
            state,
            Modifier.padding(ThemeDimens.cardContentPadding),
        )
    }
}
