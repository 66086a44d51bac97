package app.providers.nine;

import app.dsl.ModuleFactory;

import di.DiModule;

import app.di16.DependencyModuleLambda;

public abstract class ProviderHolderNine {
  /**
   * Built once at class initialization and shared by every reader.
   */
  public static final DiModule provider = ModuleFactory.create(new DependencyModuleLambda(9));
}
