/*
 * Builds one DI module at class load from ModuleBlocks(16) and keeps it in service.
 */
package zalbenix;

import app.config6.ModuleBlocks;

import core.CoreKt;

import di.DiModule;

public abstract class ServiceHolder {
    public static final DiModule service;

    static {
        service = CoreKt.module(new ModuleBlocks(16));
    }
}
