package app.di.scope;

import app.di3.DiModuleInit;
import app.util.ResultKt;
import di.DiModule;

public abstract class ScopeModuleHolder {
    /**
     * Module built at class load with init argument 12.
     */
    public static final DiModule scope = ResultKt.module(new DiModuleInit(12));
}
