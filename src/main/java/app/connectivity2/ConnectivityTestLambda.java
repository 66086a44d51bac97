/*
 * Zero-argument function whose result depends on the mode fixed at construction. Mode 0 yields a
 * Koin parameter holder wrapping the fragment's helper. Any other mode yields a one-element array
 * holding the fragment's scroll view. Both values are read from the fragment when invoke runs, not
 * when the function is created.
 */
package app.connectivity2;

import android.widget.ScrollView;

import app.insurance.offer.Dispatcher;

import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class ConnectivityTestLambda implements Function0 {
    public final int mode;

    public final ConnectivityTestFragment fragment;

    public ConnectivityTestLambda(final ConnectivityTestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ConnectivityTestFragment f0 = fragment;
        // Every mode except 0 takes the default branch, so mode 1 and mode 7 both return the
        // scroll view array.
        switch (mode) {
            case 0: {
                Dispatcher dispatcher = ConnectivityTestFragment.FACTORY;
                return ParametersHolderKt.parametersOf(f0.getHelper());
            }
            default: {
                Dispatcher dispatcher = ConnectivityTestFragment.FACTORY;
                ScrollView scrollView = f0.getBinding14().scrollView;
                return new ScrollView[] { scrollView };
            }
        }
    }
}
