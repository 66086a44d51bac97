/*
 * Builds its DI module once at class load from ModuleDefinitions(3).
 */
package app.registry;

import app.injection2.ModuleDefinitions;
import di.DiModule;
import inject.ResultKt;

public abstract class ServiceRegistry {
   public static final DiModule provider = ResultKt.module(new ModuleDefinitions(3));
}
