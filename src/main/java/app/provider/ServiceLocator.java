/*
 * Builds its DI module once at class load from ModuleDefinitions(2).
 */
package app.provider;

import app.injection2.ModuleDefinitions;
import di.DiModule;
import inject.ResultKt;

public abstract class ServiceLocator {
   public static final DiModule provider = ResultKt.module(new ModuleDefinitions(2));
}
