package app.util4

import android.graphics.Rect
import android.widget.GridLayout
import androidx.core.view.children
import android.os.Handler
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.material.color.MaterialColors
import account.items.AccountOrdersModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

abstract class AppUtils {
    companion object {

        /** Returns the index of the child whose hit rect contains ([x], [y]), or -1. */
        fun childIndexAt(grid: GridLayout, x: Int, y: Int): Int {
            val r = Rect()
            // Children are scanned in index order, so with overlapping hit rects the lowest index
            // wins.
            grid.children.forEachIndexed { index, child ->
                child.getHitRect(r)
                if (r.contains(x, y)) {
                    return index
                }
            }
            return -1
        }

        /**
         * One cell of a touch grid (the diagnostic's touch screen test, the health diagnosis's touch input):
         * a [width] x [height] square at [column], [row] of its GridLayout, the [gap] sitting only between
         * cells as the view models sized them; grey until [touched] holds a touched value ([isTouched]), then
         * in the theme's [touchedColor] (green where the theme has none). Guess: the grids' cell views are lost.
         */
        fun <T> touchCellView(
            owner: Fragment, width: Int, height: Int, gap: Int, column: Int, row: Int,
            @AttrRes touchedColor: Int, touched: LiveData<T>, isTouched: (T?) -> Boolean,
        ): View = View(owner.requireContext()).apply {
            layoutParams = GridLayout.LayoutParams().apply {
                this.width = width
                this.height = height
                setMargins(if (column > 0) gap else 0, if (row > 0) gap else 0, 0, 0)
            }
            val color = MaterialColors.getColor(this, touchedColor, Color.GREEN)
            touched.observe(owner.viewLifecycleOwner) { setBackgroundColor(if (isTouched(it)) color else Color.LTGRAY) }
        }

        @Volatile
        var mainHandler: Handler? = null

        fun intsEqual(first: Int, second: Int): Boolean = first == second

        /**
         * The account page's latest orders (account2.AccountPageKt, MyOrderItem): one line per
         * order, its title and number; a tap gives [onClick] the order's index in [orders].
         * Guess: the lost row's layout.
         */
        @Composable
        fun renderOrdersList(orders: List<Any>, onClick: (Int) -> Unit, modifier: Modifier) {
            Column(modifier.fillMaxWidth()) {
                orders.forEachIndexed { index, order ->
                    val model = order as AccountOrdersModel
                    Column(Modifier.fillMaxWidth().clickable { onClick(index) }.padding(16.dp)) {
                        Text(model.title)
                        Text(model.orderNumber)
                    }
                }
            }
        }

    }

    abstract fun setWeight(target: Any?, value: Float)

    abstract fun getWeight(target: Any?): Float
}
