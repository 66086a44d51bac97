package app.di.modules;

import app.runtime.ResultKt;
import di.DiModule;

public abstract class Providers {

    /**
     * Built once, when this class is first loaded, and shared by every reader.
     */
    public static final DiModule PROVIDER = ResultKt.createModule(new ModuleSetup(0));
}
