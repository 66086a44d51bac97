package app.theme.light;

import app.di.modules.ModuleSetup;

import dsl.ResultKt;

import di.DiModule;

/**
 * Shared module built from setup variant 7; the dark theme uses 8, so the two theme modules differ
 * only in that argument.
 */
public abstract class LightTokens {
    public static final DiModule tokens = ResultKt.module(new ModuleSetup(7));
}
