package app.theme.dark;

import app.di.modules.ModuleSetup;

import dsl.ResultKt;

import di.DiModule;

/**
 * Shared module built from setup variant 8, the counterpart of the light theme's variant 7.
 */
public abstract class DarkTokens {
    public static final DiModule tokens = ResultKt.module(new ModuleSetup(8));
}
