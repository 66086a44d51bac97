/*
 * Renders the checkout service offers card content as a row holding a header text and a mascot
 * image, writing the row node straight through the composer. The row's measure policy, locals,
 * composite key hash and modifier are all set before either child is emitted, and p(true) is
 * called only after both. Header style and colors come from theme composition locals.
 */
package checkout.receipt

import E0.E
import E0.E0_2
import E0.k_2
import L1.j_2
import Z0.l_2
import Z0.p_2
import androidx.compose.foundation.layout.VerticalAlignElement
import app.checkout.res.DrawableIds
import app.colors.RevolveColors
import app.colors.ThemeRegistry
import app.image.VerizonLogoParams
import app.providers2.ThemeDefaults
import app.resources10.StringResourceIds
import app.semantics.ToggleColors
import app.theme3.AppTypography
import com.google.android.gms.internal.measurement.O1_2
import contexts.n_2
import contexts.r_2

object CheckoutServiceOffersCardContent : Function3<E, l_2, Int, Unit> {

    override fun invoke(cardScope: E, composer: l_2, changed: Int) {
        // The body is skipped, with only K() called, when the change flags masked by 0x11 equal 16
        // and x() returns true; any other case builds the whole row.
        if ((changed and 0x11) == 16 && (composer as p_2).x()) {
            composer.K()
        } else {
            val modifier = n_2.a
            val spacingMedium = Dimens.spacingMedium
            // Of the four spacing values only the second is non-zero, so the row is offset by
            // spacingMedium alone.
            val rowModifier = androidx.compose.foundation.layout.c_2.j(
                modifier,
                0.0f,
                spacingMedium,
                0.0f,
                0.0f,
                13
            )
            // Row holding the header text and the mascot image
            val measurePolicy = E0_2.b(k_2.a, m1.b_2.j, composer, 0)
            val composerImpl = composer as p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = r_2.e(composer, rowModifier)
            val nodeFactory = j_2.b
            // O decides between handing the node factory to l and calling d0, and the same flag
            // later forces the composite key hash to be written.
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composer, measurePolicy, j_2.f)
            Z0.q_2.U(composer, localMap, j_2.e)
            val setCompositeKeyHash = j_2.g
            // When O is false the hash is written only if G() differs from the hash read before
            // setup.
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Z0.q_2.U(composer, materializedModifier, j_2.d)
            val paddedModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.c_2.j(
                    modifier,
                    Dimens.spacingLarge,
                    0.0f,
                    0.0f,
                    spacingMedium,
                    6
                ),
                0.6f
            )
            val headerAlignment = m1.b_2.k
            val headerModifier = paddedModifier.o(VerticalAlignElement(headerAlignment))
            val headerText = E9.a_2.m0(
                composer,
                StringResourceIds.checkout_service_offers_verizon_header
            )
            // Both color lookups read the same local, so primary and secondary come from one
            // palette, and a theme change reaches the header with no code here.
            val textStyle = (composerImpl.k(ThemeDefaults.localTypography) as AppTypography).header
            val textColors = (composerImpl.k(ThemeRegistry.localColors) as RevolveColors).text
            val otherTextColors = (composerImpl.k(ThemeRegistry.localColors) as RevolveColors).text
            val primary = textColors.primary
            val secondary = otherTextColors.secondary
            O1_2.d(
                headerText,
                headerModifier,
                false,
                ToggleColors(primary, secondary),
                0,
                null,
                textStyle,
                null,
                composer,
                0,
                180
            )
            // The image gets its own vertical alignment and is wrapped with 1.0f, where the header
            // used 0.6f.
            val mascotImage = VerizonLogoParams(DrawableIds.visible_mascot_checkout_card)
            val imageAlignment = m1.b_2.l
            SN.b_2.a(
                mascotImage,
                androidx.compose.foundation.layout.d_2.d(VerticalAlignElement(imageAlignment), 1.0f),
                null,
                false,
                null,
                null,
                composer,
                0,
                60
            )
            composerImpl.p(true)
        }
    }
}
