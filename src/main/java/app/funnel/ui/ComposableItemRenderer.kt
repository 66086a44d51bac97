/*
 * Packs three renderers into one four-argument function object, chosen by kind: kind 0 draws a
 * LegalInfoItem row for an index, kind 1 combines primary with the passed modifier and invokes the
 * secondary lambda with scope and composer, and every other kind draws a CatalogItem row. Each
 * branch folds the third and fourth arguments into a bit mask and calls K() instead when that mask
 * and x() allow it. A constructor sets the fields once, and invoke only reads them.
 */
package app.funnel.ui

import L1.j_2
import Z0.l_2
import Z0.p_2
import catalog.CatalogItem
import catalogui.CatalogItemRows
import kotlin.jvm.internal.Lambda
import legal.LegalInfoItem
import legalui.LegalInfoRows
import contexts.q_2
import x0.p0_2

/** Composable content shared by several lists and slots; [kind] selects which one is rendered. */
class ComposableItemRenderer : Lambda<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 and 1 pick the first two branches; any other value, including the 2 set by the list
     * constructor, takes the catalog branch.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 reads it as a List of LegalInfoItem, kind 1 as a q_2 to combine with the incoming
     * modifier, and the catalog branch as the list whose lastIndex marks the final row.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(primary: Any?, kind: Int, secondary: Any?) : super(4) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind is fixed at 2, so items are indexed for each row, and referenceItems only supplies the
     * lastIndex compared with the index.
     */
    constructor(items: kotlinx.collections.immutable.ImmutableList<*>, referenceItems: kotlinx.collections.immutable.ImmutableList<*>) : super(4) {
        this.kind = 2
        this.secondary = items
        this.primary = referenceItems
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val items = p0 as androidx.compose.foundation.lazy.a_2
                val index = (p1 as Number).toInt()
                val composer = p2 as l_2
                var changed = (p3 as Number).toInt()
                // When the caller set neither bit 2 nor bit 4, f(items) decides which is added;
                // bits 16 and 32 are filled the same way from d(index).
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).f(items)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    changed = changed or if ((composer as p_2).d(index)) 32 else 16
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, so changed 146 or 150 both give 146 and
                // reach x(), while 147 always draws.
                if ((changed and 147) != 146 || !(composer as p_2).x()) {
                    // index must be valid for primary; the next argument is true for every row but
                    // secondary's last, e.g. with three items only index 2 passes false.
                    val infoItem = (primary as List<*>)[index] as LegalInfoItem
                    val composerImpl = composer as p_2
                    // Q here is always matched by p(false) below; its key differs from the catalog
                    // branch's.
                    composerImpl.Q(261998458)
                    // The tag embeds the index, giving each row its own string, such as
                    // legal_info_item_0.
                    LegalInfoRows.itemRow(
                        infoItem,
                        index != (secondary as kotlinx.collections.immutable.ImmutableList<*>).lastIndex,
                        androidx.compose.ui.platform.a_2.a(m1.n_2.a, "legal_info_item_$index"),
                        composerImpl,
                        0
                    )
                    composerImpl.p(false)
                } else {
                    (composer as p_2).K()
                }
            }
            1 -> {
                val scope = p0 as p0_2
                val modifier = p1 as q_2
                val composer = p2 as l_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    // Unlike the row branches, the second argument is checked with f rather than
                    // d.
                    changed = changed or if ((composer as p_2).f(modifier)) 32 else 16
                }
                if ((changed and 147) == 146 && (composer as p_2).x()) {
                    (composer as p_2).K()
                } else {
                    val combinedModifier = (primary as q_2).o(modifier)
                    val measurePolicy = E0.r_2.e(m1.b_2.a, false)
                    val composerImpl = composer as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.r_2.e(composer, combinedModifier)
                    val factory = j_2.b
                    composerImpl.U()
                    // O picks l(factory) over d0(), and the same flag forces the hash setter
                    // below.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composer, measurePolicy, j_2.f)
                    Z0.q_2.U(composer, localMap, j_2.e)
                    val setCompositeKeyHash = j_2.g
                    // The setter also runs when G() differs from the P value read before U().
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z0.q_2.U(composer, materializedModifier, j_2.d)
                    (secondary as h1.a_2).invoke(scope, composer, changed and 14)
                    composerImpl.p(true)
                }
            }
            else -> {
                val items = p0 as androidx.compose.foundation.lazy.a_2
                val index = (p1 as Number).toInt()
                val composer = p2 as l_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).f(items)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    changed = changed or if ((composer as p_2).d(index)) 32 else 16
                }
                if ((changed and 147) != 146 || !(composer as p_2).x()) {
                    // The flag is true only for primary's last index, the opposite sense of kind
                    // 0.
                    val item = (secondary as kotlinx.collections.immutable.ImmutableList<*>)[index] as CatalogItem
                    val composerImpl = composer as p_2
                    composerImpl.Q(639716776)
                    CatalogItemRows.itemRow(item, index == (primary as kotlinx.collections.immutable.ImmutableList<*>).lastIndex, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    (composer as p_2).K()
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
