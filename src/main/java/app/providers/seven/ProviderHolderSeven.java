/*
 * Holds one Koin module built at class load by passing DependencyModuleLambda(7) to module(false,
 * ...).
 */
package app.providers.seven;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderSeven {
  public static final Module provider = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(7));
}
