package provider2;

import app.di14.ModuleInitializer;

import common.CommonKt;

import di.DiModule;

public abstract class ProviderDispatcherHolder {
    /**
     * Built once when the class loads, from ModuleInitializer variant 4.
     */
    public static final DiModule providerDispatcher = CommonKt.buildModule(new ModuleInitializer(4));
}
