package app.di.lazy;

import app.di3.DiModuleInit;
import app.util.ResultKt;
import di.DiModule;

public abstract class ProviderHolder {
    /**
     * The module is built once, when this class is first loaded.
     */
    public static final DiModule provider = ResultKt.module(new DiModuleInit(10));
}
