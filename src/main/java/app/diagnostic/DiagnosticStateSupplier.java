package app.diagnostic;

import lazy.LazyValue;

import com.jalnerio.features.diagnostic.tests.DiagnosticActivity;
import com.google.android.gms.internal.measurement.V1_2;

import injection.ActivityScope;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier for DiagnosticActivity; variant selects the value to produce, and each call reads
 * the activity's lazy holders again.
 */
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
                return V1_2.z0((ActivityScope) activity.activityScope.getValue());
            default:
                {
                    int i = DiagnosticActivity.COMPANION;
                    // This reads the activity's lazy arguments, so it must not run before those
                    // arguments are available.
                    return ((DiagnosticArguments) ((LazyValue) activity.arguments).getValue()).diagnostic;
                }
        }
    }
}
