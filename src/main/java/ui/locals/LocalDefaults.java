package ui.locals;

import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

/**
 * Default values of the Koin composition locals, used where no composable above provides one:
 * THEME the started Koin application's container, SCOPE its root scope. Both throw
 * IllegalStateException when Koin has not been started.
 */
public enum LocalDefaults implements Function0<Object> {
    THEME,
    SCOPE;

    @Override
    public Object invoke() {
        Koin koin = KoinPlatformTools.INSTANCE.defaultContext().get();
        return this == THEME ? koin : koin.getScopeRegistry().getRootScope();
    }
}
