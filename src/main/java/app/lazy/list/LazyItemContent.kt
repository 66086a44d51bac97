/*
 * Draws one row of a lazy list, with the layout set by the kind fixed at construction. Kind 0
 * treats the element at the index as a CartItemState and lays out a spaced, titled section of its
 * entries that ends in a full-width divider. Any other kind treats it as an ItemState and draws
 * one animated state row. Both layouts forward the same click callback.
 */
package app.lazy.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cart.CartItemState
import com.google.android.gms.internal.measurement.O1_2
import androidx.compose.material3.HorizontalDivider as Divider
import app.support2.FormUtils
import app.cart6.ItemState
import state.StateContent
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens

/**
 * Content of a lazy list item: either a titled section of cart items or a single item state row
 */
internal class LazyItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val onItemClick: (itemId: Any) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Only 0 is a special case, so every other value takes the single-row branch, and an
        // element of the wrong type throws at the cast.
        when (kind) {
            0 -> {
                val item = items[index] as CartItemState

                Spacer(Modifier.height(ThemeDimens.verticalSpacing))

                O1_2.d(
                    item.title,
                    style = ThemeDefaults.LocalTypography.current.headline
                )

                FormUtils.lazyItemsList(scope, item.entries, item.selection, onItemClick)

                Spacer(Modifier.height(ThemeDimens.verticalSpacing))

                Divider(Modifier.fillMaxWidth(1f))
            }
            else -> {
                val itemState = items[index] as ItemState

                StateContent(
                    state = itemState,
                    modifier = with(scope) { Modifier.fillMaxWidth().animateItem() },
                    onClick = onItemClick
                )
            }

        }
    }
}
