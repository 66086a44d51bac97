/*
 * Holds a DiModule built once, at class initialization, from ModuleFactory(8).
 */
package app.config.holder;

import app.runtime.ResultKt;

import app.di14.ModuleFactory;

import di.DiModule;

public abstract class FeatureSettingsHolder {
    public static final DiModule lazyFeatureSettings = ResultKt.buildModule(new ModuleFactory(8));
}
