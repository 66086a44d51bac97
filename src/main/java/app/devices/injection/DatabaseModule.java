package app.devices.injection;

import app.di3.DiModuleInit;
import di.DiModule;
import modules.ResultKt;

/**
 * Holds the module built from initializer id 17.
 */
public abstract class DatabaseModule {
    public static final DiModule lazyProvider = ResultKt.module(new DiModuleInit(17));
}
