/*
 * Draws one of three pieces of a shipping section from a KitUiState, picked by kind when the
 * instance is created. Kind 0 draws two list rows, kind 1 draws two dates, and any other kind
 * draws a link list built from the state's links map. Each call first checks the change flags so
 * that an unchanged section can be skipped. The UI calls go straight through the passed composer,
 * so invoke must only be called while a composition is running.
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
import app.callbacks3.KitUiState
import spacing.Spacers
import text.TextStyle
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.theme3.RevolveTypography
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

class ShippingAddressSectionLambda(
    val uiState: KitUiState,
    val kind: Int,
) : ContentLambda {

    /**
     * Casts composer to Composer and changed to Number, so an argument of another type throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            // Example: changed 16 gives 16 and 0x11 = 16, so skipping is allowed; changed 17 or 1
            // gives another value and the section is drawn again.
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> with(uiState) {
                // Kind 0 builds two enabled list rows from the first and second title and subtitle
                // pairs, with a divider between them.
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
                // Kind 1 shows the first and second dates, with a medium theme spacer between
                // them.
                DateViews.DateFormatter(
                    uiState.firstDate,
                    d_2.d(modifierCompanion, 1f), composer, 48, 0)
                Spacers.Spacer(composer, d_2.e(modifierCompanion, ThemeDimens.medium))
                DateViews.DateFormatter(uiState.secondDate,
                    d_2.d(modifierCompanion, 1f), composer, 48, 0)
            }
            else -> {
                // first() throws NoSuchElementException on an empty links map, so kinds other than
                // 0 and 1 need at least one link; the first key is passed along with the list
                // built from the whole map.
                val key = uiState.links.keys.first()
                val items = DeliveryMethodListFactory.fromMap(uiState.links)
                val typographyLocal = ThemeDefaults.typography
                val composerImpl = composer as ComposerImpl
                // Both styles are read from the current typography composition local, so they
                // follow whatever RevolveTypography is provided above this call.
                val revolveLinkTypography =
                    (composerImpl.consume(typographyLocal) as RevolveTypography).body1Link
                // The text style is a copy of body1 with changed fields, while the link style is
                // body1Link used unchanged.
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
