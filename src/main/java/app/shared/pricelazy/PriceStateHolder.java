/*
 * Holds a DI module built once, at class initialization, from ModuleDeclaration variant 17.
 */
package app.shared.pricelazy;

import di.DiModule;

import app.di.declarations.ModuleDeclaration;
import app.di.modules2.ModuleRegistrar;

public abstract class PriceStateHolder {
    public static final DiModule cachedValue = ModuleRegistrar.buildModule(new ModuleDeclaration(17));
}
