package app.config.constants;

import di.DiModule;

import support.ResultKt;

import app.di17.DiModuleFactory;

public abstract class ConstantsHolder {
    /**
     * Module created once at class load from factory variant 14.
     */
    public static final DiModule client = ResultKt.createModule(new DiModuleFactory(14));
}
