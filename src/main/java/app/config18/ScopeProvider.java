package app.config18;

import di.DiModule;
import app.result.ResultKt;
import app.di17.DiModuleFactory;

/**
 * The module is built once when the class loads, and every caller shares it.
 */
public abstract class ScopeProvider {
    public static final DiModule scope;

    static {
        scope = ResultKt.module(new DiModuleFactory(29));
    }
}
