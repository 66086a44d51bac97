/*
 * Builds one of two composable bodies for the review summary, picked by variant. Variant 0 treats
 * the first argument as scaffold padding and hands uiState, onEvent and that padding to
 * SummaryScreen.summaryContent. Any other value lays out a card from uiState: title, subtitle, an
 * edit button wired to onEvent, rating stars, and the product image and name. Both bodies first
 * test the changed bitmask and may call composer K() instead of rendering. The card is a chain of
 * nested groups, each opened by a fixed sequence of composer calls and matched by a later
 * composerImpl.p(true), so openings and closings must stay balanced.
 */
package reviewcollection

import E0.B_2
import E0.E
import E0.E0_2
import E0.H0_2
import E0.k_2
import androidx.compose.foundation.layout.PaddingValues

import L1.j_2

import W0.r1_2

import Z0.l_2
import Z0.p_2

import buttons.IconButtonSpec

import callbacks.EventCallback

import com.google.android.gms.internal.measurement.O1_2

import components.IconButtons

import icons.IconIds

import rating.RatingSize
import rating.RatingStars
import rating.RatingStarsParams

import resources.StringResolver

import reviewmodel.ReviewSummary

import reviewres.ReviewStrings

import reviewscreens.SummaryScreen

import tokens.Spacing
import tokens.TypographyLocals

import typography.TextStyles

import kotlin.Unit

import contexts.n_2
import contexts.r_2

