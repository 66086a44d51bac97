/*
 * Implements composable content slots as a Function2 whose output is chosen by kind. Kind 0 emits
 * nothing, kind 1 a navigation button and kind 2 a secondary navigation button, each with a click
 * action remembered in its own replace group. Any other kind builds a Column-style layout node by
 * hand holding two "Title" texts in headline and body styles. Each branch first checks the changed
 * flags so an unchanged call can be skipped.
 */
package compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.buyback.identity.DeferredAction
import app.common.AppBarComposables
import app.text.TextComposables

class TitleLambda(private val kind: Int) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Skips only when the low two bits equal 2 and the composer is skipping; p2 of 2
                // may skip, while p2 of 3 or 0 runs the body.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                }
            }
            1 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    p1.startReplaceGroup(1586991963)
                    // Reading the remembered slot returns Composer.Empty on first composition, so
                    // the action is built once and then reused.
                    var onClick = p1.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = DeferredAction(11)
                        p1.updateRememberedValue(onClick)
                    }
                    p1.endReplaceGroup()
                    AppBarComposables.NavigationButton(null, onClick as () -> Unit, p1, 48, 1)
                }
            }
            2 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Each branch opens a group with its own key, so the two branches' cached
                    // actions are kept apart.
                    p1.startReplaceGroup(307142717)
                    var onClick = p1.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = DeferredAction(13)
                        p1.updateRememberedValue(onClick)
                    }
                    p1.endReplaceGroup()
                    AppBarComposables.SecondaryNavigationButton(null, onClick as () -> Unit, p1, 48, 1)
                }
            }
            else -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Column layout node holding two "Title" texts
                    val modifier = Modifier
                    // Children are stacked from the top and aligned to the start.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val compositeKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // On first composition a new UI node is created; on recomposition the existing
                    // node is reused, and the updater below only applies values that differ.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier must be set on
                    // the node before its children are emitted.
                    val updater = Updater<ComposeUiNode>(p1)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    TextComposables.Text("Title", null, null, TitleDefaults.headlineStyle, TitleDefaults.headlineColor, p1, 27654, 6)
                    TextComposables.Text("Title", null, null, TitleDefaults.bodyStyle, null, p1, 3078, 22)
                    // Closing the node here makes both texts children of the column.
                    p1.endNode()
                }
            }
        }
    }
    /**
     * One shared instance per kind, numbered 0 to 3.
     */
    companion object {
        val ZERO
            = TitleLambda(0)
        val ONE
            = TitleLambda(1)
        val TWO
            = TitleLambda(2)
        val THREE
            = TitleLambda(3)
    }
}
