/*
 * A Function0 that wraps its Component in Koin parameters each time it is invoked.
 */
package app.lazy2;

import org.koin.core.parameter.ParametersHolderKt;

import app.startup2.Component;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;

    public final Component source;

    public LazyValueProvider(Component component, int n) {
        this.kind = n;
        this.source = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns parametersOf(source), so the result is the same for any kind value,
        // including values outside 0 and 1.
        switch (kind) {
            case 0:
                return ParametersHolderKt.parametersOf(source);
            case 1:
                return ParametersHolderKt.parametersOf(source);
            default:
                return ParametersHolderKt.parametersOf(source);
        }
    }
}
