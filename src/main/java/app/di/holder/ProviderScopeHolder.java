package app.di.holder;

import app.di3.DiModuleInit;
import app.util.ResultKt;
import di.DiModule;

public abstract class ProviderScopeHolder {
    /**
     * Built when the class first loads; a different init argument than the other holders.
     */
    public static final DiModule provider = ResultKt.module(new DiModuleInit(11));
}
