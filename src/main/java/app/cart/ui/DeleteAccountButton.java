package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.resources10.StringResourceIds;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that draws the delete button label in the delete-account popup.
 */
public final class DeleteAccountButton implements Function2 {
    public static final DeleteAccountButton INSTANCE = new DeleteAccountButton();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This skips recomposition when the inputs are unchanged, so the string resource is not
        // looked up again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The final 254 is a default mask that leaves every optional parameter at its default
        // value except the label.
        // Guess: the dropped $changed argument of stringResource is 0.
        O1_2.d(StringResources_androidKt.stringResource(StringResourceIds.delete_account_popup_delete_button, composer, 0), null, false, null, 0, null, null, null, composer, 0, 254);
        return Unit.INSTANCE;
    }
}
