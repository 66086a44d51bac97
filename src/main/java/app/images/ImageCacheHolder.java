package app.images;

import app.result.ResultKt;

import di.DiModule;

import app.di3.DiModuleInit;

public abstract class ImageCacheHolder {

    /**
     * Built once when the class loads; the argument selects which module definition DiModuleInit
     * runs.
     */
    public static final DiModule client = ResultKt.module(new DiModuleInit(15));
}
