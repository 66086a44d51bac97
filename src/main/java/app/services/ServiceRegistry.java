package app.services;

import app.di3.DiModuleInit;
import app.result.ResultKt;

import di.DiModule;

public abstract class ServiceRegistry {

    /**
     * Built once when the class loads; the argument selects which module definition DiModuleInit
     * runs.
     */
    public static final DiModule client = ResultKt.module(new DiModuleInit(14));

}
