package app.ui.lambdas2;

import runtime.Composer;
import runtime.Composables;
import app.cart.util.CartScreenUtilsKt;
import app.util4.AppUtils;
import contexts.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 of the R8-merged restart lambda ComposeCallbackLambda, moved out unchanged: only the util4
 * AppUtils composable renderQrCodeCard (which no file calls; now in app/util4/LostAppUtils.kt) builds it.
 * Kept out of the build.
 */
final class LostComposeCallbackLambda {
    String title, subtitle; Modifier2 modifier; int flags;
    Object invoke(int variant, Composer composer) {
        switch (variant) {
            case 0:
                // Setting bit 0 and passing the flags through updateChangedFlags forces this call
                // to run again rather than skip.
                AppUtils.renderQrCodeCard(this.title, this.subtitle, this.modifier, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown variant " + variant);
        }
    }
}
