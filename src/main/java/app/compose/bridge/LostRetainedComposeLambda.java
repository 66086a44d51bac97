package app.compose.bridge;

import app.callbacks3.DeliveryOption;

import kotlin.Unit;

import runtime.Composer;
import app.cart.util.AppHelpers;
import contexts.Modifier2;

/**
 * Kind 3 of the R8-merged restart lambda group RetainedComposeLambda, moved out unchanged: only
 * AppHelpers.ComposeUiState (which no file calls; now in app/helpers/LostAppHelpers.kt) builds it.
 * Kept out of the build.
 */
final class LostRetainedComposeLambda {
    static Object invoke(int classId, Object first, Object second, Composer composer, int $changed) {
        switch (classId) {
            case 3:
                app.helpers.AppHelpers.ComposeUiState((DeliveryOption) first, (Modifier2) second, composer, $changed);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown classId " + classId);
        }
    }
}
