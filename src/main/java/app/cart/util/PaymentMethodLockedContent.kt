/*
 * Draws a row with a lock logo followed by the given text, with its tint and type style taken from
 * the current theme locals.
 */
package app.cart.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing
import app.res2.DrawableIds as PaymentDrawables
import colors.LocalColors
import com.google.android.gms.internal.measurement.RevolveText

// Moved out of FunnelUtils' companion (the R8 facade); only ComposeContentWrapper calls it.

@Composable
fun PaymentMethodLockedContent(text: String) {
    Row {
        // The logo has no content description, so accessibility services skip it and read only the
        // text.
        Icon(
            painter = painterResource(PaymentDrawables.ic_payment_methods_screen_locked_logo),
            contentDescription = null,
            tint = LocalColors.current.icon.primary,
        )
        // Padded at its start by the extra-small spacing so it sits apart from the icon.
        RevolveText(
            text,
            Modifier.padding(start = Spacing.extraSmall),
            false,
            style = LocalTypography.current.caption,
        )
    }
}
