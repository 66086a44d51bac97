package app.diagnostic.brightness;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import app.insurance.offer.Dispatcher;

import bindings.DiagnosticBinding2;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several suppliers for the fragment, and kind picks the branch. Kind 0 wraps the
 * test arguments, kind 1 returns views, and every other kind wraps the view model.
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
        BrightnessTestFragment brightnessTestFragment = this.fragment;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                Dispatcher dispatcher = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getTestArguments());
            case 1:
                Dispatcher dispatcher2 = BrightnessTestFragment.companion;
                // The array order is fixed: content container, title, description.
                LinearLayout linearLayout = brightnessTestFragment.getBinding12().content.container;
                DiagnosticBinding2 topBinding3 = brightnessTestFragment.getTopBinding3();
                TextView textView = brightnessTestFragment.getTopBinding3().description;
                return new View[]{linearLayout, topBinding3.title, textView};
            case 2:
                Dispatcher dispatcher3 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            case 3:
                Dispatcher dispatcher4 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            case 4:
                Dispatcher dispatcher5 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            default:
                Dispatcher dispatcher6 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
        }
    }
}
