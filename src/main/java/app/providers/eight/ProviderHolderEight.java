package app.providers.eight;

import app.dsl.ModuleFactory;

import di.DiModule;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderEight {
  /**
   * Created once on class initialization and shared by every reader.
   */
  public static final DiModule provider = ModuleFactory.create(new DependencyModuleLambda(8));
}
