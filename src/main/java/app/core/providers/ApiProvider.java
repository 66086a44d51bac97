package app.core.providers;

import app.di.modules2.ModuleRegistrar;
import app.result.ResultKt;
import di.DiModule;

public abstract class ApiProvider {
    /**
     * Registration block 9, built when the class loads.
     */
    public static final DiModule apiInstance = ResultKt.module(new ModuleRegistrar(9));
}
