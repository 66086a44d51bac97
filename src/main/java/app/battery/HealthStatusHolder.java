/*
 * Holds a dependency-injection module built from ModuleDeclarations(5) at class load.
 */
package app.battery;

import declarations.ModuleDeclarations;

import di.DiModule;

import modules.ResultKt;

public abstract class HealthStatusHolder {

    public static final DiModule values = ResultKt.module(new ModuleDeclarations(5));
}
