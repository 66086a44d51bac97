package shared2;

import app.di14.ModuleInitializer;

import common.CommonKt;

import di.DiModule;

/**
 * Built once when the class loads, from ModuleInitializer variant 1.
 */
public abstract class DispatcherHolder {
    public static final DiModule dispatcher = CommonKt.buildModule(new ModuleInitializer(1));
}
