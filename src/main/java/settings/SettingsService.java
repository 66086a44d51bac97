package settings;

import di.DiModule;

import dsl.ResultKt;

import app.di.modules.ModuleSetup;

/**
 * Dependency module built once at class initialisation from setup variant six.
 */
public abstract class SettingsService
{
    public static final DiModule instance = ResultKt.module(new ModuleSetup(6));
}
