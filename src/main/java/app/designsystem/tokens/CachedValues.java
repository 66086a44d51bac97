/*
 * Holds one DI module, textStyle, built once when the class loads.
 */
package app.designsystem.tokens;

import app.di3.DiModuleInit;

import di.DiModule;

public abstract class CachedValues {
    public static final DiModule textStyle = modules.ResultKt.module(new DiModuleInit(1));
}