class ReviewCollectionLambda(
    val uiState: ReviewSummary,
    val onEvent: Function1<Any?, Unit>,
    val variant: Int,
) : pR.c_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // A wrong argument type for the chosen variant fails the cast with ClassCastException; p3
        // may be any Number and is truncated to Int.
        when (variant) {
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
        scaffoldPaddings: PaddingValues,
        composer: l_2,
        changed: Int,
    ) {
        var changed = changed
        // When bits 1 and 2 are both clear, the result of composer.f on the padding is recorded as
        // 4 if true or 2 otherwise; for example, changed 0 with f true becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as p_2).f(scaffoldPaddings)) 4 else 2)
        }
        // Mask 19 keeps bits 0, 1 and 4, and only exactly 18 (bits 1 and 4 set, bit 0 clear) lets
        // x() decide to skip; changed 16 with f false becomes 18 and may skip, while 4 always
        // renders.
        if ((changed and 19) == 18 && (composer as p_2).x()) {
            (composer as p_2).K()
        } else {
            // changed shl 6 and 896 moves bits 1–3 to bits 7–9 and drops the rest, matching
            // scaffoldPaddings as the third argument; for example, 4 becomes 256 and 2 becomes
            // 128.
            SummaryScreen.summaryContent(
                uiState,
                onEvent,
                scaffoldPaddings,
                composer,
                changed shl 6 and 896
            )
        }
    }

    fun invoke(
        cardScope: E,
        composer: l_2,
        changed: Int,
    ) {
        // Mask 17 keeps bits 0 and 4, and only exactly 16 lets x() decide to skip, so changed 0 or
        // 17 always builds the card.
        if ((changed and 17) == 16 && (composer as p_2).x()) {
            (composer as p_2).K()
        } else {
            // Outer group, given Spacing.large both through c_2.f and as item spacing; it holds
            // the header group, the rating stars, the r1_2.c call and the product group, in that
            // order.
            val modifier = n_2.a
            val horizontal = Spacing.large
            val paddingModifier = androidx.compose.foundation.layout.c_2.f(modifier, horizontal)
            val arrangement = k_2.g(horizontal)
            val alignment = m1.b_2.m
            val columnMeasure = B_2.a(arrangement, alignment, composer, 0)
            val composerImpl = composer as p_2
            // Each group opening reads the key, locals and combined modifier, then calls U(), then
            // l(updateTop) or d0() depending on O. It then applies measure policy, locals, key and
            // modifier through Z0.q_2.U in that order. The key goes through x0.c_2.h only when O
            // is set or G() differs from the key read earlier.
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val combinedModifier = r_2.e(composer, paddingModifier)
            val updateTop = j_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(updateTop)
            } else {
                composerImpl.d0()
            }
            val setMeasurePolicy = j_2.f
            Z0.q_2.U(composer, columnMeasure, setMeasurePolicy)
            val setLocals = j_2.e
            Z0.q_2.U(composer, columnLocals, setLocals)
            val setKey = j_2.g
            if (composerImpl.O || composerImpl.G() != columnKey) {
                x0.c_2.h(columnKey, composerImpl, columnKey, setKey)
            }
            val setModifier = j_2.d
            Z0.q_2.U(composer, combinedModifier, setModifier)
            // Header group with Spacing.medium between items; columnGap is reused later as the
            // first float given to the product name's modifier.
            val columnGap = Spacing.medium
            val columnSpace = E0_2.b(k_2.g(columnGap), m1.b_2.j, composer, 0)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowCombinedModifier = r_2.e(composer, modifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(updateTop)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, columnSpace, setMeasurePolicy)
            Z0.q_2.U(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != rowKey) {
                x0.c_2.h(rowKey, composerImpl, rowKey, setKey)
            }
            Z0.q_2.U(composer, rowCombinedModifier, setModifier)
            // Text group with Spacing.small between items and factor 1.0f given through H0_2.a; it
            // holds the title and then the subtitle, closing at the next p(true).
            val columnLayoutVC = k_2.g(Spacing.small)
            val contentModifier = H0_2.a(modifier, 1.0f)
            val column2Measure = B_2.a(columnLayoutVC, alignment, composer, 0)
            val column2Key = composerImpl.P
            val column2Locals = composerImpl.m()
            val finalColumn2Modifier = r_2.e(composer, contentModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(updateTop)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, column2Measure, setMeasurePolicy)
            Z0.q_2.U(composer, column2Locals, setLocals)
            if (composerImpl.O || composerImpl.G() != column2Key) {
                x0.c_2.h(column2Key, composerImpl, column2Key, setKey)
            }
            Z0.q_2.U(composer, finalColumn2Modifier, setModifier)
            val fontProvider = TypographyLocals.typography
            val titleStyle = (composerImpl.k(fontProvider) as TextStyles).title
            O1_2.d(uiState.title, null, false, null, 0, null, titleStyle, null, composer, 0, 190)
            val subtitleStyle = (composerImpl.k(fontProvider) as TextStyles).subtitle
            O1_2.d(uiState.subtitle, null, false, null, 0, null, subtitleStyle, null, composer, 0, 190)
            composerImpl.p(true)
            val columnStartVC = k_2.c
            val column3Measure = B_2.a(columnStartVC, alignment, composer, 0)
            val column3Key = composerImpl.P
            val column3Locals = composerImpl.m()
            val final3ColModifier = r_2.e(composer, modifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(updateTop)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, column3Measure, setMeasurePolicy)
            Z0.q_2.U(composer, column3Locals, setLocals)
            if (composerImpl.O || composerImpl.G() != column3Key) {
                x0.c_2.h(column3Key, composerImpl, column3Key, setKey)
            }
            Z0.q_2.U(composer, final3ColModifier, setModifier)
            val editIcon = IconIds.edit
            val editDescription = StringResolver.resolve(
                composer,
                ReviewStrings.review_collection_edit_button_accessibility
            )
            // Q(-1280669099) and p(false) bracket only the callback lookup, so the icon button
            // itself sits outside that bracket.
            composerImpl.Q(-1280669099)
            val callbackChanged = composerImpl.f(onEvent)
            // Remembered click callback, recreated only when onEvent changes
            var editCallback = composerImpl.G()
            // A new callback is also built when the read-back value is identical to the Z0.k_2.a
            // marker; EventCallback(23, onEvent) is then handed to a0 so that later passes reuse
            // it.
            if (callbackChanged || editCallback === Z0.k_2.a) {
                editCallback = EventCallback(23, onEvent)
                composerImpl.a0(editCallback)
            }
            val onEditClick = editCallback as Function0<Unit>
            composerImpl.p(false)
            IconButtons.iconButton(
                IconButtonSpec(editIcon, false, null, null, null, editDescription, onEditClick, 62),
                null,
                composer,
                0
            )
            // Two closings: the first ends the edit-button group and the second ends the header
            // group, so the stars below sit directly in the outer group.
            composerImpl.p(true)
            composerImpl.p(true)
            RatingStars.display(
                RatingStarsParams(uiState.rating.toFloat(), RatingSize.LARGE, true),
                null,
                composer,
                0,
                2
            )
            r1_2.c(
                null, 0.0f, 0L, composer, 0,
                7
            )
            val rowEndVC = k_2.a
            // Product group built from E0_2.b with k_2.a, m1.b_2.k and 48; it holds the product
            // image followed by its name.
            val scrollRow = E0_2.b(rowEndVC, m1.b_2.k, composer, 48)
            val scrollKey = composerImpl.P
            val scrollLocals = composerImpl.m()
            val scrollModifier = r_2.e(composer, modifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(updateTop)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, scrollRow, setMeasurePolicy)
            Z0.q_2.U(composer, scrollLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != scrollKey) {
                x0.c_2.h(scrollKey, composerImpl, scrollKey, setKey)
            }
            Z0.q_2.U(composer, scrollModifier, setModifier)
            val product = uiState.product
            val productImage = product.image
            composerImpl.Q(-1348304194)
            // The image modifier comes from d_2.l(modifier, 88), and the call sits inside its own
            // Q(-1348304194)/p(false) bracket.
            SN.b_2.a(
                productImage,
                androidx.compose.foundation.layout.d_2.l(modifier, 88),
                null,
                false,
                null, null,
                composer,
                48,
                60
            )
            composerImpl.p(false)
            val nameStyle = (composerImpl.k(fontProvider) as TextStyles).label
            val nameModifier = androidx.compose.foundation.layout.c_2.j(modifier, columnGap, 0.0f, 0.0f, 0.0f, 14)
            O1_2.d(
                product.name,
                nameModifier,
                false,
                null, 0,
                null, nameStyle,
                null, composer, 0, 188
            )
            // Closes the product group, then the outer group opened at the top of the card.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
