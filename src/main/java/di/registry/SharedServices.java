/*
 * Builds one shared DI module from ModuleBlocks(24) when the class loads.
 */
package di.registry;

import app.di.ModuleBlocks;

import di.DiModule;

import dsl.ModuleDsl;

public abstract class SharedServices {
    public static final DiModule sharedInstance = ModuleDsl.buildModule(new ModuleBlocks(24));
}
