package app.services3;

import di.DiModule;

import support.ResultKt;

import app.di17.DiModuleFactory;

public abstract class ServiceHolder {
    /**
     * Module created once at class load from factory variant 16.
     */
    public static final DiModule service = ResultKt.createModule(new DiModuleFactory(16));
}
