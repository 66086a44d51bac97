/*
 * Renders review funnel content in one of two forms chosen by kind, reusing the untyped state,
 * args and payload fields with different meanings per form. Kind 0 treats state as a
 * ReviewFunnelState and shows step content, a loading view or an error view inside the scaffold
 * padding. Any other kind builds a card from index, a label in payload, and a text template in
 * state formatted with args. Values whose types don't match the kind fail at the casts with
 * ClassCastException.
 */
package reviewcollection

import E0.B_2
import E0.E
import E0.E0_2
import E0.k_2
import androidx.compose.foundation.layout.PaddingValues

import L1.j_2

import Z0.l_2
import Z0.p_2

import colors.ColorLocals
import app.colors.RevolveColors

import com.google.android.gms.internal.measurement.O1_2

import components.TextTemplates

import java.util.Arrays

import outlines.ComposeOutlines

import reviewmodel.ReviewFunnelConfig
import reviewmodel.ReviewFunnelContent
import reviewmodel.ReviewFunnelError
import reviewmodel.ReviewFunnelLoading
import reviewmodel.ReviewFunnelState

import reviewscreens.FunnelScreen
import reviewscreens.LoadingScreen

import tokens.Spacing
import tokens.TypographyLocals

import typography.TextStyles

import kotlin.Unit

import contexts.n_2
import contexts.r_2

