/*
 * Builds one DI module at class load from ModuleBlocks(17) and keeps it in factory.
 */
package draneza;

import app.config6.ModuleBlocks;

import core.CoreKt;

import di.DiModule;

public abstract class FactoryHolder {
    public static final DiModule factory;

    static {
        factory = CoreKt.module(new ModuleBlocks(17));
    }
}
