package app.dispatch6;

import app.di.modules.ModuleSetup;
import app.util.result.ResultKt;

import di.DiModule;

public abstract class DefaultDispatchers {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final DiModule defaultScheduler = ResultKt.lazyValue(new ModuleSetup(25));
}
