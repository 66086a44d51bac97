package app.cache;

import app.di.KoinModuleBlocks;

import di.DiModule;

import dsl.ResultKt;

public abstract class SharedCache {

    /**
     * Module is built once when the class loads and shared by every reader.
     */
    public static final DiModule sharedCache = ResultKt.module(new KoinModuleBlocks(8));
}
