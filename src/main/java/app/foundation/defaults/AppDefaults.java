package app.foundation.defaults;

import di.DiModule;

import app.di.KoinModuleBlocks;

import runtime.ResultKt;

public abstract class AppDefaults {
    /**
     * Shared DI module built from block 25 at class load.
     */
    public static final DiModule defaultConfig = ResultKt.module(new KoinModuleBlocks(25));
}
