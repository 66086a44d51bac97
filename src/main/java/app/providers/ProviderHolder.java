package app.providers;

import app.runtime.ResultKt;
import app.di5.ModuleInitializer;
import di.DiModule;

public abstract class ProviderHolder {

    /**
     * The module is built once, when this class is first loaded, and the same instance is shared
     * by every reader.
     */
    public static final DiModule DEFAULT_PROVIDER = ResultKt.createModule(new ModuleInitializer(27));
}
