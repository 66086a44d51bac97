/*
 * Holds one Koin module, created at class load, whose definitions come from a
 * DependencyModuleLambda built with 4.
 */
package config7;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultConfig {
  public static final Module defaultConfig =
      ModuleDSLKt.module(false,
          (Function1) new DependencyModuleLambda(4));
}
