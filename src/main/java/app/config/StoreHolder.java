package app.config;

import di.DiModule;
import app.di5.ModuleInitializer;
import modules.ResultKt;

/**
 * Holds the DI modules built from ModuleInitializer variants 6 and 7.
 */
public abstract class StoreHolder {

    public static final DiModule primaryStore = ResultKt.createModule(new ModuleInitializer(6));

    public static final DiModule secondaryStore = ResultKt.createModule(new ModuleInitializer(7));
}
