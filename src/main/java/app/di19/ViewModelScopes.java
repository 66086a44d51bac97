/*
 * Holds a Koin module built once during class initialization from ModuleConfigurator(0), with
 * eager creation at start turned off.
 */
package app.di19;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ViewModelScopes {
    public static final Module viewModelScope;

    static {
        viewModelScope = ModuleDSLKt.module(false, (Function1)
                new ModuleConfigurator(0)
        );
    }
}
