/*
 * Supplies one of two values from a DiagnosticActivity on each call, and the variant field picks
 * which one.
 */
package app.diagnostic;

import kotlin.Lazy;

import com.jalnerio.features.diagnostic.tests.DiagnosticActivity;
import org.koin.core.parameter.ParametersHolderKt;

import injection.ActivityScope;

import kotlin.jvm.functions.Function0;

public final class DiagnosticStateSupplier implements Function0 {
    public final int variant;
    public final DiagnosticActivity activity;

    public DiagnosticStateSupplier(DiagnosticActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DiagnosticActivity activity = this.activity;
        switch (variant) {
            case 0:
                // Variant 0 wraps the activity scope's current value in a Koin parameters holder.
                return ParametersHolderKt.parametersOf((ActivityScope) activity.activityScope.getValue());
            default:
                {
                    int i = DiagnosticActivity.COMPANION;
                    // Any other variant reads the lazily held arguments and returns their
                    // diagnostic field, which resolves the Lazy on the first call.
                    return ((DiagnosticArguments) ((Lazy) activity.arguments).getValue()).diagnostic;
                }
        }
    }
}
