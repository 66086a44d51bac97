package app.di19;

import di.DiModule;
import app.result.ResultKt;

/**
 * Built once at class load; differs from ScopeRegistry only by the configurator argument.
 */
public abstract class ViewModelScopes {
    public static final DiModule viewModelScope;

    static {
        viewModelScope = ResultKt.module(
                new ModuleConfigurator(0)
        );
    }
}
