/*
 * Feeds a TestsSuitesFragment's lazy values through Kotlin's Function0: kind, fixed at
 * construction, selects what invoke returns, and each call reads the fragment as it is at that
 * moment.
 */
package app.diagnostic2;

import androidx.fragment.app.FragmentActivity;

import app.diagnostic.DiagnosticListener;

import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment;
import org.koin.core.parameter.ParametersHolderKt;


import kotlin.jvm.functions.Function0;

public final class TestsSuitesLazyProvider implements Function0 {
    public final int kind;
    public final TestsSuitesFragment fragment;


    public TestsSuitesLazyProvider(TestsSuitesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 builds from the shared view model and the activity intent; any other kind returns the hosting listener
    @Override
    public final Object invoke() {
        TestsSuitesFragment fragment = this.fragment;

        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // kind 0 must only be invoked while it is.
                return ParametersHolderKt.parametersOf(
                        fragment.sharedViewModelLazy.getValue(),
                        fragment.requireActivity().getIntent()
                );

            default:
                TestsSuitesFragment.Companion companion = TestsSuitesFragment.Companion;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once detached; that case and a host that does not
                // implement DiagnosticListener both yield null instead of a ClassCastException.
                return activity instanceof DiagnosticListener ? (DiagnosticListener)activity : null;
        }
    }
}
