package app.providers.seven;

import app.dsl.ModuleFactory;

import di.DiModule;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderSeven {
  /**
   * Built once when the class initializes; all readers share this instance.
   */
  public static final DiModule provider = ModuleFactory.create(new DependencyModuleLambda(7));
}
