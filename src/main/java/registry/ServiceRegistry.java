package registry;

import di.DiModule;

import dsl.ResultKt;

import app.di.modules.ModuleSetup;

/**
 * Holder for a dependency module built once at class initialisation.
 */
public abstract class ServiceRegistry
{
    /**
     * Built from module setup variant one; other holders use other variant numbers.
     */
    public static final DiModule services = ResultKt.module(new ModuleSetup(1));
}
