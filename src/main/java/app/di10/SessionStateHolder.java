/*
 * Holds a DI module built once, at class initialization, from ModuleDeclaration variant 16.
 */
package app.di10;

import di.DiModule;

import app.di.declarations.ModuleDeclaration;
import app.di.modules2.ModuleRegistrar;

public abstract class SessionStateHolder {
    public static final DiModule cachedValue = ModuleRegistrar.buildModule(new ModuleDeclaration(16));
}
