package app.providers.six;

import app.dsl.ModuleFactory;

import di.DiModule;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderSix {
  /**
   * Created once during class initialization and shared by every reader.
   */
  public static final DiModule provider = ModuleFactory.create(new DependencyModuleLambda(6));
}
