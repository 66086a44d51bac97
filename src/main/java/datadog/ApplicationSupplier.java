/*
 * Supplies Koin parameters: invoke wraps the stored BMApplication in a ParametersHolder through
 * parametersOf, building a new holder on each call.
 */
package datadog;

import com.jalnerio.BMApplication;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class ApplicationSupplier implements Function0 {
    public final int kind;

    public final BMApplication application;

    public ApplicationSupplier(BMApplication application, int kind) {
        super();
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value yields the same result.
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(this.application);
            default:
                return ParametersHolderKt.parametersOf(this.application);
        }
    }
}
