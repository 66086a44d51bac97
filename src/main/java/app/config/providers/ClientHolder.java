package app.config.providers;

import di.DiModule;

import support.ResultKt;

import app.di17.DiModuleFactory;

public abstract class ClientHolder {
    /**
     * Module created once at class load from factory variant 15.
     */
    public static final DiModule client = ResultKt.createModule(new DiModuleFactory(15));
}
