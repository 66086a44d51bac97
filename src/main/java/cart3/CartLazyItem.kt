/*
 * Defines the sections of the cart list as enum entries, and each entry knows how to draw itself
 * inside a lazy list item. Every entry gets the same cart state, card colours and action callback.
 * Each one turns its click into one fixed cart event, so the caller can render the sections just
 * by iterating over the entries.
 */
package cart3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.util.CartSummaryView
import app.cart.util.PageState
import app.cart6.CartUiState
import ui.style.CardStyle

enum class CartLazyItem {
  PriceDetails {
    @Composable
    override fun LazyItemScope.Content(
      state: CartUiState,
      onAction: (CartUiEvent) -> Unit,
      colors: CardStyle,
    ) {
      // Shows the price breakdown and dims it to a loading state while the cart refreshes. Any
      // event from the view becomes PriceDetailsClicked, and its payload is dropped.
      CartSummaryView(
        cartModel = state.priceDetails,
        isLoading = state.isRefreshing,
        modifier = Modifier.fillMaxWidth(),
        onUiEvent = { onAction(CartUiEvent.PriceDetailsClicked) },
        colors = colors,
      )
    }
  },
  Checkout {
    @Composable
    override fun LazyItemScope.Content(
      state: CartUiState,
      onAction: (CartUiEvent) -> Unit,
      colors: CardStyle,
    ) {
      // The checkout call to action follows the same refresh flag, and any event from it is
      // reported as CheckoutClicked.
      PageState(
        uiModel = state.checkoutCta,
        isLoading = state.isRefreshing,
        onUiEvent = { onAction(CartUiEvent.CheckoutClicked) },
        modifier = Modifier.fillMaxWidth(),
        colors = colors,
      )
    }
  },
  ;

  /**
   * Each entry must supply this. It is an extension on LazyItemScope, so it can only be called
   * from inside a lazy list item.
   */
  @Composable
  abstract fun LazyItemScope.Content(
    state: CartUiState,
    onAction: (CartUiEvent) -> Unit,
    colors: CardStyle,
  )
}
