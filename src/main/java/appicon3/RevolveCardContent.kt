/*
 * Renders an icon card of the app icon picker in two nested layers. The variant other than 0 draws
 * a padded card filled with the item's background color. It uses a new instance of this class with
 * variant 0 as the card's content. That inner instance draws the card icon at Size48, tinted with
 * the item's foreground color. Both layers read colors from the same `card` item.
 */
package appicon3

import Md.ThemeDimens
import ST.PagerHelper
import Ve.IconRes
import YP.AppUtilsKt
import iconsize.IconSize
import app.icon3.AppIconItem
import app.cart.sync.ComposeRenderer

// Content of a card of the app icon picker; variant 0 draws the icon, any other the card around it.
class RevolveCardContent(
    @JvmField val card: AppIconItem,
    @JvmField val variant: Int,
) : pR.c_2<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p2 as Z0.l_2
                val changed = (p3 as Number).toInt()
                // Same skip test as in the header: the masked bits of `changed` must equal 16 and
                // x() must agree. Any other value draws.
                if ((changed and 0x11) == 16 && (composer as Z0.p_2).x()) {
                    composer.K()
                } else {
                    val icon = IconRes.cardIcon
                    // The tint is resolved from card.icon.foregroundColor on every drawing pass,
                    // so it follows the item's current value.
                    val tint = ComposeRenderer.resolveColor(composer, card.icon.foregroundColor)
                    val size = IconSize.Size48
                    AppUtilsKt.RevolveIcon(
                        icon,
                        androidx.compose.foundation.layout.c_2.f(m1.n_2.a, ThemeDimens.iconPadding),
                        size,
                        tint,
                        null,
                        composer,
                        384,
                        16,
                    )
                }
            }
            else -> {
                val composer = p2 as Z0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z0.p_2).x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.foundation.layout.d_2.t(m1.n_2.a),
                        null,
                        3,
                    )
                    // The same cardPadding value is used twice: in the modifier and as the third
                    // argument of RevolveCard.
                    val padding = ThemeDimens.cardPadding
                    val paddedModifier = androidx.compose.foundation.layout.c_2.f(modifier, padding)
                    PagerHelper.RevolveCard(
                        paddedModifier,
                        PagerHelper.cardColors(ComposeRenderer.resolveColor(composer, card.icon.backgroundColor), composer, 0),
                        padding,
                        null,
                        null,
                        h1.b_2.c(-838437088, composer, RevolveCardContent(card, 0)),
                        composer,
                        196608,
                        24,
                    )
                }
            }
        }
        return Unit
    }
}
