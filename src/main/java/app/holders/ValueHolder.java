/*
 * Holds one static DiModule, built by ModuleDsl.buildModule when this class initializes.
 */
package app.holders;

import di.DiModule;
import dsl.ModuleDsl;
import app.injection2.ModuleDefinitions;

public abstract class ValueHolder {
    public static final DiModule sharedValue = ModuleDsl.buildModule(new ModuleDefinitions(16));
}
