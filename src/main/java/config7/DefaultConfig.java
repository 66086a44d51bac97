package config7;

import app.di16.DependencyModuleLambda;

import di.DiModule;

import dsl.ModuleDsl;

public abstract class DefaultConfig {
  /**
   * Built once when the class loads; the argument 4 selects which set of bindings the lambda
   * registers.
   */
  public static final DiModule defaultConfig =
      ModuleDsl.module(
          new DependencyModuleLambda(4));
}
