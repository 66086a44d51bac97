/*
 * Renders a comparison screen's state through one of two paths chosen by kind. Kind 0 hands the
 * whole state to a single content function unless the flag test and a composer check both pass.
 * Any other kind builds a padded, scrolling column and walks state.sections in order, giving each
 * section's data to a renderer matched to its type. Each section call sits between Q with its own
 * fixed key and p(false), and the column closes with p(false) then p(true).
 */
package sheet.content

import E0.B_2
import E0.k_2
import L1.j_2
import Z0.l_2
import Z0.p_2
import comparison.state.ColorsState
import comparison.state.ComparisonScreenUIState
import comparison.state.MiscellaneousState
import comparison.state.RatingsState
import comparison.state.ScoresState
import comparison.state.VariantOptionsState
import app.permission.CommonUtils
import delivery.DeliveryMethodListFactory
import hashing.HashCombiner
import contexts.n_2
import contexts.r_2
import app.common2.CommonExtensions
import app.common2.PaymentErrorMapper
import app.cart.sync.ComposeRenderer
import scores.ScoresContent
import screen.ScreenContent
import app.providers2.ThemeDimens
import z0.B0_2

/**
 * A lambda class rendering the content for the given UI state, either inside
 * a modal bottom sheet ([kind] 0) or inside a collapsing toolbar scaffold.
 *
 * @property state The current state of the screen UI.
 * @property kind Selects which content this lambda renders.
 */
class SheetContentLambda(
    @JvmField val state: ComparisonScreenUIState,
    @JvmField val kind: Int,
) : pR.c_2<Any?, Any?, Any?, Any> {

    /**
     * Displays the content.
     *
     * @param columnScope The receiver scope of the content.
     * @param composerObject The composer.
     * @param flags The changed flags of the call.
     */
    override fun invoke(columnScope: Any?, composerObject: Any?, flags: Any?): Any {
        // Only 0 selects the first branch; every other value, such as 1 or -3, takes the column
        // branch.
        return when (kind) {
            0 -> {
                columnScope as E0.E
                val composer = composerObject as l_2
                val intFlags = (flags as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and equality with 16 needs bit 4 set and
                // bit 0 clear: 0x10 and 0x12 pass, while 0x11 and 0x01 fail. Because &&
                // short-circuits, x() is called only when the mask test passes.
                if ((intFlags and 0x11) == 16 && (composer as p_2).x()) {
                    (composer as p_2).K()
                } else {
                    // The whole state object goes to this one call, so kind 0 never looks at
                    // state.sections itself.
                    android.support.v4.media.session.b_2.a(state, null, composer, 0)
                }
                // Both branches end in Unit, so invoke's Any result is always Unit.
                Unit
            }
            else -> {
                columnScope as mG.e_2
                val composer = composerObject as l_2
                (flags as Number).toInt()
                val scrollModifier = B0_2.d(n_2.a, B0_2.c(composer))
                // The padding call gets ThemeDimens.contentPadding first and 0.0f second, and it
                // wraps the scroll modifier built just above.
                val paddedModifier =
                    androidx.compose.foundation.layout.c_2.h(ThemeDimens.contentPadding, 0.0f, 2, scrollModifier)
                val measurePolicy = B_2.a(k_2.c, m1.b_2.m, composer, 0)
                val composerImpl = composer as p_2
                // The hash is read before the node setup below, so the test at 275 compares
                // against this earlier value.
                val currentCompositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = r_2.e(composer, paddedModifier)
                val nodeFactory = j_2.b
                composerImpl.U()
                // The O flag picks which one of l(nodeFactory) and d0() is called.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Z0.q_2.U(composer, measurePolicy, j_2.f)
                Z0.q_2.U(composer, localMap, j_2.e)
                val setCompositeKeyHash = j_2.g
                // The hash is written again when O is true or when G() no longer matches the value
                // read earlier.
                if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
                    HashCombiner.updateCompositeKeyHash(
                        currentCompositeKeyHash,
                        composerImpl,
                        currentCompositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Z0.q_2.U(composer, materializedModifier, j_2.d)
                composerImpl.Q(1746710332)
                // Sections are drawn in list order. An empty list still produces the padded
                // column, just with no children.
                for (section in state.sections) {
                    // Any section that is not one of these five types throws through
                    // CommonUtils.unexpectedBranch. A new section type therefore needs its own
                    // branch, using the same Q and p(false) pairing.
                    when (section) {
                        is RatingsState -> {
                            composerImpl.Q(1286187789)
                            ComposeRenderer.RatingsSection(section.ratings, null, composer, 0)
                            composerImpl.p(false)
                        }
                        is ColorsState -> {
                            composerImpl.Q(1286459535)
                            PaymentErrorMapper.ColorsSection(section.colors, null, composer, 0)
                            composerImpl.p(false)
                        }
                        is VariantOptionsState -> {
                            composerImpl.Q(1286737853)
                            ScreenContent.VariantOptionsSection(section.options, null, composer, 0)
                            composerImpl.p(false)
                        }
                        is ScoresState -> {
                            composerImpl.Q(1287024975)
                            ScoresContent.ScoresSection(section.scores, null, composer, 0)
                            composerImpl.p(false)
                        }
                        is MiscellaneousState -> {
                            composerImpl.Q(1287302146)
                            // Miscellaneous items are first converted by
                            // DeliveryMethodListFactory.create. The renderer never receives
                            // section.items directly.
                            CommonExtensions.MiscellaneousSection(
                                DeliveryMethodListFactory.create(section.items),
                                null,
                                composer,
                                0,
                            )
                            composerImpl.p(false)
                        }
                        else -> throw CommonUtils.unexpectedBranch(composerImpl, 457130299, false)
                    }
                }
                // This p(false) pairs with the Q(1746710332) opened before the loop. The final
                // p(true) follows it.
                composerImpl.p(false)
                composerImpl.p(true)
                Unit
            }
        }
    }
}
