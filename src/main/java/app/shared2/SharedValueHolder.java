/*
 * Holds a dependency-injection module built from ModuleDeclarations(6) at class load.
 */
package app.shared2;

import declarations.ModuleDeclarations;

import di.DiModule;

import modules.ResultKt;

public abstract class SharedValueHolder {

    public static final DiModule values = ResultKt.module(new ModuleDeclarations(6));
}
