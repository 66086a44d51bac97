package productpage;

import app.di14.ModuleInitializer;

import common.CommonKt;

import di.DiModule;

public abstract class DisplayDispatcherHolder {
    /**
     * Built once when the class loads, from ModuleInitializer variant 2.
     */
    public static final DiModule displayDispatcher = CommonKt.buildModule(new ModuleInitializer(2));
}
