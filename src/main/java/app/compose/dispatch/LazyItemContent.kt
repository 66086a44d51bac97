/*
 * Renders the row at index from items, with kind choosing the element type. Kind 0 casts it to
 * MarketUiItem, kind 1 to Section, and any other kind to GradeItem, which is shown centered in a
 * full-width box. Each branch first folds the change state of scope and index into a dirty mask.
 * It then either draws the row inside its own replace group or skips it. Scope only feeds change
 * tracking, and the element is found by index alone.
 */
package app.compose.dispatch

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import grades.GradeItem
import grading.GradeComposables
import app.market.MarketUiItem
import app.care.orders.Section
import app.favorites2.UiComposables

class LazyItemContent(
    val items: List<*>,
    val kind: Int
) : (Any, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: Any,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                var dirty = changed
                // Mask 6 holds the scope bits and mask 48 the index bits. A zero means the caller
                // left that state unknown, so the composer compares the value and records 4 or 32
                // for changed and 2 or 16 for unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                }
                var dirtyWithIndex = dirty
                if ((changed and 48) == 0) {
                    dirtyWithIndex = dirty or if (composer.changed(index)) 32 else 16
                }
                // Mask 147 is 128+16+2+1, and the row is skipped only when the result is 146 and
                // the composer is skipping. For example, changed 0 with scope and index both
                // unchanged gives 18, and 18 and 147 is 18, so the row is drawn.
                if ((dirtyWithIndex and 147) != 146 || composer.skipping.not()) {
                    // An index outside items throws IndexOutOfBoundsException, and an element of
                    // another type throws ClassCastException.
                    val item = items.get(index) as MarketUiItem
                    composer.startReplaceGroup(1380659092)
                    b_2.c(item, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                }
                var dirtyWithIndex = dirty
                if ((changed and 48) == 0) {
                    dirtyWithIndex = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirtyWithIndex and 147) != 146 || composer.skipping.not()) {
                    val section = items.get(index) as Section
                    composer.startReplaceGroup(1453946815)
                    UiComposables.sectionItem(section, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                }
                var dirtyWithIndex = dirty
                if ((changed and 48) == 0) {
                    dirtyWithIndex = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirtyWithIndex and 147) != 146 || composer.skipping.not()) {
                    val gradeItem = items.get(index) as GradeItem
                    composer.startReplaceGroup(257330477)

                    // Box laid out by hand: centered content over the full width
                    val alignment = Alignment.Center
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The box centers its content and passes false for propagating min
                    // constraints, so the grade row may be narrower than the box and sits centered
                    // in it.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The row gets the item's primary and secondary values, with null for the two
                    // arguments between them.
                    GradeComposables.gradeRow(gradeItem.primary, null, null, gradeItem.secondary, composer, 0, 6)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // A skipped row keeps what the last composition emitted for it.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
