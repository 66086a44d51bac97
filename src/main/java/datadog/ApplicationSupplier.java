package datadog;

import com.jalnerio.BMApplication;
import com.google.android.gms.internal.measurement.V1_2;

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
        // Both branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return V1_2.z0(this.application);
            default:
                return V1_2.z0(this.application);
        }
    }
}
