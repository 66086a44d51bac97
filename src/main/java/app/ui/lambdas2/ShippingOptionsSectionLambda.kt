/*
 * Draws one of three pieces of a shipping options section from a ShippingOptionsUiState, with the
 * piece fixed by kind at construction. Kind 0 draws two list rows split by a divider, kind 1 draws
 * two dates, and any other kind draws a link list. Every call checks the change flags first so an
 * unchanged section is skipped. The passed composer is used directly, so invoke must only be
 * called during composition.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.d_2
import cards.CardStateViews
import com.google.android.gms.internal.measurement.O1_2
import ui.components.RevolveListItemState
import content.ContentLambda
import dates.DateViews
import divider.Dividers
import factories.DeliveryMethodListFactory
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import shippingstate.ShippingOptionsUiState
import spacing.Spacers
import text.TextStyle
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.theme3.RevolveTypography
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

class ShippingOptionsSectionLambda(
    val uiState: ShippingOptionsUiState,
    val kind: Int,
) : ContentLambda {

    /**
     * composer must be a Composer and changed a Number; any other type throws ClassCastException
     * at these casts.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            // Example: changed 16 gives 16 and 0x11 = 16, so an unchanged call may skip; changed
            // 17 or 0 gives another value and the content is drawn.
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> with(uiState) {
                // Kind 0 shows the first and second title and subtitle pairs as enabled rows.
                CardStateViews.CardStateContent(
                    RevolveListItemState(title = firstTitle, subtitle = firstSubtitle, enabled = true),
                    null, composer, 0, 2)
                Dividers.Divider(null, 0.0f, 0L, composer, 0, 7)
                CardStateViews.CardStateContent(
                    RevolveListItemState(title = secondTitle, subtitle = secondSubtitle, enabled = true),
                    null, composer, 0, 2)
            }
            1 -> {
                val modifierCompanion = ModifierCompanion
                // Kind 1 shows firstDate and secondDate with a medium theme spacer between them.
                DateViews.DateFormatter(uiState.firstDate,
                    d_2.d(modifierCompanion, 1f), composer, 48, 0)
                Spacers.Spacer(composer, d_2.e(modifierCompanion, ThemeDimens.medium))
                DateViews.DateFormatter(uiState.secondDate,
                    d_2.d(modifierCompanion, 1f), composer, 48, 0)
            }
            else -> {
                // On an empty links map first() throws NoSuchElementException, so this branch
                // needs at least one entry; its first key goes with the list built from the whole
                // map.
                val key = uiState.links.keys.first()
                val items = DeliveryMethodListFactory.fromMap(uiState.links)
                val typographyLocal = ThemeDefaults.typography
                val composerImpl = composer as ComposerImpl
                // Both styles are read from the typography composition local, so a different theme
                // provided higher up changes them.
                val revolveLinkTypography =
                    (composerImpl.consume(typographyLocal) as RevolveTypography).body1Link
                // The text style is body1 copied with changed fields, while the link style keeps
                // body1Link as it is.
                val textStyle = TextStyle.copyWith(
                    (composerImpl.consume(typographyLocal) as RevolveTypography).body1, 0L,
                    0L, null, null, 0L, 3, 0L, null, null,
                    0, 16744447)
                O1_2.b(key,
                    items, d_2.d(ModifierCompanion, 1f),
                    false, null, textStyle, revolveLinkTypography, null, composer, 384, 152)
            }
        }
        return Unit
    }
}
