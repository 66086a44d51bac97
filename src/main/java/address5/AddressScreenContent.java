/*
 * Draws the address screen for the activity, in one of two modes. Mode 0 reads the activity's
 * lazily built view model and passes it to AddressScreen at full size. Any other mode builds a
 * composable lambda around a new mode-0 instance and hands it to O1_2.e, so the screen is drawn
 * inside whatever that call provides. Both modes skip their body when Compose reports that nothing
 * changed.
 */
package address5;

import androidx.compose.foundation.layout.SizeKt;

import com.jalnerio.features.address.presentation.ui.AddressActivity;
import com.google.android.gms.internal.measurement.O1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import app.cart.util.ScreenComposables;

import app.address.form2.BaseAddressScreen;

public final class AddressScreenContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the screen directly, and any other value wraps a mode-0
     * instance.
     */
    public final int mode;
    public final AddressActivity activity;

    public AddressScreenContent(AddressActivity addressActivity, int i) {
        this.mode = i;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressActivity activity = this.activity;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // The low two bits of the changed flags describe the arguments. A value of 2
                // together with getSkipping() means nothing changed, so the group is skipped and
                // its earlier output stays.
                int intValue = ((Number) obj2).intValue() & 3;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int stable = AddressActivity.$stable;
                    // Reading viewModel here builds the view model on the first composition
                    // that is not skipped.
                    // Guess: the lost d_2.c is foundation-layout's FillWholeMaxSize, the modifier fillMaxSize(1f) gives.
                    ScreenComposables.Companion.AddressScreen((BaseAddressScreen) ((Lazy) activity.viewModel).getValue(), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 48);
                }
                return unit;
            }
            default: {
                int intValue = ((Number) obj2).intValue() & 3;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The key -320843713 keeps this lambda's group the same across recompositions,
                    // and true lets the lambda track its own recomposition.
                    O1_2.e(null, (Function2) ComposableLambdaKt.composableLambda(composer, -320843713, true, new AddressScreenContent(activity, 0)), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
