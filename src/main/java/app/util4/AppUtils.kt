package app.util4

import android.graphics.Rect
import android.widget.GridLayout
import androidx.core.view.children
import orders.OrderList
import orders.items.OrderItem
import orders.restart.OrdersRestartLambda
import orders.row.OrderRow
import app.providers2.ThemeDimens as Spacing
import ui.foundation.Arrangement
import ui.foundation.ColumnLayout
import ui.helpers.ComposeHelpers
import ui.modifier.Alignments
import ui.modifier.Modifier
import ui.modifier.ModifierMaterializer
import ui.node.NodeSetters
import ui.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import android.os.Handler

abstract class AppUtils {
    companion object {

        fun renderOrdersList(
            orders: OrderList,
            onItemClick: (OrderItem) -> Unit,
            modifier: Modifier,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(886126437)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(orders)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onItemClick)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Column content fills the available width (fraction 1.0) before padding is
                // applied.
                val contentModifiers = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val verticalPadding = Spacing.listVerticalPadding
                val layoutContent = androidx.compose.foundation.layout.c_2.g(
                    contentModifiers,
                    Spacing.listHorizontalPadding,
                    verticalPadding
                )
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composerImpl, 0)
                val currentCompositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, layoutContent)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                Composables.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Composables.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(
                        currentCompositeKeyHash,
                        composerImpl,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                Composables.updateNode(composerImpl, materialized, NodeSetters.setModifier)

                // Replace group keeps the variable number of order rows apart from the surrounding
                // node content.
                composerImpl.startReplaceGroup(281739880)
                val iterator = orders.iterator()
                while (iterator.hasNext()) {
                    // Each row gets only the onItemClick slot of dirty (0x70) so it can skip when
                    // the callback is unchanged.
                    OrderRow.render(iterator.next() as OrderItem, onItemClick, null, composerImpl, dirty and 0x70)
                }

                // The first end closes the replace group, the second closes the reusable column
                // node.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.updateScope(
                OrdersRestartLambda(orders, onItemClick, modifier, changed, 1))
        }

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

        @Volatile
        var mainHandler: Handler? = null

        fun intsEqual(first: Int, second: Int): Boolean = first == second

    }

    abstract fun setWeight(target: Any?, value: Float)

    abstract fun getWeight(target: Any?): Float
}
