/*
 * Holds one DI module, built once when the class is initialised from ModuleDeclarations(5).
 */
package app.core.store;

import app.common.ResultKt;

import di.DiModule;

import app.modules.ModuleDeclarations;

public abstract class LazyStore {
    public static final DiModule store = ResultKt.module(new ModuleDeclarations(5));
}
