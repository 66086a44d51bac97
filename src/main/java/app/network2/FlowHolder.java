package app.network2;

import di.DiModule;
import app.di5.ModuleInitializer;
import modules.ResultKt;

/**
 * The DI module is built from ModuleInitializer variant 8.
 */
public abstract class FlowHolder {

    public static final DiModule cachedFlow = ResultKt.createModule(new ModuleInitializer(8));
}
