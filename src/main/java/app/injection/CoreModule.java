package app.injection;

import modules.ResultKt;
import app.di.modules2.ModuleRegistrar;
import di.DiModule;

public abstract class CoreModule {
    /**
     * Module built from registrar variant 29.
     */
    public static final DiModule daoFactory = ResultKt.module(new ModuleRegistrar(29));
}
