package service;

import app.di14.ModuleInitializer;

import common.CommonKt;

import di.DiModule;

public abstract class ServiceDispatcherHolder {
    /**
     * Built once when the class loads, from ModuleInitializer variant 3.
     */
    public static final DiModule serviceDispatcher = CommonKt.buildModule(new ModuleInitializer(3));
}
