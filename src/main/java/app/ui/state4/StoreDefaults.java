package app.ui.state4;

import di.DiModule;

import app.di17.DiModuleFactory;

import dsl.ResultKt;

public abstract class StoreDefaults {
    /**
     * Built once when the class loads and shared by every user of this field.
     */
    public static final DiModule cachedStore = ResultKt.module(new DiModuleFactory(28));
}
