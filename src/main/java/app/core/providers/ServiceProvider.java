package app.core.providers;

import app.di.modules2.ModuleRegistrar;
import app.result.ResultKt;
import di.DiModule;

public abstract class ServiceProvider {
    /**
     * Registration block 10, built when the class loads.
     */
    public static final DiModule serviceInstance = ResultKt.module(new ModuleRegistrar(10));
}
