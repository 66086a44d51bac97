/*
 * Static Koin module defined by DependencyModuleLambda(6), built on first use of this class, not
 * eagerly started.
 */
package app.providers.six;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderSix {
  public static final Module provider = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(6));
}
