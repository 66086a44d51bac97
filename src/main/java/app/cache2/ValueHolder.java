/*
 * Holds a dependency-injection module built from ModuleDeclarations(4) at class load.
 */
package app.cache2;

import declarations.ModuleDeclarations;

import di.DiModule;

import modules.ResultKt;

public abstract class ValueHolder {

    public static final DiModule cache = ResultKt.module(new ModuleDeclarations(4));
}
