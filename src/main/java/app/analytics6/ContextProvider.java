/*
 * Builds Koin parameters from an AnalyticsDestination on each invoke, picking by kind between the
 * destination's context and the value held in its appsFlyer LazyValue.
 */
package app.analytics6;

import android.content.Context;

import api.ApiClient2;

import org.koin.core.parameter.ParametersHolderKt;

import delegates.LazyValue;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {
    public final int kind;
    public final AnalyticsDestination host;

    public ContextProvider(AnalyticsDestination analyticsDestination, int i) {
        this.kind = i;
        this.host = analyticsDestination;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the context.
                return ParametersHolderKt.parametersOf((Context) this.host.context);
            default:
                // Any other kind reads the LazyValue and casts it to ApiClient2; a value of
                // another type fails here with ClassCastException.
                return ParametersHolderKt.parametersOf((ApiClient2) ((LazyValue) this.host.appsFlyer).getValue());
        }
    }
}
