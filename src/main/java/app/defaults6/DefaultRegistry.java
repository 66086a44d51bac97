/*
 * Creates one DI module when the class loads, by passing ModuleDefinitions(8) to
 * ResultKt.createModule, and exposes it as a static field.
 */
package app.defaults6;

import app.injection2.ModuleDefinitions;
import app.results.ResultKt;
import di.DiModule;

public abstract class DefaultRegistry {

   public static final DiModule scheduler;


   static {
      scheduler = ResultKt.createModule(new ModuleDefinitions(8));
   }
}
