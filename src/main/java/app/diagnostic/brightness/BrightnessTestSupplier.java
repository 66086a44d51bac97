package app.diagnostic.brightness;

import android.view.View;

import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several suppliers for the fragment, and kind picks the branch. Kind 0 wraps the
 * test's Diagnostic, kind 1 returns views, and every other kind wraps the view model.
 */
public final class BrightnessTestSupplier implements Function0 {
    public final int kind;
    public final BrightnessTestFragment fragment;

    public BrightnessTestSupplier(BrightnessTestFragment brightnessTestFragment, int i) {
        this.kind = i;
        this.fragment = brightnessTestFragment;
    }

    @Override
    public final Object invoke() {
        // This version's body; the first commit's, written for another version of the fragment,
        // is in LostBrightnessTestSupplier.
        BrightnessTestFragment brightnessTestFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The test view model's Koin definition takes the fragment's Diagnostic.
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getHelper());
            case 1:
                return new View[]{brightnessTestFragment.getBinding().getRoot()};
            default:
                // Every step view model takes the test view model as its parent.
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
        }
    }
}