class ReviewStateLambda(
    val index: Int,
    val kind: Int,
    val state: Any?,
    val args: Any?,
    val payload: Any?,
) : pR.c_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> invoke(
                p1 as PaddingValues,
                p2 as l_2,
                (p3 as Number).toInt()
            )

            else -> invoke(
                p1 as E,
                p2 as l_2,
                (p3 as Number).toInt()
            )
        }
        return Unit
    }

    fun invoke(
        scaffoldPadding: PaddingValues,
        composer: l_2,
        changed: Int,
    ) {
        var changed = changed
        // If bits 1 and 2 are clear, the padding check result is stored as 4 (true) or 2 (false);
        // changed 16 with result false becomes 18, which the next test may skip.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as p_2).f(scaffoldPadding)) 4 else 2)
        }
        if ((changed and 19) == 18 && (composer as p_2).x()) {
            (composer as p_2).K()
        } else {
            val funnelState = state as ReviewFunnelState
            // Only ReviewFunnelContent, ReviewFunnelLoading and ReviewFunnelError render; every
            // other state reaches the throw below.
            when (funnelState) {
                is ReviewFunnelContent -> {
                    val composerImpl = composer as p_2
                    composerImpl.Q(-2095234510)
                    // Here args must be a ReviewFunnelConfig and payload the event callback;
                    // changed shl 9 and 7168 moves bits 1–3 to bits 10–12, matching
                    // scaffoldPadding as the fourth argument, so 4 becomes 2048.
                    FunnelScreen.stepContent(
                        funnelState,
                        args as ReviewFunnelConfig,
                        index,
                        scaffoldPadding,
                        payload as Function1<Any?, Unit>,
                        null,
                        composerImpl,
                        changed shl 9 and 7168
                    )
                    composerImpl.p(false)
                }

                is ReviewFunnelLoading -> {
                    val composerImpl = composer as p_2
                    composerImpl.Q(-2095226366)
                    // Padding is the first argument, so its bits stay at 1–3 and changed and 14
                    // only clears the rest; for example, 18 becomes 2.
                    LoadingScreen.loadingContent(
                        scaffoldPadding,
                        null,
                        composerImpl,
                        changed and 14
                    )
                    composerImpl.p(false)
                }

                is ReviewFunnelError -> {
                    val composerImpl = composer as p_2
                    composerImpl.Q(-2095223747)
                    // Padding is the second argument, so shl 3 and 112 lifts bits 1–3 to bits 4–6;
                    // for example, 4 becomes 32.
                    FunnelScreen.errorContent(
                        funnelState.error,
                        scaffoldPadding,
                        null,
                        composerImpl,
                        changed shl 3 and 112
                    )
                    composerImpl.p(false)
                }

                else -> {
                    // The value from ComposeOutlines.failGroup is thrown, so an unknown state type
                    // aborts this body rather than rendering nothing.
                    throw ComposeOutlines.failGroup(composer as p_2, -2095236846, false)
                }
            }
        }
    }

    fun invoke(
        cardScope: E,
        composer: l_2,
        changed: Int,
    ) {
        // Bits 0 and 4 are kept, and only exactly 16 lets the x() check skip the card.
        if ((changed and 17) == 16 && (composer as p_2).x()) {
            (composer as p_2).K()
        } else {
            val modifier = n_2.a
            // Outer group built with k_2.c and m1.b_2.m; it holds the inner group and then the
            // template text, closing at the final p(true).
            val defaultColMeasure = B_2.a(k_2.c, m1.b_2.m, composer, 0)
            val composerImpl = composer as p_2
            val colKey = composerImpl.P
            val colLocals = composerImpl.m()
            val colModifier = r_2.e(composer, modifier)
            val skipReset = j_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(skipReset)
            } else {
                composerImpl.d0()
            }
            val setMeasurePolicy = j_2.f
            Z0.q_2.U(composer, defaultColMeasure, setMeasurePolicy)
            val setLocals = j_2.e
            Z0.q_2.U(composer, colLocals, setLocals)
            val setKey = j_2.g
            if (composerImpl.O || composerImpl.G() != colKey) {
                x0.c_2.h(colKey, composerImpl, colKey, setKey)
            }
            val setModifier = j_2.d
            Z0.q_2.U(composer, colModifier, setModifier)
            val modifier2 = Spacing.medium
            // Inner group: Spacing.medium both pads it and separates its two items, the pB.k_2.a
            // element built from index and the payload label; it closes at the first p(true).
            val paddedModifier = androidx.compose.foundation.layout.c_2.f(modifier, modifier2)
            val innerCol = E0_2.b(k_2.g(modifier2), m1.b_2.k, composer, 48)
            val innerKey = composerImpl.P
            val innerLocals = composerImpl.m()
            val innerColModifier = r_2.e(composer, paddedModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(skipReset)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, innerCol, setMeasurePolicy)
            Z0.q_2.U(composer, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != innerKey) {
                x0.c_2.h(innerKey, composerImpl, innerKey, setKey)
            }
            Z0.q_2.U(composer, innerColModifier, setModifier)
            pB.k_2.a(
                mM.a_2.D0(index, composer, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48, 124
            )
            val mediumTyp = TypographyLocals.typography
            val labelStyle = (composerImpl.k(mediumTyp) as TextStyles).label
            O1_2.d(payload as String, null, false, null, 0, null, labelStyle, null, composer, 0, 190)
            composerImpl.p(true)
            // In this form state is a template string and args an Array<String>; Arrays.copyOf
            // hands formatTemplate a same-length copy, not the array held in args.
            val l = TextTemplates.rememberTemplate(state as String, composer)
            val fixQueryArgs = args as Array<String>
            TextTemplates.formatTemplate(l, Arrays.copyOf(fixQueryArgs, fixQueryArgs.size), composer)
            // The displayed text is read from l.b after formatting, cast to U1.d_2 and taken
            // through h().
            val commonQueryValName = (l.b as U1.d_2).h()
            val bodyStyle = (composerImpl.k(mediumTyp) as TextStyles).body
            val linkStyle = com.bumptech.glide.d_2.U(composer, 0)
            val background = (composerImpl.k(ColorLocals.colors) as RevolveColors).background
            val shape = t1.M_2.a
            // a_2.b receives the surface color and shape t1.M_2.a first, and c_2.f then adds
            // Spacing.large on top of that result.
            O1_2.c(
                commonQueryValName,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.b(modifier, background.surface, shape),
                    Spacing.large
                ),
                false,
                linkStyle,
                0,
                null,
                bodyStyle,
                null,
                null,
                composer,
                0,
                436
            )
            composerImpl.p(true)
        }
    }
}
