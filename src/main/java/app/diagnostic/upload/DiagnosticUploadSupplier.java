/*
 * Produces one of two values for a DiagnosticUploadFragment, chosen by the kind fixed at
 * construction. Kind 0 gives Koin parameters wrapping the fragment's DiagnosticUploadViewModel.
 * Any other kind gives the hosting activity as a DiagnosticListener. Each invoke computes its
 * value anew, with nothing cached.
 */
package app.diagnostic.upload;

import androidx.fragment.app.FragmentActivity;

import app.diagnostic.DiagnosticListener;
import app.diagnostic.upload.model.DiagnosticUploadViewModel;
import app.insurance.offer.Dispatcher;

import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class DiagnosticUploadSupplier implements Function0 {
    public final int kind;
    public final DiagnosticUploadFragment owner;

    public DiagnosticUploadSupplier(DiagnosticUploadFragment diagnosticUploadFragment, int i) {
        this.kind = i;
        this.owner = diagnosticUploadFragment;
    }

    @Override
    public final Object invoke() {
        DiagnosticUploadFragment diagnosticUploadFragment = this.owner;
        // Every kind except 0 takes the default branch, so kind 1 and kind 7 both return the
        // listener.
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf((DiagnosticUploadViewModel) diagnosticUploadFragment.viewModel.getValue());
            default:
                Dispatcher dispatcher = DiagnosticUploadFragment.Companion;
                FragmentActivity activity = diagnosticUploadFragment.getActivity();
                // Gives null when the fragment is detached, because getActivity then returns null.
                // It also gives null when the activity does not implement DiagnosticListener, so
                // callers must handle null.
                return activity instanceof DiagnosticListener ? (DiagnosticListener) activity : null;
        }
    }
}
