/*
 * Holds a DI module built once, at class initialization, from ModuleDeclaration variant 18.
 */
package app.messaging.cards;

import di.DiModule;

import app.di.declarations.ModuleDeclaration;
import app.di.modules2.ModuleRegistrar;

public abstract class ContentCardsStateHolder {
    public static final DiModule cachedValue = ModuleRegistrar.buildModule(new ModuleDeclaration(18));
}
