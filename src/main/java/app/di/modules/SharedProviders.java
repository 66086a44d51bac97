package app.di.modules;

import app.runtime.ResultKt;
import app.di5.ModuleInitializer;
import di.DiModule;

public abstract class SharedProviders {

    /**
     * Built once, when this class is first loaded, and shared by every reader.
     */
    public static final DiModule PROVIDER = ResultKt.createModule(new ModuleInitializer(29));
}
