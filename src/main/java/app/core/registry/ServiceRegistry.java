package app.core.registry;

import di.DiModule;

import modules.ResultKt;

import app.di3.DiModuleInit;

/**
 * Holds a single module built once at class load, shared by every caller of serviceProvider.
 */
public abstract class ServiceRegistry {

    /**
     * The argument 2 selects which block the shared initializer runs; another value builds a
     * different module.
     */
    public static final DiModule serviceProvider = ResultKt.createModule(new DiModuleInit(2));
}
