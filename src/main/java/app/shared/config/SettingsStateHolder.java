/*
 * Holds a DI module built once, at class initialization, from ModuleDeclaration variant 19.
 */
package app.shared.config;

import di.DiModule;

import app.di.declarations.ModuleDeclaration;
import app.di.modules2.ModuleRegistrar;

public abstract class SettingsStateHolder {
    public static final DiModule cachedValue = ModuleRegistrar.buildModule(new ModuleDeclaration(19));
}
