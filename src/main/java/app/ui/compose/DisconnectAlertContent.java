/*
 * Renders the disconnect-alert title as a composable body. A single static instance is shared, and
 * no per-call state is kept. The body reads the title string, takes the heading style from the
 * typography in the current composition, and passes both to an external call. That call returns
 * Unit.
 */
package app.ui.compose;

import app.providers2.ThemeDefaults;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources10.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisconnectAlertContent implements Function2 {
    public static final DisconnectAlertContent instance = new DisconnectAlertContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerImpl impl;
        Composer composer = (Composer) p0;
        // Only the low two bits of these flags matter for the skip test: 2 with a skipping
        // composer skips, while 0, 1 or 3 render.
        int flags = ((Number) p1).intValue();
        {
            // Skip when nothing changed and the composer allows skipping.
            if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                impl.skipToGroupEnd();
            } else {
                // Guess: getString(composer, id) is Compose's stringResource with $changed 0, as in DeleteAccountButton.
                String title = StringResources_androidKt.stringResource(StringResourceIds.home_user_status_alert_disconnect_title, composer, 0);
                // The style is consumed from the composition at this point, so a typography change
                // reaches this text on recomposition.
                O1_2.d(title, null, false, null, 0, null, ((ComposerImpl) composer).consume(ThemeDefaults.LocalTypography).getHeading2(), null, composer, 0, 190);
            }
            return Unit.INSTANCE;
        }
    }
}
