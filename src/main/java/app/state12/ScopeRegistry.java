package app.state12;

import di.DiModule;
import app.di19.ModuleConfigurator;
import app.result.ResultKt;

/**
 * Built once at class load; differs from ViewModelScopes only by the configurator argument.
 */
public abstract class ScopeRegistry {
    public static final DiModule instance;

    static {
        instance = ResultKt.module(
                new ModuleConfigurator(1)
        );
    }
}
