package app.cache.holders;

import app.di.modules2.ModuleRegistrar;
import app.result.ResultKt;
import di.DiModule;

public abstract class FeatureHolder {
    /**
     * Each holder is built once on class load; the integer passed to ModuleRegistrar picks which
     * registration block it runs, so 7 and 8 must stay distinct.
     */
    public static final DiModule checkoutFeature = ResultKt.module(new ModuleRegistrar(7));
    public static final DiModule checkoutFeatureAlt = ResultKt.module(new ModuleRegistrar(8));
}
