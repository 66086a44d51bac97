/*
 * Holds a DiModule built once, at class load, from ModuleFactory(9).
 */
package app.di.network;

import app.runtime.ResultKt;

import app.di14.ModuleFactory;

import di.DiModule;

public abstract class AsyncConfigHolder {
    public static final DiModule lazyConfig = ResultKt.buildModule(new ModuleFactory(9));
}
