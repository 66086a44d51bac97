package app.shared.registry;

import app.di3.DiModuleInit;
import di.DiModule;
import modules.ResultKt;

/**
 * Holds the shared module built from initializer id 18.
 */
public abstract class SharedRegistry {
    public static final DiModule registry = ResultKt.module(new DiModuleInit(18));
}
