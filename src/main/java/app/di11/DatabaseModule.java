package app.di11;

import modules.ResultKt;
import app.di.modules2.ModuleRegistrar;
import di.DiModule;

public abstract class DatabaseModule {
    /**
     * Module built from registrar variant 28.
     */
    public static final DiModule databaseFactory = ResultKt.module(new ModuleRegistrar(28));
}
