/*
 * Koin module created once at class initialization from ModuleConfigurator(1), with eager creation
 * at start turned off.
 */
package app.state12;

import app.di19.ModuleConfigurator;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ScopeRegistry {
    public static final Module instance;

    static {
        instance = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(1));
    }
}
